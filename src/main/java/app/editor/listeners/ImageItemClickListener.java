/*
 * Adds a sticker from the sticker grid. It builds the asset path from the adapter's folder and the
 * clicked item's name, places it on the editor as a clip-art entity, and then runs the reverse
 * alpha animation on the grid.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.clipart.ClipArtEntities;
import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class ImageItemClickListener implements AdapterView.OnItemClickListener {
    public final Photo_EditActivity activity;

    public ImageItemClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String appendedTitle = new StringBuilder("assets://")
                .append(activity.stickerGridAdapter.folder)
                .append("/")
                .append(activity.stickerGridAdapter.items.get(position))
                .toString();
        // New stickers start at 50,50 at twice their scale, with no rotation, type 0 and no tag.
        ClipArtEntities.ClipArtEntity clipArtEntity = new ClipArtEntities.ClipArtEntity();
        clipArtEntity.scaleX = 2.0f;
        clipArtEntity.scaleY = 2.0f;
        clipArtEntity.y = 50.0f;
        clipArtEntity.x = 50.0f;
        clipArtEntity.rotation = 0.0f;
        clipArtEntity.type = 0;
        clipArtEntity.imageUri = appendedTitle;
        clipArtEntity.tag = null;
        Photo_EditActivity.addClipArt(activity, clipArtEntity);
        activity.alphaAnimationReverse(activity.stickerGrid);
    }
}
