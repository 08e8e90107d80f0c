/*
 * Universal Image Loader listener whose four callbacks are all empty and whose constructor does
 * not keep the StickerListAdapter passed in, so loading start, failure, completion and
 * cancellation trigger nothing.
 */
package app.ui.adapters;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoadListener implements ImageLoadingListener {
    public ImageLoadListener(StickerListAdapter stickerListAdapter) {}

    @Override
    public void onLoadingStarted(String str, View view) {

    }

    @Override
    public void onLoadingFailed(String str, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {

    }

    @Override
    public void onLoadingCancelled(String str, View view) {

    }
}
