// Stand-in for Universal Image Loader's DisplayImageOptions (obfuscated e.h.a.b.d_2) and its builder
// a_2, handed on to the real ones.
package e.h.a.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class a_2 {
        /** Picture shown while loading. */
        public Drawable d;
        /** Cache in memory, cache on disk, consider EXIF orientation. */
        public boolean h, i, m;
        /** How pictures are scaled down while decoding. */
        public e.h.a.b.a.d_2 j = e.h.a.b.a.d_2.IN_SAMPLE_POWER_OF_2;
        private Bitmap.Config config = Bitmap.Config.ARGB_8888;

        public a_2 a(Bitmap.Config bitmapConfig) {
            config = bitmapConfig;
            return this;
        }

        public d_2 a() {
            return new d_2(new DisplayImageOptions.Builder().showImageOnLoading(d).cacheInMemory(h).cacheOnDisk(i)
                    .considerExifParams(m).imageScaleType(ImageScaleType.valueOf(j.name())).bitmapConfig(config)
                    .build());
        }
    }
}
