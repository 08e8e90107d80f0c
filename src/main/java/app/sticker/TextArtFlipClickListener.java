/*
 * Flip-button handler that forwards each click to flipText, which mirrors the text and toggles the
 * entity's flipped flag.
 */
package app.sticker;

import android.view.View;

public class TextArtFlipClickListener implements View.OnClickListener {
    public final TextArtView textArt;

    public TextArtFlipClickListener(final TextArtView textArt) {
        this.textArt = textArt;
    }

    @Override
    public void onClick(View v) {
        this.textArt.flipText();
    }
}
