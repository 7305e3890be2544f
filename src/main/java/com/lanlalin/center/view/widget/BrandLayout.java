/*
 * Shows the nameplate of a BrandModel. setBrandModel binds the model and then calls refresh.
 * refresh turns the model's frame into a resource name and passes it to the SVGA view through
 * AvatarFrameLoader. If that name is a picture already downloaded to the app's private
 * resources_personality folder, Glide loads the file into the icon view. Callers that change the
 * model in place call refresh again.
 */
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
import com.lanlalin.center.databinding.BrandBaseBinding;
import com.lanlalin.center.entity.BrandModel;
import com.lanlalin.center.utils.AvatarFrameLoader;

import java.io.File;

/**
 * The nameplate (brand) shown beside a nickname: an ".svga" animation or a picture file from the
 * personality resources.
 */
public class BrandLayout extends FrameLayout {

    public BrandBaseBinding binding;

    public BrandLayout(Context context) {
        this(context, null);
    }

    public BrandLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this view (last argument true), so the binding's root
        // becomes this layout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_brand, this, true);
    }

    public void setBrandModel(BrandModel brandModel) {
        binding.setBrand(brandModel);
        // Applies the bound expressions now rather than on the next frame, before refresh loads
        // the nameplate.
        binding.executePendingBindings();
        refresh();
    }

    /**
     * Loads the nameplate of the current model; without one both views are hidden.
     */
    public void refresh() {
        BrandModel model = binding.getBrand();
        String resourceName = AvatarFrameLoader.getResourceName(model == null ? null : model.getBrandFrame());
        AvatarFrameLoader.updateAvatarView(binding.svgaBrand, resourceName);
        // getDir returns the app's private resources_personality directory and creates it if it is
        // absent.
        File picture = new File(getContext().getApplicationContext().getDir("resources_personality", Context.MODE_PRIVATE), resourceName);
        // Both checks are needed: a picture name whose file is not downloaded yet falls to the
        // else branch.
        if (AvatarFrameLoader.isImageFile(resourceName) && picture.exists()) {
            binding.ivBrandIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(picture).into(binding.ivBrandIcon);
        } else {
            // An empty name means no nameplate, so the icon takes no space (GONE). A non-empty
            // name without a loaded picture, such as an animation, keeps its space but stays blank
            // (INVISIBLE).
            binding.ivBrandIcon.setVisibility(TextUtils.isEmpty(resourceName) ? View.GONE : View.INVISIBLE);
        }
    }
}
