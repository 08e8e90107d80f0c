package app.editor.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import app.image.options.ImageOptions;
import app.storage.ImageStorage;

import java.io.File;

/**
 * Base for the editor screens: sets up the shared helpers and the storage folder in onCreate.
 */
public abstract class BaseEditorActivity extends b.b.i.a.m {
    /**
     * Static, so a cropped image can pass from the crop screen to the editor without going through
     * the intent.
     */
    public static Bitmap croppedBitmap;

    public EditorHelper contextHelper;
    public Activity activity;
    public e.h.a.b.f_2 imageLoader;
    public e.h.a.b.d_2 displayOptions = ImageOptions.argb8888Options;

    public BaseEditorActivity() {
        e.h.a.b.d_2 imageOptions = ImageOptions.argb4444Options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.contextHelper = new EditorHelper(activity);
        // Storage lives under the app's external files folder; mkdirs leaves an existing folder in
        // place.
        ImageStorage.directory = new File(this.activity.getExternalFilesDir(null), "aisPreferece");
        ImageStorage.directory.mkdirs();

        this.imageLoader = e.h.a.b.f_2.a();
    }
}
