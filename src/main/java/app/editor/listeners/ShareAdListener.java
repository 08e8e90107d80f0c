/*
 * Listener whose a() opens MainActivity and finishes the share activity, while a(int) and d() do
 * nothing.
 */
package app.editor.listeners;

import android.content.Intent;

import black.orange.emoji.background.changer.corner.MainActivity;
import black.orange.emoji.background.changer.corner.Share_Activity;

public class ShareAdListener extends e.f.b.a.a.b_2 {
    final Share_Activity shareActivity;

    public ShareAdListener(Share_Activity shareActivity) {
        super();
        this.shareActivity = shareActivity;
    }

    @Override
    public void a(int n) {
    }

    @Override
    public void a() {
        Intent intent = new Intent(this.shareActivity.getApplicationContext(), MainActivity.class);
        // Activities above an existing MainActivity are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.shareActivity.startActivity(intent);
        // Finishing removes the share screen, so pressing back does not return to it.
        this.shareActivity.finish();
    }

    @Override
    public void d() {
    }
}
