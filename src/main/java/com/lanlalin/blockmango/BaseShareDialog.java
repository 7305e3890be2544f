/*
 * Shows a screenshot preview in a data-bound dialog and lets the user save or share it, optionally
 * with a caption drawn onto the image. The constructor stores the bitmap and registers for a
 * dismiss broadcast. It then inflates the subclass layout with this object as the binding's
 * viewModel and loads the preview. Subclasses supply the layout and preview view, and pass their
 * input text to the protected save and share helpers. Saving, and sharing when the dialog's
 * shareType is 1, run the bitmap through drawWatermark and hand the result to ShareImageSaver,
 * which answers through a RouterCallback. onStop unregisters the broadcast and recycles the source
 * bitmap.
 */
package com.lanlalin.blockmango;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.lanlalin.center.router.base.RouterCallback;
import com.lanlalin.center.router.manager.AppBridgeManager;
import com.lanlalin.center.router.manager.RewardRouter;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.view.dialog.ImmersiveDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.game.BR;
import com.lanlalin.game.R;
import com.lanlalin.messager.MessageMediator;

import java.io.ByteArrayOutputStream;

/**
 * DV is the generated binding class of the subclass layout; getBinding gives subclasses access to
 * views such as their input field.
 */
public abstract class BaseShareDialog<DV extends ViewDataBinding> extends ImmersiveDialog {
    /**
     * Set once in the constructor and true only when the dialog was built with shareType 0; the
     * layout reads it through the viewModel variable.
     */
    public ObservableField<Boolean> plainShareFlag = new ObservableField<>(false);

    // 正在编辑状态
    public ObservableField<Boolean> editingFlag = new ObservableField<>(false);

    /**
     * Created in initView during the base constructor, so it is available to getPreviewImageView
     * by the time loadPreview asks for the view.
     */
    private DV binding;

    /**
     * These three event names go to ReportDataAdapter.onEvent on a save tap, on a successful save
     * and when no bitmap could be produced.
     */
    private String shareSaveClickEvent = "share_save_click";
    private String saveSuccessEvent = "share_save_success";
    private String saveFailedEvent = "share_save_failed";

    /**
     * Source image for the preview and every watermark; onStop recycles it and sets it to null.
     */
    private Bitmap shareBitmap;
    private Uri imageUri;
    /**
     * 0 turns on plainShareFlag; 1 makes shareWithType save a watermarked copy before opening it.
     */
    private int shareType;
    /**
     * Set by the first saveImageWithText call; later calls still report the click but return
     * before saving.
     */
    private boolean isSaving;

    public BaseShareDialog(@NonNull Context context, @NonNull Bitmap shareBitmap, int shareType, Uri imageUri) {
        super(context);
        this.shareBitmap = shareBitmap;
        this.shareType = shareType;
        this.imageUri = imageUri;
        this.isSaving = false;
        plainShareFlag.set(shareType == 0);
        // Registration happens before the view exists, so a dismiss broadcast can close the dialog
        // at any point after construction.
        registerDismissReceiver();
        // Must run before loadPreview, because the preview view comes from the binding that
        // initView creates.
        initView();
        loadPreview(getPreviewImageView());
    }

    /**
     * Static, so it needs no dialog instance; it passes the type and Uri straight to
     * AppBridgeManager.handleDeepLink.
     */
    public static void openImage(Context context, int shareType, Uri shareExtraUrl) {
        AppBridgeManager.handleDeepLink(context, shareType, shareExtraUrl);
    }

    private void registerDismissReceiver() {
        // Keyed by the runtime class, so each subclass registers under its own class, and onStop
        // unregisters with the same key.
        MessageMediator.INSTANCE.registerMsg0(this.getClass(), GameBroadcastType.BROADCAST_DISMISS_SCREENSHOTSHAREDIALOG,
                this::onBroadcastDismiss);
    }

    /**
     * The branch tests the dialog's own shareType, while the parameter picks the deep-link target.
     * When the field is 1, the watermarked image is saved and its new Uri is opened. Otherwise
     * imageUri is opened as given, without the text. The share task (RewardRouter.openShareTask) is reported in both branches and
     * does not depend on the save callback.
     */
    private void shareWithType(String shareText, int shareType) {
        if (this.shareType == 1) {
            saveBitmapAndCallback(shareText, new RouterCallback<Uri>() {
                @Override
                public void onSuccess(Uri uri) {
                    // Here shareType is the captured method parameter (the deep-link target), not
                    // the field that chose this branch.
                    openImage(context, shareType, uri);
                }

                @Override
                public void onError(int code, String message) {
                    // A failed save closes the dialog, and no deep link is opened.
                    cancel();
                }
            });
        } else {
            openImage(context, shareType, imageUri);
        }

        RewardRouter.openShareTask(context);
    }

    /**
     * If drawWatermark returns null (only when shareBitmap is null), nothing is saved and the
     * callback is never invoked.
     */
    private void saveBitmapAndCallback(String shareText, RouterCallback<Uri> callback) {
        Bitmap bitmap = drawWatermark(shareBitmap, shareText);
        if (bitmap != null) {
            ShareImageSaver.saveImage(context, bitmap, callback);
        }
    }

    private Bitmap drawWatermark(Bitmap bm, String desc) {
        // Empty text, a null image or a zero-sized image returns the input as is; otherwise all
        // drawing goes onto a copy and bm is left untouched.
        if (TextUtils.isEmpty(desc) || bm == null || bm.getWidth() == 0 || bm.getHeight() == 0) {
            return bm;
        }

        // The copy is requested as mutable because a Canvas can only draw onto a mutable bitmap.
        Bitmap target = bm.copy(bm.getConfig(), true);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        Canvas canvas = new Canvas(target);

        // ARGB fill colour for the caption box; the box is drawn first so the outline and text sit
        // on top of it.
        textPaint.setColor(Color.parseColor("#b3000000"));
        textPaint.setStyle(Paint.Style.FILL);
        // Example: a 1080-pixel-high image gives 0.0987775 * 1080 - 5 ≈ 101.68, used directly as
        // the text size in pixels.
        textPaint.setTextSize((0.0987775f * bm.getHeight()) - 5);
        Rect textBound = new Rect();
        textPaint.getTextBounds(desc, 0, desc.length(), textBound);

        // Centres the text horizontally. Example: a 1080-pixel-wide image and text 300 wide give
        // 540 - 150 = 390.
        float textStartX = (bm.getWidth() / 2) - (textBound.width() / 2);
        // Puts the bottom of the text box at 85% of the height. Example: height 1080 and text
        // height 80 give 918 - 80 = 838.
        float textStartY = (0.85f * bm.getHeight()) - textBound.height();
        float textEndX = textStartX + textBound.width();
        float textEndY = textStartY + textBound.height();

        // The hint string is measured with the same paint and size, so its width can act as the
        // smallest allowed box width.
        String shareTipText = context.getString(R.string.dialog_screen_shot_write_hint);
        Rect tipTextRange = new Rect();
        textPaint.getTextBounds(shareTipText, 0, shareTipText.length(), tipTextRange);
        float tipTextWidth = Math.abs(tipTextRange.right - tipTextRange.left);
        // textEndTipX is the left edge and textStartTipX the right edge of a box as wide as the
        // hint, centred on the image.
        float textEndTipX = bm.getWidth() / 2 - tipTextWidth / 2f;
        float textStartTipX = bm.getWidth() / 2 - tipTextWidth / 2f + tipTextWidth;

        // 向左右各扩展20
        float bgStartX = textStartX - SizeUtil.dp2px(context, 20f);
        // Vertical padding is 4dp above and below the text.
        float bgStartY = textStartY - SizeUtil.dp2px(context, 4f);
        float bgEndX = textEndX + SizeUtil.dp2px(context, 20f);
        float bgEndY = textEndY + SizeUtil.dp2px(context, 4f);
        float previewRange = Math.abs(bgEndX - bgStartX);
        // The drawn box is as wide as the wider of the two. Example: text 300px plus 20dp each
        // side at density 3 gives 420; a hint 500 wide switches to the hint-width box.
        if (previewRange >= tipTextWidth) {
            canvas.drawRect(bgStartX, bgStartY, bgEndX, bgEndY, textPaint);
        } else {
            canvas.drawRect(textEndTipX, bgStartY, textStartTipX, bgEndY, textPaint);
        }

        // Second pass draws a white 0.5px outline, grown by half a pixel on each side, around
        // whichever box was filled.
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(0.5f);
        textPaint.setColor(Color.parseColor("#ffffffff"));
        if (previewRange >= tipTextWidth) {
            canvas.drawRect(bgStartX - 0.5f, bgStartY - 0.5f, bgEndX + 0.5f, bgEndY + 0.5f, textPaint);
        } else {
            canvas.drawRect(textEndTipX - 0.5f, bgStartY - 0.5f, textStartTipX + 0.5f, bgEndY + 0.5f, textPaint);
        }

        textPaint.setStyle(Paint.Style.FILL);
        // Text bounds report top as a negative offset from the baseline, so subtracting it turns
        // the box top into the baseline y.
        canvas.drawText(desc, textStartX, textStartY - textBound.top, textPaint);

        return target;
    }

    private void loadPreview(ImageView preView) {
        // The bitmap is compressed to lossless PNG bytes, and Glide loads those bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        try {
            Glide.with(context).load(imageBytes).into(preView);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    private void initView() {
        this.dismiss();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        // Binding the dialog itself as viewModel lets the layout reach its public flags and any
        // public commands on the subclass.
        binding.setVariable(BR.viewModel, this);
        setContentView(binding.getRoot());
    }

    private void onBroadcastDismiss() {
        this.dismiss();
    }

    /**
     * Both abstract methods are called from the base constructor, getLayoutId inside initView and
     * this one afterwards.
     */
    abstract ImageView getPreviewImageView();

    abstract int getLayoutId();

    /**
     * Used by close commands and save callbacks; cancelling only while showing makes repeated
     * calls harmless.
     */
    protected void cancelIfShowing() {
        if (isShowing()) {
            cancel();
        }
    }

    protected void saveImageWithText(String shareText) {
        // The click is reported before the isSaving check, so repeated taps are still counted.
        ReportDataAdapter.onEvent(context, shareSaveClickEvent);
        if (isSaving) {
            return;
        }
        isSaving = true;

        final RouterCallback<Uri> saveCallback = new RouterCallback<Uri>() {
            private void cancelFromUi() {
                cancelIfShowing();
            }

            @Override
            public void onSuccess(Uri uri) {
                // Assumes the context is an Activity; nothing happens on success when it is null
                // or finishing.
                if (context != null && !((Activity) context).isFinishing()) {
                    if (EchoesGLSurfaceView.getInstance() != null && uri != null) {
                        // Hands the saved image Uri to the game view as a queued action trigger,
                        // only when both the view instance and the Uri exist.
                        EchoesGLSurfaceView.getInstance().queueGameActionTrigger(20, uri.toString());
                    }
                    ReportDataAdapter.onEvent(context, saveSuccessEvent);
                    ((Activity) context).runOnUiThread(() -> cancelFromUi());
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // A save error closes the dialog without reporting saveFailedEvent; that event is
                // sent only when no bitmap was produced.
                cancelIfShowing();
            }
        };
        Bitmap bitmap = drawWatermark(shareBitmap, shareText);
        if (bitmap != null) {
            ShareImageSaver.saveImage(context, bitmap, saveCallback);
        } else {
            ReportDataAdapter.onEvent(context, saveFailedEvent);
        }
    }

    /**
     * These three helpers differ only in the deep-link type passed: 0, 1 and 2.
     */
    protected void shareGeneric(String shareText) {
        shareWithType(shareText, 0);
    }

    protected void shareGoogleText(String shareText) {
        shareWithType(shareText, 1);
    }

    protected void shareTwitterText(String shareText) {
        shareWithType(shareText, 2);
    }

    protected void focusEditText(EditText editText) {
        // Assumes the context is an Activity, since the soft keyboard is shown for that window.
        CommonHelper.showSoftInputFromWindow(((Activity) context), editText);
        // This sets the flag, so repeated taps keep the editing state on.
        editingFlag.set(true);
    }

    public DV getBinding() {
        return binding;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the registration made in registerDismissReceiver with the same class key.
        MessageMediator.INSTANCE.unRegisterMsg(this.getClass());
        // The bitmap is recycled only if it still exists and has not been recycled yet.
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
        shareBitmap = null;
    }
}
