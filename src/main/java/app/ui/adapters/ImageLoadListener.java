package app.ui.adapters;

import android.graphics.Bitmap;
import android.view.View;

import e.h.a.b.f.a_2;

/**
 * Image-load listener whose callbacks all do nothing; the adapter argument is not kept.
 */
public class ImageLoadListener implements a_2 {
    /**
     * Takes a StickerListAdapter argument without storing it.
     */
    public ImageLoadListener(StickerListAdapter stickerListAdapter) {}

    @Override
    public void a(String str, View view) {

    }

    @Override
    public void a(String str, View view, e.h.a.b.a.b_2 failReason) {

    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {

    }

    @Override
    public void b(String str, View view) {

    }
}
