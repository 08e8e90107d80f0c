/*
 * Callback that sets the text color of the edit screen's selected TextArtView to the chosen color;
 * the full color array is ignored.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.sticker.TextArtView;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class TextColorPicker implements e.e.a.a.a_2 {
    final Photo_EditActivity.ToolClickListener owner;
    public TextColorPicker(Photo_EditActivity.ToolClickListener toolClickListener) {
        owner = toolClickListener;
    }

    @Override
    public void a(DialogInterface dialogInterface, int color, Integer[] allColors) {
        Photo_EditActivity activity = owner.activity;
        View view = activity.findViewById(activity.selectedTextId);
        // A missing view is null and fails instanceof, so the pick is dropped rather than
        // throwing.
        if (view instanceof TextArtView) {
            ((TextArtView) activity.findViewById(activity.selectedTextId)).setTextColor(color);
        }

    }
}
