/*
 * A sticker view that can be moved, resized, rotated, flipped and recoloured, backed by a
 * ClipArtEntity record. The constructor inflates the sticker layout into this view, wires the
 * touch and click listeners to the image and buttons, and hides the buttons. setClipArtEntity must
 * be called before any method that uses the entity. It restores or derives the box, loads the
 * image from stored bytes or from its URI, and reapplies rotation and flip. Changes made through
 * this code to size, position, rotation, flip and colour are also written to the entity.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import black.orange.emoji.background.changer.corner.R;

import java.io.Serializable;

import app.clipart.ClipArtEntities;
import app.clipart.ColorConverter;
import app.storage.ImageStorage;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

@SuppressLint("ClickableViewAccessibility")
public class StickerView extends RelativeLayout implements Serializable {

    /**
     * Scratch fields with a different meaning per listener. Dragging stores the finger's offset
     * from the margins, resizing stores the raw press point, and rotating stores the press vector
     * from the centre.
     */
    public int downX = 0;
    public int downY = 0;
    /**
     * Sticker centre in parent coordinates, set on each rotate press.
     */
    public int centerX = 0;
    public int centerY = 0;
    /**
     * Box state captured by ResizeTouchListener at press time. Each move resizes from these
     * values.
     */
    public int startLeftMargin;
    public int startWidth;
    public int startHeight;
    public Context context;
    public ClipArtEntities.ClipArtEntity entity;
    public LayoutInflater inflater;
    /**
     * Set to this view in the constructor. The listeners move, resize and rotate the sticker
     * through it.
     */
    public RelativeLayout container;
    /**
     * Refreshed from getParent() by the drag and rotate listeners, so the parent must be a
     * RelativeLayout.
     */
    public RelativeLayout parentLayout;
    public ImageView image;
    public Button closeButton;
    public Button rotateButton;
    public Button zoomButton;
    public Button editButton;
    public Button outlineButton;
    public Button flipButton;
    public DisplayImageOptions displayOptions;
    public OnClipArtListener clipArtListener;
    public float startRotation;// Initial rotation of the view
    public ColorConverter colorConverter;
    /**
     * When true, drag, resize and rotate touches are consumed without effect, and the close button
     * does nothing. The colour and flip buttons still work.
     */
    public boolean frozen = false;

    public StickerView(final Context context, ColorConverter converter) {
        super(context);
        this.context = context;
        this.colorConverter = converter;
        container = this;

        // Unlike the shared sets in ImageOptions, these per-instance options show the loading
        // drawable while a request is pending.
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.considerExifParams(true);
        optionsBuilder.showImageOnLoading(b.b.h.b.a_2.c(context, R.drawable.ic_loading));
        optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
        displayOptions = optionsBuilder.build();

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated views become children of this view, so the
        // findViewById calls below search them.
        inflater.inflate(R.layout.clipart, this, true);

        image = (ImageView) this.findViewById(R.id.stikerimage);
        // The image tag starts at 0, and setColor replaces it with the tint colour int.
        image.setTag(0);

        closeButton = (Button) this.findViewById(R.id.close);
        rotateButton = (Button) this.findViewById(R.id.rotate);
        zoomButton = (Button) this.findViewById(R.id.zoom);
        editButton = (Button) this.findViewById(R.id.edit);
        flipButton = (Button) this.findViewById(R.id.flip);
        outlineButton = (Button) this.findViewById(R.id.outring);

        // Dragging is bound to the image, not to this view, so touches on the buttons reach their
        // own listeners.
        this.image.setOnTouchListener(new DragTouchListener(this, context));

        zoomButton.setOnTouchListener(new ResizeTouchListener(this));
        rotateButton.setOnTouchListener(new RotateTouchListener(this));
        closeButton.setOnClickListener(new DeleteClickListener(this));
        editButton.setOnClickListener(new ColorDialogClickListener(this, context));
        flipButton.setOnClickListener(new FlipClickListener(this));

        // Buttons start hidden. DragTouchListener shows them again on a press.
        hideButtons();

    }

    /**
     * Static accessor used by the listener classes. It returns null until setOnClipArtListner is
     * called.
     */
    public static OnClipArtListener getClipArtListener(StickerView sticker) {
        return sticker.clipArtListener;
    }

    public static void applyBitmap(StickerView sticker, Bitmap bitmap) {
        sticker.applyBitmapDelayed(bitmap);
    }

    /**
     * Applies the box to this view and stores the same object on the entity, which must already be
     * set.
     */
    private void setParams(RelativeLayout.LayoutParams params) {
        this.container.setLayoutParams(params);
        this.container.invalidate();

        entity.setLayoutParams(params);
    }

    public void showButtons() {
        closeButton.setVisibility(View.VISIBLE);
        rotateButton.setVisibility(View.VISIBLE);
        zoomButton.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.VISIBLE);
        flipButton.setVisibility(View.VISIBLE);
        outlineButton.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors only the image view, with a 180-degree Y rotation, so the buttons are not mirrored.
     * The entity flag toggles between 0 and 1, and any non-zero value counts as set and becomes 0.
     */
    public void flipImage() {
        if (image.getRotationY() == 180) {
            image.setRotationY(0);
        } else {
            image.setRotationY(180);
        }

        int flipped;
        if (this.entity.flipped == 0) {
            flipped = 1;
            this.entity.flipped = flipped;
        } else {
            flipped = 0;
            this.entity.flipped = flipped;
        }
    }

    public ClipArtEntities.ClipArtEntity getClipArtEntity() {
        return this.entity;
    }

    /**
     * Alpha in the range 0 to 1 is scaled to 0 to 255 and rounded, so 0.5 gives 128.
     */
    public int getImageOpacity() {
        return Math.round(image.getAlpha() * 255.0F);
    }

    public float getOpacity() {
        return image.getAlpha();
    }

    public void setClipArtEntity(final ClipArtEntities.ClipArtEntity entity) {
        this.entity = entity;

        // Stored parameters take priority. Otherwise the box is derived from the entity's x, y,
        // width and height.
        if (this.entity.getLayoutParams() != null) {
            setParams(entity.getLayoutParams());
        } else {
            Log.d("AddClipArt", "From height width");
            // Adds 12 dp of padding on every side. At density 2, a scaled 100x50 entity becomes a
            // 148x98 box placed 24 px up and to the left of its scaled position.
            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, getResources()
                    .getDisplayMetrics());
            float x = this.entity.x;
            float y = this.entity.y;
            float width = this.entity.width;
            float height = this.entity.height;

            // Position and size are converted with the converter's separate horizontal and
            // vertical scales.
            x = this.colorConverter.scaleHorizontal(x);
            y = this.colorConverter.scaleVertical(y);
            width = this.colorConverter.scaleHorizontal(width);
            height = this.colorConverter.scaleVertical(height);
            width = padding * 2 + width;
            height = padding * 2 + height;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.width = ((int) width);
            params.height = ((int) height);
            params.leftMargin = ((int) (x - padding));
            params.topMargin = ((int) (y - padding));
            params.rightMargin = (params.bottomMargin = (int) -padding);
            this.container.setLayoutParams(params);
            this.container.invalidate();

            // Stored so that a later call takes the first branch and restores the same box.
            this.entity.setLayoutParams(params);
        }

        Bitmap bitmap = null;

        // Stored bytes take priority over the URI. The image is loaded asynchronously only when
        // the bytes are absent or bytesToBitmap yields null, and ImageLoadListener then handles
        // the result.
        if (this.entity.imageData == null) {
            bitmap = null;
        } else
            bitmap = ImageStorage.getInstance(context).bytesToBitmap(this.entity.imageData);

        if (bitmap != null) {
            setScaleType(ImageView.ScaleType.FIT_XY);
            applyBitmapDelayed(bitmap);
        } else {
            ImageLoader.getInstance().loadImage(this.entity.imageUri, null, this.displayOptions,
                    new ImageLoadListener(this), null);
        }

        // rotate writes the angle back to the entity unchanged.
        rotate(this.entity.rotation);

        // flipImage toggles the flag, so a set flag is first toggled to 0 here. flipImage then
        // mirrors the image and sets the flag back to 1.
        int isFlipped = this.entity.flipped == 1 ? 1 : 0;
        if (isFlipped != 0) {
            int flipped;
            if (this.entity.flipped == 0) {
                flipped = 1;
                this.entity.flipped = flipped;
            } else {
                flipped = 0;
                this.entity.flipped = flipped;
            }

            flipImage();
        }
    }

    /**
     * Accepts strings that Color.parseColor understands, such as "#RRGGBB". An unparsable string
     * throws IllegalArgumentException.
     */
    public void setColor(String colorcode) {
        setColor(Color.parseColor(colorcode));
    }

    public void setFreeze(boolean freeze) {
        frozen = freeze;
    }

    /**
     * The bitmap is stored on the entity first, then the box is fitted after the delay.
     * performLongClick notifies any long-click listener of the change.
     */
    public void setImage(Bitmap bitmap) {
        this.entity.setBitmap(this.context, bitmap);
        applyBitmapDelayed(bitmap);
        container.performLongClick();
    }

    public void setOnClipArtListner(OnClipArtListener clipArtListener) {
        this.clipArtListener = clipArtListener;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }

    /**
     * Requires a drawable on the image and a set entity. The matrix turns each pixel into its grey
     * average (0.33 per channel) and adds the chosen colour's channels as offsets, keeping alpha.
     * A black pixel therefore takes exactly the chosen colour, and lighter pixels move toward
     * white.
     */
    public void setColor(int colorcode) {
        image.getDrawable().setColorFilter(null);
        image.getDrawable()
                .setColorFilter(
                        new ColorMatrixColorFilter(new float[]{
                                0.33F, 0.33F, 0.33F, 0, Color.red(colorcode), 0.33F,
                                0.33F, 0.33F, 0, Color.green(colorcode), 0.33F, 0.33F,
                                0.33F, 0, Color.blue(colorcode), 0, 0, 0, 1.0F, 0}));
        image.setTag(colorcode);
        container.performLongClick();
        entity.setColorCode(this.colorConverter.toColorCode(colorcode));
    }

    /**
     * new Handler() binds to the calling thread's looper. The caller must therefore have a looper,
     * usually the UI thread, and the runnable runs on that same thread.
     */
    public final void applyBitmapDelayed(Bitmap bitmap) {
        final Bitmap b = bitmap;
        // fits the layout to the bitmap after a 500 ms delay
        new Handler().postDelayed(new BitmapLayoutRunnable(this, b), 500);
    }

    public void hideButtons() {
        closeButton.setVisibility(View.INVISIBLE);
        rotateButton.setVisibility(View.INVISIBLE);
        zoomButton.setVisibility(View.INVISIBLE);
        editButton.setVisibility(View.INVISIBLE);
        flipButton.setVisibility(View.INVISIBLE);
        outlineButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Rotates the whole sticker, buttons included, around its pivot, which is the centre by
     * default. The angle is stored in the entity.
     */
    public void rotate(float degrees) {
        container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        container.setRotation(degrees);
        container.invalidate();

        entity.rotation = degrees;
    }

    /**
     * Callbacks that the listener classes cast to StickerEventListener. onEditClick runs before
     * the colour dialog opens, and removeSticker runs when the close button is pressed.
     */
    public interface OnClipArtListener {
        void onEditClick(String text, View view);

        void removeSticker(View view);
    }
}
