/*
 * Tests the share screen and the creations grid over real PNG files written to the app-named
 * folder under external storage. Before each test, two 40×40 pictures are saved: a red 1000.png
 * and a blue 2000.png. The tests then open them through the activities and tap share, delete and
 * home. They check the started intents, whether the file still exists and which screens finish.
 */
package black.orange.emoji.background.changer.corner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share screen and My Creations, over pictures saved where the editor saves them. */
@RunWith(RobolectricTestRunner.class)
public class SavedScreensTest {
    /**
     * Set anew by savePictures before each test and used by the path and existence assertions.
     */
    private File first, second;

    /**
     * Writes a solid-colour 40×40 PNG into the folder named after the app_name string, creating
     * the folder when it is missing, and returns the file. The grid count checks rely on the
     * screens reading this same folder.
     */
    private static File save(String name, int colour) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Before
    public void savePictures() throws Exception {
        first = save("1000.png", Color.RED);
        second = save("2000.png", Color.BLUE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theShareScreenShowsSharesAndDeletesThePicture() {
        Share_Activity share = Robolectric.buildActivity(Share_Activity.class, new Intent()
                .putExtra("picture_path", first.getPath()).putExtra("isdelete", true)).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_share_picture)).getDrawable()).getBitmap();
        // Pixel (20, 20) is the centre of the 40×40 picture, so a red value shows the screen
        // decoded the first file and not some other image.
        assertEquals(Color.RED, shown.getPixel(20, 20));

        Finger.tap(share.findViewById(R.id.btn_share));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The share tap starts a chooser, so the actual send intent is the one wrapped in the
        // chooser's EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(first.getPath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        Finger.tap(share.findViewById(R.id.btn_delete));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Declining first shows that the file survives the negative button; only the second
        // prompt, confirmed with the positive button, may delete it.
        Finger.tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        idle();
        assertTrue(first.exists());
        Finger.tap(share.findViewById(R.id.btn_delete));
        Finger.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertFalse(first.exists());
        assertTrue(share.isFinishing());
        Intent creations = shadowOf(share).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), creations.getComponent().getClassName());
        // The creations screen is built from the intent the share screen started, and after the
        // deletion it must list only the one remaining picture.
        MyCreationActivity list = Robolectric.buildActivity(MyCreationActivity.class, creations).setup().get();
        assertEquals(1, ((GridView) list.findViewById(R.id.gv_creation)).getAdapter().getCount());
    }

    @Test
    public void homeOnTheShareScreenReturnsToMainAndSavedPicturesCannotBeDeleted() {
        Share_Activity share = Robolectric.buildActivity(Share_Activity.class, new Intent()
                .putExtra("picture_path", first.getPath())).setup().get();
        // Without the isdelete extra the delete button is gone, so a picture opened this way
        // cannot be removed from this screen.
        assertEquals(View.GONE, share.findViewById(R.id.btn_delete).getVisibility());
        idle();
        Finger.tap(share.findViewById(R.id.btn_home));
        Intent main = shadowOf(share).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TOP tells the system to drop the screens above an existing main screen rather than
        // stack another one.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());
    }

    @Test
    public void myCreationsListsTheSavedPicturesAndATapOpensTheShareScreen() {
        MyCreationActivity list = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // After setup, the static instance field must point to this activity.
        assertEquals(list, MyCreationActivity.instance);
        GridView grid = list.findViewById(R.id.gv_creation);
        assertEquals(2, grid.getAdapter().getCount());
        idle();
        // The second grid cell must open first (1000.png), so the grid does not list pictures in
        // save order. The share intent must carry that path and isdelete=true.
        Finger.tap(grid.getChildAt(1));
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals(Share_Activity.class.getName(), share.getComponent().getClassName());
        assertEquals(first.getPath(), share.getStringExtra("picture_path"));
        assertTrue(share.getBooleanExtra("isdelete", false));
        Finger.tap(list.findViewById(R.id.btn_creation_back));
        assertTrue(list.isFinishing());
    }
}
