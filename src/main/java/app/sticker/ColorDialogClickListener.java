/*
 * Handles a tap on a sticker's edit button. If a clip-art listener is set, it is told first that
 * editing began. A colour dialog is then built and shown, with the labels "ok" and "cancel"
 * alongside a ColorPickListener, which recolours this listener's sticker, and a
 * CancelClickListener.
 */
package app.sticker;

import android.content.Context;
import android.support.v7.app.AlertController;
import android.view.View;

import app.editor.listeners.StickerEventListener;

/**
 * Show color pick dialog
 */

public class ColorDialogClickListener implements View.OnClickListener {

    public final StickerView sticker;
    public final Context context;

    public ColorDialogClickListener(StickerView sticker, Context ctx) {
        this.sticker = sticker;
        this.context = ctx;
    }
    @Override
    public void onClick(View view) {
        // The stored listener must be a StickerEventListener, or the cast throws. onEditClick
        // receives a null text and the sticker's container.
        if (StickerView.getClipArtListener(sticker) != null) {
            StickerView.OnClipArtListener clipArtListener = StickerView.getClipArtListener(sticker);
            ((StickerEventListener) clipArtListener).onEditClick(null,sticker.container);
        }
        final e.e.a.a.c_2 builder = new e.e.a.a.c_2(context);
        builder.a(e.e.a.e_2.a_2.CIRCLE);
        ColorPickListener colorPickListener = new ColorPickListener(this);
        b.b.i.a.l.a_2 dialogBuilder = builder.a;
        e.e.a.a.b_2 positiveListener = new e.e.a.a.b_2(builder, colorPickListener);
        AlertController.a_2 positiveParams = dialogBuilder.a;
        positiveParams.i = "ok";
        positiveParams.k = positiveListener;
        CancelClickListener cancelListener = new CancelClickListener(this);
        // builder.a.a is the same object as positiveParams, so both labels and both listeners are
        // written into one parameter set.
        AlertController.a_2 negativeParams = builder.a.a;
        negativeParams.l = "cancel";
        negativeParams.n = cancelListener;
        builder.a().show();
    }
}
