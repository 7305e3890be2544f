package com.lanlalin.center.binding.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lanlalin.center.entity.AvatarModel;
import com.lanlalin.center.entity.BrandModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.BubbleLayout;

/**
 * Binding adapters of the personality widgets: avatar with frame, nameplate and chat bubble.
 */
public class AvatarLayoutBindingAdapters {

    /**
     * Shows a head picture in a frame. A frame that is a web address (a reward icon bound without
     * a picture) is shown as the picture itself. A null scale type means CENTER_CROP.
     */
    @BindingAdapter(value = {"avatarFrame", "avatarUrl", "avatarPlaceImage", "avatarFailedImage", "avatarDefaultFrame",
            "avatarCircle", "avatarSex", "avatarScaleType", "avatarInRecyclerView"}, requireAll = false)
    public static void setAvatarImageView(AvatarLayout avatarLayout, String frame, String url, int placeImageRes,
                                          int failedImageRes, int defaultFrame, boolean circle, int sex,
                                          ImageView.ScaleType scaleType, boolean inRecyclerView) {
        if (TextUtils.isEmpty(url) && frame != null && frame.startsWith("http")) {
            url = frame;
            frame = null;
        }
        AvatarModel model = new AvatarModel(url, frame, placeImageRes, failedImageRes, defaultFrame, circle,
                scaleType == null ? ImageView.ScaleType.CENTER_CROP : scaleType, inRecyclerView);
        model.setSex(sex);
        avatarLayout.setAvatarModel(model);
    }

    /**
     * An empty nameplate hides the layout unless keepSpace is set, which keeps its place.
     */
    @BindingAdapter(value = {"brandFrame", "brandInRecyclerView", "brandKeepSpace"}, requireAll = false)
    public static void setBrandImageView(BrandLayout brandLayout, String brandFrame, boolean inRecyclerView, boolean keepSpace) {
        BrandModel model = new BrandModel(brandFrame);
        model.setInRecyclerView(inRecyclerView);
        brandLayout.setBrandModel(model);
        if (TextUtils.isEmpty(brandFrame)) {
            brandLayout.setVisibility(keepSpace ? View.INVISIBLE : View.GONE);
        } else {
            brandLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a chat message in a bubble style; textSize is in sp, a textColor of -1 or 0 keeps the
     * layout's colour.
     */
    @BindingAdapter(value = {"bubbleResource", "bubbleDefaultBg", "bubbleMessage", "bubbleTextSize", "bubbleTextColor",
            "bubbleInRecyclerView"}, requireAll = false)
    public static void setBubbleImageView(BubbleLayout bubbleLayout, String resource, int defaultBg, CharSequence message,
                                          int textSize, int textColor, boolean inRecyclerView) {
        bubbleLayout.getBubbleModel().setResource(resource);
        bubbleLayout.getBubbleModel().setDefaultBg(defaultBg);
        bubbleLayout.getBubbleModel().setMsg(message);
        bubbleLayout.getBubbleModel().setInRecyclerView(inRecyclerView);
        if (textColor != -1) {
            bubbleLayout.getBubbleModel().setTxtColor(textColor);
        }
        if (textSize > 0) {
            bubbleLayout.binding.msgText.setTextSize(textSize);
        }
        bubbleLayout.refresh();
    }
}
