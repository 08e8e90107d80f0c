/*
 * Drives the home screen that Robolectric builds. A tap on start must ask for a photo pick and
 * pass the picked URI on to the crop screen. The native ad view must end up as the only child of
 * its placeholder. The my-creation button and a back press must each open their screen. The next()
 * helper first runs the queued main-looper work, so activities started from posted tasks are
 * recorded before they are read.
 */
package black.orange.emoji.background.changer.corner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test method gets a new test instance and so a fresh activity; setup() takes it through
     * create, start and resume.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aPickedPhotoOpensTheCropScreen() {
        Finger.tap(main.findViewById(R.id.btn_start));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("file:///sdcard/photo.png");
        // Feeding the pick result back through the shadow runs the activity's result handling,
        // which must start the crop screen with the same URI as its data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getData());
    }

    @Test
    public void theNativeAdFillsItsPlaceholder() {
        // Idling first runs whatever the activity posted to the main looper; the placeholder
        // checks depend on that work having run.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout placeholder = main.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertNotNull(ad.nativeAd);
        assertEquals(ad.nativeAd.c(), ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void myCreationAndBackOpenTheirScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(main.findViewById(R.id.btn_my_creation));
        assertEquals(MyCreationActivity.class.getName(), next());
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next());
    }
}
