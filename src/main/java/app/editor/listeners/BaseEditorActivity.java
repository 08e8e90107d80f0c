/*
 * Base for the editor activities. On creation it keeps itself as the activity reference, builds an
 * EditorHelper for it, prepares the shared image folder and fetches the ImageLoader singleton.
 */
package app.editor.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import app.image.options.ImageOptions;
import app.storage.ImageStorage;

import java.io.File;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseEditorActivity extends b.b.i.a.m {
    /**
     * This is static so that one activity can hand a cropped image to the next;
     * CropDoneClickListener writes it before it starts the editor.
     */
    public static Bitmap croppedBitmap;

    public EditorHelper contextHelper;
    public Activity activity;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions = ImageOptions.argb8888Options;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.contextHelper = new EditorHelper(activity);
        // The directory is static, so every editor activity points it at the same folder under
        // external files; mkdirs leaves an existing folder in place.
        ImageStorage.directory = new File(this.activity.getExternalFilesDir(null), "aisPreferece");
        ImageStorage.directory.mkdirs();

        this.imageLoader = ImageLoader.getInstance();
    }
}
