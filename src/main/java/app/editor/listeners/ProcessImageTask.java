/*
 * Background task that applies the object from getSkinSmoother to a fresh copy of the source image
 * and, if that yields a result, starts ApplyEffectTask. The copy is made on the UI thread and the
 * calls run on a worker thread. The task only dismisses the given progress dialog and never shows
 * it.
 */
package app.editor.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class ProcessImageTask extends AsyncTask<Void, Void, Void> {

   final ProgressDialog progressDialog;
   final Photo_EditActivity activity;

    public ProcessImageTask(Photo_EditActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Copying leaves sourceBitmap unchanged and gives a mutable ARGB_8888 bitmap to work on.
        activity.editBitmap = Photo_EditActivity.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);


    }

    @Override
    protected Void doInBackground(Void... arg0) {

        Photo_EditActivity.getSkinSmoother(this.activity).a(activity.editBitmap, false);

        Photo_EditActivity.getSkinSmoother(this.activity).c();

        Photo_EditActivity.getSkinSmoother(this.activity).a(activity.effectStrength);
        // Store the processed result on the activity
        Photo_EditActivity.setCroppedBitmap(activity, Photo_EditActivity.getSkinSmoother(activity).b());
        // d() runs only after the result of b() has been stored.
        Photo_EditActivity.getSkinSmoother(this.activity).d();

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A null result from b() shows a toast instead of applying the effect.
        if (Photo_EditActivity.getCroppedBitmap(activity) !=null) {

            activity.new ApplyEffectTask(null).execute();
        }
        else Toast.makeText(activity, "Unable to Process!", Toast.LENGTH_LONG).show();

    }

}
