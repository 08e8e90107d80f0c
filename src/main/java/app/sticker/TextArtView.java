/*
 * Sticker view that holds an auto-resizing text field with close, rotate, zoom, flip and ring
 * controls, and mirrors each visual change into a TextArtEntity. The constructor inflates the
 * layout and attaches one listener per control. Those listeners share the public touch fields as
 * scratch state between touch-down and move. setTextArtEntity must run before setText,
 * setTextRotation, flipText or setTextAlpha, which write into the entity without a null check.
 */
package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.clipart.ClipArtEntities.TextArtEntity;
import app.clipart.ColorConverter;

import black.orange.emoji.background.changer.corner.R;
import black.orange.emoji.background.changer.corner.customview.AutoResizeTextView;

import java.io.Serializable;

public class TextArtView extends RelativeLayout implements Serializable {
    public LayoutInflater inflater;
    public int width;
    public int height;
    /**
     * Cached parent; it is null right after construction because a new view is not yet attached,
     * so the listeners re-read getParent() on touch-down.
     */
    public RelativeLayout parentLayout;
    /**
     * Points at this view itself, so moving, rotating or resizing it carries the controls along
     * with the text.
     */
    public RelativeLayout contentLayout = this;
    public ImageView backgroundView;
    public AutoResizeTextView textView;

    public Button closeButton;
    public Button rotateButton;
    public Button zoomButton;
    public Button outerRing;
    /**
     * Shared touch scratch: drag stores the raw touch minus the margins, rotate stores the start
     * vector from the center, and zoom stores the raw down point. Each listener resets these on
     * its own ACTION_DOWN.
     */
    public int downX = 0;
    public int downY = 0;
    public int centerX = 0;
    public int centerY = 0;

    public ColorConverter colorConverter;
    public TextArtEntity textArtEntity;
    public Activity activity;
    /**
     * Display width and height in pixels at construction; zoom bounds both dimensions by the width
     * entry.
     */
    public int[] screenSize;
    public float startRotation;
    public float originalLeftMargin;
    public float originalTopMargin;

    public Button flipButton;


    public TextArtView(Activity activity, ColorConverter colorConverter) {
        super(activity);
        this.activity = activity;
        this.colorConverter = colorConverter;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenSize = new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.textart, this, true);
        parentLayout = (RelativeLayout) getParent();
        textView = (AutoResizeTextView) findViewById(R.id.textviewart);
        textView.addTextChangedListener(new TextArtTextWatcher(this));
        textView.setText(activity.getString(R.string.txt_double_tap_to_edit));
        textView.setGravity(Gravity.CENTER);
        textView.setEnableSizeCache(true);
        textView.setTextSize(400.0f);
        textView.setMinTextSize(8.0f);
        closeButton = (Button) findViewById(R.id.close);
        rotateButton = (Button) findViewById(R.id.rotate);
        zoomButton = (Button) findViewById(R.id.zoom);
        flipButton = (Button)findViewById(R.id.flip);
        outerRing = (Button) findViewById(R.id.outring);
        backgroundView = (ImageView) findViewById(R.id.ivtextbackground);
        textView.setOnCreateContextMenuListener(new TextContextMenuListener(this));
        // Dragging is attached to the text view, not the container, so a touch on the text moves
        // the whole sticker.
        textView.setOnTouchListener(new TextArtDragTouchListener(this, activity));
        zoomButton.setOnTouchListener(new ZoomTouchListener(this));
        rotateButton.setOnTouchListener(new TextArtRotateTouchListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        this.flipButton.setOnClickListener(new TextArtFlipClickListener(this));
    }

    public static void clearSelection(final TextArtView textArt) {

    }

    public void setOnTextArtListener(TextArtListener textArtListener) {

    }

    /**
     * Applies the params to the view and records the same object in the entity, keeping the two in
     * step.
     */
    private void setParams(RelativeLayout.LayoutParams layoutParams) {
        contentLayout.setLayoutParams(layoutParams);
        contentLayout.invalidate();
        textArtEntity.setLayoutParams(layoutParams);
    }

    /**
     * style is a Typeface style constant applied to the current typeface, after which the text is
     * refitted.
     */
    private void setStyle(int style) {
        textView.setTypeface(textView.getTypeface(), style);
        textView.resizeText();
        textView.invalidate();
    }

    /**
     * Reverses the double-tap edit mode: hides all five controls and clears selected, focus and
     * cursor, which lets the drag listener move the sticker again.
     */
    public void hideControls() {
        closeButton.setVisibility(View.INVISIBLE);
        rotateButton.setVisibility(View.INVISIBLE);
        zoomButton.setVisibility(View.INVISIBLE);
        outerRing.setVisibility(View.INVISIBLE);
        flipButton.setVisibility(View.INVISIBLE);
        textView.setCursorVisible(false);
        textView.setSelected(false);
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
        textView.setClickable(false);
    }

    /**
     * Mirrors only the text view, with rotationY toggling between 0 and 180, and toggles the
     * entity flag; any nonzero flag becomes 0, so two calls restore a 0/1 state.
     */
    public void flipText() {
        if (textView.getRotationY() == 180.0f) {
            textView.setRotationY(0.0f);
        } else {
            textView.setRotationY(180.0f);
        }
        if (textArtEntity.flipped == 0) {
            textArtEntity.flipped = 1;
        } else {
            textArtEntity.flipped = 0;
        }
    }

    /**
     * Reports the text view's alpha, not the container's, so callers see what setTextAlpha set.
     */
    @Override
    public float getAlpha() {
        return textView.getAlpha();
    }

    public TextPaint getPaint() {
        return textView.getPaint();
    }


    /**
     * Uses the same integer scale as setTextAlpha(int): a view alpha of 0.5 reads as 40.
     */
    public int getTextAlpha() {
        return Math.round(textView.getAlpha() * 80.0f);
    }

    public TextArtEntity getTextArtEntity() {
        return textArtEntity;
    }

    public int getTextGravity() {
        return textView.getGravity();
    }

    public void setBackgroundAlpha(int i) {
        backgroundView.setAlpha(i / 80.0f);
    }

    /**
     * fontName is recorded only after the asset loads, because createFromAsset throws on a missing
     * file and the entity then stays unchanged.
     */
    public void setFontFromAssets(String fontName) {
        Typeface customFont = Typeface.createFromAsset(activity.getAssets(), "Font/" + fontName);
        setFont(customFont);
        textArtEntity.fontName = fontName;
    }

    private void setFont(Typeface typeface) {
        this.textView.setTypeface(typeface);
        this.textView.resizeText();
    }

    public void setText(String text) {
        this.textView.setText(text);
        this.textArtEntity.text = text;
    }

    /**
     * The entity keeps the integer form, so setTextAlpha(40) sets 0.5 and stores 40 again.
     */
    public void setTextAlpha(float alpha) {
        textView.setAlpha(alpha);
        textArtEntity.alpha = Math.round(80.0f * alpha);
    }

    public void setTextAlpha(int alpha) {
        setTextAlpha(alpha / 80.0f);
    }

    /**
     * Binds an entity and replays its stored state onto the view: layout, rotation, text, color,
     * font, alpha, style and flip.
     */
    public void setTextArtEntity(TextArtEntity textArtEntity) {
        this.textArtEntity = textArtEntity;
        // Layout params already on the entity's layout are reused as they are; otherwise they are
        // rebuilt from the stored, scaled geometry.
        if ((textArtEntity.layout != null ? textArtEntity.layout.getLayoutParams() : null) != null) {
            setParams(textArtEntity.layout != null ? textArtEntity.layout.getLayoutParams() : null);
        } else {
            // A 12dp inset pads the text: the box grows by the inset on each side and shifts
            // up-left by it. For example, with a 24 px inset, a scaled left of 100 and width of
            // 300 become margin 76 and width 348.
            float leftMarginBase = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            float leftMarginOriginal = textArtEntity.left;
            float topMarginOriginal = textArtEntity.top;
            float widthOriginal = textArtEntity.width;
            float heightOriginal = textArtEntity.height;
            float leftMargin = this.colorConverter.scaleHorizontal(leftMarginOriginal);
            float topMargin = this.colorConverter.scaleVertical(topMarginOriginal);
            float width = this.colorConverter.scaleHorizontal(widthOriginal)+(leftMarginBase * 2.0f);
            float height = this.colorConverter.scaleVertical(heightOriginal)+(leftMarginBase * 2.0f);
            Log.e("Final Width:", "Final Width:" + width);
            Log.e("Final Height:", "Final Height:" + height);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.width = (int) width;
            params.height = (int) height;
            params.leftMargin = (int) (leftMargin - leftMarginBase);
            params.topMargin = (int) (topMargin - leftMarginBase);
            params.bottomMargin = (int) -leftMarginBase;
            params.rightMargin = (int) -leftMarginBase;
            contentLayout.setLayoutParams(params);
            contentLayout.invalidate();
            this.textArtEntity.setLayoutParams(params);
        }
        setTextRotation(textArtEntity.rotation);
        setText(textArtEntity.text);
        // textColor is a color string; a null value leaves the current color in place.
        setTextColor(textArtEntity.textColor);
        String fontColor = textArtEntity.fontName;
        // A failed font load is caught and printed, leaving the current typeface.
        if (fontColor != null && !fontColor.isEmpty()) {
            try {
                setFontFromAssets(fontColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String resource = textArtEntity.background;
        float param = textArtEntity.backgroundOpacity;
        if (!resource.equals("")) {
        }
        setTextAlpha(textArtEntity.alpha);
        String style = textArtEntity.style;
        if (style != null && !style.isEmpty()) {
            // The index values match Typeface NORMAL, BOLD, ITALIC and BOLD_ITALIC; an
            // unrecognized name maps to 0, normal.
            int styleIndex = 0;
            if (style.equalsIgnoreCase("bold")) {
                styleIndex = 1;
            } else if (style.equalsIgnoreCase("italic")) {
                styleIndex = 2;
            } else if (style.equalsIgnoreCase("bold_italic")) {
                styleIndex = 3;
            }
            setStyle(styleIndex);
        }
        String fontResource = textArtEntity.fontResource;
        String alpha = textArtEntity.alphaValue;
        int shadow = textArtEntity.shadow;
        boolean flip = textArtEntity.flipped == 1;
        if (flip) {
            // flipText() toggles the flag again, so toggle it first to keep the stored state
            if (textArtEntity.flipped == 0) {
                textArtEntity.flipped = 1;
            } else {
                textArtEntity.flipped = 0;
            }
            flipText();
        }
        float topCrop = textArtEntity.topCrop;
        float leftCrop = textArtEntity.leftCrop;
        float rightCrop = textArtEntity.rightCrop;
        String cropColor = textArtEntity.cropColor;
        if (topCrop != 0.0f && leftCrop != 0.0f && rightCrop != 0.0f && !cropColor.isEmpty()) {
            Color.parseColor(cropColor);
        }
    }

    public void setTextBackground(int color) {
        backgroundView.setBackgroundColor(color);
    }

    /**
     * Does nothing without a converter; otherwise it stores the converter's color code for the int
     * color and prints any exception instead of throwing it.
     */
    public void setTextColor(int i) {
        if (this.colorConverter != null) {
            try {
                this.textView.setTextColor(i);
                this.textArtEntity.textColor = this.colorConverter.toColorCode(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTextColor(String str) {
        if (str != null) {
            setTextColor(Color.parseColor(str));
        }
    }

    public void setTextGrevity(int gravity) {
        this.textView.setGravity(gravity);
        this.textArtEntity.setGravity(gravity);
    }

    /**
     * Rotates the whole sticker, controls included, and stores the angle in degrees in the entity;
     * the rotate listener passes values already reduced modulo 360.
     */
    public void setTextRotation(float f) {
        this.contentLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.contentLayout.setRotation(f);
        this.contentLayout.invalidate();
        this.textArtEntity.rotation = f;
    }

    public interface TextArtListener {
    }
}
