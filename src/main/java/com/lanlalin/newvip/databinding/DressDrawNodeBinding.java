/*
 * Binds an ExtraRewardItemViewModel to a reward-node layout: score and quantity text,
 * status-driven visibilities and background, an image, and a click command. setModel,
 * invalidateAll and each observable field change only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock, re-reads just the
 * fields whose bits are set, re-registers listeners on them and pushes values to the views. Bits
 * 0x1 to 0x20 map to listener slots 0 to 5, 0x40 to a new model, 0x80 to a full refresh.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dressdraw.ExtraRewardItemViewModel;

public class DressDrawNodeBinding extends DressDrawPanelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View overlayView;
    @NonNull
    private final AppCompatTextView rewardText;
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public DressDrawNodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each onChange handler reacts only to fieldId BR.primaryFieldId and then sets one bit; any
     * other fieldId returns false so no rebind is requested. Slot 1 holds getQuantityText(), so
     * its bit 0x2 refreshes rewardText.
     */
    private boolean onChangeSubtitle(ObservableField<String> Model, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(ObservableField<String> Model, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getIconRes(), not a count; its bit 0x20 falls in mask 0xe8, so a change reloads
     * both bottom images.
     */
    private boolean onChangeCount(ObservableField<Integer> Model, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<Integer> Model, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Model, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getShowQuantity(); bit 0x10 is tested by mask 0xd0 to show or hide rewardText.
     */
    private boolean onChangeSelected(ObservableField<Boolean> Model, int fieldId) {
        if (fieldId == BR.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in every section mask of executeBindings, so a new model, even null, re-reads
     * all its fields and moves every listener slot onto the new model's fields.
     */
    @Override
    public void setModel(@Nullable ExtraRewardItemViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }
    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings; a true
     * return asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStatus((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSelected((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the flags under the lock so a change that lands during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExtraRewardItemViewModel viewModel = this.mViewModel;
        String title = null;
        String subtitle = null;
        String imgUrl = null;
        ReplyCommand<Object> clickCommand = null;
        boolean statusIsOne = false;
        int placeholderRes = 0;
        int topImageVisibility = 0;
        int bottomLeftVisibility = 0;
        int bottomRightVisibility = 0;
        int overlayVisibility = 0;
        int rewardVisibility = 0;

        // Each section below runs when its own bit, 0x40 or 0x80 is set; a score change alone
        // (0x1) matches only 0xc1 and touches only titleText.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> modelTitle = null;
                if (viewModel != null) {
                    modelTitle = viewModel.getScore();
                }
                // Moves slot 0's listener to the current field, or clears it when there is none,
                // so a replaced model stops triggering rebinds.
                updateRegistration(0, modelTitle);
                if (modelTitle != null) {
                    title = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> modelSubtitle = null;
                if (viewModel != null) {
                    modelSubtitle = viewModel.getQuantityText();
                }
                updateRegistration(1, modelSubtitle);
                if (modelSubtitle != null) {
                    subtitle = modelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Integer> modelStatus = null;
                if (viewModel != null) {
                    modelStatus = viewModel.getStatus();
                }
                updateRegistration(2, modelStatus);
                // A null field or value unboxes to 0, which counts as neither 1 nor 2.
                int status = ViewDataBinding.safeUnbox(modelStatus != null ? modelStatus.get() : null);
                boolean statusNotOne = status != 1;
                boolean statusIsTwo = status == 2;
                statusIsOne = status == 1;
                // These branch bits go only into the local copy; of them, just 0x1000 and 0x2000
                // are read below.
                dirtyFlags |= statusNotOne ? 0x20000L : 0x10000L;
                dirtyFlags |= statusIsTwo ? 0x800L : 0x400L;
                // 0x2000L selects the reward background, 0x1000L the default one
                dirtyFlags |= statusIsOne ? 0xa200L : 0x5100L;
                // Status 1: bottom-left INVISIBLE, top-left GONE, overlay VISIBLE, bottom-right
                // VISIBLE; status 2: bottom-left and top-left VISIBLE, overlay GONE, bottom-right
                // INVISIBLE; 0 or other values match status 2 except top-left is GONE.
                bottomLeftVisibility = statusNotOne ? View.VISIBLE : View.INVISIBLE;
                topImageVisibility = statusIsTwo ? View.VISIBLE : View.GONE;
                overlayVisibility = statusIsOne ? View.VISIBLE : View.GONE;
                bottomRightVisibility = statusIsOne ? View.VISIBLE : View.INVISIBLE;
            }
            // URL and icon resource are re-read together because both bottom images need both
            // values, so a change to either field reloads the pair.
            if ((dirtyFlags & 0xe8L) != 0) {
                ObservableField<String> modelImageUrl = null;
                ObservableField<Integer> modelPlaceholderRes = null;
                if (viewModel != null) {
                    modelImageUrl = viewModel.getImageUrl();
                    modelPlaceholderRes = viewModel.getIconRes();
                }
                updateRegistration(3, modelImageUrl);
                updateRegistration(5, modelPlaceholderRes);
                if (modelImageUrl != null) {
                    imgUrl = modelImageUrl.get();
                }
                placeholderRes = ViewDataBinding.safeUnbox(modelPlaceholderRes != null ? modelPlaceholderRes.get() : null);
            }
            // The click command is read with a plain getter and has no listener slot, so it is
            // refreshed only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                clickCommand = viewModel.getClickCommand();
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> modelSelected = null;
                if (viewModel != null) {
                    modelSelected = viewModel.getShowQuantity();
                }
                updateRegistration(4, modelSelected);
                boolean selected = ViewDataBinding.safeUnbox(modelSelected != null ? modelSelected.get() : null);
                dirtyFlags |= selected ? 0x80000L : 0x40000L;
                rewardVisibility = selected ? View.VISIBLE : View.GONE;
            }
        }
        int defaultBg = (dirtyFlags & 0x1000L) != 0 ? R.drawable.newvip_dress_draw_ic_node_bg_default : 0;
        int rewardBg = (dirtyFlags & 0x2000L) != 0 ? R.mipmap.ic_node_reward_bg : 0;
        // With status 1 the reward mipmap is used, otherwise the default drawable; when the status
        // section did not run the value is 0 and the block below is skipped anyway.
        int nodeBgRes = (dirtyFlags & 0xc4L) != 0 ? (statusIsOne ? rewardBg : defaultBg) : 0;
        if ((dirtyFlags & 0xc4L) != 0) {
            this.imgTopLeft.setVisibility(topImageVisibility);
            // imgTopRight gets the chosen background resource with a null URL, through the same
            // adapter the bottom images use.
            ImageViewBindingAdapters.loadImage(this.imgTopRight, nodeBgRes, null, 0, 0, false, false, false, false, 0.0F, false, null);
            this.imgBottomLeft.setVisibility(bottomLeftVisibility);
            this.imgBottomRight.setVisibility(bottomRightVisibility);
            this.overlayView.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            ImageViewBindingAdapters.loadImage(this.imgBottomLeft, placeholderRes, imgUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.imgBottomRight, placeholderRes, imgUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.clickCommand(this.rootLayout, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.rewardText, subtitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.rewardText.setVisibility(rewardVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x80 because that bit alone matches every section mask, so the next
     * pass refreshes all views and re-registers all six slots.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Only BR.viewModelId is accepted; another id leaves the binding unchanged and returns false,
     * while a value of the wrong type for the model id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelId == variableId) {
            setModel((ExtraRewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slots 6, 1, 2, 3 and 7 go to the base class in its constructor's order, with 6 listener
     * slots; slots 0, 4 and 5 become the root layout, overlay and reward text kept here.
     */
    private DressDrawNodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (StrokeTextView) bindings[7]
            );
        this.imgTopLeft.setTag(null);
        this.imgTopRight.setTag(null);
        this.imgBottomLeft.setTag(null);
        this.imgBottomRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (View) bindings[4];
        this.overlayView.setTag(null);
        this.rewardText = (AppCompatTextView) bindings[5];
        this.rewardText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
