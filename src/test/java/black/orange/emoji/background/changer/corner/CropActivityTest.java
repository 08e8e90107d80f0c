/*
 * Robolectric tests of CropActivity, opened with a file Uri that points to a 300×100 all-green PNG
 * written to the cache directory. They check that the picture frame is fitted to the root width
 * and that the ratio buttons reshape the crop window. They also check that done hands a square
 * crop to Photo_EditActivity through BaseEditorActivity.croppedBitmap and finishes, while cancel
 * finishes without starting anything.
 */
package black.orange.emoji.background.changer.corner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.editor.listeners.BaseEditorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    private CropActivity crop;

    @Before
    public void openWithAPickedPicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setup() runs create, start and resume. Idling the main looper then runs work posted
        // during setup, so views have their sizes before the asserts.
        crop = Robolectric.buildActivity(CropActivity.class, new Intent().setData(Uri.fromFile(file))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePictureFittedAndARatioChangesTheCrop() {
        assertEquals(View.VISIBLE, crop.cropPanel.getVisibility());
        // A 3:1 picture fitted to the root width takes the full width and a third of it as height;
        // for example, a root 480 wide gives a 480×160 frame.
        assertEquals(crop.rootLayout.getWidth(), crop.imageFrame.getLayoutParams().width);
        assertEquals(crop.rootLayout.getWidth() / 3, crop.imageFrame.getLayoutParams().height);
        Bitmap free = crop.cropImageView.getCroppedImage();
        // the free window starts a tenth inside each edge of the picture
        assertEquals(crop.rootLayout.getWidth() * 8 / 10, free.getWidth());
        Finger.tap(crop.findViewById(R.id.rl_ration_1_1));
        Bitmap square = crop.cropImageView.getCroppedImage();
        assertEquals(square.getWidth(), square.getHeight());
        Finger.tap(crop.findViewById(R.id.rl_ration_16_9));
        Bitmap wide = crop.cropImageView.getCroppedImage();
        // 16:9 is checked by cross-multiplying with 16 of slack for rounding; for example, 256×144
        // gives 2304 − 2304 = 0.
        assertTrue(Math.abs(wide.getWidth() * 9 - wide.getHeight() * 16) <= 16);
        Finger.tap(crop.findViewById(R.id.rl_ratio_free));
        // Going back to free restores the starting window width, so trying other ratios leaves no
        // trace.
        assertEquals(free.getWidth(), crop.cropImageView.getCroppedImage().getWidth());
    }

    @Test
    public void doneOpensTheEditorWithTheCropAndCancelFinishes() {
        Finger.tap(crop.findViewById(R.id.rl_ration_1_1));
        Finger.tap(crop.findViewById(R.id.btn_crop_done));
        Intent editor = shadowOf(crop).getNextStartedActivity();
        assertEquals(Photo_EditActivity.class.getName(), editor.getComponent().getClassName());
        // The 1:1 ratio chosen before done must reach the editor as a square bitmap, and the green
        // pixel shows it was cut from the picked picture.
        assertEquals(BaseEditorActivity.croppedBitmap.getWidth(), BaseEditorActivity.croppedBitmap.getHeight());
        assertEquals(Color.GREEN, BaseEditorActivity.croppedBitmap.getPixel(5, 5));
        assertTrue(crop.isFinishing());
    }

    @Test
    public void cancelFinishes() {
        Finger.tap(crop.findViewById(R.id.btn_crop_cancel));
        assertTrue(crop.isFinishing());
        // Cancel must finish the activity without starting any other screen.
        assertEquals(null, shadowOf(crop).getNextStartedActivity());
    }
}
