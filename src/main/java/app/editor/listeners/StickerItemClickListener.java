/*
 * Loads one of nine sticker sets into the shared sticker grid when a sticker category is tapped.
 * Position n, from 0 to 8, maps to stickerSet(n+1) and the folder string sticker_(n+1), and
 * selectedId records n, so a repeat tap on the loaded category changes no content.
 * ToolbarClickListener sets selectedId to -1 when it opens the sticker panel, so the first tap
 * after that always loads a set. Afterwards the grid adapter is rebound and, if the grid is
 * visible, recorded as the last animated view.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.R;

import java.util.Arrays;

public class StickerItemClickListener implements AdapterView.OnItemClickListener {
    public final Photo_EditActivity activity;

    public StickerItemClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped category is highlighted before any set loads, so the highlight moves even on
        // a repeat tap.
        activity.stickerCategoryAdapter.selectedIndex = position;
        activity.stickerCategoryAdapter.notifyDataSetChanged();
        switch (position) {
            case 0:
                // selectedId is shared with the emoji list, whose sets are numbered 9 and 10.
                if (activity.selectedId != 0) {
                    // The fade runs only when the set changes, just before the folder and items
                    // are swapped.
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 0;
                    // folder is assigned before setItems, so the adapter already holds the new
                    // folder name when its items change.
                    activity.stickerGridAdapter.folder = activity.getString(R.string.sticker_1);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.stickerSet1));
                    break;
                }
                break;
            case 1:
                // Example: with selectedId at 0, tapping position 1 fades the grid, sets
                // selectedId to 1 and loads stickerSet2 with the sticker_2 folder string.
                if (activity.selectedId != 1) {
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 1;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.sticker_2);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.stickerSet2));
                    break;
                }
                break;
            case 2:
                if (activity.selectedId != 2) {
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 2;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.sticker_3);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.stickerSet3));
                    break;
                }
                break;
            case 3:
                if (activity.selectedId != 3) {
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 3;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.sticker_4);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.stickerSet4));
                    break;
                }
                break;
            case 4:
                if (activity.selectedId != 4) {
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 4;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.sticker_5);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.stickerSet5));
                    break;
                }
                break;
            case 5:
                if (activity.selectedId != 5) {
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 5;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.sticker_6);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.stickerSet6));
                    break;
                }
                break;
            case 6:
                if (activity.selectedId != 6) {
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 6;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.sticker_7);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.stickerSet7));
                    break;
                }
                break;
            case 7:
                if (activity.selectedId != 7) {
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 7;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.sticker_8);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.stickerSet8));
                    break;
                }
                break;
            // Position 8 is the last case; a position of 9 or more matches no case and loads no
            // set.
            case 8:
                if (activity.selectedId != 8) {
                    activity.alphaAnimation(activity.stickerGrid);
                    activity.selectedId = 8;
                    activity.stickerGridAdapter.folder = activity.getString(R.string.sticker_9);
                    activity.stickerGridAdapter.setItems(Arrays.asList(activity.stickerSet9));
                    break;
                }
                break;
        }
        // Rebinding runs on every tap, including repeat taps and positions with no case, and
        // refreshes the grid from the adapter's current items.
        activity.stickerGrid.setAdapter(activity.stickerGridAdapter);
        // 0 is View.VISIBLE; only a visible grid is recorded as lastAnimatedView, with editState
        // set to 2.
        if (activity.stickerGrid.getVisibility() == 0) {
            activity.lastAnimatedView = activity.stickerGrid;
            activity.editState = 2;
        }
    }
}
