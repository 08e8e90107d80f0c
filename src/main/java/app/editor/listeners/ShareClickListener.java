/*
 * Click handler for one row of a MyCreationActivity.ImageAdapter: it opens Share_Activity on that
 * row's picture path with the isdelete extra set to true, then asks MyCreationActivity to show an
 * interstitial ad over the same activity, in that order.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import black.orange.emoji.background.changer.corner.MyCreationActivity;
import black.orange.emoji.background.changer.corner.Share_Activity;

public class ShareClickListener implements View.OnClickListener {
    public final MyCreationActivity.ImageAdapter holder;
    /**
     * Fixed when the listener is built; it indexes holder.paths as that list stands at click time.
     */
    public final int position;

    /**
     * @param holder {@link MyCreationActivity.ImageAdapter}
     * @param position item position
     * */
    public ShareClickListener(final MyCreationActivity.ImageAdapter holder,
                              final int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.activity.getApplicationContext(),
                Share_Activity.class);
        intent.putExtra("picture_path", holder.paths.get(position));
        intent.putExtra("isdelete", true);
        holder.activity.startActivity(intent);
        MyCreationActivity.showInterstitialAd(holder.activity);
    }
}
