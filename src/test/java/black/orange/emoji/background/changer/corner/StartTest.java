/*
 * Runs the whole launch path through Start.launch. It checks that exactly two screens open, the
 * splash, which must be finishing, and then the main activity, and that a non-empty PNG is
 * written.
 */
package black.orange.emoji.background.changer.corner;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherReachesMainActivityOnceAndWritesTheScreen() throws Exception {
        File picture = new File("target/start-test.png");
        // Deleting any old file first makes the length check prove that this run wrote it.
        picture.delete();
        List<Activity> screens = Start.launch(picture);
        assertEquals(2, screens.size());
        assertTrue(screens.get(0) instanceof Splash);
        assertTrue(screens.get(0).isFinishing());
        assertTrue(screens.get(1) instanceof MainActivity);
        assertTrue(picture.length() > 0);
    }
}
