/*
 * Robolectric tests of the editor's effects on EditorTestBase's picture: a red left half, a blue
 * right half and a green band at the right edge. They cover the filter list, the light and overlay
 * layers with their opacity seeks, the ratio frames with a blurred background, the oval blur and
 * the smooth seek. Each check samples pixels of the shown bitmap or of a render of resizeLayout.
 * Tests open a tab and then settle so the lists are filled before items are tapped.
 */
package black.orange.emoji.background.changer.corner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest extends EditorTestBase {
    /**
     * These match the source picture: RED for x<100, BLUE for x≥100, and GREEN over BLUE for
     * x≥190.
     */
    private static final int RED = Color.rgb(180, 90, 60), BLUE = Color.rgb(60, 90, 180), GREEN = Color.rgb(60, 180, 90);

    @Test
    public void aFilterTapAppliesItsConfigAndTheFirstClearsIt() throws Exception {
        click(activity.fxLayout);
        settle();
        tapItem(activity.fxList, 1);
        // Filter item 1 must lift the red half's red channel above 200.
        assertTrue(Color.red(shown().getPixel(50, 50)) > 200);
        tapItem(activity.fxList, 2);
        // (100,50) is the first blue column beside the red half. A red channel strictly between
        // the halves' 60 and 180 shows that item 2 mixes across that edge.
        int edge = shown().getPixel(100, 50);
        assertTrue(Color.red(edge) > 60 && Color.red(edge) < 180);
        tapItem(activity.fxList, 0);
        // Item 0 must give back the exact source pixels, not just close ones.
        assertEquals(RED, shown().getPixel(50, 50));
        assertEquals(BLUE, shown().getPixel(100, 50));
    }

    /**
     * Shared helper: item 2 must move (100,50) more than 30 away from blue and show the tab's seek
     * container. Dragging the seek down to 1 must weaken the change, and the helper returns the
     * distance after item 0, which callers expect to be 0.
     */
    private int layerEffect(View tab, HorizontalListView list, android.widget.SeekBar seek) throws Exception {
        click(tab);
        settle();
        tapItem(list, 2);
        int full = distance(shown().getPixel(100, 50), BLUE);
        assertTrue(full > 30);
        assertEquals(View.VISIBLE, ((View) seek.getParent()).getVisibility());
        drag(seek, 1);
        int faint = distance(shown().getPixel(100, 50), BLUE);
        assertTrue(faint + " < " + full, faint < full);
        tapItem(list, 0);
        return distance(shown().getPixel(100, 50), BLUE);
    }

    @Test
    public void aLightBlendsOverThePictureAndItsSeekSetsTheLevel() throws Exception {
        assertEquals(0, layerEffect(activity.textureLayout, activity.lightList, activity.opacitySeekBar));
    }

    @Test
    public void anOverlayBlendsOverThePictureAndItsSeekSetsTheLevel() throws Exception {
        assertEquals(0, layerEffect(activity.overlaysLayout, activity.overlayList, activity.overlaySeekBar));
    }

    @Test
    public void ratiosSquareTheFrameAndTheRectangleBlursAroundAWindow() throws Exception {
        settle();
        click(activity.instagramLayout);
        assertNotNull(activity.backgroundButtonImage.getDrawable());
        click(activity.findViewById(R.id.ll_ratio_insta));
        // The square side is mainLayout's width, and the insta ratio sets resizeLayout's height to
        // it.
        int side = activity.mainLayout.getWidth();
        assertEquals(side, activity.resizeLayout.getLayoutParams().height);
        // The picture keeps its aspect in the middle of the square; the blurred copy shows above it.
        Bitmap insta = render(activity.resizeLayout);
        // The picture keeps its 2:1 aspect at full width. For a side of 480 it fills y 120 to 360,
        // so green appears at mid-height near the right edge but not at y=4.
        assertTrue(distance(insta.getPixel(side - 4, side / 2), GREEN) < 10);
        assertTrue(distance(insta.getPixel(side - 4, 4), GREEN) > 100);

        click(activity.findViewById(R.id.ll_ratio_rectangle));
        assertEquals(side, activity.resizeLayout.getLayoutParams().width);
        Bitmap background = shown();
        // In rectangle mode the shown bitmap has a fully transparent centre, and the sharp overlay
        // image fills that hole.
        assertEquals(0, Color.alpha(background.getPixel(background.getWidth() / 2, background.getHeight() / 2)));
        assertEquals(View.VISIBLE, activity.gestureOverlayImage.getVisibility());
        // The border band is blurred (red and blue mix by their edge); the window shows the sharp picture.
        Bitmap rect = render(activity.resizeLayout);
        // Just left of centre near the top, in the blurred band, the pixel must differ from both
        // pure red and pure blue.
        int border = rect.getPixel(side / 2 - 5, 4);
        assertTrue(distance(border, RED) > 20 && distance(border, BLUE) > 20);
        // Inside the window, 10 px left of centre stays close to the sharp red, and the centre
        // itself is fully opaque.
        assertTrue(distance(rect.getPixel(side / 2 - 10, side / 2), RED) < 10);
        assertEquals(255, Color.alpha(rect.getPixel(side / 2, side / 2)));

        click(activity.findViewById(R.id.ll_ratio_original));
        // The original ratio gives back the source's 2:1 shape, with the green band again at the
        // right edge.
        assertEquals(2 * activity.resizeLayout.getLayoutParams().height, activity.resizeLayout.getLayoutParams().width);
        Bitmap original = render(activity.resizeLayout);
        assertTrue(distance(original.getPixel(original.getWidth() - 4, original.getHeight() / 2), GREEN) < 10);
    }

    @Test
    public void ovalBlurKeepsACircleRoundTheTapSharpAndResetClearsIt() throws Exception {
        click(activity.fxLayout);
        settle();
        click(activity.findViewById(R.id.ll_oval_xs));
        // scale turns bitmap coordinates into view coordinates, so the touch lands on bitmap pixel
        // (20,10); for example, a view 400 wide gives scale 2 and a touch at (40,20).
        float scale = activity.gestureViewImage.getWidth() / 200f;
        Finger.stroke(activity.gestureViewImage, 20, 20 * scale, 10 * scale);
        assertEquals(RED, shown().getPixel(20, 10));
        // The tapped spot stays exactly red, while (100,50), outside the small circle, is blurred;
        // reset makes it exact blue again.
        assertNotEquals(BLUE, shown().getPixel(100, 50));
        click(activity.findViewById(R.id.ll_oval_reset));
        assertEquals(BLUE, shown().getPixel(100, 50));
    }

    @Test
    public void theSmoothSeekSmoothsThePicture() throws Exception {
        click(activity.fxLayout);
        settle();
        drag(activity.smoothSeekBar, 80);
        idle();
        // Dragging smoothing up to 80 must change the blue pixel next to the red edge.
        assertNotEquals(BLUE, shown().getPixel(100, 50));
    }

    @Test
    public void anUnreadableConfigStillBuildsTheChainFromWhatWasRead() throws Exception {
        click(activity.fxLayout);
        settle();
        tapItem(activity.fxList, 1);
        // Entry 2's config name is swapped for an asset that does not exist. Picking item 2 must
        // then leave (50,50) at the exact source red, with no trace of item 1's brightening.
        activity.filterConfigNames[2] = "missing.json";
        tapItem(activity.fxList, 2);
        assertEquals(RED, shown().getPixel(50, 50));
    }
}
