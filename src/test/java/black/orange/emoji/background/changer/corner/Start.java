package black.orange.emoji.background.changer.corner;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.editor.listeners.EditorHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app with Robolectric as its host, as a device would: the launcher activity from the
 * manifest, storage permissions granted, the main looper and AsyncTasks run, and every activity the
 * app starts followed until none is left. Prints each screen and writes a PNG of the last one.
 */
public class Start {
    /**
     * Runs Host through JUnit so that launch gets a Robolectric environment; the exit status is 0
     * only when the run passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs the app from its launcher and returns the screens it opened, in order. */
    public static List<Activity> launch(File picture) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Permissions are granted before any activity is created, so storage checks made during
        // the first screen's setup already pass.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // AsyncTask background work runs at once on the calling thread, so its results are posted
        // to the main looper and run by the idle below.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.getPackageName());
        // Throws IndexOutOfBoundsException if the manifest declares no launcher activity for the
        // package.
        ResolveInfo launcher = application.getPackageManager().queryIntentActivities(main, 0).get(0);
        // setClassName changes main itself and returns it. This makes the intent explicit, so
        // getComponent below is not null for the first screen.
        Intent intent = main.setClassName(application, launcher.activityInfo.name);
        List<Activity> screens = new ArrayList<>();
        while (intent != null) {
            // Only explicit intents can be followed: an implicit one has no component and fails
            // here. A class that is not an Activity throws ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start, resume and visible, so its layout
            // is attached before the looper idles.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            screens.add(activity);
            System.out.println("screen: " + type.getSimpleName());
            // Advances the main looper's clock by ten seconds, running tasks posted with a delay
            // up to then. A screen that starts the next one on a timer has done so before the
            // check below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Each call takes the next recorded start. Null ends the loop, but screens that keep
            // starting one another never let it end.
            intent = shadowOf(application).getNextStartedActivity();
        }
        // The last screen is the one still open when nothing more was started. The list is never
        // empty, since the launcher screen is always added.
        View content = screens.get(screens.size() - 1).findViewById(android.R.id.content);
        Bitmap bitmap = new EditorHelper(screens.get(screens.size() - 1)).getBitmapFromView(content);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + picture.getAbsolutePath());
        return screens;
    }

    /**
     * Host exists so main can run launch under the Robolectric runner; outside it there is no
     * application to start.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() throws Exception {
            launch(new File("target/screen.png"));
        }
    }
}
