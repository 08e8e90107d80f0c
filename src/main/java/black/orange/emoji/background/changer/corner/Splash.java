/*
 * Checks both storage permissions when the activity is created. If either is missing, it requests
 * both with code 1 and stops there. The result callback either runs the check again when
 * everything was granted, or shows a dialog that cannot be cancelled, whose retry and exit buttons
 * share one SplashDialogListener. Once both permissions are held, it sets started, builds an h_2
 * with a string resource, a SplashCallback and a value built by d_2.a_2, and posts a
 * SplashRunnable to run five seconds later.
 */
package black.orange.emoji.background.changer.corner;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import app.editor.listeners.SplashCallback;
import app.editor.listeners.SplashDialogListener;
import app.editor.listeners.SplashRunnable;
import b.b.i.a.m;
import e.f.b.a.a.h_2;

/**
 * Launcher: asks for the storage permissions, then loads the interstitial and goes on to MainActivity.
 */
public class Splash extends m {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set only on the granted path of checkPermissions; nothing here clears it.
     */
    public boolean started;
    /**
     * Stays null until both permissions are held, because it is built only after the permission
     * loop passes.
     */
    private h_2 interstitialAd;

    public static h_2 getInterstitialAd(Splash splash) {
        return splash.interstitialAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        checkPermissions();
    }

    public void checkPermissions() {
        for (String permission : PERMISSIONS) {
            // The first missing permission triggers a request for the whole array, so both are
            // asked for even when one is already held, and the return holds off setup until the
            // result arrives.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSIONS, 1);
                return;
            }
        }
        started = true;
        interstitialAd = new h_2(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new SplashCallback(this));
        interstitialAd.a.a(new e.f.b.a.a.d_2.a_2().a().a);
        // new Handler() binds to the calling thread's looper, so the runnable runs on the thread
        // that ran onCreate or the permission callback.
        new Handler().postDelayed(new SplashRunnable(this), 5000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array counts as refused; otherwise every entry must be
        // PERMISSION_GRANTED.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // Going back through checkPermissions keeps setup in one place, and it checks the
            // permissions again before starting.
            checkPermissions();
            return;
        }
        SplashDialogListener listener = new SplashDialogListener(this);
        new AlertDialog.Builder(this).setMessage(R.string.permission_needed).setCancelable(false)
                .setPositiveButton(R.string.retry, listener).setNegativeButton(R.string.exit, listener).show();
    }
}
