package app.clipart;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.RelativeLayout;

import app.storage.ImageStorage;

/**
 * The saved state of the stickers and texts placed on a picture. Positions and sizes are in dp;
 * ColorConverter turns them into pixels.
 */
public class ClipArtEntities {

    /**
     * A new text in the given font: visible white text on no background, fully opaque.
     */
    public static TextArtEntity createTextEntity(String fontName) {
        TextArtEntity entity = new TextArtEntity();
        entity.fontName = fontName;
        return entity;
    }

    public static class ClipArtEntity {
        /**
         * A new sticker defaults to 40 by 40 dp from the top-left and 80 by 80 dp in size,
         * unrotated and at scale 1.
         */
        public float x = 40.0F, y = 40.0F, width = 80.0F, height = 80.0F, rotation, scaleX = 1.0F, scaleY = 1.0F;
        /**
         * Both start at 0.
         */
        public int flipped, type;
        public String imageUri, colorCode;
        public byte[] imageData;
        public Object tag;
        public boolean placeholder;
        public RelativeLayout.LayoutParams layoutParams;

        public RelativeLayout.LayoutParams getLayoutParams() {
            return layoutParams;
        }

        public void setLayoutParams(RelativeLayout.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
        }

        /**
         * Keeps the picture as PNG bytes, so the sticker can be restored without its source.
         */
        public void setBitmap(Context context, Bitmap bitmap) {
            // The entity holds only the converted bytes, not the bitmap, and each call replaces
            // them.
            imageData = ImageStorage.getInstance(context).bitmapToBytes(bitmap);
        }

        public void setColor(int color) {
            // The colour is stored only as its code, e.g. 0xFF000000 gives "#FF000000".
            setColorCode(ColorConverter.toColorCode(color));
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public void setPlaceholder(boolean placeholder) {
            this.placeholder = placeholder;
        }
    }

    public static class TextArtEntity extends ClipArtEntity {
        /**
         * Where TextArtView reads the saved layout params: the entity itself.
         */
        public final ClipArtEntity layout = this;
        public float left = 20.0F, top = 40.0F, backgroundOpacity, topCrop, leftCrop, rightCrop;
        public String text = "Text", textColor = "#FFFFFFFF", fontName, background = "", style, fontResource,
                alphaValue, cropColor = "";
        /**
         * Opacity on a 0..80 scale, 80 being opaque.
         */
        public int alpha = 80, shadow, gravity = Gravity.CENTER;

        public TextArtEntity() {
            // The constructor runs after the superclass defaults, so a text box starts at 160 by
            // 60 dp instead of 80 by 80.
            width = 160.0F;
            height = 60.0F;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }
    }
}
