/*
 * Callback that sets the background of the edit screen's selected TextArtView to the chosen color;
 * the full color array is ignored.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.sticker.TextArtView;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class TextBackgroundPicker implements e.e.a.a.a_2 {
    final Photo_EditActivity.ToolClickListener owner;
    public TextBackgroundPicker(Photo_EditActivity.ToolClickListener toolClickListener) {
        owner = toolClickListener;
    }

    @Override
    public void a(DialogInterface dialogInterface, int color, Integer[] allColors) {
        Photo_EditActivity activity = owner.activity;
        View view = activity.findViewById(activity.selectedTextId);
        // Nothing happens when no view has selectedTextId or the view is not a TextArtView, since
        // instanceof is false for null.
        if (view instanceof TextArtView) {
            ((TextArtView) activity.findViewById(activity.selectedTextId)).setTextBackground(color);
        }

    }
}
