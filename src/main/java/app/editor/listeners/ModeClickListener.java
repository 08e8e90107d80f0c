/*
 * Switches the eraser view between three modes from the tool buttons: blur sets mode 3, eraser
 * sets mode 1 and opacity sets mode 2. Each button shows only its own settings panel and hides the
 * other two. Any other id changes nothing.
 */
package app.editor.listeners;

import android.view.View;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

public class ModeClickListener implements View.OnClickListener {
    public final Photo_EditActivity activity;

    public ModeClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // eraserView is set in EmoticonItemClickListener when any emoticon row other than the
        // first is picked.
        switch (view.getId()) {
            case R.id.emoji_blur:
                activity.eraserView.setMode(3);
                activity.emojiEraserLayout.setVisibility(View.GONE);
                activity.emojiOpacityLayout.setVisibility(View.GONE);
                activity.emojiBlurLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.emoji_eraser:
                activity.eraserView.setMode(1);
                activity.emojiOpacityLayout.setVisibility(View.GONE);
                activity.emojiBlurLayout.setVisibility(View.GONE);
                activity.emojiEraserLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.emoji_opacity:
                activity.eraserView.setMode(2);
                activity.emojiEraserLayout.setVisibility(View.GONE);
                activity.emojiBlurLayout.setVisibility(View.GONE);
                activity.emojiOpacityLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
