/*
 * Binds an AvatarModel to an avatar layout. The avatar and badge images both load the model's uri,
 * and a second frame image shows the model's default-frame drawable only while showDefaultFrame is
 * true. A gender icon shows the male drawable when sex is 1 and the female one otherwise. Setting
 * the model marks a dirty bit and requests a rebind; executeBindings later copies and clears the
 * bits under the instance lock and applies every view in one pass. A null model leaves each read
 * at its default, so sex 0 gives the female icon and the frame image is GONE.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class AvatarFrameBinding extends BaseAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.iv_extra_svga, 6);
        sViewsWithIds.put(R.id.iv_frame_svga, 7);
        sViewsWithIds.put(R.id.iv_frame_pic, 8);
    }
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final ImageView ivFrame2;
    @NonNull
    private final ImageView ivGender;

    public AvatarFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AvatarFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.lanlalin.common.widget.RoundImageView) bindings[1]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.ivBadge.setTag(null);
        this.ivAvatar.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivFrame2 = (android.widget.ImageView) bindings[3];
        this.ivFrame2.setTag(null);
        this.ivGender = (android.widget.ImageView) bindings[4];
        this.ivGender.setTag(null);
        // setRootTag links the root view back to this binding, so a lookup from the view returns
        // it.
        setRootTag(root);
        // Sets only the invalidateAll bit, so the first executeBindings refreshes every view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier bits are replaced, and 0x2 on its own already
                // passes every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings, and again after each
        // setAvatarModel, because only that pass resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.avatarModel == variableId) {
            setAvatarModel((com.lanlalin.center.entity.AvatarModel) variable);
        } else {
            // Returns false for any other id, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarModel(@Nullable com.lanlalin.center.entity.AvatarModel AvatarModel) {
        // The field is written before the bit is set, so the rebind reads the new model; bit 0x1
        // alone makes every 0x3 check in executeBindings true.
        this.avatarModel = AvatarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarModel);
        // notifyPropertyChanged tells observers of this binding; requestRebind then schedules
        // executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields (local field count 0), so no field change can
        // dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setAvatarModel that arrives during the
        // pass sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int avatarModelSex = 0;
        android.graphics.drawable.Drawable ivGenderAndroidDrawableIcFemale = null;
        int avatarModelFailedImageRes = 0;
        boolean avatarModelSexEqualSex1 = false;
        java.lang.String avatarModelUri = null;
        com.lanlalin.center.entity.AvatarModel avatarModel = this.avatarModel;
        int ivFrame2VisibilityIvFrame2PicInt0From0Gone8 = 0;
        android.graphics.drawable.Drawable viewReturnTextUtilsLoadDrawableByIdAvatarModelDefaultFrame = null;
        int avatarModelPlaceImageRes = 0;
        android.graphics.drawable.Drawable ivGenderAndroidDrawableIcMale = null;
        boolean avatarModelShowDefaultFrame = false;
        int avatarModelDefaultFrame = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model each value keeps its initial default: uri null, sex 0,
            // showDefaultFrame false, defaultFrame 0.
            if (avatarModel != null) {
                // read avatarModel.failedImageRes
                avatarModelFailedImageRes = avatarModel.getFailedImageRes();
                // read avatarModel.placeImageRes
                avatarModelPlaceImageRes = avatarModel.getPlaceImageRes();
                // read avatarModel.uri
                avatarModelUri = avatarModel.getUri();
                // read avatarModel.showDefaultFrame
                avatarModelShowDefaultFrame = avatarModel.showDefaultFrame();
                // read avatarModel.sex
                avatarModelSex = avatarModel.getSex();
                // read avatarModel.defaultFrame
                avatarModelDefaultFrame = avatarModel.getDefaultFrame();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(avatarModelShowDefaultFrame) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Runs whenever the model bit or the invalidateAll bit is set, including with
            // defaultFrame 0 when the model is null.
            viewReturnTextUtilsLoadDrawableByIdAvatarModelDefaultFrame = com.lanlalin.center.utils.ViewReturnTextUtils.loadDrawableById(avatarModelDefaultFrame);
            // read avatarModel.sex == 1
            avatarModelSexEqualSex1 = (avatarModelSex) == (1);
            // read avatarModel.showDefaultFrame ? VISIBLE : GONE
            ivFrame2VisibilityIvFrame2PicInt0From0Gone8 = ((avatarModelShowDefaultFrame) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 requests the male drawable and 0x4 the female one, so only the icon that
                // will be shown is loaded from resources.
                if(avatarModelSexEqualSex1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ivGenderAndroidDrawableIcFemale = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_female);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ivGenderAndroidDrawableIcMale = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_male);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The female variable becomes the chosen icon: sex 1 takes the male drawable, and any
            // other value, such as 0 or 2, keeps the female one.
            ivGenderAndroidDrawableIcFemale = (avatarModelSexEqualSex1) ? (ivGenderAndroidDrawableIcMale) : (ivGenderAndroidDrawableIcFemale);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Badge and avatar get the same arguments: the model's uri with its placeholder and
            // failure resources, all defaults when the model is null.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivBadge, 0, avatarModelUri, avatarModelPlaceImageRes, avatarModelFailedImageRes, false, false, false, false, 0f, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivAvatar, 0, avatarModelUri, avatarModelPlaceImageRes, avatarModelFailedImageRes, false, false, false, false, 0f, false, null);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFrame2, viewReturnTextUtilsLoadDrawableByIdAvatarModelDefaultFrame);
            this.ivFrame2.setVisibility(ivFrame2VisibilityIvFrame2PicInt0From0Gone8);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, ivGenderAndroidDrawableIcFemale);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): avatarModel.sex != 1
        flag 3 (0x8L): avatarModel.sex == 1
        flag 4 (0x10L): !avatarModel.showDefaultFrame
        flag 5 (0x20L): avatarModel.showDefaultFrame
    flag mapping end*/
}
