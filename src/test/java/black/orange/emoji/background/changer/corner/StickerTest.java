/*
 * Tests adding, moving, resizing, rotating, flipping, recolouring and deleting stickers on the
 * editor's sticker layer, using EditorTestBase's tap and drag helpers. addFromCategory opens the
 * sticker panel, picks a category in the given list, taps a grid cell and returns the one new view
 * added to the layer. Each test therefore works on a single known sticker.
 */
package black.orange.emoji.background.changer.corner;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.sticker.StickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StickerTest extends EditorTestBase {
    /**
     * Reading the child at the pre-tap child count relies on the new sticker being appended last.
     * The imageData check shows that picture data was attached to it.
     */
    private StickerView addFromCategory(HorizontalListView categories, int category, int item) throws Exception {
        click(activity.stickersLayout);
        settle();
        tapItem(categories, category);
        GridView grid = activity.stickerGrid;
        idle();
        int before = activity.stickerLayer.getChildCount();
        Finger.tap(grid.getChildAt(item));
        settle();
        assertEquals(before + 1, activity.stickerLayer.getChildCount());
        StickerView sticker = (StickerView) activity.stickerLayer.getChildAt(before);
        assertNotNull(sticker.getClipArtEntity().imageData);
        return sticker;
    }

    @Test
    public void aCategoryFillsTheGridAndAStickerTapAddsIt() throws Exception {
        // Category 3 and cell 1 are zero-based indexes, so they map to folder 4 and file 2.png in
        // the asset URI.
        StickerView sticker = addFromCategory(activity.stickerCategoryList, 3, 1);
        assertEquals(Arrays.asList(activity.stickerSet4), activity.stickerGridAdapter.items);
        assertEquals("assets://stickers/4/2.png", sticker.getClipArtEntity().imageUri);
        assertTrue(sticker.getWidth() > 0 && sticker.getHeight() > 0);
    }

    @Test
    public void anEmojiCategoryFillsTheSameGridAndAddsTheEmoji() throws Exception {
        // Emoji category 1 and cell 2 map the same way to emojis/2/3.png.
        StickerView sticker = addFromCategory(activity.emojiCategoryList, 1, 2);
        assertEquals(Arrays.asList(activity.emojiSet2), activity.stickerGridAdapter.items);
        assertEquals("assets://emojis/2/3.png", sticker.getClipArtEntity().imageUri);
    }

    @Test
    public void anEmojiCategoryLoadsAfterTheStickerCategoryOfTheSameNumber() throws Exception {
        click(activity.stickersLayout);
        settle();
        // A sticker category is picked first, so emoji category 0 must replace it. The grid must
        // then show emojiSet1 from the emojis/1 folder instead of keeping the sticker set.
        tapItem(activity.stickerCategoryList, 0);
        tapItem(activity.emojiCategoryList, 0);
        assertEquals(Arrays.asList(activity.emojiSet1), activity.stickerGridAdapter.items);
        assertEquals("emojis/1", activity.stickerGridAdapter.folder);
    }

    @Test
    public void aStickerIsDraggedTwiceResizedRotatedFlippedAndDeleted() throws Exception {
        StickerView sticker = addFromCategory(activity.stickerCategoryList, 0, 0);
        View container = sticker;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        int left = params.leftMargin, top = params.topMargin;
        // Dragging the image by (30, 20) must shift the layout margins by the same amounts. The
        // second drag by (-20, -30) then leaves a net offset of (10, -10).
        dragBy(sticker.findViewById(R.id.stikerimage), 30, 20);
        assertEquals(left + 30, params.leftMargin);
        assertEquals(top + 20, params.topMargin);
        assertEquals(View.VISIBLE, sticker.findViewById(R.id.outring).getVisibility());
        dragBy(sticker.findViewById(R.id.stikerimage), -20, -30);
        assertEquals(left + 10, params.leftMargin);
        assertEquals(top - 10, params.topMargin);

        int width = container.getWidth();
        dragBy(sticker.findViewById(R.id.zoom), 20, 0);
        // A 20 px horizontal drag on the zoom handle must add 40 px to the width, twice the
        // finger's travel.
        assertEquals(width + 40, ((RelativeLayout.LayoutParams) container.getLayoutParams()).width);

        assertEquals(View.VISIBLE, sticker.findViewById(R.id.flip).getVisibility());
        click(sticker.findViewById(R.id.flip));
        // Flipping mirrors only the inner image, with rotationY at 180, and records flipped = 1 in
        // the clip-art entity.
        assertEquals(180f, sticker.findViewById(R.id.stikerimage).getRotationY(), 0.01f);
        assertEquals(1, sticker.getClipArtEntity().flipped);

        dragBy(sticker.findViewById(R.id.rotate), 0, 40);
        // A vertical drag on the rotate handle must turn the whole container, and the entity must
        // store the same angle.
        assertNotEquals(0f, container.getRotation(), 0.5f);
        assertEquals(container.getRotation(), sticker.getClipArtEntity().rotation, 0.01f);
        assertDiagonalZoomGrowsBothSides(container, sticker.findViewById(R.id.zoom));

        click(sticker.findViewById(R.id.close));
        // indexOfChild returns -1 once the close button has taken the sticker off the layer.
        assertEquals(-1, activity.stickerLayer.indexOfChild(sticker));
    }

    @Test
    public void theColourDialogRecoloursTheSticker() throws Exception {
        StickerView sticker = addFromCategory(activity.stickerCategoryList, 0, 0);
        // The sticker is selected before the edit tap. The colour that pickColour returns must
        // become the image's tag, and the image's drawable must gain a colour filter.
        click(sticker.findViewById(R.id.stikerimage));
        click(sticker.findViewById(R.id.edit));
        int colour = pickColour();
        assertEquals(colour, sticker.findViewById(R.id.stikerimage).getTag());
        assertNotNull(((android.widget.ImageView) sticker.findViewById(R.id.stikerimage)).getDrawable().getColorFilter());
    }
}
