/*
 * Shows a captured bitmap in a dialog, lets the user draw a caption onto it, and then either saves
 * the captioned image to storage or passes a MediaStore URI to a share activity. The constructor
 * inserts the bitmap into MediaStore to get shareUri, registers a MessageCenter listener that
 * dismisses the dialog, inflates the data-bound layout and loads a PNG encoding of the bitmap into
 * the image view through Glide. Layout commands route clicks to the save, share, write and close
 * handlers. Saving runs on a one-thread executor, compresses the saved file with Luban, then
 * notifies the game surface on the UI thread. onStop unregisters the listener, shuts the executor
 * down and recycles the bitmap.
 */
package com.lanlalin.blockmango;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.common.utils.luban.Luban;
import com.lanlalin.common.utils.luban.OnCompressListener;
import com.lanlalin.game.R;
import com.lanlalin.game.databinding.ScreenshotShareBinding;
import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScreenshotShareDialog extends HideNavigationBarDialog {

	/**
	 * MODE_SCREEN turns on the save button through isNeedShowSaveBtn; MODE_SHOW makes every share
	 * redraw the caption and replace shareUri first.
	 */
	public static final int MODE_SCREEN = 0; //普通截屏模式
	public static final int MODE_SHOW = 1;
	private ScreenshotShareBinding binding;
	/**
	 * Restricts mode arguments to the two constants at source level only, because of SOURCE
	 * retention.
	 */
	@IntDef({MODE_SCREEN, MODE_SHOW})
	@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Mode {
	}

	private String SHARE_SAVE_CLICK = "share_save_click";
	String SHARE_SAVE_SUCCESS = "share_save_success";
	String SHARE_SAVE_FAILED = "share_save_failed";
	/**
	 * Lets onSaveClick run its save path once; nothing shown here resets it, so a failed save
	 * cannot be retried.
	 */
	private boolean isClickSave;
	/**
	 * One worker plus a queue of capacity one: a task submitted while one runs and one waits is
	 * rejected by the executor's default policy, which throws.
	 */
	private BlockingDeque<Runnable> queue = new LinkedBlockingDeque<>(1);
	ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS, queue);
	/**
	 * Set by configUrl; a later call replaces the earlier URI.
	 */
	private Uri shareUri;
	private Bitmap bmp;

	public ObservableField<Boolean> isNeedShowSaveBtn = new ObservableField<>(false);
	private int mode;

	/**
	 * Bound from the layout through binding.setDialog(this) in initView.
	 */
	public ReplyCommand onCloseClick = new ReplyCommand<>(() -> ScreenshotShareDialog.this.onClose());
	public ReplyCommand onShareFaceBookClickCommand = new ReplyCommand<>(() -> ScreenshotShareDialog.this.onShareFaceBookClick());
	public ReplyCommand onShareGoogleClickCommand = new ReplyCommand<>(() -> ScreenshotShareDialog.this.onShareGoogleClick());
	public ReplyCommand onShareTwitterClickCommand = new ReplyCommand<>(() -> ScreenshotShareDialog.this.onShareTwitter());
	public ReplyCommand onSaveClickCommand = new ReplyCommand<>(() -> ScreenshotShareDialog.this.onSaveClick());
	public ReplyCommand onWriteClick = new ReplyCommand<>(() -> ScreenshotShareDialog.this.onWriteClick());
	public ObservableField<Boolean> isShowWrite = new ObservableField<>(false);

	/**
	 * The order matters: showScreenShot reads binding.imageView, so initView must run before it.
	 */
	public ScreenshotShareDialog(@NonNull Context mContext, @NonNull Bitmap bmp, @Mode int mode) {
		super(mContext);
		this.bmp = bmp;
		this.mode = mode;
		isClickSave = false;
		isNeedShowSaveBtn.set(mode == MODE_SCREEN);
		configUrl(this.bmp);
		initReceiver(mContext);
		initView();
		showScreenShot();
	}

	private void configUrl(Bitmap bmp) {
		try {
			// insertImage adds a new MediaStore entry on each call; a null result makes Uri.parse
			// throw, which lands in the catch and cancels the dialog.
			shareUri = Uri.parse(MediaStore.Images.Media.insertImage(this.context.getContentResolver(), bmp, null, null));
		} catch (Exception e) {
			ToastUtils.showLongToast(context, R.string.screen_dialog_failed);
			cancel();
		}
	}

	private void initReceiver(Context mContext) {
		// The listener is keyed by hashCode so onStop can remove it with the same key.
		String action = "com.lanlalin.IndieGame.bedwar.BROADCAST.DISMISS.SCREENSHOTSHAREDIALOG";
		MessageCenter.getInstance().addListener(this.hashCode(), action, new MessageCallback() {
			@Override
			public void onCall() {
				ScreenshotShareDialog.this.dismiss();
			}
		});
	}

	private void initView() {
		this.dismiss();
		binding = (ScreenshotShareBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_screenshot_share, null, false);
		binding.setDialog(this);
		this.setContentView(binding.getRoot());
	}

	final void onClose() {
		if (this.isShowing()) {
			poolExecutor.shutdown();
			this.cancel();
		}
	}

	private void onSaveClick() {
		ReportDataAdapter.onEvent(context, SHARE_SAVE_CLICK);
		// Empty text still proceeds; saveText2Bitmap then returns bmp itself.
		if (binding.editText != null && binding.editText.getText() != null && !isClickSave) {
			isClickSave = true;
			Bitmap textBitmap = saveText2Bitmap(bmp, binding.editText.getText().toString());
			// With no caption drawn, textBitmap is the same object as bmp, so an immutable copy is
			// taken; the background task then never touches bmp, which onStop recycles.
			Bitmap finalBitmap = (textBitmap != null && textBitmap == bmp) ? bmp.copy(bmp.getConfig(), false) : textBitmap;
			if (finalBitmap != null) {
				// Without mounted external storage, nothing is written; a failure is reported and
				// a toast shown.
				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
					Runnable task = () -> {
						long current = System.currentTimeMillis();
						// One timestamp names both the saved file and the Luban output, so the
						// compressed PNG keeps the same base name.
						CommonHelper.saveBitmap(context, finalBitmap, "BlockManGo_" + current, new CommonHelper.OnSaveListener() {
							@Override
							public void onSuccess(String filePath) {
								// context is cast to Activity; if it is finishing, shutdownNow
								// stops the pool and the compression is skipped.
								if (context == null || ((Activity) context).isFinishing()) {
									poolExecutor.shutdownNow();
									return;
								}


								// Luban writes into DCIM under the external storage root, which is
								// created if it is missing.
								File tempFileDir = new File(Environment.getExternalStorageDirectory(), "DCIM/");
								if (!tempFileDir.exists()) {
									tempFileDir.mkdirs();
								}
								// ignoreBy(100) leaves files under 100 KB uncompressed, and the
								// filter drops empty paths.
								Luban.with(context)
										.load(filePath)
										.ignoreBy(100)
										.setRenameListener(source -> "BlockManGo_" + current + ".png")
										.setTargetDir(tempFileDir.getPath())
										.filter(path -> !TextUtils.isEmpty(path))
										.setCompressListener(new OnCompressListener() {
											@Override
											public void onStart() {

											}

											@Override
											public void onSuccess(File file) {
												if (context == null || ((Activity) context).isFinishing()) {
													poolExecutor.shutdownNow();
													return;
												}
												((Activity) context).runOnUiThread(() -> {
													// Runs on the UI thread through runOnUiThread; the
													// game surface is only notified if an instance
													// exists.
													if (null != EchoesGLSurfaceView.getInstance()) {
														EchoesGLSurfaceView.getInstance().queueGameActionTrigger(20, file.getPath());
													}

													ReportDataAdapter.onEvent(context, SHARE_SAVE_SUCCESS);

													// onClose only shuts the pool down and cancels when
													// the dialog is still showing.
													onClose();
												});
											}

											@Override
											public void onError(Throwable e) {
												e.printStackTrace();
												// On error the dialog stays open and isClickSave
												// stays true.
												ReportDataAdapter.onEvent(context, SHARE_SAVE_FAILED);
											}
										}).launch();
							}
						});
					};
					poolExecutor.execute(task);
					// Runs on the calling thread while the task is queued, so a later share uses
					// the captioned image.
					configUrl(finalBitmap);
				} else {
					ReportDataAdapter.onEvent(context, SHARE_SAVE_FAILED);
					ToastUtils.showShortToast(context, com.lanlalin.common.R.string.no_sdcard);
				}
			} else {
				// Reached when bmp was null or its copy returned null.
				ReportDataAdapter.onEvent(context, SHARE_SAVE_FAILED);
			}
		}
	}


	private void onShareFaceBookClick() {
		// The integer becomes the shareClass extra: 0 from this handler, 1 from the Google one, 2
		// from the Twitter one.
		onThirdPartyShare(0);
	}

	private void onShareGoogleClick() {
		onThirdPartyShare(1);
	}

	private void onShareTwitter() {
		onThirdPartyShare(2);
	}

	private void onThirdPartyShare(int shareClass) {
		// In MODE_SCREEN, shareUri comes from the constructor or from the last save.
		if (mode == MODE_SHOW) {
			onUrlBitmap2ShareUrl();
		}

		// An implicit intent resolved by action and category; the receiver reads the shareUri and
		// shareClass extras.
		Intent intent = new Intent();
		intent.setAction("com.lanlalin.transparent.proxy");
		intent.addCategory("show.transparent.pid");
		intent.putExtra("shareUri", shareUri);
		intent.putExtra("shareClass", shareClass);
		context.startActivity(intent);
	}

	private void onUrlBitmap2ShareUrl() {
		// With empty text this reinserts the uncaptioned bmp as a new MediaStore entry.
		Bitmap finalBitmap = saveText2Bitmap(bmp, binding.editText.getText().toString());
		if (finalBitmap != null) {
			configUrl(finalBitmap);
		}
	}

	private void onWriteClick() {
		CommonHelper.showSoftInputFromWindow((Activity) context, binding.editText);
		isShowWrite.set(!isShowWrite.get());
	}


	/**
	 * 保存文字到bitmap上
	 *
	 * @param bitmap 需要被编辑的位图
	 */
	private Bitmap saveText2Bitmap(Bitmap bitmap, String text) {

		// Returns the same object rather than a copy, which onSaveClick checks by identity.
		if (TextUtils.isEmpty(text) || bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
			return bitmap;
		}
		// A mutable copy, so the caller's bitmap is left unchanged.
		Bitmap newsBmp = bitmap.copy(bitmap.getConfig(), true);
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setDither(true);
		mPaint.setFilterBitmap(true);

		Canvas canvas = new Canvas(newsBmp);

		// Translucent black fill for the box behind the caption.
		mPaint.setColor(Color.parseColor("#b3000000"));
		mPaint.setStyle(Paint.Style.FILL);
		// For example, a height of 1000 px gives 0.0987775 * 1000 - 5 = 93.78 px, which is used
		// directly as the text size in pixels.
		float textHeight = 0.0987775f * bitmap.getHeight() - 5;
		mPaint.setTextSize(textHeight);

		Rect mBounds = new Rect();
		mPaint.getTextBounds(text, 0, text.length(), mBounds);
		// The halves use integer division before widening: width 1080 and text width 301 give 540
		// - 150 = 390.
		float text_x = (bitmap.getWidth() / 2) - mBounds.width() / 2;
		// text_y is the top of the text box, 85% down the bitmap less the text height.
		float text_y = 0.85f * bitmap.getHeight() - mBounds.height();
		float text_x_end = text_x + mBounds.width();
		float text_y_end = text_y + mBounds.height();
		// The hint string is only measured, to give the box a minimum width; it is never drawn.
		String display = context.getString(R.string.dialog_screen_shot_write_hint);
		Rect r = new Rect();
		mPaint.getTextBounds(display, 0, display.length(), r);
		float rectWidth = Math.abs(r.right - r.left);
		float left = (bitmap.getWidth() / 2) - rectWidth / 2;
		float right = (bitmap.getWidth() / 2) - rectWidth / 2 + rectWidth;
		// The text box is padded by 20 dp horizontally and 4 dp vertically.
		float dialog_screen_shot_write_hint_x = text_x - SizeUtil.dp2px(context, 20);
		float dialog_screen_shot_write_hint_y = text_y - SizeUtil.dp2px(context, 4);
		float dialog_screen_shot_write_hint_x_end = text_x_end + SizeUtil.dp2px(context, 20);
		float dialog_screen_shot_write_hint_y_end = text_y_end + SizeUtil.dp2px(context, 4);

		float rectWidth2 = Math.abs(dialog_screen_shot_write_hint_x_end - dialog_screen_shot_write_hint_x);
		// The wider box is used: a padded text width of 300 against a hint width of 400 selects
		// the centered left/right span.
		if (rectWidth2 >= rectWidth) {
			canvas.drawRect(dialog_screen_shot_write_hint_x, dialog_screen_shot_write_hint_y, dialog_screen_shot_write_hint_x_end, dialog_screen_shot_write_hint_y_end, mPaint);
		} else {
			canvas.drawRect(left, dialog_screen_shot_write_hint_y, right, dialog_screen_shot_write_hint_y_end, mPaint);
		}
		// A 0.5 px white outline is drawn 0.5 px outside the filled box.
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(0.5f);
		mPaint.setColor(Color.parseColor("#ffffffff"));

		if (rectWidth2 >= rectWidth) {
			canvas.drawRect(dialog_screen_shot_write_hint_x - 0.5f, dialog_screen_shot_write_hint_y - 0.5f, dialog_screen_shot_write_hint_x_end + 0.5f, dialog_screen_shot_write_hint_y_end + 0.5f, mPaint);
		} else {
			canvas.drawRect(left - 0.5f, dialog_screen_shot_write_hint_y - 0.5f, right + 0.5f, dialog_screen_shot_write_hint_y_end + 0.5f, mPaint);
		}
		mPaint.setStyle(Paint.Style.FILL);
		// mBounds.top is negative, so subtracting it turns the box top into a baseline and the
		// glyph tops land at text_y.
		canvas.drawText(text, text_x, text_y - mBounds.top, mPaint);
		return newsBmp;
	}

	private void showScreenShot() {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect; Glide decodes the bytes for the
		// image view.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		byte[] result = output.toByteArray();
		try {
			// Glide throws IllegalArgumentException when loading for a destroyed activity, and the
			// catch swallows it.
			Glide.with(context)
					.load(result).into(binding.imageView);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Uses the same hashCode key as initReceiver.
		MessageCenter.getInstance().removeListeners(this.hashCode());
		poolExecutor.shutdown();
		// Recycling frees the pixels now, and nulling bmp stops later handlers from drawing on a
		// recycled bitmap.
		if (bmp != null && !bmp.isRecycled()) {
			bmp.recycle();
			bmp = null;
		}
		bmp = null;
	}

}
