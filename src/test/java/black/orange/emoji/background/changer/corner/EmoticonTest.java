/*
 * Robolectric tests of the emoticon layer: picking and removing it, moving it, erasing, opacity
 * and blur. Each test starts from chooseEmoticon. That helper settles, taps a list item, checks
 * the adapter's selectedIndex and returns the EraserView that is emojiLayout's first child.
 */
package black.orange.emoji.background.changer.corner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.editor.listeners.EraserView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmoticonTest extends EditorTestBase {
    private EraserView chooseEmoticon(int index) throws Exception {
        settle();
        tapItem(activity.emoticonList, index);
        assertEquals(index, activity.emoticonAdapter.selectedIndex);
        return (EraserView) activity.emojiLayout.getChildAt(0);
    }

    @Test
    public void tapOnAnEmoticonPutsItOverThePictureAndTheFirstRemovesIt() throws Exception {
        EraserView layer = chooseEmoticon(2);
        assertEquals(View.VISIBLE, activity.emojiLayout.getVisibility());
        // The layer must draw the overlayBitmap pixel at (64,64) unchanged, and that pixel is
        // fully opaque.
        assertEquals(activity.overlayBitmap.getPixel(64, 64), render(layer).getPixel(64, 64));
        assertEquals(Color.alpha(activity.overlayBitmap.getPixel(64, 64)), 255);
        tapItem(activity.emoticonList, 0);
        assertEquals(View.GONE, activity.emojiLayout.getVisibility());
    }

    @Test
    public void theEmojiLayerMovesWithOneFinger() throws Exception {
        chooseEmoticon(1);
        // A one-finger drag from (10,10) to (40,30) must translate the layer by the delta,
        // (30,20).
        touch(activity.emojiLayout, 10, 10, 40, 30);
        assertEquals(30f, activity.emojiLayout.getTranslationX(), 0.01f);
        assertEquals(20f, activity.emojiLayout.getTranslationY(), 0.01f);
    }

    @Test
    public void eraserClearsAlongTheTouchPath() throws Exception {
        EraserView layer = chooseEmoticon(1);
        click(activity.findViewById(R.id.emoji_eraser));
        assertEquals(View.VISIBLE, activity.emojiEraserLayout.getVisibility());
        // The eraser seek goes to 40 before the stroke, which runs along y=30 from x=30 to x=98.
        drag(activity.emojiEraserSeekBar, 40);
        touch(layer, 30, 30, 98, 30);
        Bitmap shown = render(layer);
        for (int i = 0; i < 3; i++) shown = render(layer);
        // A point on the stroke must be mostly cleared, while (64,115), far from it, stays almost
        // opaque.
        assertTrue(Color.alpha(shown.getPixel(64, 30)) < 60);
        assertTrue(Color.alpha(shown.getPixel(64, 115)) > 200);
    }

    @Test
    public void opacitySeekSetsTheLayerAlpha() throws Exception {
        EraserView layer = chooseEmoticon(1);
        click(activity.findViewById(R.id.emoji_opacity));
        // Opacity 45 must give alpha near 100; the window of 95 to 105 allows for rounding.
        drag(activity.emojiOpacitySeekBar, 45);
        int alpha = Color.alpha(render(layer).getPixel(64, 64));
        assertTrue("alpha " + alpha, alpha >= 95 && alpha <= 105);
    }

    @Test
    public void blurSeekSoftensTheEmoticonEdge() throws Exception {
        EraserView layer = chooseEmoticon(1);
        // The sample is 62 px below the layer point (64,64), and blur 10 must change it.
        int edgeBefore = render(layer).getPixel(64, 64 + 62);
        click(activity.findViewById(R.id.emoji_blur));
        drag(activity.emojiBlurSeekBar, 10);
        idle();
        int edgeAfter = render(layer).getPixel(64, 64 + 62);
        assertNotEquals(edgeBefore, edgeAfter);
    }
}
