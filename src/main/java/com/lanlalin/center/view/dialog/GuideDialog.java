/*
 * A chained guide dialog bound to its layout with this object as view model; the layout triggers
 * the learn-more, download and dismiss commands. setImageUrl stores the URL and runs
 * downloadImage. That method reuses a file already in the download folder or fetches it. Either
 * way it calls show() itself and puts the decoded bitmap into iconView, and a failed download
 * still shows the dialog. Learn more either opens linkUrl in a browser or launches the app's
 * video-submit screen, then dismisses. dismiss also notifies the DismissListener.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.chain.DialogChainNode;
import com.lanlalin.center.databinding.DialogBinding;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.download.DownloadHandler;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.interfaces.DownloadEventHelper;
import com.lanlalin.file.interfaces.OnDownloadListener;

import java.io.File;
import java.util.concurrent.TimeUnit;

import zlc.season.rxdownload4.download.utils.HttpUtilKt;

public class GuideDialog extends DialogChainNode.ChainDialog {

    public ObservableField<String> imageUrl = new ObservableField<>("");
    public  ObservableField<Drawable> imageDrawable = new ObservableField<>();
    public ReplyCommand learnMoreCommand;
    public ReplyCommand downloadCommand ;
    public ReplyCommand dismissCommand ;
    private DialogBinding binding;
    private DismissListener dismissListener;
    private boolean showVideoSubmitLink;
    private String linkUrl;

    public interface DismissListener {
        void onDismiss();
    }

    public GuideDialog setShowVideoSubmitLink(boolean showVideoSubmitLink) {
        // Read in onLearnMore and passed to the video-submit screen as the
        // "is.show.video.submit.link.dialog" extra.
        this.showVideoSubmitLink = showVideoSubmitLink;
        return this;
    }


    public GuideDialog(@NonNull Context context, DismissListener listener) {
        super(context);
        // The commands are created before initView binds this object, so the layout receives
        // non-null commands.
        this.learnMoreCommand = new ReplyCommand(this::onLearnMore);
        this.downloadCommand = new ReplyCommand(this::downloadImage);
        this.dismissCommand = new ReplyCommand(this::dismiss);
        this.dismissListener = listener;
        initView();
    }

    private void startIntent(Intent intent, Boolean aBoolean) throws Exception {
        context.startActivity(intent);
    }

    private void onLearnMore() {
        try {
            // With no linkUrl, the app launches its own action "<package>.videosubmit". With a
            // link, the URL goes to a browser.
            if (TextUtils.isEmpty(linkUrl)) {
                ReportDataAdapter.onEvent(context, "Clinck_BGtube_learnmore");
                Intent intent = new Intent(BaseApplication.getApp().getPackageName() + ".videosubmit");
                intent.putExtra("is.show.video.submit.link.dialog", showVideoSubmitLink);
                // Delays the launch by 500 ms. The dismiss() below runs straight away, so the
                // dialog closes before the new screen starts.
                io.reactivex.Observable.just(true).delay(500, TimeUnit.MILLISECONDS)
                        .subscribe(rr -> startIntent(intent, rr), throwable ->{
                            throwable.printStackTrace();
                        });
            } else {
                // If no browser is available, a toast is shown and the dialog still dismisses.
                if (!AppUtils.isBrowserAvailable(context)) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.base_no_browser);
                } else {
                    Intent latestIntent = new Intent("android.intent.action.VIEW", Uri.parse(linkUrl));
                    context.startActivity(latestIntent);
                }
            }
            dismiss();
        } catch (Exception e) {
            AppToastUtils.showShortNegativeTipToast(context, "empty");
        }
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_activity_guide, null, false);
        binding.setViewModel(GuideDialog.this);
        setContentView(binding.getRoot());
    }



    /**
     * Tests a raw screen point against the view's on-screen rectangle, counting the edges as
     * inside. For example, a view at (100, 200) measuring 50x40 contains x 100–150 and y 200–240.
     * A null view never contains the point.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) return false;

        final int[] location = new int[2];
        view.getLocationOnScreen(location);

        final int left = location[0];
        final int top = location[1];
        final int right = left + view.getMeasuredWidth();
        final int bottom = top + view.getMeasuredHeight();

        return y >= top && y <= bottom && x >= left && x <= right;

    }

    private void downloadImage() {
        // Nothing happens, and the dialog is not shown here, if the owning activity is gone or no
        // file name can be taken from the URL.
        if (AppUtils.isActivityAlive(context)) {
            String fileName = HttpUtilKt.getFileNameFromUrl(this.imageUrl.get());
            String savePath = CommonHelper.getApkOrSoDownloadPath(context);
            if (TextUtils.isEmpty(fileName)) {
                return;
            }

            File file = new File(savePath, fileName);
            // A file already saved under that name is decoded at once instead of being downloaded
            // again.
            if (file.exists()) {
                show();
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    this.binding.iconView.setImageBitmap(bitmap);
            } else {
                DownloadInfo info = new DownloadInfo().setUrl(this.imageUrl.get()).setSaveName(fileName).setSavePath(savePath);
                new DownloadHandler(new DownloadBuilder().setInfo(info)
                        .setSchedulerRet(1).setDownloadListener(new OnDownloadListener() {
                             @Override
                             public void onComplete(Progress progress) {
                                 // The file is checked again before decoding. If it is missing,
                                 // the dialog shows without an image.
                                 GuideDialog.this.show();
                                 File file = new File(savePath, fileName);
                                 if (file.exists()) {
                                     Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                     binding.iconView.setImageBitmap(bitmap);
                                 }
                             }

                             @Override
                             public void onError(Throwable e) {
                               //防止链接加载失败，依然show弹窗，但不显示插图
                               GuideDialog.this.show();
                             }

                             @Override
                             public void onNext(Progress progress) {
                                 DownloadEventHelper.defaultOnNext(this,progress);
                             }

                             @Override
                             public void onSubscribe(Throwable d) {
                                 DownloadEventHelper.defaultOnSubscribe(this,d);
                             }
                         })
                ).process();
            }
        }
    }

    public GuideDialog setImageUrl(String url) {
        // Setting the URL starts the download at once, and that step is what shows the dialog.
        this.imageUrl.set(url);
        this.downloadImage();
        return this;
    }

    @Override
    public void dismiss() {
        // The listener runs after each dismissal, including the one at the end of onLearnMore.
        super.dismiss();
        if(dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // Inside verticalLine, a touch reaches the children only if it also falls on confirmButton
        // or cancelIcon. Every other touch there is consumed and dropped. Outside verticalLine,
        // dispatch is normal.
        if(isTouchPointInView(binding.verticalLine, x, y)) {
            if(isTouchPointInView(binding.confirmButton, x, y)
                    || isTouchPointInView(binding.cancelIcon, x, y)
            ){
                return super.dispatchTouchEvent(ev);
            } else {
                return true;
            }
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public GuideDialog setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

}
