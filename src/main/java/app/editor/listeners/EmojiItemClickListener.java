/*
 * Switches the shared sticker grid to one of the two emoji sets when an emoji category is tapped,
 * highlighting the tapped category and recording the loaded set in selectedId.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

import java.util.Arrays;

public class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    public final Photo_EditActivity activity;

    public EmojiItemClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.emojiCategoryAdapter.selectedIndex = position;
        activity.emojiCategoryAdapter.notifyDataSetChanged();
        // Only positions 0 and 1 load a set, and only when not already selected. selectedId is
        // shared with the sticker list, so the emoji sets are numbered after its nine sets.
        switch (position) {
            case 0:
                if (activity.selectedId != 9) {
                    // The grid fades through alphaAnimation only when its content actually
                    // changes; tapping the category that is already loaded skips this whole block.
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 9;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.emoji_1);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.emojiSet1));
                    break;
                }
                break;
            case 1:
                if (activity.selectedId != 10) {
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 10;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.emoji_2);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.emojiSet2));
                    break;
                }
                break;
        }
        // The adapter is rebound on every tap, even when no set was loaded, for example for
        // position 2, or for a repeat tap on position 0 while selectedId is already 9.
        activity.stickerGrid.setAdapter(activity.stickerGridAdapter);
        // Only a visible grid is recorded as lastAnimatedView, with editState set to 2.
        if (activity.stickerGrid.getVisibility() == View.VISIBLE) {
            activity.lastAnimatedView = activity.stickerGrid;
            activity.editState = 2;
        }
    }
}
