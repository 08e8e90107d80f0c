package app.sticker;

import android.view.View;

/**
 * Passes the click straight to flipText, which mirrors the text and toggles the stored flag.
 */
public class FlipClickListener2 implements View.OnClickListener {
    public final TextArtView textArt;

    public FlipClickListener2(final TextArtView textArt) {
        this.textArt = textArt;
    }

    @Override
    public void onClick(View v) {
        this.textArt.flipText();
    }
}
