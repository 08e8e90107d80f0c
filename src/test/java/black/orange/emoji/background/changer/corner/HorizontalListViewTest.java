package black.orange.emoji.background.changer.corner;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest extends EditorTestBase {
    @Test
    public void afterAScrollATapReachesTheItemUnderTheFinger() throws Exception {
        click(activity.stickersLayout);
        settle();
        HorizontalListView list = activity.stickerCategoryList;
        int itemWidth = list.getChildAt(0).getWidth();
        assertTrue(list.getAdapter().getCount() * itemWidth > list.getWidth());
        float y = list.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        float from = 2.5f * itemWidth + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 200, MotionEvent.ACTION_MOVE, from - step * itemWidth / 5f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 2200, MotionEvent.ACTION_UP, from - 2 * itemWidth, y, 0));
        idle();
        long later = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(later, later, MotionEvent.ACTION_DOWN, itemWidth / 2f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(later, later + 50, MotionEvent.ACTION_UP, itemWidth / 2f, y, 0));
        idle();
        assertEquals(2, activity.stickerAdapter.selectedIndex);
        // The tap redrew the list through its data observer; the scroll position stays.
        later = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(later, later, MotionEvent.ACTION_DOWN, 1.5f * itemWidth, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(later, later + 50, MotionEvent.ACTION_UP, 1.5f * itemWidth, y, 0));
        idle();
        assertEquals(3, activity.stickerAdapter.selectedIndex);
    }
}
