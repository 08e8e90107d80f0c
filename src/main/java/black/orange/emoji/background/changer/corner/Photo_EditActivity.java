/*
 * Runs the photo editor screen: onCreate binds views, attaches listener classes, copies
 * croppedBitmap into the static sourceBitmap and starts LoadAssetsTask to fill name arrays and
 * adapters from asset folders. ApplyEffectTask reads lightIndex, overlayIndex and filterIndex,
 * loads those assets and a JSON filter config, composes them into filteredBitmap and, when
 * doneFlag is set, passes that through applyEraser. editState is 0 with no bottom panel open, 1
 * with one open and 2 with a tool panel faded in above it, and onBackPressed steps back one level.
 * SaveImageTask captures resizeLayout to storage.
 */
package black.orange.emoji.background.changer.corner;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.icu.util.Calendar;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertController;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.i.a.l;

import com.amnix.skinsmoothness.AmniXSkinSmooth;
import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdView;
import com.warkiz.widget.IndicatorSeekBar;

import app.editor.listeners.BackClickListener;
import app.editor.listeners.BaseEditorActivity;
import app.editor.listeners.DefaultTouchListener;
import app.editor.listeners.OpacitySeekListener;
import app.clipart.ClipArtEntities;
import app.clipart.ColorConverter;
import app.editor.listeners.BlurSeekListener;
import app.editor.listeners.EditTouchListener2;
import app.editor.listeners.EditTouchListener;
import app.editor.listeners.EditorBackClickListener;
import app.editor.listeners.EditorDoneClickListener;
import app.editor.listeners.EditorHelper;
import app.editor.listeners.EditorTouchListener;
import app.editor.listeners.EmojiItemClickListener;
import app.editor.listeners.EmoticonItemClickListener;
import app.editor.listeners.EmptyRunnable;
import app.editor.listeners.EraserView;
import app.editor.listeners.EraserWidthSeekListener;
import app.editor.listeners.FilterItemClickListener;
import app.editor.listeners.FinishDialogListener;
import app.editor.listeners.FontItemClickListener;
import app.editor.listeners.HideToolsTouchListener2;
import app.editor.listeners.HideToolsTouchListener;
import app.editor.listeners.ImageFitRunnable;
import app.editor.listeners.ImageItemClickListener;
import app.editor.listeners.LightItemClickListener;
import app.editor.listeners.LightSeekListener;
import app.editor.listeners.ModeClickListener;
import app.editor.listeners.NoOpClickListener2;
import app.editor.listeners.NoOpClickListener;
import app.editor.listeners.NoopDialogListener;
import app.editor.listeners.OverlayItemClickListener;
import app.editor.listeners.OverlaySeekListener;
import app.editor.listeners.PhotoLayoutRunnable;
import app.editor.listeners.ProcessImageTask;
import app.editor.listeners.ResetFlagRunnable4;
import app.editor.listeners.ShareListener;
import app.editor.listeners.SmoothSeekListener;
import app.editor.listeners.StickerEventListener;
import app.editor.listeners.StickerItemClickListener;
import app.editor.listeners.TextArtClickListener;
import app.editor.listeners.TextBackgroundPicker;
import app.editor.listeners.TextColorPicker;
import app.editor.listeners.ToastRunnable;
import app.editor.listeners.ToolbarClickListener;
import app.editor.listeners.ViewFrontClickListener;
import app.editor.model.filter.BeautyFilter;
import app.editor.model.filter.FilterConfigLoader;
import app.ui.base.ContentMarker;
import app.ui.adapters.CircleStickerAdapter;
import app.ui.adapters.CircleStickerGridAdapter;
import app.ui.adapters.FontAdapter;
import app.ui.adapters.FrameAdapter;
import app.ui.adapters.FxAdapter;
import app.ui.adapters.OverlayAdapter;
import app.ui.adapters.StickerListAdapter;
import app.ui.adapters.TextureAdapter;
import app.sticker.StickerView;
import app.sticker.TextArtView;

import e.f.b.a.a.h_2;

import g.a.a.a.a.A;
import g.a.a.a.a.B;
import g.a.a.a.a.C;
import g.a.a.a.a.j;
import g.a.a.a.a.k;
import g.a.a.a.a.u;
import g.a.a.a.a.v;
import g.a.a.a.a.x;
import g.a.a.a.a.y;
import g.a.a.a.a.z;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class Photo_EditActivity extends BaseEditorActivity implements ContentMarker {
    /**
     * Static, so the layout found by the latest onCreate is shared by every instance and can be
     * reached without one.
     */
    public static LinearLayout emojiToolsLayout;
    /**
     * The image every effect starts from, set from croppedBitmap in onCreate. Being static, it
     * outlives the activity: if a later instance gets a null croppedBitmap, this still holds the
     * image an earlier instance left in it.
     */
    public static Bitmap sourceBitmap;
    /**
     * Both paints are rebuilt in each onCreate, with alpha 190 for this one and 120 for
     * lowAlphaPaint, out of 255.
     */
    public static Paint highAlphaPaint;
    public static Paint lowAlphaPaint;

    /**
     * Debounce flag for ToolClickListener: an accepted click sets it and posts ResetFlagRunnable4
     * to run 1000 ms later, and clicks arriving while it is true only recompute scaleX and scaleY.
     */
    public boolean isAnimating;
    public boolean seekFromUser;

    /**
     * emojiEraserLayoutRef, emojiOpacityLayoutRef and emojiBlurLayoutRef are the clickable emoji
     * tool buttons; emojiEraserLayout, emojiOpacityLayout and emojiBlurLayout are different views
     * found by other ids.
     */
    public RelativeLayout mainLayout, emojiLayout, emojiEraserLayout, emojiOpacityLayout, emojiBlurLayout, textLayout,
            textureLayout, resizeLayout, overlaysLayout, stickerLayer, instagramLayout, stickersLayout, emojiPanel,
            emojiEraserLayoutRef, emojiOpacityLayoutRef, emojiBlurLayoutRef, fxLayout;

    /**
     * Each seek bar gets its own listener class in onCreate: smooth, light opacity, overlay, and
     * the emoji eraser width, opacity and blur.
     */
    public IndicatorSeekBar smoothSeekBar, opacitySeekBar, overlaySeekBar, emojiEraserSeekBar, emojiOpacitySeekBar,
            emojiBlurSeekBar;

    public View lastAnimatedView, currentTabView, activePanel, bottomPanel;

    public LinearLayout bottomLayout, opacitySeekLayout, overlaySeekLayout, stickersPanel, emoticonLayout,
            fxPanelLayout, overlayLayout, lightLayout, textPanelLayout, ovalXsLayout, ovalSmallLayout,
            ovalMediumLayout, ovalLargeLayout, ovalResetLayout, addTextLayout, textBgColorButton, textAlignButton,
            textColorButton, ratioOriginalButton, ratioInstaButton, ratioRectangleButton, alignRightLayout,
            ratioLayout, alignLeftLayout, alignCenterLayout, alignmentLayout, filterSeekLayout, textBgColorLayout,
            textColorLayout;

    public TextureAdapter lightAdapter;
    public OverlayAdapter overlayAdapter;

    /**
     * Item clicks on these lists go to separate listener classes set in onCreate; their adapters
     * are attached only in LoadAssetsTask.onPostExecute, so the lists are empty until that runs.
     */
    public HorizontalListView stickerCategoryList, emojiCategoryList, emoticonList, fxList, fontList, lightList,
            overlayList;

    public GridView stickerGrid;
    public StickerListAdapter stickerGridAdapter;
    public CircleStickerGridAdapter stickerCategoryAdapter;
    public TextArtView currentTextView;
    public CircleStickerAdapter emojiCategoryAdapter;
    public FrameAdapter emoticonAdapter;
    public FxAdapter fxAdapter;
    public FontAdapter fontAdapter;

    /**
     * File names of asset folders, listed by LoadAssetsTask.doInBackground; they stay null until
     * it has run.
     */
    public String[] emojiSet1, emojiSet2, emoticonNames, fxNames, fontNames, stickerCategories, emojiNames,
            lightNames, overlayNames, filterConfigNames, stickerSet1, stickerSet2, stickerSet3, stickerSet4,
            stickerSet5, stickerSet6, stickerSet7, stickerSet8, stickerSet9;

    /**
     * touchX and touchY are in gesture view pixels and are divided by scaleX and scaleY in
     * applyEraser. lastViewId is the counter behind every sticker and text view id, selectedTextId
     * is -1 when no text is selected, and an index of 0 in lightIndex, overlayIndex or filterIndex
     * makes ApplyEffectTask skip that layer.
     */
    public int touchX, touchY, lastViewId, editState, selectedTextId, screenHeight, screenWidth, lightIndex,
            lightLevel, overlayIndex, overlayAlphaLevel, filterIndex;

    public TextView addTextLabel, ovalXsLabel, ovalSmallLabel, ovalMediumLabel, ovalLargeLabel, ovalResetLabel,
            textColorLabel, textBgColorLabel, textAlignLabel, titleLabel;

    public ImageView backgroundButtonImage, backButtonImage, closeButtonImage, doneButtonImage, addTextIcon,
            ovalXsIcon, ovalSmallIcon, ovalMediumIcon, ovalLargeIcon, ovalResetIcon, textColorIcon, textBgColorIcon,
            textAlignIcon, gestureViewImage, emoticonImage, gestureViewOriginalImage, gestureOverlayImage;

    public ProgressDialog progressDialog;

    /**
     * eraserBitmap is the pipeline output with a transparent circle cut out, maskBitmap is the
     * base image with eraserBitmap drawn over it, blurredBitmap holds the square crop preview, and
     * croppedBitmap2, when not null, replaces the base image in composeFilteredBitmap.
     */
    public Bitmap backgroundBitmap, blurredBitmap, pendingBitmap, eraserBitmap, maskBitmap, croppedBitmap2;
    /**
     * The light layer.
     */
    public Bitmap lightBitmap;
    /**
     * The overlay drawn on top of the filtered image.
     */
    public Bitmap overlayLayerBitmap;
    /**
     * displayBitmap starts equal to sourceBitmap and sets the output size in
     * composeFilteredBitmap. overlayLayerImage is the chosen overlay asset scaled to the source
     * size and faded by overlayAlphaLevel. filteredBitmap is the last result of ApplyEffectTask,
     * and applyEraser and the ratio buttons prefer it to sourceBitmap.
     */
    public Bitmap displayBitmap, overlayLayerImage, filteredBitmap;

    /**
     * The filter chain loaded from the selected filter config.
     */
    public v filterChain;
    /**
     * Holds the last object that applyContrastLevel, applyFilterLevel or composeFilteredBitmap
     * built and handed to imageUtils; each of them overwrites it.
     */
    public u activeFilter;

    /**
     * Created in onCreate and given R.string.Intrestial and a ShareListener;
     * SaveImageTask.onPostExecute tests interstitialAd.a() to decide whether to open
     * Share_Activity itself.
     */
    public h_2 interstitialAd;
    /**
     * Set by saveBitmapToFile to the file just written; SaveImageTask.onPostExecute reads its path
     * for Share_Activity, so it is only meaningful after a successful save.
     */
    public File savedFile;
    public Toast customToast;
    /**
     * Handed to every StickerView and TextArtView this activity creates.
     */
    public ColorConverter clipArtRenderer;
    public EditorHelper editorHelper;
    /**
     * The eraser view that shows the chosen emoticon.
     */
    public EraserView eraserView;
    public Bitmap overlayBitmap, editBitmap;
    public int selectedId, lastEffectType;
    public View selectedItem;

    /**
     * doneFlag is set once an oval size is picked or applyEraser has run, and makes
     * ApplyEffectTask cut the eraser circle again into each new result and show maskBitmap; the
     * oval reset button clears both flags.
     */
    public Boolean doneFlag, pendingFlag;

    /**
     * Gesture view size divided by sourceBitmap size, recomputed at the start of each
     * ToolClickListener click. Example: a 1080 px wide view showing a 2160 px wide bitmap gives
     * scaleX 0.5, so a touch at x 540 maps to bitmap x 1080.
     */
    public float scaleX, scaleY;
    /**
     * One of "original", "insta" or "rect", set by the ratio buttons; showCanvasBitmap sends
     * images to gestureOverlayImage only in "rect" mode.
     */
    public String ratioMode;
    public OverlayAdapter overlaysAdapterUnused;
    /**
     * Radius in bitmap pixels of the circle applyEraser clears. It starts at 100, the oval buttons
     * set 100, 180, 260 or 340 divided by scaleX, and the reset button sets 0.
     */
    public float eraserRadius;
    public int[] viewSize;
    /**
     * Stays null when creating the shared instance in onCreate throws UnsatisfiedLinkError.
     */
    public AmniXSkinSmooth skinSmoother;
    /**
     * Strength stored by applyEffectStrength just before ProcessImageTask starts; 1.0 until then.
     */
    public float effectStrength;
    /**
     * Built in the constructor: ratioClickListener serves the ratio, text, alignment and oval
     * buttons, menuClickListener the bottom menu tabs and emojiToolClickListener the three emoji
     * tool buttons.
     */
    public View.OnClickListener ratioClickListener, menuClickListener, emojiToolClickListener;

    public Photo_EditActivity() {
        // Defaults are no eraser pending, a 100 px radius, the original ratio and full effect
        // strength. The listeners are created here so they exist before onCreate attaches them to
        // views.
        doneFlag = pendingFlag = false;
        eraserRadius = 100F;
        ratioMode = "original";
        viewSize = new int[2];
        effectStrength = 1.0F;
        ratioClickListener = new ToolClickListener();
        touchY = 0;
        menuClickListener = new ToolbarClickListener(this);
        emojiToolClickListener = new ModeClickListener(this);
    }

    /**
     * Gets pending flag.
     */
    public static Boolean getPendingFlag(Photo_EditActivity editor) {
        return editor.pendingFlag;
    }

    /**
     * Gets cropped bitmap.
     */
    public static Bitmap getCroppedBitmap(Photo_EditActivity editor) {
        return editor.croppedBitmap2;
    }

    /**
     * Blurs the current image and clears a circle around the touch point, then shows the result over the image.
     */
    public static void applyEraser(Photo_EditActivity editor) {
        // Input is filteredBitmap when effects have been applied, else sourceBitmap, so the circle
        // is cut from what the user currently sees.
        g.a.a.a.a.a_2 imageUtils = new g.a.a.a.a.a_2(editor.activity);
        if (editor.filteredBitmap == null) {
            imageUtils.b(sourceBitmap);
        } else {
            imageUtils.b(editor.filteredBitmap);
        }
        // The same e_2 object is stored in imageUtils.b and passed to imageUtils.d before the two
        // imageUtils.b() calls; createSquareCrop and LoadAssetsTask follow this same sequence with
        // other objects.
        imageUtils.b = new g.a.a.a.a.e_2(1.3F);
        imageUtils.d.a(imageUtils.b);
        imageUtils.b();
        imageUtils.b();
        Bitmap inputBitmap = imageUtils.a();
        Bitmap eraserBitmap;
        // A fresh ARGB_4444 bitmap the size of the pipeline output; it needs an alpha channel so
        // the cleared circle stays transparent.
        eraserBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(eraserBitmap);
        Paint backgroundImagePaint = new Paint();
        backgroundImagePaint.setAlpha(255);
        Paint paint = new Paint();
        // Under PorterDuff.Mode.CLEAR the paint colour has no effect: every pixel the circle
        // covers becomes fully transparent.
        paint.setColor(editor.getResources().getColor(android.R.color.transparent));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The pipeline output is drawn first, so the circle drawn next punches a hole through it.
        canvas.drawBitmap(inputBitmap, 0, 0, backgroundImagePaint);
        // The circle centre divides the view-space touch point by scaleX/scaleY to reach bitmap
        // pixels; scaleX and scaleY are set by ToolClickListener, so before any tool click they
        // are 0 and the division gives infinity.
        canvas.drawCircle(editor.touchX / editor.scaleX, editor.touchY / editor.scaleY, editor.eraserRadius, paint);
        // Example: with touchX 300, touchY 400 and scaleX = scaleY = 0.5 the circle is centred at
        // bitmap pixel (600, 800) with radius eraserRadius.
        Log.i("touch coordinates", "touch x" + editor.touchX);
        Log.i("touch coordinates", "touch y" + editor.touchY);
        Log.i("gesture coordinates", "max x" + sourceBitmap.getWidth());
        Log.i("gesture coordinates", "max y" + sourceBitmap.getHeight());
        Log.i("screen_width", "screen resolution width" + editor.screenWidth);
        Log.i("screen_height", "screen resolution height" + editor.screenHeight);
        editor.eraserBitmap = eraserBitmap;
        // maskBitmap is sized from sourceBitmap and every layer is drawn at the origin unscaled,
        // so filteredBitmap and eraserBitmap must match the source size to line up.
        editor.maskBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas maskCanvas = new Canvas(editor.maskBitmap);
        if (editor.filteredBitmap != null) {
            maskCanvas.drawBitmap(editor.filteredBitmap, 0, 0, null);
        } else {
            maskCanvas.drawBitmap(sourceBitmap, 0, 0, null);
        }
        // eraserBitmap covers the base everywhere except the cleared circle, where the base image
        // below shows through unprocessed.
        maskCanvas.drawBitmap(editor.eraserBitmap, 0, 0, null);
        editor.showCanvasBitmap(editor.maskBitmap, true);
        // Keeps the eraser active so ApplyEffectTask reapplies it after later effect changes.
        editor.doneFlag = true;
    }

    /**
     * Gets skin smoother.
     */
    public static AmniXSkinSmooth getSkinSmoother(Photo_EditActivity editor) {
        return editor.skinSmoother;
    }

    /**
     * Resets the text tool icons.
     */
    public static void refreshToolIcons(Photo_EditActivity editor) {
        editor.resetToolIconColors();
    }

    /**
     * Gets done flag.
     */
    public static Boolean getDoneFlag(Photo_EditActivity editor) {
        return editor.doneFlag;
    }

    /**
     * Tints all oval tool icons and labels gray.
     */
    public static void tintInactiveIcons(Photo_EditActivity editor) {
        // Every oval button is greyed here; the ToolClickListener oval cases then recolour the
        // chosen one with colorTheme, so only one looks selected.
        editor.ovalXsIcon.setColorFilter(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
        editor.ovalSmallIcon.setColorFilter(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
        editor.ovalMediumIcon.setColorFilter(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
        editor.ovalLargeIcon.setColorFilter(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
        editor.ovalResetIcon.setColorFilter(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
        editor.ovalXsLabel.setTextColor(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
        editor.ovalSmallLabel.setTextColor(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
        editor.ovalMediumLabel.setTextColor(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
        editor.ovalLargeLabel.setTextColor(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
        editor.ovalResetLabel.setTextColor(b.b.h.b.a_2.a(editor.activity, R.color.colorlightGray));
    }

    /**
     * Gets source bitmap.
     */
    public static Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    /**
     * Shows the panel with a fade-in animation.
     */
    public void alphaAnimation(View panelView) {
        if (panelView != null) {
            // Made visible before the animation starts so the fade from alpha 0 to 1 over 500 ms
            // can be seen.
            panelView.setVisibility(View.VISIBLE);
            AnimationSet as = new AnimationSet(true);
            AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
            alpha.setDuration(500);
            as.addAnimation(alpha);
            panelView.startAnimation(as);
            // Recorded so onBackPressed and switchBottomPanel know which panel to close, and
            // editState 2 makes the next back press close it.
            lastAnimatedView = panelView;
            editState = 2;
        }
    }

    /**
     * Hides the panel with a fade-out animation.
     */
    public void alphaAnimationReverse(View panelView) {
        if (panelView != null) {
            AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
            alpha.setDuration(500);
            panelView.startAnimation(alpha);
            // GONE is set right after the 500 ms fade starts; editState drops to 1 and activePanel
            // is cleared so the same tool can be opened again.
            panelView.setVisibility(View.GONE);
            editState = 1;
            activePanel = null;
        }
    }

    /**
     * Unselects every sticker and text view.
     */
    public void deselectAllStickers() {
        // Also hides the sticker grid. With selectedTextId at -1 the text colour, background and
        // alignment buttons show a toast until a text is selected again.
        stickerGrid.setVisibility(View.GONE);
        selectedTextId = -1;
        int childCount = stickerLayer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = stickerLayer.getChildAt(i);
            // Child views of any other type in stickerLayer are left as they are.
            if (childAt instanceof StickerView) {
                ((StickerView) childAt).hideButtons();
            } else if (childAt instanceof TextArtView) {
                ((TextArtView) childAt).hideControls();
            }
        }
    }

    /**
     * Returns the tool panel that is currently visible, or null.
     */
    public View getVisibleToolPanel() {
        // Checks run in this fixed order and the first visible panel wins; ToolClickListener
        // passes the result to alphaAnimationReverse, which ignores null.
        if (fontList.getVisibility() == View.VISIBLE) {
            return fontList;
        }
        if (textColorLayout.getVisibility() == View.VISIBLE) {
            return textColorLayout;
        }
        if (alignmentLayout.getVisibility() == View.VISIBLE) {
            return alignmentLayout;
        }
        if (lightList.getVisibility() == View.VISIBLE) {
            return lightList;
        }
        if (overlayList.getVisibility() == View.VISIBLE) {
            return overlayList;
        }
        if (filterSeekLayout.getVisibility() == View.VISIBLE) {
            return filterSeekLayout;
        }
        return null;
    }

    /**
     * Restores the four text tool icons to their default drawables and greys them and their
     * labels; ToolClickListener calls it before highlighting one tool with colorTheme, and
     * onBackPressed after closing a panel.
     */
    public final void resetToolIconColors() {
        addTextIcon.setImageResource(R.drawable.ic_format_color_text_black_24dp);
        textColorIcon.setImageResource(R.drawable.ic_border_color_black_24dp);
        textBgColorIcon.setImageResource(R.drawable.ic_format_color_fill_black_24dp);
        textAlignIcon.setImageResource(R.drawable.ic_format_align_center_white_24dp);
        addTextIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorlightGray));
        textColorIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorlightGray));
        textBgColorIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorlightGray));
        textAlignIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorlightGray));
        addTextLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorlightGray));
        textColorLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorlightGray));
        textBgColorLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorlightGray));
        textAlignLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorlightGray));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 24) {
            Uri selectedUri = data.getData();
            if (selectedUri.toString().contains("content")) {
                imageLoader.loadImageSync(selectedUri.toString(), displayOptions);
            } else {
                imageLoader.loadImageSync("file://" + selectedUri.getPath(), displayOptions);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // State 0 asks before leaving: Yes runs FinishDialogListener and No runs
        // NoopDialogListener.
        if (editState == 0) {
            l.a_2 builder = new l.a_2(activity);
            String string = getString(R.string.alert);
            builder.a.f = string;
            String string1 = getString(R.string.discardchanges);
            builder.a.h = string1;
            FinishDialogListener finishListener = new FinishDialogListener(this);
            AlertController.a_2 alertBuilder = builder.a;
            alertBuilder.i = "Yes";
            alertBuilder.k = finishListener;
            NoopDialogListener discard = new NoopDialogListener(this);
            alertBuilder = builder.a;
            alertBuilder.l = "No";
            alertBuilder.n = discard;
            builder.a().show();
        } else if (editState == 1) {
            // State 1 restores the editor title with the back button and slides the bottom panel
            // out; switchBottomPanel then sets editState to 0.
            setTitleAndBackVisibility(getString(R.string.editor), false);
            switchBottomPanel(null, bottomPanel, 0);
        } else if (editState == 2) {
            // State 2 fades out the last tool panel, which sets editState to 1, greys the text
            // tools and drops any sticker selection.
            alphaAnimationReverse(lastAnimatedView);
            resetToolIconColors();
            deselectAllStickers();
            lastAnimatedView = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_editor);
        // The paints are static, so each new instance replaces the ones the previous instance
        // made.
        highAlphaPaint = new Paint();
        highAlphaPaint.setAlpha(190);
        lowAlphaPaint = new Paint();
        lowAlphaPaint.setAlpha(120);
        ((AdView) findViewById(R.id.google_ad_banner)).a(new e.f.b.a.a.d_2.a_2().a());
        // The interstitial gets the id from R.string.Intrestial and a ShareListener, then a
        // freshly built request, so SaveImageTask can test it later.
        interstitialAd = new h_2(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new ShareListener(this));
        e.f.b.a.a.d_2 adRequest = new e.f.b.a.a.d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        // Must run before anything calls imageLoader.loadImageSync, including ApplyEffectTask and
        // onActivityResult.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // viewSize takes the screen size from contextHelper in place of the empty array made by
        // the constructor.
        viewSize = contextHelper.getScreenSize();
        int width = viewSize[0] / 3;
        Button backcolor = (Button) findViewById(R.id.choose_background_color);
        // Each view is looked up once here; the ids must exist in activity_editor, since a lookup
        // that finds nothing leaves a null field that fails on first use.
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        resizeLayout = (RelativeLayout) findViewById(R.id.resize_layout);
        stickersLayout = (RelativeLayout) findViewById(R.id.rl_stickers);
        emojiPanel = (RelativeLayout) findViewById(R.id.rl_emoji);
        instagramLayout = (RelativeLayout) findViewById(R.id.rl_instagram);
        gestureOverlayImage = (ImageView) findViewById(R.id.iv_move_img);
        emojiLayout = (RelativeLayout) findViewById(R.id.layout_emo);
        emojiEraserLayoutRef = (RelativeLayout) findViewById(R.id.emoji_eraser);
        emojiOpacityLayoutRef = (RelativeLayout) findViewById(R.id.emoji_opacity);
        emojiBlurLayoutRef = (RelativeLayout) findViewById(R.id.emoji_blur);
        fxLayout = (RelativeLayout) findViewById(R.id.rl_fx);
        textLayout = (RelativeLayout) findViewById(R.id.rl_text);
        textureLayout = (RelativeLayout) findViewById(R.id.rl_texture);
        bottomLayout = (LinearLayout) findViewById(R.id.l_bottom_layout);
        overlaysLayout = (RelativeLayout) findViewById(R.id.rl_overlays);
        stickerLayer = (RelativeLayout) findViewById(R.id.rl_add_sticker);
        stickersPanel = (LinearLayout) findViewById(R.id.layout_stickers);
        LinearLayout emojiListLayout = (LinearLayout) findViewById(R.id.layout_emoji);
        emojiToolsLayout = (LinearLayout) findViewById(R.id.layout_emoji_tools);
        LinearLayout smoothLayout = (LinearLayout) findViewById(R.id.layout_smooth);
        emojiEraserLayout = (RelativeLayout) findViewById(R.id.layout_emoji_eraser);
        emojiOpacityLayout = (RelativeLayout) findViewById(R.id.layout_emoji_opacity);
        emojiBlurLayout = (RelativeLayout) findViewById(R.id.layout_emoji_blur);
        emoticonLayout = (LinearLayout) findViewById(R.id.layout_emoticon);
        fxPanelLayout = (LinearLayout) findViewById(R.id.layout_fx);
        overlayLayout = (LinearLayout) findViewById(R.id.layout_overlay);
        lightLayout = (LinearLayout) findViewById(R.id.layout_light);
        textPanelLayout = (LinearLayout) findViewById(R.id.layout_text);
        LinearLayout blurOvalLayout = (LinearLayout) findViewById(R.id.layout_blur_oval);
        ratioLayout = (LinearLayout) findViewById(R.id.layout_ratio);
        addTextLayout = (LinearLayout) findViewById(R.id.ll_addtext);
        textColorButton = (LinearLayout) findViewById(R.id.ll_textcolor);
        textBgColorButton = (LinearLayout) findViewById(R.id.ll_textbgcolor);
        textAlignButton = (LinearLayout) findViewById(R.id.ll_textalignment);
        alignmentLayout = (LinearLayout) findViewById(R.id.ll_alignment_layout);
        filterSeekLayout = (LinearLayout) findViewById(R.id.ll_filterseek_layout);
        textBgColorLayout = (LinearLayout) findViewById(R.id.layout_textbgcolor);
        textColorLayout = (LinearLayout) findViewById(R.id.layout_textcolor);
        alignCenterLayout = (LinearLayout) findViewById(R.id.ll_aligncenter);
        alignLeftLayout = (LinearLayout) findViewById(R.id.ll_alignleft);
        alignRightLayout = (LinearLayout) findViewById(R.id.ll_alignright);
        titleLabel = (TextView) findViewById(R.id.tv_title);
        addTextLabel = (TextView) findViewById(R.id.tv_addtext);
        ovalXsLabel = (TextView) findViewById(R.id.tv_oval_xs);
        ovalSmallLabel = (TextView) findViewById(R.id.tv_oval_s);
        ovalMediumLabel = (TextView) findViewById(R.id.tv_oval_m);
        ovalLargeLabel = (TextView) findViewById(R.id.tv_oval_l);
        ovalResetLabel = (TextView) findViewById(R.id.tv_oval_reset);
        textColorLabel = (TextView) findViewById(R.id.tv_textcolor);
        textBgColorLabel = (TextView) findViewById(R.id.tv_textbgcolor);
        textAlignLabel = (TextView) findViewById(R.id.tv_textalignment);
        gestureViewImage = (ImageView) findViewById(R.id.iv_gestureView);
        emoticonImage = (ImageView) findViewById(R.id.iv_emoticon);
        gestureViewOriginalImage = (ImageView) findViewById(R.id.iv_gestureViewOriginal);
        backgroundButtonImage = (ImageView) findViewById(R.id.iv_set_background);
        backButtonImage = (ImageView) findViewById(R.id.iv_back);
        closeButtonImage = (ImageView) findViewById(R.id.iv_close);
        doneButtonImage = (ImageView) findViewById(R.id.iv_done);
        addTextIcon = (ImageView) findViewById(R.id.iv_addtext);
        ovalXsIcon = (ImageView) findViewById(R.id.iv_oval_xs);
        ovalSmallIcon = (ImageView) findViewById(R.id.iv_oval_s);
        ovalMediumIcon = (ImageView) findViewById(R.id.iv_oval_m);
        ovalLargeIcon = (ImageView) findViewById(R.id.iv_oval_l);
        ovalResetIcon = (ImageView) findViewById(R.id.iv_oval_reset);
        ovalResetLabel = (TextView) findViewById(R.id.tv_oval_reset);
        CropImageView iv_cropview = (CropImageView) findViewById(R.id.iv_cropview);
        textColorIcon = (ImageView) findViewById(R.id.iv_textcolor);
        textBgColorIcon = (ImageView) findViewById(R.id.iv_textbgcolor);
        textAlignIcon = (ImageView) findViewById(R.id.iv_textalignment);
        smoothSeekBar = (IndicatorSeekBar) findViewById(R.id.seekbar_seekbarsmooth);
        emojiOpacitySeekBar = (IndicatorSeekBar) findViewById(R.id.seekbar_emoji_opacity);
        emojiEraserSeekBar = (IndicatorSeekBar) findViewById(R.id.seekbar_emoji_eraser);
        emojiBlurSeekBar = (IndicatorSeekBar) findViewById(R.id.seekbar_emoji_blur);
        opacitySeekLayout = (LinearLayout) findViewById(R.id.seekOpacity);
        opacitySeekBar = (IndicatorSeekBar) findViewById(R.id.seekbarOpacity);
        overlaySeekLayout = (LinearLayout) findViewById(R.id.seekOverlay);
        overlaySeekBar = (IndicatorSeekBar) findViewById(R.id.seekbarOverlay);
        ovalXsLayout = (LinearLayout) findViewById(R.id.ll_oval_xs);
        ovalSmallLayout = (LinearLayout) findViewById(R.id.ll_oval_s);
        ovalMediumLayout = (LinearLayout) findViewById(R.id.ll_oval_m);
        ovalLargeLayout = (LinearLayout) findViewById(R.id.ll_oval_l);
        ovalResetLayout = (LinearLayout) findViewById(R.id.ll_oval_reset);
        ratioOriginalButton = (LinearLayout) findViewById(R.id.ll_ratio_original);
        ratioInstaButton = (LinearLayout) findViewById(R.id.ll_ratio_insta);
        ratioRectangleButton = (LinearLayout) findViewById(R.id.ll_ratio_rectangle);
        // ratioClickListener is one ToolClickListener shared by all these buttons; it tells them
        // apart by view id.
        ratioOriginalButton.setOnClickListener(ratioClickListener);
        ratioInstaButton.setOnClickListener(ratioClickListener);
        ratioRectangleButton.setOnClickListener(ratioClickListener);
        // The bottom menu tabs all go to the ToolbarClickListener made in the constructor.
        stickersLayout.setOnClickListener(menuClickListener);
        emojiPanel.setOnClickListener(menuClickListener);
        fxLayout.setOnClickListener(menuClickListener);
        textureLayout.setOnClickListener(menuClickListener);
        overlaysLayout.setOnClickListener(menuClickListener);
        textLayout.setOnClickListener(menuClickListener);
        instagramLayout.setOnClickListener(menuClickListener);
        addTextLayout.setOnClickListener(ratioClickListener);
        ovalXsLayout.setOnClickListener(ratioClickListener);
        ovalResetLayout.setOnClickListener(ratioClickListener);
        ovalSmallLayout.setOnClickListener(ratioClickListener);
        ovalMediumLayout.setOnClickListener(ratioClickListener);
        ovalLargeLayout.setOnClickListener(ratioClickListener);
        textColorButton.setOnClickListener(ratioClickListener);
        textBgColorButton.setOnClickListener(ratioClickListener);
        textAlignButton.setOnClickListener(ratioClickListener);
        alignRightLayout.setOnClickListener(ratioClickListener);
        alignLeftLayout.setOnClickListener(ratioClickListener);
        alignCenterLayout.setOnClickListener(ratioClickListener);
        stickerGrid = (GridView) findViewById(R.id.hl_stickers);
        HorizontalListView bgcolor_list = (HorizontalListView) findViewById(R.id.hl_bg_color);
        emoticonList = (HorizontalListView) findViewById(R.id.hl_emoticon);
        fxList = (HorizontalListView) findViewById(R.id.hl_fx);
        fontList = (HorizontalListView) findViewById(R.id.hl_font);
        stickerCategoryList = (HorizontalListView) findViewById(R.id.hl_sticker_category);
        emojiCategoryList = (HorizontalListView) findViewById(R.id.hl_emoji_category);
        lightList = (HorizontalListView) findViewById(R.id.hl_light);
        overlayList = (HorizontalListView) findViewById(R.id.hl_overlays);
        // The three emoji tool buttons share the ModeClickListener made in the constructor.
        emojiEraserLayoutRef.setOnClickListener(emojiToolClickListener);
        emojiOpacityLayoutRef.setOnClickListener(emojiToolClickListener);
        emojiBlurLayoutRef.setOnClickListener(emojiToolClickListener);
        // If croppedBitmap is null, finish() only schedules the close and the rest of onCreate
        // still runs; sourceBitmap then keeps whatever an earlier instance left in it.
        if (croppedBitmap != null) {
            sourceBitmap = croppedBitmap;
        } else {
            finish();
        }
        // displayBitmap starts as the source image, and the asset lists and adapters are loaded
        // only when there is one.
        if ((displayBitmap = sourceBitmap) != null) {
            new LoadAssetsTask(null).execute();
        }
        // Each touch area, list and seek bar gets its own listener class holding this activity.
        resizeLayout.setOnTouchListener(new HideToolsTouchListener(this));
        mainLayout.setOnTouchListener(new HideToolsTouchListener2(this));
        backButtonImage.setOnClickListener(new BackClickListener(this));
        doneButtonImage.setOnClickListener(new EditorDoneClickListener(this));
        closeButtonImage.setOnClickListener(new EditorBackClickListener(this));
        lightList.setOnItemClickListener(new LightItemClickListener(this));
        overlayList.setOnItemClickListener(new OverlayItemClickListener(this));
        stickerCategoryList.setOnItemClickListener(new StickerItemClickListener(this));
        emojiCategoryList.setOnItemClickListener(new EmojiItemClickListener(this));
        fontList.setOnItemClickListener(new FontItemClickListener(this));
        stickerGrid.setOnItemClickListener(new ImageItemClickListener(this));
        emoticonList.setOnItemClickListener(new EmoticonItemClickListener(this));
        fxList.setOnItemClickListener(new FilterItemClickListener(this));
        smoothSeekBar.setOnSeekChangeListener(new SmoothSeekListener(this));
        emojiOpacitySeekBar.setOnSeekChangeListener(new OpacitySeekListener(this));
        emojiBlurSeekBar.setOnSeekChangeListener(new BlurSeekListener(this));
        emojiEraserSeekBar.setOnSeekChangeListener(new EraserWidthSeekListener(this));
        // gestureOverlayImage shows the unedited source until rect mode or RatioRectangleTask
        // gives it another image.
        gestureOverlayImage.setImageBitmap(sourceBitmap);
        opacitySeekBar.setOnSeekChangeListener(new LightSeekListener(this));
        overlaySeekBar.setOnSeekChangeListener(new OverlaySeekListener(this));
        gestureOverlayImage.setOnTouchListener(new EditTouchListener(this));
        emojiLayout.setOnTouchListener(new EditTouchListener2(this));
        emoticonImage.setOnTouchListener(new DefaultTouchListener(this));
        gestureViewImage.setOnTouchListener(new EditorTouchListener(this));
        // The texture and overlay tabs are removed unless their flag strings read exactly "true".
        if (!getString(R.string.flag_menu_texture).equals("true"))
            bottomLayout.removeView(textureLayout);
        if (!getString(R.string.flag_menu_overlay).equals("true"))
            bottomLayout.removeView(overlaysLayout);
        // Reuses the instance stored in AmniXSkinSmooth.a, creating it on first use; an
        // UnsatisfiedLinkError is swallowed so the editor still opens, with skinSmoother null.
        try {
            if (AmniXSkinSmooth.a == null)
                AmniXSkinSmooth.a = new AmniXSkinSmooth();
            skinSmoother = AmniXSkinSmooth.a;
        } catch (UnsatisfiedLinkError err) {
        }
        // On first create no tab is open yet, so the emoticon panel is opened and its tab becomes
        // the current one.
        if (currentTabView != emojiPanel) {
            setTitleAndBackVisibility(getString(R.string.emoticone), true);
            switchBottomPanel(emoticonLayout, bottomPanel, 1);
            currentTabView = emojiPanel;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A task may still be showing progressDialog when the activity goes away; dismissing it
        // keeps the dialog from outliving its window.
        if(progressDialog!=null&&
                progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Sets pending flag.
     */
    public static Boolean setPendingFlag(Photo_EditActivity editor,
                                  Boolean bool) {
        editor.pendingFlag = bool;
        return bool;
    }

    /**
     * Sets cropped bitmap.
     */
    public static Bitmap setCroppedBitmap(
            Photo_EditActivity editor, Bitmap bitmap) {
        editor.croppedBitmap2 = bitmap;
        return bitmap;
    }


    /**
     * Levels 1 to 6 set 0, 20, 40, 60, 80 and 100, that is 20 × (level − 1); any other level keeps
     * the 0.0F given to the constructor. Example: level 4 passes 60.0F to contrast.a. The input is
     * overlayLayerImage, not the edited photo, and the result is the bitmap imageUtils.a() returns
     * after the calls below.
     */
    public final Bitmap applyContrastLevel(int contrastLevel) {
        g.a.a.a.a.i contrast = new g.a.a.a.a.i(0.0F);
        switch (contrastLevel) {
            case 1 : contrast.a(0.0F);
                break;
            case 2 : contrast.a(20.0F);
                break;
            case 3 : contrast.a(40.0F);
                break;
            case 4 : contrast.a(60.0F);
                break;
            case 5 : contrast.a(80.0F);
                break;
            case 6 : contrast.a(100.0F);
                break;
            default:
                break;
        }
        g.a.a.a.a.a_2 imageUtils = new g.a.a.a.a.a_2(activity);
        activeFilter = contrast;
        imageUtils.b(overlayLayerImage);
        imageUtils.a(activeFilter);
        imageUtils.b();
        return imageUtils.a();
    }

    public static void updateFitSize(Photo_EditActivity editor,
                              Bitmap bitmap) {
        editor.fitImageLayout(bitmap);
    }

    public static Bitmap applyContrastLevelStatic(Photo_EditActivity editor,
                                                 int contrastLevel) {
        return editor.applyContrastLevel(contrastLevel);
    }

    /**
     * Forwards to composeFilteredBitmap; ApplyEffectTask calls it with croppedBitmap2,
     * displayBitmap or sourceBitmap as the base.
     */
    public static Bitmap composeLayers(Photo_EditActivity editor, Bitmap lightImage,
                                 Bitmap overlayImage, v filterGroup,
                                 Bitmap baseImage) {
        return editor.composeFilteredBitmap(lightImage, overlayImage,
                filterGroup, baseImage);
    }

    public static void showEditedBitmap(Photo_EditActivity editor, Bitmap bitmap,
                               boolean bool) {
        editor.showGestureBitmap(bitmap, bool);
    }

    public static void showBitmap(Photo_EditActivity editor, Bitmap bitmap,
                                 boolean bool) {
        editor.showCanvasBitmap(bitmap, bool);
    }

    /**
     * Sets done flag.
     */
    public static Boolean setDoneFlag(Photo_EditActivity editor,
                               Boolean bool) {
        editor.doneFlag = bool;
        return bool;
    }

    /**
     * Creates the light layer bitmap for the given filter level.
     */
    public static Bitmap createFilterBitmap(Photo_EditActivity editor,
                                               int filterLevel) {
        return editor.applyFilterLevel(filterLevel);
    }

    /**
     * Switches from the panel being hidden to the panel being shown with a fade.
     */
    public void switchPanel(View fromPanel, View toPanel, int state) {
        // editState is set first but alphaAnimation and alphaAnimationReverse overwrite it, so the
        // final state is 2 when a panel is shown and 1 otherwise.
        editState = state;
        // The panel named toPanel is the one faded out and fromPanel the one faded in and recorded
        // as lastAnimatedView and activePanel; switchBottomPanel passes a null fromPanel just to
        // close the open panel.
        if (toPanel != null)
            alphaAnimationReverse(toPanel);
        lastAnimatedView = fromPanel;
        activePanel = fromPanel;
        if (fromPanel != null)
            alphaAnimation(fromPanel);
    }

    /**
     * Sets title.
     */
    public static void setTitle(Photo_EditActivity editor, String title,
                         boolean bool) {
        editor.setTitleAndBackVisibility(title, bool);
    }

    /**
     * Adds a clip art sticker.
     */
    public static void addClipArt(Photo_EditActivity editor,
                           ClipArtEntities.ClipArtEntity mar) {

        editor.addClipArtView(mar);
    }

    /**
     * Adds a text sticker and selects it.
     */
    public static void addTextView(Photo_EditActivity editor,
                            ClipArtEntities.TextArtEntity mar) {
        // Deselecting first leaves the new text as the only one with visible controls.
        editor.deselectAllStickers();
        editor.currentTextView = new TextArtView(editor.activity,
                editor.clipArtRenderer);
        editor.currentTextView.setTextArtEntity(mar);
        editor.currentTextView.setTextAlpha(1.0F);
        // Shares the lastViewId counter with addClipArtView, so ids rise by one for every sticker
        // or text added and findViewById(selectedTextId) finds the newest text.
        editor.lastViewId = (1 + editor.lastViewId);
        editor.currentTextView.setId(editor.lastViewId);
        editor.stickerLayer.addView(editor.currentTextView);
        editor.stickerLayer.setAlpha(1.0F);
        editor.currentTextView.setOnClickListener(new TextArtClickListener(editor));
        // Marks the new text as selected, which the colour, background and alignment tools
        // require.
        editor.selectedTextId = editor.lastViewId;
    }

    /**
     * Sets eraser size.
     */
    public static float setEraserRadius(
            Photo_EditActivity editor, float radius) {
        editor.eraserRadius = radius;
        return radius;
    }

    /**
     * Creates the square crop bitmap.
     */
    public static Bitmap createCropBitmap(
            Photo_EditActivity editor, float viewWidth, float viewHeight) {
        return editor.createSquareCrop(viewWidth, viewHeight);
    }

    public void applyEffectStrength(float strength) {
        effectStrength = strength;
        // Indeterminate and not cancellable; ProcessImageTask receives the dialog.
        ProgressDialog progressDialog = ProgressDialog.show(this, "Please Wait!", "Doing SOme Work", true, false);
        new ProcessImageTask(this, progressDialog).execute();
    }

    /**
     * Fits the bitmap inside mainLayout keeping its aspect ratio and stores the fitted size in
     * screenWidth and screenHeight; a null bitmap leaves them unchanged.
     */
    public final void fitImageLayout(Bitmap bitmap) {
        if (bitmap != null) {
            float mainWidth = (float) mainLayout.getWidth();
            float mainHeight = (float) mainLayout.getHeight();
            float bitmapWidth = (float) bitmap.getWidth();
            float bitmapHeight = (float) bitmap.getHeight();
            // A layout relatively wider than the bitmap fills the height, otherwise the width.
            // Example: layout 1080×1920 (0.5625) and bitmap 1000×3000 (0.333) fill the height,
            // giving 1920 high and 1000×1920/3000 = 640 wide; a 2000×1000 bitmap fills the width,
            // giving 1080 wide and 1000×1080/2000 = 540 high.
            if ((mainWidth * 1.0F) / mainHeight > (bitmapWidth * 1.0F) / bitmapHeight) {
                screenHeight = mainLayout.getHeight();
                // Integer arithmetic with the product formed before dividing, so the result is
                // truncated only once.
                screenWidth = (bitmap.getWidth() * screenHeight) / bitmap.getHeight();
            } else {
                screenWidth = mainLayout.getWidth();
                screenHeight = (bitmap.getHeight() * screenWidth) / bitmap.getWidth();
            }
        }
    }

    /**
     * Shows a toast on the UI thread.
     */
    public void showToast(String toastText) {
        // Can be called from a background thread such as a task's doInBackground, because the
        // toast is posted to the UI thread.
        runOnUiThread(new ToastRunnable(this, toastText));
    }

    /**
     * Sets the title and shows either the close or the back button.
     */
    public final void setTitleAndBackVisibility(String title, boolean showCloseButton) {
        titleLabel.setText(title);
        if (showCloseButton) {
            backButtonImage.setVisibility(View.GONE);
            closeButtonImage.setVisibility(View.VISIBLE);
            return;
        }
        closeButtonImage.setVisibility(View.GONE);
        backButtonImage.setVisibility(View.VISIBLE);
    }

    public final void showGestureBitmap(Bitmap bitmap, boolean bool) {
        // A null bitmap falls back to sourceBitmap and resets displayBitmap to it; a bitmap with
        // zero width or height is never shown.
        if (bitmap == null) {
            bitmap = sourceBitmap;
            displayBitmap = bitmap;
        }
        if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
            gestureViewImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Slides the current bottom panel down and the new one up.
     */
    public void switchBottomPanel(View toPanel, View fromPanel, int state) {
        // A tool panel faded in above the bottom panel is closed first, so no panel is left over a
        // new tab.
        if (editState == 2) {
            switchPanel(null, lastAnimatedView, 1);
        }
        // The caller's state is set after that close, so it replaces the 1 left by switchPanel.
        editState = state;
        if (fromPanel != null) {
            // fromPanel is set to GONE right after its slide-down starts, while toPanel is made
            // VISIBLE before its slide-up so it is on screen while animating.
            fromPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottomdown));
            fromPanel.setVisibility(View.GONE);
        }
        bottomPanel = toPanel;
        // A null toPanel means no bottom panel is open, so currentTabView is cleared as well.
        if (toPanel == null) {
            currentTabView = null;
        }
        if (toPanel != null) {
            toPanel.setVisibility(View.VISIBLE);
            toPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottomup));
        }
    }

    /**
     * Posts a scaled bitmap to the main layout.
     */
    public static void postScaledBitmap(Photo_EditActivity editor,
                             Bitmap image, boolean originalImage, boolean showAspectRatio,
                             boolean invokedOnLoad) {
        // Posting to mainLayout runs ImageFitRunnable later on the UI thread rather than at once;
        // LoadAssetsTask calls this from onPreExecute with invokedOnLoad true.
        editor.mainLayout.post(new ImageFitRunnable(editor, originalImage, image, showAspectRatio, invokedOnLoad));
    }

    public final void showCanvasBitmap(Bitmap bitmap, boolean bool) {
        if (bitmap == null) {
            bitmap = sourceBitmap;
            displayBitmap = bitmap;
        }
        if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
            // In "rect" mode gestureViewImage holds the square background from RatioRectangleTask,
            // so the edited image goes to gestureOverlayImage above it instead.
            if (ratioMode != "rect")
                gestureViewImage.setImageBitmap(bitmap);
            else
                gestureOverlayImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Builds filterGroup2 from the lightBitmap and overlayLayerImage fields, each given to its own
     * G, followed by filterGroup, in that order; runs the base image through it and draws
     * overlayLayerBitmap over the result.
     */
    public final Bitmap composeFilteredBitmap(Bitmap lightImage, Bitmap overlayImage, v filterGroup,
                                            Bitmap baseImage) {
        Bitmap finalImg;
        v filterGroup2 = new v(null);
        // Each layer is added only when present, so with no light, no overlay and no config the
        // group stays empty.
        if (lightBitmap != null) {
            g.a.a.a.a.Y filter2 = new g.a.a.a.a.G();
            filter2.a(lightBitmap);
            filterGroup2.a(filter2);
        }
        if (overlayLayerImage != null) {
            g.a.a.a.a.Y filter2 = new g.a.a.a.a.G();
            filter2.a(overlayLayerImage);
            filterGroup2.a(filter2);
        }
        if (filterGroup != null) {
            filterGroup2.a(filterGroup);
        }
        g.a.a.a.a.a_2 imageUtils = new g.a.a.a.a.a_2(activity);
        activeFilter = filterGroup2;
        // baseImage is loaded and rendered first, then replaced by croppedBitmap2 when one exists,
        // so the crop wins over the passed base image.
        imageUtils.a = baseImage;
        imageUtils.d.a(baseImage, false);
        imageUtils.b();
        if (croppedBitmap2 != null) {
            imageUtils.a = croppedBitmap2;
            imageUtils.d.a(croppedBitmap2, false);
            imageUtils.b();
        } else {
            imageUtils.a = baseImage;
            imageUtils.d.a(baseImage, false);
            imageUtils.b();
        }
        // An empty filterGroup2.k skips this step, and the base image comes back through
        // imageUtils.a() without filterGroup2 applied.
        if (filterGroup2.k.size() > 0) {
            imageUtils.b = filterGroup2;
            imageUtils.d.a(imageUtils.b);
            imageUtils.b();
        }
        imageUtils.b();
        Bitmap filteredImage = imageUtils.a();

        // overlayLayerBitmap goes on top of the filtered output in a new ARGB_4444 bitmap the size
        // of displayBitmap, or of sourceBitmap when displayBitmap is null; both are drawn at the
        // origin unscaled.
        if (overlayLayerBitmap != null) {
            if (displayBitmap == null) {
                finalImg = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_4444);
            } else {
                finalImg = Bitmap.createBitmap(displayBitmap.getWidth(), displayBitmap.getHeight(), Bitmap.Config.ARGB_4444);
            }
            Canvas canvas = new Canvas(finalImg);
            canvas.drawBitmap(filteredImage, 0, 0, null);
            canvas.drawBitmap(overlayLayerBitmap, 0, 0, null);
        } else {
            // With no top overlay the pipeline output is returned as it is.
            finalImg = filteredImage;
        }

        return finalImg;
    }

    /**
     * Levels 1 to 6 pass 0.2, 0.4, 0.6, 0.8, 0.9 and 1.0 to filter.a, so the step shrinks from 0.2
     * to 0.1 at the top; any other level adds nothing and filterGroup stays empty. The input is
     * lightBitmap, and the result is what imageUtils.a() returns.
     */
    public final Bitmap applyFilterLevel(int filterLevel) {
        v filterGroup = new v(null);
        g.a.a.a.a.F filter = new g.a.a.a.a.F();
        switch (filterLevel) {
            case 1 : {
                filter.a(0.2F);
                filterGroup.a(filter);
            }
            break;
            case 2 : {
                filter.a(0.4F);
                filterGroup.a(filter);
            }
            break;
            case 3 : {
                filter.a(0.6F);
                filterGroup.a(filter);
            }
            break;
            case 4 : {
                filter.a(0.8F);
                filterGroup.a(filter);
            }
            break;
            case 5 : {
                filter.a(0.9F);
                filterGroup.a(filter);
            }
            break;
            case 6 : {
                filter.a(1.0F);
                filterGroup.a(filter);
            }
            break;
            default:
                break;
        }
        g.a.a.a.a.a_2 imageUtils = new g.a.a.a.a.a_2(activity);
        activeFilter = filterGroup;
        imageUtils.b(lightBitmap);
        imageUtils.a(activeFilter);
        imageUtils.b();
        return imageUtils.a();
    }

    /**
     * Unlike addTextView it neither deselects other stickers nor changes selectedTextId; it takes
     * the next id from lastViewId and attaches StickerEventListener and a ViewFrontClickListener
     * bound to this view.
     */
    public final void addClipArtView(ClipArtEntities.ClipArtEntity clipArtEntity) {
        StickerView stickerView = new StickerView(activity, clipArtRenderer);
        stickerView.setClipArtEntity(clipArtEntity);
        lastViewId++;
        stickerView.setId(lastViewId);
        stickerLayer.addView(stickerView);
        stickerView.setOnClipArtListner(new StickerEventListener(this));
        stickerView.setOnClickListener(new ViewFrontClickListener(this, stickerView));
    }

    /**
     * Returns a copy of the bitmap drawn with the given alpha.
     */
    public Bitmap applyAlpha(Bitmap sourceImg, int alpha) {
        // The copy is ARGB_8888 whatever the source config, cleared to transparent first so only
        // the faded source shows. The paint alpha scales each pixel's own alpha: 100 leaves an
        // opaque pixel about 39% opaque (100/255) and 255 keeps it unchanged.
        Bitmap result = Bitmap.createBitmap(sourceImg.getWidth(), sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        c.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        c.drawBitmap(sourceImg, 0, 0, paint);
        return result;
    }

    /**
     * Shows the bitmap in the chosen aspect ratio.
     */
    public static void showRatioPreview(Photo_EditActivity editor,
                              Bitmap bitmap, boolean clearMask, boolean hidOverlay) {
        // PhotoLayoutRunnable runs later on the UI thread through mainLayout's queue with the two
        // flags; the insta button passes clearMask true, the original button false for both.
        editor.mainLayout.post(new PhotoLayoutRunnable(editor, clearMask, hidOverlay, bitmap));
    }

    /**
     * Runs sourceBitmap through imageUtils with w(5.0F), cuts the largest centred square, scales
     * it to resizeLayout, clears an inset rectangle with a white border and places
     * gestureOverlayImage inside it.
     */
    public final Bitmap createSquareCrop(float viewWidth, float viewHeight) {
        g.a.a.a.a.a_2 imageUtils = new g.a.a.a.a.a_2(activity);
        imageUtils.b(sourceBitmap);
        imageUtils.b = new g.a.a.a.a.w(5.0F);
        imageUtils.d.a(imageUtils.b);
        imageUtils.b();
        imageUtils.b();
        Bitmap filteredImage = imageUtils.a();

        int left;
        int top;
        Bitmap cropped;
        // Landscape or square images keep the full height and start at width/2 − height/2;
        // portrait ones keep the full width and start at height/2 − width/2. Example: 4000×3000
        // gives a 3000×3000 square from x 500; 3000×4000 gives one from y 500.
        if (filteredImage.getWidth() >= filteredImage.getHeight()) {
            cropped = Bitmap.createBitmap(
                    filteredImage,
                    filteredImage.getWidth() / 2 - filteredImage.getHeight() / 2,
                    0,
                    filteredImage.getHeight(),
                    filteredImage.getHeight()
            );
        } else {
            cropped = Bitmap.createBitmap(
                    filteredImage,
                    0,
                    filteredImage.getHeight() / 2 - filteredImage.getWidth() / 2,
                    filteredImage.getWidth(),
                    filteredImage.getWidth()
            );
        }
        // Scaled without filtering to resizeLayout's size, which RatioRectangleTask has just made
        // square; resizeLayout must be laid out with a non-zero size, since createScaledBitmap
        // rejects zero dimensions.
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, resizeLayout.getWidth(), resizeLayout.getHeight(), false);
        Bitmap newSquareBitmap = Bitmap.createBitmap(resizeLayout.getWidth(), resizeLayout.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas newSquareCanvas = new Canvas(newSquareBitmap);
        Paint paint = new Paint();
        paint.setAlpha(255);
        Paint clearPaint = new Paint();
        clearPaint.setColor(getResources().getColor(android.R.color.transparent));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        newSquareCanvas.drawBitmap(scaled, 0, 0, paint);
        Rect cropRect = new Rect();
        // The inset is one eighth of backgroundButtonImage's size on each side. Example: an
        // 800×800 view gives the rectangle from (100, 100) to (700, 700), which CLEAR makes
        // transparent and the 2 px white stroke then outlines.
        left = backgroundButtonImage.getWidth() / 8;
        top = backgroundButtonImage.getHeight() / 8;
        int right = backgroundButtonImage.getWidth() - (backgroundButtonImage.getWidth() / 8);
        int bottom = backgroundButtonImage.getHeight() - (backgroundButtonImage.getHeight() / 8);
        newSquareCanvas.drawRect(left, top, right, bottom, clearPaint);
        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.WHITE);
        newSquareCanvas.drawRect(left, top, right, bottom, borderPaint);
        Log.i("touch coordinates", "touch x" + touchX);
        Log.i("touch coordinates", "touch y" + touchY);
        Log.i("gesture coordinates", "max x" + sourceBitmap.getWidth());
        Log.i("gesture coordinates", "max y" + sourceBitmap.getHeight());
        Log.i("screen_width", "screen resolution width" + screenWidth);
        Log.i("screen_height", "screen resolution height" + screenHeight);
        // gestureOverlayImage is moved into the cleared rectangle: square sources sit at its left
        // and top corner, landscape ones keep gestureViewImage's x and are scaled 1.5 times,
        // portrait ones keep its y and are scaled twice; all use CENTER_CROP.
        if (sourceBitmap.getWidth() == sourceBitmap.getHeight()) {
            gestureOverlayImage.setX(gestureViewImage.getX() + ((float) left));
            gestureOverlayImage.setY(gestureViewImage.getTop() + ((float) top));
            gestureOverlayImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (sourceBitmap.getWidth() > sourceBitmap.getHeight()) {
            gestureOverlayImage.setX(gestureViewImage.getX());
            gestureOverlayImage.setY(gestureViewImage.getTop() + ((float) top));
            gestureOverlayImage.setScaleY(1.5F);
            gestureOverlayImage.setScaleX(1.5F);
            gestureOverlayImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (sourceBitmap.getWidth() < sourceBitmap.getHeight()) {
            gestureOverlayImage.setX(gestureViewImage.getX() + ((float) left));
            gestureOverlayImage.setY(gestureViewImage.getY());
            gestureOverlayImage.setScaleX(2.0F);
            gestureOverlayImage.setScaleY(2.0F);
            gestureOverlayImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return newSquareBitmap;
    }

    /**
     * Saves the bitmap to external storage and returns its path, or an empty string on failure.
     */
    public String saveBitmapToFile(Bitmap bitmap) {
        // Encoded as JPEG at quality 100 into memory first, then written to the file in one call.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The folder is named after the app under the external storage root and is created when
        // absent.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + activity.getString(R.string.app_name));
        long currentTimeMillis;
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            // The file name is the current time in milliseconds with a .png extension; two saves
            // in the same millisecond would share a name, and the stream below would write over
            // the existing file.
            currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            savedFile = new File(file, currentTimeMillis + ".png");
            savedFile.createNewFile();
            // try-with-resources closes the stream even when the write throws; the media scanner
            // is then asked to index the new file so galleries can list it.
            try (FileOutputStream fo = new FileOutputStream(savedFile)) {
                fo.write(bytes.toByteArray());
                MediaScannerConnection.scanFile(activity, new String[]{savedFile.getPath()}, new String[]{"image/JPEG"}, null);
            }
            return savedFile.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
            return "";
        }
    }

    /**
     * Saves the edited image, then shows an ad or the share screen.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {

        public SaveImageTask(ToolbarClickListener toolbarClickListener) {
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Captures resizeLayout, stickers and text included, through
            // contextHelper.getBitmapFromView and writes it with saveBitmapToFile.
            String str = saveBitmapToFile(contextHelper.getBitmapFromView(resizeLayout));
            // An empty path means the save failed: the task is cancelled, so onCancelled says so
            // instead of opening the share screen.
            if (str.isEmpty()) cancel(false);
            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // progressDialog is the one onPreExecute opened; the toast shows R.string.notsaved.
            if (Photo_EditActivity.this.progressDialog.isShowing()) {
                Photo_EditActivity.this.progressDialog.dismiss();
            }
            Photo_EditActivity.this.showToast(Photo_EditActivity.this.getString(R.string.notsaved));
        }

        @Override
        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            if (Photo_EditActivity.this.progressDialog.isShowing()) {
                Photo_EditActivity.this.progressDialog.dismiss();
            }
            // When interstitialAd.a() is true, interstitialAd.a.c() is called and Share_Activity
            // is not started here; otherwise Share_Activity opens with the saved path in
            // picture_path and isdelete false.
            if (interstitialAd.a())
                interstitialAd.a.c();
            else {
                Intent rateus = new Intent(getApplicationContext(), Share_Activity.class);
                rateus.putExtra("picture_path", savedFile.getAbsolutePath());
                rateus.putExtra("isdelete", false);
                startActivity(rateus);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(activity, getString(R.string.pleasewait) + "...", getString(R.string.savingimage) + "...");
            // Sticker buttons and text controls are hidden before the capture in doInBackground,
            // so they do not end up in the saved image.
            deselectAllStickers();
        }
    }

    /**
     * Loads the selected light, overlay and filter config and applies them to the image.
     */
    public class ApplyEffectTask extends AsyncTask<Void, Void, Void> {

        public ApplyEffectTask(ToolbarClickListener fragmentEditActivity) {
        }

        @Override
        public Void doInBackground(Void... voids) {
            Bitmap bitmap = displayBitmap;
            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            // The base is croppedBitmap2 when set, then displayBitmap, then sourceBitmap;
            // composeFilteredBitmap also prefers croppedBitmap2 on its own.
            if (getCroppedBitmap(Photo_EditActivity.this) != null) {
                filteredBitmap = composeLayers(Photo_EditActivity.this, lightBitmap, overlayLayerImage, filterChain, getCroppedBitmap(Photo_EditActivity.this));
            } else if (displayBitmap != null) {
                filteredBitmap = composeLayers(Photo_EditActivity.this, lightBitmap, overlayLayerImage, filterChain, displayBitmap);
            } else {
                filteredBitmap = composeLayers(Photo_EditActivity.this, lightBitmap, overlayLayerImage, filterChain, sourceBitmap);
            }

            // With the eraser on, applyEraser reads the new filteredBitmap, rebuilds maskBitmap
            // and shows it; the maskBitmap display just below then runs a second time.
            if (getDoneFlag(Photo_EditActivity.this)) {
                applyEraser(Photo_EditActivity.this);
            }
            if (getDoneFlag(Photo_EditActivity.this)) {
                showBitmap(Photo_EditActivity.this, maskBitmap, true);
            } else {
                showBitmap(Photo_EditActivity.this, filteredBitmap, true);
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        /**
         * All asset loading and config parsing happens here, before doInBackground, and leaves its
         * results in lightBitmap, overlayLayerImage and filterChain for onPostExecute.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Falls back to croppedBitmap so the scaling below has a size to use.
            if (sourceBitmap == null) {
                sourceBitmap = croppedBitmap;
            }
            progressDialog = ProgressDialog.show(activity, "", "Applying Effect...");
            // When lightIndex is 0 nothing here touches lightBitmap, so whatever it last held is
            // composed again.
            if (lightIndex != 0) {
                lightBitmap = imageLoader.loadImageSync("assets://" + Photo_EditActivity.this.getString(R.string.lightimgpath) + "/" + lightNames[lightIndex]);
                if (lightBitmap != null) {
                    // Scaled to the source size so it lines up pixel for pixel with the image it
                    // is composed over.
                    lightBitmap = Bitmap.createScaledBitmap(lightBitmap, sourceBitmap.getWidth(), sourceBitmap.getHeight(), false);
                }
                if (lightLevel != 0) {
                    Bitmap bitmap = lightBitmap;
                    if (bitmap != null) {
                        // Alpha levels 1 to 6 give 20, 100, 170, 200, 225 and 255, as in the
                        // overlay table. Level 0 keeps the image unchanged at full alpha.
                        switch (lightLevel) {
                            case 1 :
                                lightBitmap = applyAlpha(bitmap, 20);
                                break;
                            case 2 :
                                lightBitmap = applyAlpha(bitmap, 100);
                                break;
                            case 3 :
                                lightBitmap = applyAlpha(bitmap, 170);
                                break;
                            case 4 :
                                lightBitmap = applyAlpha(bitmap, 200);
                                break;
                            case 5 :
                                lightBitmap = applyAlpha(bitmap, 225);
                                break;
                            case 6 :
                                lightBitmap = applyAlpha(bitmap, 255);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // Same steps as the light layer, with overlayNames, overlayimgpath and
            // overlayAlphaLevel; overlayIndex 0 likewise leaves overlayLayerImage as it was.
            if (overlayIndex != 0) {
                overlayLayerImage = imageLoader.loadImageSync("assets://" + Photo_EditActivity.this.getString(R.string.overlayimgpath) + "/" + overlayNames[overlayIndex]);
                if (overlayLayerImage != null) {
                    overlayLayerImage = Bitmap.createScaledBitmap(overlayLayerImage, getSourceBitmap().getWidth(), getSourceBitmap().getHeight(), false);
                }
                if (overlayAlphaLevel != 0) {
                    Bitmap bitmap = overlayLayerImage;
                    if (bitmap != null) {
                        // Example: overlayAlphaLevel 3 fades the overlay to 170 of 255, about two
                        // thirds opaque.
                        switch (overlayAlphaLevel) {
                            case 1 :
                                overlayLayerImage = applyAlpha(bitmap, 20);
                                break;
                            case 2 :
                                overlayLayerImage = applyAlpha(bitmap, 100);
                                break;
                            case 3 :
                                overlayLayerImage = applyAlpha(bitmap, 170);
                                break;
                            case 4 :
                                overlayLayerImage = applyAlpha(bitmap, 200);
                                break;
                            case 5 :
                                overlayLayerImage = applyAlpha(bitmap, 225);
                                break;
                            case 6 :
                                overlayLayerImage = applyAlpha(bitmap, 255);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            if (filterIndex != 0) {
                // The config file name is filterConfigNames[filterIndex] under config/, and the
                // first entry added to the list is a new u.
                FilterConfigLoader configLoader = new FilterConfigLoader(activity, "config/" + filterConfigNames[filterIndex]);
                configLoader.filters.add(new u());
                try {
                    // Filters are appended in the fixed order of the checks below, not the order
                    // of keys in the JSON, and each key found adds one filter. Numbers go through
                    // BigDecimal.valueOf to floatValue; a filter whose parameter key is absent is
                    // built with its no-argument constructor.
                    JSONObject config = new JSONObject(configLoader.readAsset(configLoader.path));
                    if (config.has("BrightnessFilter")) {
                        JSONObject filterJson = config.getJSONObject("BrightnessFilter");
                        if (filterJson.has("brightness")) {
                            // Only the brightness value is read; a BrightnessFilter block without
                            // it gets a default f_2.
                            configLoader.filters.add(new g.a.a.a.a.f_2(BigDecimal.valueOf(filterJson.getDouble("brightness"))
                                    .floatValue()));
                        } else {
                            configLoader.filters.add(new g.a.a.a.a.f_2());
                        }
                    }
                    if (config.has("ContrastFilter")) {
                        JSONObject filterJson = config.getJSONObject("ContrastFilter");
                        if (filterJson.has("contrast")) {
                            configLoader.filters.add(new g.a.a.a.a.i(BigDecimal.valueOf(filterJson.getDouble("contrast")).floatValue()));
                        } else {
                            configLoader.filters.add(new g.a.a.a.a.i());
                        }
                    }
                    if (config.has("ColorInvertFilter")) {
                        configLoader.filters.add(new g.a.a.a.a.i());
                    }
                    if (config.has("HueFilter")) {
                        JSONObject filterJson = config.getJSONObject("HueFilter");
                        if (filterJson.has("hue")) {
                            configLoader.filters.add(new A(BigDecimal.valueOf(filterJson.getDouble("hue")).floatValue()));
                        } else {
                            configLoader.filters.add(new A());
                        }
                    }
                    if (config.has("GrayscaleFilter")) {
                        configLoader.filters.add(new y());
                    }
                    if (config.has("SepiaFilter")) {
                        JSONObject filterJson = config.getJSONObject("SepiaFilter");
                        if (filterJson.has("intensity")) {
                            configLoader.filters.add(new g.a.a.a.a.P(BigDecimal.valueOf(filterJson.getDouble("intensity")).floatValue()));
                        } else {
                            configLoader.filters.add(new g.a.a.a.a.P());
                        }
                    }
                    if (config.has("SharpenFilter")) {
                        JSONObject filterJson = config.getJSONObject("SharpenFilter");
                        if (filterJson.has("sharpness")) {
                            configLoader.filters.add(new g.a.a.a.a.Q(BigDecimal.valueOf(filterJson.getDouble("sharpness")).floatValue()));
                        } else {
                            configLoader.filters.add(new g.a.a.a.a.Q());
                        }
                    }
                    // Kernel, texelWidth, texelHeight and size are each optional and set only when
                    // present; the kernel comes from toFloatArray.
                    if (config.has("3x3ConvolutionFilter")) {
                        JSONObject filterJson = config.getJSONObject("3x3ConvolutionFilter");
                        g.a.a.a.a.b_2 convolutionFilter = new g.a.a.a.a.b_2();
                        if (filterJson.has("convolutionKernel")) {
                            convolutionFilter.a(configLoader.toFloatArray(filterJson.getJSONArray("convolutionKernel")));
                        }
                        if (filterJson.has("texelWidth")) {
                            convolutionFilter.c(BigDecimal.valueOf(filterJson.getDouble("texelWidth")).floatValue());
                        }
                        if (filterJson.has("texelHeight")) {
                            convolutionFilter.b(BigDecimal.valueOf(filterJson.getDouble("texelHeight")).floatValue());
                        }
                        if (filterJson.has("size")) {
                            convolutionFilter.a(BigDecimal.valueOf(filterJson.getDouble("size")).floatValue());
                        }
                        configLoader.filters.add(convolutionFilter);
                    }
                    if (config.has("SaturationFilter")) {
                        JSONObject filterJson = config.getJSONObject("SaturationFilter");
                        if (filterJson.has("saturation")) {
                            configLoader.filters.add(new g.a.a.a.a.O(BigDecimal.valueOf(filterJson.getDouble("saturation")).floatValue()));
                        } else {
                            configLoader.filters.add(new g.a.a.a.a.O());
                        }
                    }
                    // red, blue and green are read independently; an absent channel keeps whatever
                    // the new J starts with.
                    if (config.has("RGBFilter")) {
                        JSONObject filterJson = config.getJSONObject("RGBFilter");
                        g.a.a.a.a.J rgbFilter = new g.a.a.a.a.J();
                        if (filterJson.has("red")) {
                            rgbFilter.c(BigDecimal.valueOf(filterJson.getDouble("red")).floatValue());
                        }
                        if (filterJson.has("blue")) {
                            rgbFilter.a(BigDecimal.valueOf(filterJson.getDouble("blue")).floatValue());
                        }
                        if (filterJson.has("green")) {
                            rgbFilter.b(BigDecimal.valueOf(filterJson.getDouble("green")).floatValue());
                        }
                        configLoader.filters.add(rgbFilter);
                    }
                    if (config.has("PixelationFilter")) {
                        // pixel is optional; without it the new H is added unchanged.
                        JSONObject filterJson = config.getJSONObject("PixelationFilter");
                        g.a.a.a.a.H pixelationFilter = new g.a.a.a.a.H();
                        if (filterJson.has("pixel")) {
                            pixelationFilter.a(BigDecimal.valueOf(filterJson.getDouble("pixel")).floatValue());
                        }
                        configLoader.filters.add(pixelationFilter);
                    }
                    if (config.has("BilateralFilter")) {
                        JSONObject filterJson = config.getJSONObject("BilateralFilter");
                        g.a.a.a.a.d_2 bilateralFilter = new g.a.a.a.a.d_2();
                        if (filterJson.has("distanceNormalizationFactor")) {
                            bilateralFilter.a(BigDecimal.valueOf(filterJson.getDouble("distanceNormalizationFactor")).floatValue());
                        }
                        configLoader.filters.add(bilateralFilter);
                    }
                    if (config.has("HalftoneFilter")) {
                        JSONObject filterJson = config.getJSONObject("HalftoneFilter");
                        z halftoneFilter = new z();
                        if (filterJson.has("fractionalWidthOfAPixel")) {
                            halftoneFilter.a(BigDecimal.valueOf(filterJson.getDouble("fractionalWidthOfAPixel")).floatValue());
                        }
                        configLoader.filters.add(halftoneFilter);
                    }
                    // The shadows array is read from the key spelled "showdows", so configs must
                    // use that spelling to set it.
                    if (config.has("ColorBalanceFilter")) {
                        JSONObject filterJson = config.getJSONObject("ColorBalanceFilter");
                        g.a.a.a.a.h colorBalanceFilter = new g.a.a.a.a.h();
                        if (filterJson.has("showdows")) {
                            colorBalanceFilter.c(configLoader.toFloatArray(filterJson.getJSONArray("showdows")));
                        }
                        if (filterJson.has("midtones")) {
                            colorBalanceFilter.b(configLoader.toFloatArray(filterJson.getJSONArray("midtones")));
                        }
                        if (filterJson.has("highlights")) {
                            colorBalanceFilter.a(configLoader.toFloatArray(filterJson.getJSONArray("highlights")));
                        }
                        configLoader.filters.add(colorBalanceFilter);
                    }
                    if (config.has("FalseColorFilter")) {
                        JSONObject filterJson = config.getJSONObject("FalseColorFilter");
                        g.a.a.a.a.l falseColorFilter = new g.a.a.a.a.l();
                        // A colour is set only when all three of its components are present; one
                        // missing component skips that whole colour.
                        if (filterJson.has("firstRed") && filterJson.has("firstGreen") && filterJson.has("firstBlue")) {
                            falseColorFilter.a(new float[]{BigDecimal.valueOf(filterJson.getDouble("firstRed")).floatValue(),
                                    BigDecimal.valueOf(filterJson.getDouble("firstGreen")).floatValue(),
                                    BigDecimal.valueOf(filterJson.getDouble("firstBlue")).floatValue()});
                        }
                        if (filterJson.has("secondRed") && filterJson.has("secondGreen") && filterJson.has("secondBlue")) {
                            falseColorFilter.b(new float[]{BigDecimal.valueOf(filterJson.getDouble("secondRed")).floatValue(),
                                    BigDecimal.valueOf(filterJson.getDouble("secondGreen")).floatValue(),
                                    BigDecimal.valueOf(filterJson.getDouble("secondBlue")).floatValue()});
                        }
                        configLoader.filters.add(falseColorFilter);
                    }
                    if (config.has("WeakPixelInclusionFilter")) {
                        configLoader.filters.add(new g.a.a.a.a.aa());
                    }
                    if (config.has("SwirlFilter")) {
                        JSONObject filterJson = config.getJSONObject("SwirlFilter");
                        g.a.a.a.a.U swirlFilter = new g.a.a.a.a.U();
                        // The centre needs both PointFx and PointFy, and either alone is ignored;
                        // the same rule holds for the sphere, glass sphere and bulge filters
                        // below.
                        if (filterJson.has("PointFx") && filterJson.has("PointFy")) {
                            swirlFilter.a(new PointF(BigDecimal.valueOf(filterJson.getDouble("PointFx")).floatValue(),
                                    BigDecimal.valueOf(filterJson.getDouble("PointFy")).floatValue()));
                        }
                        if (filterJson.has("radius")) {
                            swirlFilter.b(BigDecimal.valueOf(filterJson.getDouble("radius")).floatValue());
                        }
                        if (filterJson.has("angle")) {
                            swirlFilter.a(BigDecimal.valueOf(filterJson.getDouble("angle")).floatValue());
                        }
                        configLoader.filters.add(swirlFilter);
                    }
                    if (config.has("SphereRefractionFilter")) {
                        JSONObject filterJson = config.getJSONObject("SphereRefractionFilter");
                        g.a.a.a.a.T sphereFilter = new g.a.a.a.a.T();
                        if (filterJson.has("PointFx") && filterJson.has("PointFy")) {
                            sphereFilter.a(new PointF(BigDecimal.valueOf(filterJson.getDouble("PointFx")).floatValue(),
                                    BigDecimal.valueOf(filterJson.getDouble("PointFy")).floatValue()));
                        }
                        if (filterJson.has("radius")) {
                            sphereFilter.a(BigDecimal.valueOf(filterJson.getDouble("radius")).floatValue());
                        }
                        if (filterJson.has("refractiveIndex")) {
                            sphereFilter.b(BigDecimal.valueOf(filterJson.getDouble("refractiveIndex")).floatValue());
                        }
                        configLoader.filters.add(sphereFilter);
                    }
                    if (config.has("GlassSphereFilter")) {
                        JSONObject filterJson = config.getJSONObject("GlassSphereFilter");
                        x glassSphereFilter = new x();
                        if (filterJson.has("PointFx") && filterJson.has("PointFy")) {
                            glassSphereFilter.a(new PointF(BigDecimal.valueOf(filterJson.getDouble("PointFx")).floatValue(),
                                    BigDecimal.valueOf(filterJson.getDouble("PointFy")).floatValue()));
                        }
                        if (filterJson.has("radius")) {
                            glassSphereFilter.a(BigDecimal.valueOf(filterJson.getDouble("radius")).floatValue());
                        }
                        if (filterJson.has("refractiveIndex")) {
                            glassSphereFilter.b(BigDecimal.valueOf(filterJson.getDouble("refractiveIndex")).floatValue());
                        }
                        configLoader.filters.add(glassSphereFilter);
                    }
                    if (config.has("NonMaximumSuppressionFilter")) {
                        configLoader.filters.add(new g.a.a.a.a.E());
                    }
                    if (config.has("LaplacianFilter")) {
                        JSONObject filterJson = config.getJSONObject("LaplacianFilter");
                        if (filterJson.has("ConvolutionKernel")) {
                            configLoader.filters.add(new C(configLoader.toFloatArray(filterJson.getJSONArray("ConvolutionKernel"))));
                        } else {
                            configLoader.filters.add(new C());
                        }
                    }
                    if (config.has("BulgeDistortionFilter")) {
                        JSONObject filterJson = config.getJSONObject("BulgeDistortionFilter");
                        g.a.a.a.a.g_2 bulgeFilter = new g.a.a.a.a.g_2();
                        if (filterJson.has("PointFx") && filterJson.has("PointFy")) {
                            bulgeFilter.a(new PointF(BigDecimal.valueOf(filterJson.getDouble("PointFx")).floatValue(),
                                    BigDecimal.valueOf(filterJson.getDouble("PointFy")).floatValue()));
                        }
                        if (filterJson.has("radius")) {
                            bulgeFilter.a(BigDecimal.valueOf(filterJson.getDouble("radius")).floatValue());
                        }
                        if (filterJson.has("scale")) {
                            bulgeFilter.b(BigDecimal.valueOf(filterJson.getDouble("scale")).floatValue());
                        }
                        configLoader.filters.add(bulgeFilter);
                    }
                    if (config.has("SmoothToonFilter")) {
                        configLoader.filters.add(new g.a.a.a.a.S());
                    }
                    if (config.has("ToonFilter")) {
                        JSONObject filterJson = config.getJSONObject("ToonFilter");
                        g.a.a.a.a.W toonFilter = new g.a.a.a.a.W();
                        if (filterJson.has("threshold")) {
                            toonFilter.e(BigDecimal.valueOf(filterJson.getDouble("threshold")).floatValue());
                        }
                        if (filterJson.has("quantizationLevels")) {
                            toonFilter.d(BigDecimal.valueOf(filterJson.getDouble("quantizationLevels")).floatValue());
                        }
                        configLoader.filters.add(toonFilter);
                    }
                    if (config.has("RGBDilationFilter")) {
                        JSONObject filterJson = config.getJSONObject("RGBDilationFilter");
                        if (filterJson.has("radius")) {
                            // The radius is truncated to an int, so 2.7 becomes 2; the Kuwahara,
                            // Dilation and BoxBlur entries below do the same.
                            configLoader.filters.add(new g.a.a.a.a.I(BigDecimal.valueOf(filterJson.getDouble("radius")).intValue()));
                        } else {
                            configLoader.filters.add(new g.a.a.a.a.I());
                        }
                    }
                    if (config.has("KuwaharaFilter")) {
                        JSONObject filterJson = config.getJSONObject("KuwaharaFilter");
                        B kuwaharaFilter = new B();
                        if (filterJson.has("radius")) {
                            kuwaharaFilter.a(BigDecimal.valueOf(filterJson.getDouble("radius")).intValue());
                        }
                        configLoader.filters.add(kuwaharaFilter);
                    }
                    if (config.has("DilationFilter")) {
                        JSONObject filterJson = config.getJSONObject("DilationFilter");
                        if (filterJson.has("radius")) {
                            configLoader.filters.add(new k(BigDecimal.valueOf(filterJson.getDouble("radius")).intValue()));
                        } else {
                            configLoader.filters.add(new k());
                        }
                    }
                    if (config.has("BoxBlurFilter")) {
                        JSONObject filterJson = config.getJSONObject("BoxBlurFilter");
                        if (filterJson.has("radius")) {
                            configLoader.filters.add(new g.a.a.a.a.e_2(BigDecimal.valueOf(filterJson.getDouble("radius")).intValue()));
                        } else {
                            configLoader.filters.add(new g.a.a.a.a.e_2());
                        }
                    }
                    if (config.has("CrosshatchFilter")) {
                        JSONObject filterJson = config.getJSONObject("CrosshatchFilter");
                        j crosshatchFilter = new j();
                        if (filterJson.has("crossHatchSpacing")) {
                            crosshatchFilter.a(BigDecimal.valueOf(filterJson.getDouble("crossHatchSpacing")).floatValue());
                        }
                        if (filterJson.has("lineWidth")) {
                            crosshatchFilter.b(BigDecimal.valueOf(filterJson.getDouble("lineWidth")).floatValue());
                        }
                        configLoader.filters.add(crosshatchFilter);
                    }
                    if (config.has("GaussianBlurFilter")) {
                        JSONObject filterJson = config.getJSONObject("GaussianBlurFilter");
                        g.a.a.a.a.w gaussianBlurFilter = new g.a.a.a.a.w();
                        if (filterJson.has("blurSize")) {
                            gaussianBlurFilter.a(BigDecimal.valueOf(filterJson.getDouble("blurSize")).floatValue());
                        }
                        configLoader.filters.add(gaussianBlurFilter);
                    }
                    if (config.has("WhiteBalanceFilter")) {
                        JSONObject filterJson = config.getJSONObject("WhiteBalanceFilter");
                        g.a.a.a.a.ba whiteBalanceFilter = new g.a.a.a.a.ba();
                        if (filterJson.has("temperature")) {
                            whiteBalanceFilter.a(BigDecimal.valueOf(filterJson.getDouble("temperature")).floatValue());
                        }
                        if (filterJson.has("tint")) {
                            whiteBalanceFilter.b(BigDecimal.valueOf(filterJson.getDouble("tint")).floatValue());
                        }
                        configLoader.filters.add(whiteBalanceFilter);
                    }
                    if (config.has("ToneCurveFilter")) {
                        JSONObject filterJson = config.getJSONObject("ToneCurveFilter");
                        g.a.a.a.a.V toneCurveFilter = new g.a.a.a.a.V();
                        // Each curve present among Rgb, R, G and B is converted by toCurvePoints
                        // and passed to toneCurveFilter.b, in that order.
                        if (filterJson.has("Rgb")) {
                            toneCurveFilter.b(configLoader.toCurvePoints(filterJson.getString("Rgb")));
                        }
                        if (filterJson.has("R")) {
                            toneCurveFilter.b(configLoader.toCurvePoints(filterJson.getString("R")));
                        }
                        if (filterJson.has("G")) {
                            toneCurveFilter.b(configLoader.toCurvePoints(filterJson.getString("G")));
                        }
                        if (filterJson.has("B")) {
                            toneCurveFilter.b(configLoader.toCurvePoints(filterJson.getString("B")));
                        }
                        configLoader.filters.add(toneCurveFilter);
                    }
                    if (config.has("LookupFilter")) {
                        JSONObject filterJson = config.getJSONObject("LookupFilter");
                        g.a.a.a.a.D lookupFilter = new g.a.a.a.a.D();
                        // intensity is applied before the lookup image; an IOException while
                        // opening the image jumps to the catch below, so neither this filter nor
                        // any later one is added.
                        if (filterJson.has("intensity")) {
                            lookupFilter.a(BigDecimal.valueOf(filterJson.getDouble("intensity")).floatValue());
                        }
                        if (filterJson.has("bitmap")) {
                            String bitmapName = filterJson.getString("bitmap");
                            // The lookup image is read from the lookup config folder under assets.
                            try (InputStream lookupStream = configLoader.context.getAssets()
                                    .open(configLoader.context.getString(R.string.lookupconfigpath)
                                    + "/" + bitmapName)) {
                                lookupFilter.a(BitmapFactory.decodeStream(lookupStream));
                            }
                        }
                        configLoader.filters.add(lookupFilter);
                    }
                    // beautyLevel and brightLevel go to BeautyFilter's named setters, each only
                    // when present.
                    if (config.has("BeautyFilter")) {
                        JSONObject filterJson = config.getJSONObject("BeautyFilter");
                        BeautyFilter beautyFilter = new BeautyFilter();
                        if (filterJson.has("beautyLevel")) {
                            beautyFilter.setBeautyLevel(BigDecimal.valueOf(filterJson.getDouble("beautyLevel")).floatValue());
                        }
                        if (filterJson.has("brightLevel")) {
                            beautyFilter.setBrightLevel(BigDecimal.valueOf(filterJson.getDouble("brightLevel")).floatValue());
                        }
                        configLoader.filters.add(beautyFilter);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                // Replaced only when a filter is chosen; with filterIndex 0 the previous
                // filterChain is composed again.
                filterChain = new v(configLoader.filters);
            }

        }
    }

    /**
     * Lists the asset folders and fills the tool adapters.
     */
    public class LoadAssetsTask extends AsyncTask<Void, Void, Void> {

        public LoadAssetsTask(ToolbarClickListener fragmentEditActivity) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Queues ImageFitRunnable for the source image on the UI thread before the asset lists
            // load.
            postScaledBitmap(Photo_EditActivity.this, sourceBitmap, false, false, true);
        }

        @Override
        public Void doInBackground(Void... voids) {
            if (sourceBitmap != null) {
                // EmptyRunnable is posted to the UI thread only when there is a source image.
                runOnUiThread(new EmptyRunnable(this));
            }
            try {
                // Each call lists the file names in one asset folder named by a string resource.
                // The arrays kept in fields feed the adapters in onPostExecute, and
                // ApplyEffectTask looks names up by index in lightNames, overlayNames and
                // filterConfigNames.
                stickerSet1 = getAssets().list(getString(R.string.sticker_1));
                stickerSet2 = getAssets().list(getString(R.string.sticker_2));
                stickerSet3 = getAssets().list(getString(R.string.sticker_3));
                stickerSet4 = getAssets().list(getString(R.string.sticker_4));
                stickerSet5 = getAssets().list(getString(R.string.sticker_5));
                stickerSet6 = getAssets().list(getString(R.string.sticker_6));
                stickerSet7 = getAssets().list(getString(R.string.sticker_7));
                stickerSet8 = getAssets().list(getString(R.string.sticker_8));
                stickerSet9 = getAssets().list(getString(R.string.sticker_9));
                emojiSet1 = getAssets().list(getString(R.string.emoji_1));
                emojiSet2 = getAssets().list(getString(R.string.emoji_2));
                String[] textureArray = getAssets().list(getString(R.string.backgroundimgpath));
                emoticonNames = getAssets().list(getString(R.string.emoticoneimgpath));
                fxNames = getAssets().list(getString(R.string.fximgpath));
                String[] lookupNames = getAssets().list(getString(R.string.lookupimgpath));
                filterConfigNames = getAssets().list(getString(R.string.filterconfigpath));
                fontNames = getAssets().list(getString(R.string.fontfilepath));
                stickerCategories = getAssets().list(getString(R.string.stickercatimgpath));
                emojiNames = getAssets().list(getString(R.string.emojipath));
                String[] cropArray = getAssets().list(getString(R.string.cropimgpath));
                String[] cropArray2 = getAssets().list(getString(R.string.textureimgpath));
                lightNames = getAssets().list(getString(R.string.lightimgpath));
                overlayNames = getAssets().list(getString(R.string.overlayimgpath));
                String[] toolsArray = getAssets().list(getString(R.string.outilspath));
                String[] menuArray = getAssets().list(getString(R.string.texture_menupath));
            } catch (Exception ex) {
                // An exception stops the listing at the failing folder, and the arrays after it
                // keep their earlier values.
                ex.printStackTrace();
            }
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The sticker and emoji category lists get adapters built straight from the name
            // arrays, both using textLightIndigo.
            stickerCategoryAdapter = new CircleStickerGridAdapter(activity, Arrays.asList(stickerCategories), "sticker", R.color.textLightIndigo);
            stickerCategoryList.setAdapter(stickerCategoryAdapter);
            emojiCategoryAdapter = new CircleStickerAdapter(activity, Arrays.asList(emojiNames), "emoji", R.color.textLightIndigo);
            emojiCategoryList.setAdapter(emojiCategoryAdapter);
            stickerGridAdapter = new StickerListAdapter(activity);
            emoticonAdapter = new FrameAdapter(activity);
            emoticonAdapter.folder = getString(R.string.emoticoneimgpath);
            List<String> emoticonItems = Arrays.asList(emoticonNames);
            // The items list is cleared when the new adapter already has entries and created
            // otherwise, so it ends holding exactly the asset names; fxAdapter, lightAdapter and
            // overlayAdapter repeat this pattern.
            if (emoticonAdapter.items != null && emoticonAdapter.items.size() > 0) {
                emoticonAdapter.items.clear();
            } else {
                emoticonAdapter.items = new ArrayList<>();
            }
            emoticonAdapter.items.addAll(emoticonItems);
            emoticonAdapter.notifyDataSetChanged();
            emoticonList.setAdapter(emoticonAdapter);
            fxAdapter = new FxAdapter(activity);
            fxAdapter.folder = getString(R.string.fximgpath);
            List<String> fxItems = Arrays.asList(fxNames);
            if (fxAdapter.items != null && fxAdapter.items.size() > 0) {
                fxAdapter.items.clear();
            } else {
                fxAdapter.items = new ArrayList<>();
            }
            fxAdapter.items.addAll(fxItems);
            fxAdapter.notifyDataSetChanged();
            fxList.setAdapter(fxAdapter);
            // fontAdapter takes the font name array directly.
            fontAdapter = new FontAdapter(activity, fontNames);
            fontList.setAdapter(fontAdapter);
            lightAdapter = new TextureAdapter(activity);
            lightAdapter.folder = getString(R.string.lightimgpath);
            List<String> lightItems = Arrays.asList(lightNames);
            if (lightAdapter.items != null && lightAdapter.items.size() > 0) {
                lightAdapter.items.clear();
            } else {
                lightAdapter.items = new ArrayList<>();
            }
            lightAdapter.items.addAll(lightItems);
            lightAdapter.notifyDataSetChanged();
            overlayAdapter = new OverlayAdapter(activity);
            overlayAdapter.folder = getString(R.string.overlayimgpath);
            List<String> overlayItems = Arrays.asList(overlayNames);
            if (overlayAdapter.items != null && overlayAdapter.items.size() > 0) {
                overlayAdapter.items.clear();
            } else {
                overlayAdapter.items = new ArrayList<>();
            }
            overlayAdapter.items.addAll(overlayItems);
            overlayAdapter.notifyDataSetChanged();
            // lightList and overlayList get their adapters only after both have been filled.
            lightList.setAdapter(lightAdapter);
            overlayList.setAdapter(overlayAdapter);
            g.a.a.a.a.a_2 imageUtils = new g.a.a.a.a.a_2(activity);
            imageUtils.b(sourceBitmap);
            imageUtils.b = new g.a.a.a.a.w(5.5F);
            imageUtils.d.a(imageUtils.b);
            imageUtils.b();
            imageUtils.b();
            imageUtils.a();
        }
    }

    /**
     * Handles the text, alignment, oval and ratio tool buttons.
     */
    public class ToolClickListener implements View.OnClickListener {
        /**
         * Alias for the outer activity, passed as the Context to the colour calls and dialogs
         * below.
         */
        public final Photo_EditActivity activity = Photo_EditActivity.this;

        @Override
        public void onClick(View view) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // scaleX and scaleY are recomputed on every click, before the debounce check. Example:
            // a 1080×1080 view over a 3000×3000 bitmap gives 0.36, so the small oval's 100 view
            // pixels become a radius of about 278 bitmap pixels.
            float potrait = (float) sourceBitmap.getHeight();
            float height;
            float width;
            height = (float) gestureViewImage.getHeight();
            width = (float) gestureViewImage.getWidth();
            scaleX = width / ((float) sourceBitmap.getWidth());
            scaleY = height / potrait;
            // Clicks within 1000 ms of an accepted one stop here.
            if (!Photo_EditActivity.this.isAnimating) {
                Photo_EditActivity.this.isAnimating = true;
                new Handler().postDelayed(new ResetFlagRunnable4(this), 1000);
                // Read before editState is forced to 2, so it names the panel that was open when
                // the click arrived; the ratio and oval cases set editState back to 1.
                View panelView = getVisibleToolPanel();
                Photo_EditActivity.this.editState = 2;
                switch (view.getId()) {
                    case R.id.ll_addtext: {
                        // Acts only when the font list is not already the active panel, closing
                        // whatever other panel is visible before fading it in.
                        if (activePanel != fontList) {
                            resetToolIconColors();
                            alphaAnimationReverse(panelView);
                            activePanel = fontList;
                            addTextIcon.setImageResource(R.drawable.ic_format_color_text_black_24dp);
                            addTextIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                            addTextLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                            alphaAnimation( fontList);
                            lastAnimatedView = fontList;
                        }
                        break;
                    }
                    case R.id.ll_aligncenter: {
                        // These are the platform Gravity constants: 17 is CENTER, 19 is
                        // CENTER_VERTICAL | LEFT and 21 is CENTER_VERTICAL | RIGHT. Nothing
                        // happens when no text is selected.
                        if (findViewById(selectedTextId) instanceof TextArtView) {
                            ((TextArtView) findViewById(selectedTextId)).setTextGrevity(17);
                        }
                        break;
                    }
                    case R.id.ll_alignleft: {
                        if (findViewById(selectedTextId) instanceof TextArtView) {
                            ((TextArtView) findViewById(selectedTextId)).setTextGrevity(19);
                        }
                        break;
                    }
                    case R.id.ll_alignright: {
                        if (findViewById(selectedTextId) instanceof TextArtView) {
                            ((TextArtView) findViewById(selectedTextId)).setTextGrevity(21);
                        }
                        break;
                    }
                    case R.id.ll_ratio_original: {
                        // Shows filteredBitmap when effects exist, else the source, with both
                        // flags false.
                        ratioMode = "original";
                        if (filteredBitmap != null) {
                            showRatioPreview(Photo_EditActivity.this, filteredBitmap, false, false);
                        } else {
                            showRatioPreview(Photo_EditActivity.this, sourceBitmap, false, false);
                        }
                        editState = 1;
                        break;
                    }
                    case R.id.ll_ratio_insta: {
                        ratioMode = "insta";
                        // The overlay image is hidden and clearMask is passed true.
                        gestureOverlayImage.setVisibility(View.INVISIBLE);
                        if (filteredBitmap != null) {
                            showRatioPreview(Photo_EditActivity.this, filteredBitmap, true, false);
                        } else {
                            showRatioPreview(Photo_EditActivity.this, sourceBitmap, true, false);
                        }
                        editState = 1;
                        break;
                    }
                    case R.id.ll_ratio_rectangle: {

                          ratioMode = "rect";
                          // The square layout and crop preview are built by RatioRectangleTask
                          // across its onPreExecute and onPostExecute; editState stays 2 until its
                          // onPostExecute sets 1.
                          new RatioRectangleTask().execute();
                        break;
                    }
                    case R.id.ll_textalignment: {
                        // Needs a selected TextArtView; otherwise only a toast is shown.
                        if (!(findViewById(selectedTextId) instanceof TextArtView)) {
                            showToast("Text Not Selected.");
                        } else if (activePanel != alignmentLayout) {
                            resetToolIconColors();
                            alphaAnimationReverse(panelView);
                            textAlignIcon.setImageResource(R.drawable.ic_format_align_center_white_24dp);
                            textAlignIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                            textAlignLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                            activePanel = alignmentLayout;
                            alphaAnimation( alignmentLayout);
                            lastAnimatedView = alignmentLayout;
                        }
                        break;
                    }
                    case R.id.ll_textbgcolor: {

                        if (!(findViewById(selectedTextId) instanceof TextArtView)) {
                            showToast("Text Not Selected.");
                            break;
                        }
                        if (activePanel != textBgColorLayout) {
                            resetToolIconColors();
                            textBgColorIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                            textBgColorLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                            // The background colour dialog uses the FLOWER type with density 12;
                            // ok is bound to a listener built from the dialog and
                            // TextBackgroundPicker, and cancel runs NoOpClickListener.
                            e.e.a.a.c_2 colorChooserDialog = new e.e.a.a.c_2(activity);
                            colorChooserDialog.a(e.e.a.e_2.a_2.FLOWER);
                            colorChooserDialog.c.setDensity(12);
                            TextBackgroundPicker textBackgroundPicker = new TextBackgroundPicker(this);
                            l.a_2 a2 = colorChooserDialog.a;
                            e.e.a.a.b_2 positiveListener = new e.e.a.a.b_2(colorChooserDialog, textBackgroundPicker);
                            AlertController.a_2 a22 = a2.a;
                            a22.i = "ok";
                            a22.k = positiveListener;
                            NoOpClickListener noOpClickListener = new NoOpClickListener(this);
                            a22 = colorChooserDialog.a.a;
                            a22.l = "cancel";
                            a22.n = noOpClickListener;
                            colorChooserDialog.a().show();
                        }
                        break;
                    }
                    case R.id.ll_textcolor: {

                        if (!(findViewById(selectedTextId) instanceof TextArtView)) {
                            showToast(getString(R.string.textvalidation));
                            break;
                        }
                        if (activePanel != textColorLayout) {
                            resetToolIconColors();
                            textColorIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                            textColorLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                            // Same dialog setup as the background colour case but without a
                            // density, using TextColorPicker and NoOpClickListener2.
                            e.e.a.a.c_2 colorChooserDialog = new e.e.a.a.c_2(activity);
                            colorChooserDialog.a(e.e.a.e_2.a_2.FLOWER);
                            TextColorPicker textColorPicker = new TextColorPicker(this);
                            l.a_2 a2 = colorChooserDialog.a;
                            e.e.a.a.b_2 positiveListener = new e.e.a.a.b_2(colorChooserDialog, textColorPicker);
                            AlertController.a_2 a22 = a2.a;
                            a22.i = "ok";
                            a22.k = positiveListener;
                            NoOpClickListener2 noOpClickListener2 = new NoOpClickListener2(this);
                            a22 = colorChooserDialog.a.a;
                            a22.l = "cancel";
                            a22.n = noOpClickListener2;
                            colorChooserDialog.a().show();
                        }
                        break;
                    }
                    case R.id.ll_oval_reset: {
                        // Turns the eraser off: both flags cleared, maskBitmap dropped and radius
                        // 0, then ApplyEffectTask redraws filteredBitmap without the circle.
                        pendingFlag = false;
                        doneFlag = false;
                        tintInactiveIcons(Photo_EditActivity.this);
                        ovalResetIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        ovalResetLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        maskBitmap = null;
                        eraserRadius = 0.0F;
                        new ApplyEffectTask(null).execute();
                        editState = 1;
                        break;
                    }
                    case R.id.ll_oval_xs: {
                        // Each oval size turns the eraser on and converts a fixed on-screen radius
                        // to bitmap pixels by dividing by scaleX: 100 here, 180 small, 260 medium,
                        // 340 large. Nothing is cut until applyEraser runs.
                        pendingFlag = true;
                        doneFlag = true;
                        tintInactiveIcons(Photo_EditActivity.this);
                        ovalXsIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        ovalXsLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        eraserRadius = 100.0F / scaleX;
                        editState = 1;
                        break;
                    }
                    case R.id.ll_oval_s: {
                        pendingFlag = true;
                        doneFlag = true;
                        tintInactiveIcons(Photo_EditActivity.this);
                        ovalSmallIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        ovalSmallLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        eraserRadius = 180.0F / scaleX;
                        editState = 1;
                        break;
                    }
                    case R.id.ll_oval_l: {

                        pendingFlag = true;
                        doneFlag = true;
                        tintInactiveIcons(Photo_EditActivity.this);
                        ovalLargeIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        ovalLargeLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        eraserRadius = 340.0F / scaleX;
                        editState = 1;
                        break;
                    }
                    case R.id.ll_oval_m: {

                        pendingFlag = true;
                        doneFlag = true;
                        tintInactiveIcons(Photo_EditActivity.this);
                        ovalMediumIcon.setColorFilter(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        ovalMediumLabel.setTextColor(b.b.h.b.a_2.a(activity, R.color.colorTheme));
                        eraserRadius = 260.0F / scaleX;
                        editState = 1;
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        /**
         * Resizes the image area to a square and shows the rectangle crop preview.
         */
        class RatioRectangleTask extends AsyncTask<Void, Void, Void> {

            public RatioRectangleTask() {
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // The resize area becomes a square as wide as the main layout, centred.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mainLayout.getWidth(), mainLayout.getWidth());
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                resizeLayout.setLayoutParams(params);
                resizeLayout.invalidate();
            }

            @Override
            public Void doInBackground(Void... voids) {
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The square preview becomes blurredBitmap and is copied into a source-sized
                // maskBitmap at the origin.
                blurredBitmap = createCropBitmap(Photo_EditActivity.this, mainLayout.getWidth() / 3, mainLayout.getHeight() / 3);
                maskBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_4444);
                Canvas maskCanvas = new Canvas(maskBitmap);
                maskCanvas.drawBitmap(blurredBitmap, 0, 0, null);
                // The overlay image is shown again, since the insta ratio hides it, and holds the
                // edited image while gestureViewImage gets the square background.
                gestureOverlayImage.setVisibility(View.VISIBLE);
                if (filteredBitmap != null) {
                    gestureOverlayImage.setImageBitmap(filteredBitmap);
                } else {
                    gestureOverlayImage.setImageBitmap(sourceBitmap);
                }
                if (blurredBitmap != null) {
                    gestureViewImage.setImageBitmap(blurredBitmap);
                }
                // The next back press now closes the bottom panel rather than a tool panel.
                editState = 1;
            }
        }
    }

}
