/*
 * Click handler for a row of the exit screen's app list: a themed dialog asks whether to open that
 * app in the Play Store.
 */
package app.editor.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import black.orange.emoji.background.changer.corner.ExitActivity;
import black.orange.emoji.background.changer.corner.R;

public class PlayStoreDialogListener implements View.OnClickListener {



     final ExitActivity.ExitAdapter adapter;
     /**
      * Fixed at construction, so each row needs its own listener; it indexes adapter.items at
      * click time.
      */
     final int position;

    public PlayStoreDialogListener(ExitActivity.ExitAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Yes hands this listener to MarketClickListener, which reads the same adapter and
        // position; No uses DismissClickListener.
        new AlertDialog.Builder(this.adapter.activity, R.style.CustomDialogTheme).setTitle(this.adapter.items.get(this.position).appName).setMessage((CharSequence)new StringBuilder().append("Do you want to open ").append(this.adapter.items.get(this.position).appName).append(" in Google Play Store?").toString()).setPositiveButton((CharSequence)"Yes", (DialogInterface.OnClickListener)new MarketClickListener(this)).setNegativeButton((CharSequence)"No", (DialogInterface.OnClickListener)new DismissClickListener(this)).show();
    }
}
