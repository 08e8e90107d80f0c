/*
 * Handles taps on the editor's bottom toolbar tabs. Each tab opens its own panel or, when that
 * tab's panel is already current, closes the bottom panel. A shared isAnimating guard ignores taps
 * for 1000 ms after an accepted one and is cleared by ResetFlagRunnable, posted on the same
 * thread. Every accepted tap first hides the emoji tool layouts and resets the eraser mode; each
 * tab branch then clears the pending eraser flag and sticker selection. currentTabView records the
 * tapped view when a panel opens.
 */
package app.editor.listeners;

import android.os.Handler;
import android.view.View;

import app.ui.adapters.OverlayAdapter;
import app.ui.adapters.TextureAdapter;
import app.clipart.ClipArtEntities;
import app.sticker.TextArtView;
import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

public class ToolbarClickListener implements View.OnClickListener {
    public final Photo_EditActivity activity;

    public ToolbarClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Example: a tap at time 0 sets isAnimating, and a second tap 500 ms later is dropped;
        // once the 1000 ms reset runs, taps are accepted again.
        if (!activity.isAnimating) {
            activity.isAnimating = true;
            // new Handler() binds to the calling thread's looper, so the reset runs on the same UI
            // thread as this click.
            new Handler().postDelayed(new ResetFlagRunnable(this), 1000);
            // Every accepted tap hides these four emoji tool layouts, whichever view was tapped,
            // including ids that match no case below.
            Photo_EditActivity.emojiToolsLayout.setVisibility(View.GONE);
            activity.emojiEraserLayout.setVisibility(View.GONE);
            activity.emojiOpacityLayout.setVisibility(View.GONE);
            activity.emojiBlurLayout.setVisibility(View.GONE);
            EraserView eraserView = activity.eraserView;
            if (eraserView != null) {
                eraserView.setMode(-1);
            }
            switch (v.getId()) {

                case R.id.rl_emoji:
                    // Clearing the pending flag stops EditorTouchListener from applying the eraser
                    // on finger-down.
                    Photo_EditActivity.setPendingFlag(activity, false);
                    activity.deselectAllStickers();
                    activity.opacitySeekLayout.setVisibility(View.INVISIBLE);
                    activity.overlaySeekLayout.setVisibility(View.INVISIBLE);
                    // When currentTabView differs from emojiPanel, the emoticon layout opens with
                    // mode 1 and the tapped view becomes currentTabView; otherwise the bottom
                    // panel closes with mode 0.
                    if (activity.currentTabView != activity.emojiPanel) {
                        activity.switchBottomPanel(activity.emoticonLayout, activity.bottomPanel, 1);
                        activity.currentTabView = v;
                        return;
                    }
                    activity.switchBottomPanel(null, activity.bottomPanel, 0);
                    break;

                case R.id.rl_fx:
                    Photo_EditActivity.setPendingFlag(activity, false);
                    activity.deselectAllStickers();
                    activity.opacitySeekLayout.setVisibility(View.INVISIBLE);
                    activity.overlaySeekLayout.setVisibility(View.INVISIBLE);
                    if (activity.currentTabView != activity.fxLayout) {
                        // The fit size is recomputed from displayBitmap just before the fx panel
                        // shows, and only when the panel is opening.
                        Photo_EditActivity.updateFitSize(activity, activity.displayBitmap);
                        activity.switchBottomPanel(activity.fxPanelLayout, activity.bottomPanel, 1);
                        activity.currentTabView = v;
                        return;
                    }
                    activity.switchBottomPanel(null, activity.bottomPanel, 0);
                    break;

                case R.id.rl_instagram:
                    Photo_EditActivity.setPendingFlag(activity, false);
                    activity.deselectAllStickers();
                    activity.opacitySeekLayout.setVisibility(View.INVISIBLE);
                    activity.overlaySeekLayout.setVisibility(View.INVISIBLE);

                    // Renders a blurred copy of the source picture for the background button.
                    g.a.a.a.a.a_2 builder = new g.a.a.a.a.a_2(activity.activity);
                    builder.b(Photo_EditActivity.sourceBitmap);
                    builder.b = new g.a.a.a.a.w(5.0f);
                    builder.d.a(builder.b);
                    builder.b();
                    builder.b();
                    // The blurred image is rebuilt on every accepted tap of this tab, whether the
                    // tab then opens or closes its panel.
                    activity.backgroundButtonImage.setImageBitmap(builder.a());

                    if (activity.currentTabView != activity.instagramLayout) {
                        // selectedItem is cleared only when the ratio panel opens.
                        activity.selectedItem = null;
                        activity.switchBottomPanel(activity.ratioLayout, activity.bottomPanel, 1);
                        activity.currentTabView = v;
                        return;
                    }
                    activity.switchBottomPanel(null, activity.bottomPanel, 0);
                    break;

                case R.id.rl_overlays:
                    Photo_EditActivity.setPendingFlag(activity, false);
                    activity.deselectAllStickers();
                    OverlayAdapter overlayAdapter = activity.overlayAdapter;
                    if (overlayAdapter != null) {
                        // The highlight is restored from overlayIndex, which
                        // OverlayItemClickListener sets, so reopening the panel shows the last
                        // overlay picked as selected.
                        overlayAdapter.selectedIndex = activity.overlayIndex;
                        overlayAdapter.notifyDataSetChanged();
                    }
                    // Re-arming the guard posts a second 1000 ms reset, so the guard lasts one
                    // second from this later post; each reset only clears the flag.
                    activity.isAnimating = true;
                    new Handler().postDelayed(new ResetFlagRunnable2(this), 1000);
                    activity.editState = 2;
                    if (activity.currentTabView != activity.overlaysLayout) {
                        activity.switchBottomPanel(activity.overlayLayout, activity.bottomPanel, 1);
                        activity.currentTabView = v;
                    } else {
                        activity.switchBottomPanel(null, activity.bottomPanel, 0);
                    }
                    // Both seek layouts are set to GONE after the switch, even when the panel is
                    // opening; picking an overlay can show one again.
                    activity.opacitySeekLayout.setVisibility(View.GONE);
                    activity.overlaySeekLayout.setVisibility(View.GONE);
                    break;

                case R.id.rl_stickers:
                    Photo_EditActivity.setPendingFlag(activity, false);
                    activity.deselectAllStickers();
                    activity.opacitySeekLayout.setVisibility(View.INVISIBLE);
                    activity.overlaySeekLayout.setVisibility(View.INVISIBLE);
                    if (activity.currentTabView != activity.stickersLayout) {
                        // -1 matches no sticker or emoji set, so the next category tap always
                        // loads its set.
                        activity.selectedId = -1;
                        activity.switchBottomPanel(activity.stickersPanel, activity.bottomPanel, 1);
                        activity.currentTabView = v;
                        return;
                    }
                    // The close call here passes a null panel with mode 1.
                    activity.switchBottomPanel(null, activity.bottomPanel, 1);
                    break;

                case R.id.rl_text:
                    Photo_EditActivity.setPendingFlag(activity, false);
                    activity.deselectAllStickers();
                    activity.opacitySeekLayout.setVisibility(View.INVISIBLE);
                    activity.overlaySeekLayout.setVisibility(View.INVISIBLE);

                    // If the selected view is a text sticker its font is reset to the first font;
                    // otherwise a new text clip art is added, unless this tap closes the text
                    // panel. Both need fontNames.
                    if (activity.findViewById(activity.selectedTextId) instanceof TextArtView) {
                        if (activity.fontNames != null) {
                            ((TextArtView) activity.findViewById(activity.selectedTextId)).setFontFromAssets(activity.fontNames[0]);
                        }
                    } else if (activity.fontNames != null && activity.currentTabView != activity.textLayout) {
                        // A new text entity uses fontNames[0], so fontNames must hold at least one
                        // name whenever it is non-null.
                        Photo_EditActivity.addTextView(activity, ClipArtEntities.createTextEntity(activity.fontNames[0]));
                    }

                    // The text panel opens after any text view is added, with selectedItem cleared
                    // and the tool icons refreshed first.
                    if (activity.currentTabView != activity.textLayout) {
                        activity.selectedItem = null;
                        Photo_EditActivity.refreshToolIcons(activity);
                        activity.switchBottomPanel(activity.textPanelLayout, activity.bottomPanel, 1);
                        activity.currentTabView = v;
                        return;
                    }
                    activity.switchBottomPanel(null, activity.bottomPanel, 0);
                    break;

                case R.id.rl_texture: {
                    Photo_EditActivity.setPendingFlag(activity, false);
                    activity.deselectAllStickers();
                    TextureAdapter textureAdapter = activity.lightAdapter;
                    if (textureAdapter != null) {
                        // lightAdapter holds the texture list; its highlight is restored from
                        // lightIndex, which LightItemClickListener sets.
                        textureAdapter.selectedIndex = activity.lightIndex;
                        textureAdapter.notifyDataSetChanged();
                    }
                    // As in the overlays branch, the guard is re-armed with a second 1000 ms
                    // reset, and editState becomes 2.
                    activity.isAnimating = true;
                    new Handler().postDelayed(new ResetFlagRunnable3(this), 1000);
                    activity.editState = 2;
                    if (activity.currentTabView != activity.textureLayout) {
                        activity.switchBottomPanel(activity.lightLayout, activity.bottomPanel, 1);
                        activity.currentTabView = v;
                    } else {
                        activity.switchBottomPanel(null, activity.bottomPanel, 0);
                    }
                    // Both seek layouts are removed after the switch; tapping a light item can
                    // show the opacity bar again.
                    activity.opacitySeekLayout.setVisibility(View.GONE);
                    activity.overlaySeekLayout.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

}
