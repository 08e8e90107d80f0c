/*
 * Blurs a copy of the eraser view's source bitmap in the background with the stackblur native
 * process, then draws the result onto the view's mask canvas and redraws the view. The source
 * itself stays as it is, because copy makes a new mutable ARGB_8888 bitmap. onPostExecute runs on
 * the UI thread only after doInBackground returns.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.enrique.stackblur.NativeBlurProcess;

import java.util.ArrayList;

public class BlurTask extends AsyncTask<Void, Void, Void> {
    public final EraserView blurView;
    public final int radius;
    public Bitmap blurredBitmap;

    public BlurTask(EraserView blurView, int radius) {
        this.blurView = blurView;
        this.radius = radius;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Void doInBackground(Void... voids) {
        Bitmap source = EraserView.getSource(blurView);
        float radiusFloat = radius;
        Bitmap blurred = source.copy(Bitmap.Config.ARGB_8888, true);
        // the blur runs in two passes, each split across the library's worker threads
        int threadCount = NativeBlurProcess.a;
        ArrayList<NativeBlurProcess.a_2> firstPassTasks = new ArrayList<>(threadCount);
        ArrayList<NativeBlurProcess.a_2> secondPassTasks = new ArrayList<>(threadCount);
        for (int i = 0; i < threadCount; i++) {
            firstPassTasks.add(new NativeBlurProcess.a_2(blurred, (int) radiusFloat, threadCount, i, 1));
            secondPassTasks.add(new NativeBlurProcess.a_2(blurred, (int) radiusFloat, threadCount, i, 2));
        }
        try {
            // invokeAll waits for every first-pass task before the second pass is submitted, so
            // the second pass works on the output of the first.
            NativeBlurProcess.b.invokeAll(firstPassTasks);
            NativeBlurProcess.b.invokeAll(secondPassTasks);
        } catch (InterruptedException e) {
        }
        blurredBitmap = blurred;
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        EraserView.getMaskCanvas(blurView).drawBitmap(blurredBitmap, 0.0f, 0.0f, null);
        blurView.invalidate();
    }
}
