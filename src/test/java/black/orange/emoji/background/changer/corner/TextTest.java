/*
 * Tests the editor's text tool. Opening the text tab adds a TextArtView to the sticker layer and
 * makes it current through selectedTextId. The font list and the colour, background and alignment
 * tools then act on that selected text. Other tests cover dragging, zooming, rotating, flipping
 * and double-tap editing of the text box, the toast shown when no text is selected, and the font
 * size shrinking as the text grows.
 */
package black.orange.emoji.background.changer.corner;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.sticker.TextArtView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TextTest extends EditorTestBase {
    /**
     * Looks the text up through the activity's selectedTextId, so it fails at once unless the tab
     * both added and selected a text.
     */
    private TextArtView openTextTab() throws Exception {
        settle();
        click(activity.textLayout);
        TextArtView text = (TextArtView) activity.findViewById(activity.selectedTextId);
        assertNotNull(text);
        return text;
    }

    @Test
    public void theTextTabAddsAVisibleTextInTheFirstFont() throws Exception {
        TextArtView text = openTextTab();
        assertEquals(activity.stickerLayer, text.getParent());
        assertTrue(text.textView.getText().length() > 0);
        assertEquals(activity.fontNames[0], text.getTextArtEntity().fontName);
        assertTrue(text.getWidth() > 0 && text.getHeight() > 0);
        assertEquals(1f, text.textView.getAlpha(), 0.01f);
    }

    @Test
    public void theFontListRestylesTheSelectedText() throws Exception {
        TextArtView text = openTextTab();
        click(activity.findViewById(R.id.ll_addtext));
        // Font index 1 restyles the existing text in place; the single-child check shows that no
        // second text was added.
        tapItem(activity.fontList, 1);
        assertEquals(activity.fontNames[1], text.getTextArtEntity().fontName);
        assertEquals(1, activity.stickerLayer.getChildCount());
    }

    @Test
    public void theTextTabAddsANewTextAfterAStickerCategoryOfTheSameNumberAsATextsId() throws Exception {
        TextArtView text = openTextTab();
        click(activity.findViewById(R.id.ll_addtext));
        tapItem(activity.fontList, 1);
        click(activity.stickersLayout);
        settle();
        // The tapped sticker category index equals the text's view id. Going back to the text tab
        // must then add a second text, while the first text keeps font 1.
        tapItem(activity.stickerCategoryList, text.getId());
        click(activity.textLayout);
        assertEquals(2, activity.stickerLayer.getChildCount());
        assertEquals(activity.fontNames[1], text.getTextArtEntity().fontName);
    }

    @Test
    public void colourBackgroundAndAlignmentApplyToTheSelectedText() throws Exception {
        TextArtView text = openTextTab();
        click(activity.findViewById(R.id.ll_textcolor));
        int colour = pickColour();
        assertEquals(colour, text.textView.getCurrentTextColor());
        // The entity stores the colour as the code that ColorConverter.toColorCode produces, not
        // as the int.
        assertEquals(app.clipart.ColorConverter.toColorCode(colour), text.getTextArtEntity().textColor);

        click(activity.findViewById(R.id.ll_textbgcolor));
        int background = pickColour();
        assertEquals(background, ((ColorDrawable) text.backgroundView.getBackground()).getColor());

        click(activity.findViewById(R.id.ll_textalignment));
        assertEquals(View.VISIBLE, activity.alignmentLayout.getVisibility());
        click(activity.findViewById(R.id.ll_alignleft));
        // Left and right alignment keep the text centred vertically, while centre alignment uses
        // Gravity.CENTER on both axes.
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, text.getTextGravity());
        click(activity.findViewById(R.id.ll_alignright));
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, text.getTextGravity());
        click(activity.findViewById(R.id.ll_aligncenter));
        assertEquals(Gravity.CENTER, text.getTextGravity());
    }

    @Test
    public void withNoTextSelectedTheToolsSayso() throws Exception {
        TextArtView text = openTextTab();
        // Closing the text removes it and leaves nothing selected, so the colour tool must show
        // the toast instead.
        click(text.closeButton);
        assertEquals(-1, activity.stickerLayer.indexOfChild(text));
        click(activity.findViewById(R.id.ll_textcolor));
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.texttoast);
        assertEquals("Text Not Selected.", message.getText().toString());
    }

    @Test
    public void theTextIsDraggedZoomedRotatedFlippedAndEditedOnDoubleTap() throws Exception {
        TextArtView text = openTextTab();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) text.getLayoutParams();
        int left = params.leftMargin;
        dragBy(text.textView, 20, 10);
        // Like a sticker, the text moves through its left margin by the drag distance.
        assertEquals(left + 20, params.leftMargin);

        int width = text.getWidth();
        dragBy(text.zoomButton, 30, 0);
        // For text only growth is checked, not an exact width.
        assertTrue(((RelativeLayout.LayoutParams) text.getLayoutParams()).width > width);

        click(text.flipButton);
        assertEquals(180f, text.textView.getRotationY(), 0.01f);

        dragBy(text.rotateButton, 0, 40);
        assertNotEquals(0f, text.getRotation(), 0.5f);
        assertDiagonalZoomGrowsBothSides(text, text.zoomButton);

        // Two taps 50 ms apart on the centre of the text view must select it. Text typed into the
        // view afterwards must then reach the entity.
        Finger.doubleTap(text.textView, text.textView.getWidth() / 2f, text.textView.getHeight() / 2f);
        assertTrue(text.textView.isSelected());
        text.textView.setText("Hello");
        assertEquals("Hello", text.getTextArtEntity().text);
    }

    @Test
    public void longerTextShrinksToFitItsBoxDownToTheMinimum() throws Exception {
        TextArtView text = openTextTab();
        float size = text.textView.getTextSize();
        text.textView.setText("A much longer line of text");
        float smaller = text.textView.getTextSize();
        assertTrue(smaller + " < " + size, smaller < size);
        // Forty copies of the phrase overflow the box, so the size must stop at the 8 px floor. A
        // single letter afterwards must grow the size back above the earlier shrunk value.
        text.textView.setText(new String(new char[40]).replace("\0", "far more text than the box can hold "));
        assertEquals(8f, text.textView.getTextSize(), 0.01f);
        text.textView.setText("A");
        assertTrue(text.textView.getTextSize() > smaller);
    }
}
