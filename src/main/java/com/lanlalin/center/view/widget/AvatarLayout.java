package com.lanlalin.center.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseAvatarBinding;
import com.lanlalin.center.entity.AvatarModel;
import com.lanlalin.center.utils.AvatarFrameLoader;

import java.io.File;

/**
 * A user's head picture inside the avatar frame they wear. The frame is a resource name: an
 * ".svga" animation, or a picture file, kept in the "resources_avatar" folder once downloaded; a
 * name may carry an extra animation after "@extra@".
 */
public class AvatarLayout extends FrameLayout {

    public BaseAvatarBinding binding;

    public AvatarLayout(Context context) {
        this(context, null);
    }

    public AvatarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_avatar, this, true);
    }

    /**
     * Binds the head picture and the default frame, then loads the worn frame.
     */
    public void setAvatarModel(AvatarModel avatarModel) {
        binding.setAvatarModel(avatarModel);
        binding.executePendingBindings();
        updateAvatar();
    }

    /**
     * Loads the frame of the current model: the main animation or picture, and the extra
     * animation. Without a model or frame both are hidden.
     */
    public void updateAvatar() {
        AvatarModel model = binding.getAvatarModel();
        String frame = model == null ? null : model.getFrame();
        String resourceName = AvatarFrameLoader.getResourceName(frame);
        AvatarFrameLoader.updateAvatarView(binding.svgaDecor, resourceName);
        AvatarFrameLoader.updateAvatarView(binding.svgaAvatar, AvatarFrameLoader.getExtraName(frame));
        File picture = new File(getContext().getApplicationContext().getDir("resources_avatar", Context.MODE_PRIVATE), resourceName);
        if (AvatarFrameLoader.isImageFile(resourceName) && picture.exists()) {
            binding.ivFrame.setVisibility(View.VISIBLE);
            Glide.with(this).load(picture).into(binding.ivFrame);
        } else {
            binding.ivFrame.setVisibility(TextUtils.isEmpty(resourceName) ? View.GONE : View.INVISIBLE);
        }
    }

    public void loadAvatar() {
        binding.executePendingBindings();
        updateAvatar();
    }

    /**
     * Binds the current model again, e.g. after its fields were changed in place.
     */
    public void refresh() {
        binding.invalidateAll();
        loadAvatar();
    }
}
