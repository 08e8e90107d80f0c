/*
 * Builds the crop screen from a picture URI passed as intent data. onCreate wires the five ratio
 * buttons, cancel and done to listeners that take this activity. It then loads the picture
 * synchronously with the image loader. With no URI, or a picture that fails to load, the screen
 * closes at once. Otherwise fitting the bitmap into the crop view is deferred until the root
 * layout can run it.
 */
package black.orange.emoji.background.changer.corner;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.edmodo.cropper.CropImageView;

import app.editor.listeners.AspectRatioClickListener;
import app.editor.listeners.BitmapFitRunnable;
import app.editor.listeners.CancelClickListener;
import app.editor.listeners.CropDoneClickListener;
import b.b.i.a.m;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Crop screen: shows the picked picture fitted, with ratio buttons, cancel and done.
 */
public class CropActivity extends m {
    public CropImageView cropImageView;
    public RelativeLayout rootLayout;
    public View imageFrame;
    public View cropPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropImageView = (CropImageView) findViewById(R.id.iv_crop);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_crop_root);
        imageFrame = findViewById(R.id.fl_crop_frame);
        cropPanel = findViewById(R.id.ll_crop_panel);
        AspectRatioClickListener ratioListener = new AspectRatioClickListener(this);
        // The five ratio views share one listener instance, so it receives all of their clicks.
        for (int id : new int[]{R.id.rl_ratio_free, R.id.rl_ration_1_1, R.id.rl_ration_3_2, R.id.rl_ration_16_9, R.id.rl_ration_9_16}) {
            findViewById(id).setOnClickListener(ratioListener);
        }
        findViewById(R.id.btn_crop_cancel).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.btn_crop_done).setOnClickListener(new CropDoneClickListener(this));
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The loader is set up with its default configuration every time this screen is created,
        // before the first load.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // A missing URI short-circuits to null, so loadImageSync is only called with a real URI
        // string.
        Bitmap bitmap = getIntent().getData() == null ? null : imageLoader.loadImageSync(getIntent().getData().toString());
        if (bitmap == null) {
            // The return keeps the fit step from being posted with a null bitmap.
            finish();
            return;
        }
        // Posting defers the fit until after onCreate returns, when the layout has had a chance to
        // be measured instead of having zero size.
        rootLayout.post(new BitmapFitRunnable(this, bitmap));
    }
}
