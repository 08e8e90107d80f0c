/*
 * Recolours the sticker that belongs to its ColorDialogClickListener. The int given as which
 * becomes a code string, which StickerView.setColor(String) then parses.
 */
package app.sticker;

import android.content.DialogInterface;

public class ColorPickListener implements e.e.a.a.a_2 {

    public final ColorDialogClickListener colorDialog;

    public ColorPickListener(ColorDialogClickListener colorDialog) {
        this.colorDialog = colorDialog;
    }

    @Override
    public void a(DialogInterface dialog, int which, Integer[] colors) {
        StickerView sticker = colorDialog.sticker;
        sticker.setColor(sticker.colorConverter.toColorCode(which));
    }
}
