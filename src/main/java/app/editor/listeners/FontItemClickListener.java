/*
 * Applies a picked font. If the view found by selectedTextId is a TextArtView, that text takes the
 * font from assets; otherwise a new text entity with the font is created and added to the editor.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.clipart.ClipArtEntities;
import app.sticker.TextArtView;
import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final Photo_EditActivity activity;

    public FontItemClickListener(Photo_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // selectedTextId is set by TextArtClickListener when a text is clicked.
        if (activity.findViewById(activity.selectedTextId) instanceof TextArtView) {
            ((TextArtView) activity.findViewById(activity.selectedTextId)).setFontFromAssets(activity.fontNames[position]);
        } else {
            Photo_EditActivity.addTextView(activity, ClipArtEntities.createTextEntity(activity.fontNames[position]));
        }
    }
}
