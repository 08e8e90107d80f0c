/*
 * Checks that the horizontal sticker category list keeps its scroll offset when it hit-tests a
 * tap. A finger drag scrolls the list two items to the left, and taps on the first and second
 * visible slots must then select items 2 and 3.
 */
package black.orange.emoji.background.changer.corner;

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
        // The list's content must be wider than the list itself; otherwise nothing can scroll and
        // the index checks would not show any offset.
        assertTrue(list.getAdapter().getCount() * itemWidth > list.getWidth());
        float y = list.getHeight() / 2f;
        // The drag starts 10 px past the middle of item 2 and moves in ten steps of a fifth of an
        // item. Step 10 lands at 2.5w+10-2w = 0.5w+10, so the finger travels exactly two item
        // widths to the left.
        float from = 2.5f * itemWidth + 10;
        float[] scroll = new float[22];
        for (int step = 0; step <= 10; step++) {
            scroll[2 * step] = from - step * itemWidth / 5f;
            scroll[2 * step + 1] = y;
        }
        Finger.stroke(list, 200, scroll);
        Finger.stroke(list, 50, itemWidth / 2f, y);
        assertEquals(2, activity.stickerCategoryAdapter.selectedIndex);
        // The tap redrew the list through its data observer; the scroll position stays.
        Finger.stroke(list, 50, 1.5f * itemWidth, y);
        assertEquals(3, activity.stickerCategoryAdapter.selectedIndex);
    }
}
