/*
 * Tests the splash screen's two ways out: the delayed hand-off to the main screen through
 * SplashCallback, and the dialog shown when storage permissions are refused. The deny helper
 * answers the pending permission request activity with a result, so every call needs a fresh
 * request waiting. The dialog's positive button must ask again, while its negative button finishes
 * the splash.
 */
package black.orange.emoji.background.changer.corner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.editor.listeners.SplashCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Both storage permissions, in the same order as the denied results that deny pairs with them.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void aFailedAdLoadStillReachesMainActivityOnceAfterItsDelay() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Drains whatever the splash started during setup, so the later null and equals checks see
        // only what the callback starts.
        shadowOf(splash).getNextStartedActivity();
        splash.started = true;
        new SplashCallback(splash).a(3);
        // At 2.9 s nothing has started yet, so the delay is over 2900 ms. The next 10 s must
        // produce exactly one MainActivity start, as the second null check confirms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    /** The user taps Deny on the system's permission request. */
    private static void deny(Splash splash) {
        // Robolectric models a permission request as an activity started for a result with
        // ACTION_REQUEST_PERMISSIONS. Denying therefore means delivering that result with both
        // permissions marked denied.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, STORAGE)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void refusedPermissionsAskToRetryOrExit() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Both permissions must be asked for in a single request.
        assertEquals(STORAGE.length, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        deny(splash);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Retry must start a new permission request, because the second deny call reads it.
        Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());
        deny(splash);
        Finger.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Every start left in the queue must be a permission request, which shows the refusal path
        // opened no other screen.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        }
    }
}
