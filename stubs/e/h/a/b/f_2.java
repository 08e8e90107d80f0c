// Stand-in for Universal Image Loader's ImageLoader under its obfuscated name e.h.a.b.f_2; every
// call is handed on to the real Universal Image Loader 1.9.5.
package e.h.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class f_2 {
    private static final f_2 instance = new f_2();
    private final ImageLoader loader = ImageLoader.getInstance();

    public static f_2 a() {
        return instance;
    }

    /** Initialises the loader; later calls keep the first configuration. */
    public void a(h configuration) {
        loader.init(configuration.configuration);
    }

    /** Loads a picture synchronously. */
    public Bitmap a(String uri) {
        return loader.loadImageSync(uri);
    }

    public Bitmap a(String uri, d_2 options) {
        return loader.loadImageSync(uri, options.options);
    }

    /** Shows a picture in the view, loaded in the background. */
    public void a(String uri, ImageView view, d_2 options) {
        loader.displayImage(uri, view, options.options);
    }

    public void a(String uri, ImageView view, d_2 options, e.h.a.b.f.a_2 listener) {
        loader.displayImage(uri, view, options.options, adapt(listener));
    }

    /** Loads a picture in the background and reports it to the listener. */
    public void a(String uri, e.h.a.b.a.e_2 size, d_2 options, e.h.a.b.f.a_2 listener, e.h.a.b.f.b_2 progress) {
        loader.loadImage(uri, size == null ? null : size.size, options.options, adapt(listener),
                progress == null ? null : progress::a);
    }

    private static ImageLoadingListener adapt(e.h.a.b.f.a_2 listener) {
        return new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String uri, View view) {
                listener.a(uri, view);
            }

            @Override
            public void onLoadingFailed(String uri, View view, FailReason reason) {
                listener.a(uri, view, new e.h.a.b.a.b_2(reason));
            }

            @Override
            public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
                listener.a(uri, view, bitmap);
            }

            @Override
            public void onLoadingCancelled(String uri, View view) {
                listener.b(uri, view);
            }
        };
    }
}
