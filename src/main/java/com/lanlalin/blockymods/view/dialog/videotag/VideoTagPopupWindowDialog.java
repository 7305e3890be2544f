/*
 * Shows a tag-picking popup over the current screen and reports the confirmed tag to the rest of
 * the app. The constructor runs init, which inflates the data-bound layout, sizes the popup and
 * dims the host activity, and then initData, which builds the list model and adds a dismiss
 * listener that undoes the dimming. The layout gets this object through setDialog and calls the
 * two commands. Confirm either shows a toast or sends the tag through Messenger and closes.
 */
package com.lanlalin.blockymods.view.dialog.videotag;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.VideoTagDialogBinding2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.greendao.entity.VideoTagInfo;

import java.util.List;

public class VideoTagPopupWindowDialog extends PopupWindow {
    private Context context;
    /**
     * These commands are public so the bound layout, which receives this dialog through setDialog,
     * can call onCancel and onConfirm.
     */
    public ReplyCommand onCancelCommand = new ReplyCommand(() -> onCancel());
    public ReplyCommand onConfirmCommand = new ReplyCommand(() -> onConfirm());
    /**
     * The same object is passed to the list model, and onConfirm sends this instance.
     */
    public VideoTagInfo tag;
    private List<VideoTagInfo> tagList;
    public VideoTagListModel listModel;

    public VideoTagPopupWindowDialog(@NonNull Context context, List<VideoTagInfo> tagList, VideoTagInfo tag) {
        super(context);
        this.context = context;
        this.tagList = tagList;
        this.tag = tag;
        init();
        initData();
    }

    private void initData() {
        listModel = new VideoTagListModel(context, tagList, tag);
        // Resets the alpha of the activity window to 1 on every dismiss, whether it came from
        // cancel, confirm or elsewhere, undoing the 0.7 set in init.
        this.setOnDismissListener(() -> {
            if(context instanceof Activity){
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
    }

    private void onCancel() {
        this.dismiss();
    }

    private void onConfirm() {
        // The tag is refused only when both the game id and the tag name are empty; a tag with
        // either value passes.
        if(TextUtils.isEmpty(tag.getGameId()) && TextUtils.isEmpty(tag.getTagName())){
            AppToastUtils.showShortNegativeTipToast(context, R.string.activity_video_total_tag_null);
        }else{
            // Subscribers must register with this exact token string to receive the tag.
            Messenger.getDefault().send(tag, "token.video.total.select.tag");
            this.dismiss();
        }
    }

    protected void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        VideoTagDialogBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_video_tag, null, false);
        binding.setDialog(this);
        View view = binding.getRoot();
        this.setContentView(view);

        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        if(context instanceof Activity){
            // Example: a display 1080 px wide where 10 dp is 30 px gives a width of 1050; a height
            // of 2340 px times 0.65 gives 1521.
            w = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(context, 10));
            h = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getHeight() * 0.65f);
            // The activity window is dimmed only when the context is an Activity, which is the
            // same check the dismiss listener uses to restore it.
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.7f;
            ((Activity) context).getWindow().setAttributes(lp);
        }
        this.setWidth(w);
        this.setHeight(h);
        this.setOutsideTouchable(false);
        // Focusable so the popup takes key input while it is shown.
        this.setFocusable(true);
    }
}
