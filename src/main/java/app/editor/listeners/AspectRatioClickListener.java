/*
 * Sets the crop view's aspect ratio from the ratio button that was clicked, chosen by the clicked
 * view's id. Every click first turns the fixed ratio on, so each fixed-ratio case only has to set
 * width and height. Only the free button turns the fixed ratio back off.
 */
package app.editor.listeners;

import android.view.View;

import black.orange.emoji.background.changer.corner.CropActivity;
import black.orange.emoji.background.changer.corner.R;

public class AspectRatioClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public AspectRatioClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This runs before the switch, so an id that matches no case still leaves the ratio fixed.
        activity.cropImageView.setFixedAspectRatio(true);
        switch (view.getId()) {
            case R.id.rl_ration_16_9:
                activity.cropImageView.setAspectRatio(16, 9);
                return;
            case R.id.rl_ration_1_1:
                activity.cropImageView.setFixedAspectRatio(true);
                activity.cropImageView.setAspectRatio(1, 1);
                return;
            case R.id.rl_ration_3_2:
                activity.cropImageView.setAspectRatio(3, 2);
                return;
            case R.id.rl_ration_9_16:
                activity.cropImageView.setAspectRatio(9, 16);
                return;
            case R.id.rl_ratio_free:
                activity.cropImageView.setFixedAspectRatio(false);
                return;
            default:
                return;
        }
    }
}
