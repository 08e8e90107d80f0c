/*
 * Handles picks in the emoticon list. It marks the picked row in the adapter and hides the three
 * tool panels. For any row but the first it loads that emoticon into a fresh EraserView; position
 * 0 instead hides the emoji layout and its tools.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

public class EmoticonItemClickListener implements AdapterView.OnItemClickListener {
    public final Photo_EditActivity activity;

    public EmoticonItemClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.emoticonAdapter.selectedIndex = position;
        activity.emoticonAdapter.notifyDataSetChanged();

        activity.emojiEraserLayout.setVisibility(View.GONE);
        activity.emojiOpacityLayout.setVisibility(View.GONE);
        activity.emojiBlurLayout.setVisibility(View.GONE);

        if (position != 0) {
            Photo_EditActivity.emojiToolsLayout.setVisibility(View.VISIBLE);
            activity.emojiLayout.setVisibility(View.VISIBLE);
            activity.emoticonImage.setVisibility(View.VISIBLE);
            activity.overlayBitmap = activity.imageLoader.loadImageSync(new StringBuilder("assets://")
                    .append(activity.getString(R.string.emoticoneimgpath))
                    .append("/")
                    .append(activity.emoticonNames[position])
                    .toString());
            activity.eraserView = new EraserView(activity.activity, activity.overlayBitmap);
            activity.emojiLayout.removeAllViews();
            activity.emojiLayout.addView(activity.eraserView);
        } else {
            Photo_EditActivity.emojiToolsLayout.setVisibility(View.GONE);
            activity.emojiLayout.setVisibility(View.GONE);
            activity.emoticonImage.setVisibility(View.GONE);
            activity.emojiLayout.removeAllViews();
        }
    }
}
