/*
 * Robolectric tests of ExitActivity and the Orange_Policy screen it opens. The more-apps list is
 * filled asynchronously and polled until its adapter appears. Tapping a row asks for confirmation
 * and starts a view intent for the app. With activity checking on, the market Uri is used when
 * something resolves it; otherwise the store web Uri is used. The exit button asks yes or no, and
 * the policy button opens Orange_Policy, whose back finishes it.
 */
package black.orange.emoji.background.changer.corner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exit screen and the policy screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreensTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets a freshly set-up
     * ExitActivity.
     */
    private final ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();

    private ListView appList() throws InterruptedException {
        ListView list = exit.findViewById(R.id.lv_more_apps);
        // Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper each time
        // so results posted from other threads land. The last idle runs anything posted after the
        // adapter was set.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private Intent openStoreFor(ListView list, int row) {
        // A row tap shows a confirmation dialog; its positive button starts the intent, which is
        // read back after idling.
        Finger.tap(list.getChildAt(row));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Finger.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(exit).getNextStartedActivity();
    }

    @Test
    public void theMoreAppsListOpensTheStoreOrFallsBackToTheWeb() throws Exception {
        ListView list = appList();
        assertEquals(2, list.getAdapter().getCount());
        String packageName = exit.moreAppsList.get(1).packageName;
        assertEquals(exit.moreAppsList.get(1).appName, ((TextView) list.getChildAt(1)).getText().toString());

        // checkActivities(true) makes startActivity throw when nothing resolves an intent. With
        // only the web Uri registered, a web intent has to be started for the test to get one
        // back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getData(), openStoreFor(list, 1).getData());

        // Once the market Uri also resolves, the same row must start the market intent instead.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, browser);
        assertEquals(market.getData(), openStoreFor(list, 1).getData());
    }

    @Test
    public void theExitQuestionsNoStaysAndYesLeaves() {
        Finger.tap(exit.findViewById(R.id.btn_exit));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Finger.tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button dismisses the dialog and keeps the exit screen open.
        assertFalse(ask.isShowing());
        assertFalse(exit.isFinishing());
        Finger.tap(exit.findViewById(R.id.btn_exit));
        Finger.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thePolicyButtonOpensThePolicyWhoseBackFinishesIt() {
        Finger.tap(exit.findViewById(R.id.btn_policy));
        Intent open = shadowOf(exit).getNextStartedActivity();
        assertEquals(Orange_Policy.class.getName(), open.getComponent().getClassName());
        // The policy is built from the intent that was actually started, so it receives the same
        // extras the exit screen sent.
        Orange_Policy policy = Robolectric.buildActivity(Orange_Policy.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
