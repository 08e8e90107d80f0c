/*
 * Builds two shared display option sets for the image loader, once, when the class is first
 * loaded. Both cache in memory and on disk, follow EXIF orientation and decode at a power-of-two
 * sample size. They differ only in bitmap config: ARGB_8888 uses four bytes per pixel and
 * ARGB_4444 uses two.
 */
package app.image.options;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageOptions {

    public static DisplayImageOptions argb8888Options;
    /**
     * Both fields are public and not final, so a caller that assigns one changes it for every
     * later user.
     */
    public static DisplayImageOptions argb4444Options;

    static {
        DisplayImageOptions.Builder argb8888Builder = new DisplayImageOptions.Builder();
        argb8888Builder.cacheInMemory(true);
        argb8888Builder.cacheOnDisk(true);
        argb8888Builder.considerExifParams(true);
        argb8888Builder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        argb8888Builder.bitmapConfig(Bitmap.Config.ARGB_8888);
        argb8888Options = argb8888Builder.build();

        DisplayImageOptions.Builder argb4444Builder = new DisplayImageOptions.Builder();
        argb4444Builder.cacheInMemory(true);
        argb4444Builder.cacheOnDisk(true);
        argb4444Builder.considerExifParams(true);
        argb4444Builder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        argb4444Builder.bitmapConfig(Bitmap.Config.ARGB_4444);
        argb4444Options = argb4444Builder.build();
    }
}
