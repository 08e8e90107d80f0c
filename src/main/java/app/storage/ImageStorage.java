/*
 * Lazily created singleton; getInstance also points the static directory field at the folder on
 * every call, while the two byte conversions use no state.
 */
package app.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * ImageStorage converts bitmaps to PNG bytes and back,
 * and creates the "aisPreferece" folder in the external files directory.
 * */
public class ImageStorage {

    public static ImageStorage instance;
    public static File directory;
    public ImageStorage(Context context) {
        directory = new File(context.getExternalFilesDir(null), "aisPreferece");
        directory.mkdirs();
    }

    public static ImageStorage getInstance(Context context) {
        if (instance == null) {
            instance = new ImageStorage(context);
        }
        // Reassigned even when the instance already exists, so directory follows the latest
        // Context passed in; mkdirs leaves an existing folder as it is.
        directory = new File(context.getExternalFilesDir(null), "aisPreferece");
        directory.mkdirs();
        return instance;
    }

    public byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public Bitmap bytesToBitmap(byte[] bytes) {
        // Null input gives null; decodeByteArray also returns null when the bytes are not a
        // decodable image.
        if (bytes == null) return null;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
