/*
 * Positive-button handler of the store prompt: opens the store page for the app at the listener's
 * position, trying the market: scheme first and falling back to the web page.
 */
package app.editor.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MarketClickListener implements DialogInterface.OnClickListener {
    final PlayStoreDialogListener dialogListener;

    public MarketClickListener(PlayStoreDialogListener playStoreDialogListener) {
        dialogListener = playStoreDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            dialogListener.adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + dialogListener.adapter.items.get(dialogListener.position).packageName)));
        } catch (ActivityNotFoundException exception) {
            dialogListener.adapter.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(dialogListener.adapter.items.get(dialogListener.position).packageName).toString())));
            // The dialog is dismissed only on the fallback path.
            dialogInterface.dismiss();
        }
    }
}
