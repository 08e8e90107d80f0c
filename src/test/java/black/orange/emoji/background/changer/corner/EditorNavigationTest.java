/*
 * Robolectric tests of Photo_EditActivity's tab toggling, back handling and saving. They run on
 * top of EditorTestBase, which opens the editor on a prepared 200×100 picture. Each test first
 * calls settle() so the image loader's results reach the main thread before any taps. Saving is
 * checked both when it succeeds and when a plain file already holds the output folder's name.
 */
package black.orange.emoji.background.changer.corner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorNavigationTest extends EditorTestBase {
    @Test
    public void aSecondTapOnTheOpenTabClosesItsPanel() throws Exception {
        settle();
        // The emoji panel starts open, so the first tap on its tab hides it and the second shows
        // it again.
        click(activity.emojiPanel);
        assertEquals(View.GONE, activity.emoticonLayout.getVisibility());
        click(activity.emojiPanel);
        assertEquals(View.VISIBLE, activity.emoticonLayout.getVisibility());
        // Opening the fx tab hides the emoticon panel and shows the fx panel, and a second tap on
        // fx closes that panel too.
        click(activity.fxLayout);
        assertEquals(View.GONE, activity.emoticonLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.fxPanelLayout.getVisibility());
        click(activity.fxLayout);
        assertEquals(View.GONE, activity.fxPanelLayout.getVisibility());
    }

    @Test
    public void backClosesTheOpenPanelThenAsksBeforeDiscarding() throws Exception {
        settle();
        // The first back only closes the open panel; the activity keeps running.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, activity.emoticonLayout.getVisibility());
        assertFalse(activity.isFinishing());
        // With no panel open, back asks the discard question. Its negative button keeps the
        // editor, and a later back followed by the positive button finishes it.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.discardchanges), shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneSavesThePictureAndOpensTheShareScreen() throws Exception {
        settle();
        click(activity.doneButtonImage);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Share_Activity.class.getName(), share.getComponent().getClassName());
        // The saved path travels in the picture_path extra. The file must sit in a folder named
        // after app_name and be named with digits plus .png.
        File saved = new File(share.getStringExtra("picture_path"));
        assertEquals(activity.getString(R.string.app_name), saved.getParentFile().getName());
        assertTrue(saved.getName().matches("\\d+\\.png"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(picture);
        // The saved size must equal resizeLayout's on-screen size rather than the 200×100 source.
        assertEquals(activity.resizeLayout.getWidth(), picture.getWidth());
        assertEquals(activity.resizeLayout.getHeight(), picture.getHeight());
    }

    @Test
    public void doneSaysSoAndOpensNoShareScreenWhenTheFolderCannotBeMade() throws Exception {
        settle();
        // A plain file with the folder's name blocks creating the directory; createNewFile must
        // return true, so no such entry existed before.
        assertTrue(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)).createNewFile());
        click(activity.doneButtonImage);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The toast uses a custom view, so the message is read from its texttoast TextView.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.texttoast);
        assertEquals(activity.getString(R.string.notsaved), message.getText().toString());
    }
}
