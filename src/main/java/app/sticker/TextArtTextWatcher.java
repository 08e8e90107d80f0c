package app.sticker;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the text entity's text in step with edits made in the text view.
 */
public class TextArtTextWatcher implements TextWatcher {
    public final TextArtView textArt;

    public TextArtTextWatcher(TextArtView textArt) {
        this.textArt = textArt;
    }

    /**
     * Only the final text is needed, so the other two callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The view sets its first text before any entity is attached.
        if (textArt.textArtEntity != null) {
            // The whole text is replaced on each edit, so the entity holds the view's full current
            // text.
            textArt.textArtEntity.text = s.toString();
        }
    }
}
