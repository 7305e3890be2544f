/*
 * Binds a ChristmasLevelDialog's observable fields to a result screen of fourteen mapped views,
 * setting text, progress, a gift background and view animations. Each of eight ObservableFields is
 * watched under its own local field id. A change to one sets a single bit in mDirtyFlags through
 * onFieldChange; setViewModel sets 0x100, invalidateAll sets 0x200, and each of these asks for a
 * rebind. executeBindings then takes and clears the bits under the object lock, re-reads only the
 * fields whose masks match, and writes the results to the views.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.campaign.ui.dialog.ChristmasLevelDialog;
import com.lanlalin.indiegame.helper.ResourceHelper;

public class ChristmasResultBinding extends ChristmasResultBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView rewardText;
    /**
     * Pending change bits, one per source as in the flag mapping. It starts with every bit set, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1;

    public ChristmasResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 14 views indexed by binding
        // position. No included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChristmasResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, matching the eight cases in onFieldChange.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mainLayout.setTag(null);
        this.giftTotalLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.flashImage.setTag(null);
        this.giftImage.setTag(null);
        this.flashCircleImage.setTag(null);
        this.snowImage.setTag(null);
        this.lightImage.setTag(null);
        this.levelImage.setTag(null);
        // These three views are kept in private fields of this class instead of being passed to
        // the base constructor.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[11];
        this.timeText.setTag(null);
        this.rewardText = (TextView) bindings[13];
        this.rewardText.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value and the animations
        // tied to bit 0x200 start.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters write them with.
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
        if (194 == variableId) {
            setViewModel((ChristmasLevelDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChristmasLevelDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowFlag((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeMax((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeRewardText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeAnimating((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the seven handlers below, this one reacts only to field id 0, which an ObservableField
     * reports when its value is set, and marks its one bit. Other ids are ignored.
     */
    private boolean onChangeShowFlag(ObservableField<Boolean> ViewModelShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMax(ObservableField<Integer> ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardText(ObservableField<String> ViewModelRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimating(ObservableField<Boolean> ViewModelAnimating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChristmasLevelDialog viewModel = mViewModel;
        // These defaults hold when the dialog or a field is null; safeUnbox turns a null Boolean
        // or Integer into false or 0.
        boolean viewModelShowFlagGet = false;
        int viewModelProgressGet = 0;
        int viewModelMaxGet = 0;
        String viewModelRewardTextGet = null;
        Drawable giftIconDrawableViewModelRewardTextEmpty = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingVisibility = 0;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        boolean viewModelAnimatingGet = false;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each mask joins one field's bit with 0x100 and 0x200. For example, 0x301 re-reads
            // showFlag when showFlag changed, the dialog was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> viewModelShowFlag = null;
                if (viewModel != null) {
                    viewModelShowFlag = viewModel.showFlag;
                }
                // Re-registering under local id 0 moves the listener to the current dialog's
                // field, or drops it when the field is null. Sets on a previous dialog's field
                // then no longer mark this binding.
                updateRegistration(0, viewModelShowFlag);
                viewModelShowFlagGet = safeUnbox(viewModelShowFlag != null ? viewModelShowFlag.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Integer> viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.progress;
                }
                updateRegistration(1, viewModelProgress);
                viewModelProgressGet = safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Integer> viewModelMax = null;
                if (viewModel != null) {
                    viewModelMax = viewModel.max;
                }
                updateRegistration(2, viewModelMax);
                viewModelMaxGet = safeUnbox(viewModelMax != null ? viewModelMax.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelRewardText = null;
                if (viewModel != null) {
                    viewModelRewardText = viewModel.rewardText;
                }
                updateRegistration(3, viewModelRewardText);
                if (viewModelRewardText != null) {
                    viewModelRewardTextGet = viewModelRewardText.get();
                }
                // The icon is chosen only by whether the reward text is null or empty, so a
                // missing reward and an empty string give the same icon.
                giftIconDrawableViewModelRewardTextEmpty = ResourceHelper.getChristmasGiftIcon(TextUtils.isEmpty(viewModelRewardTextGet));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(4, viewModelLoading);
                viewModelLoadingGet = safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // INVISIBLE rather than GONE keeps the detail layout's space while loading is
                // false.
                viewModelLoadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(6, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<Boolean> viewModelAnimating = null;
                if (viewModel != null) {
                    viewModelAnimating = viewModel.animating;
                }
                updateRegistration(7, viewModelAnimating);
                viewModelAnimatingGet = safeUnbox(viewModelAnimating != null ? viewModelAnimating.get() : null);
            }
        }
        // The writes below test the same masks as the reads above, so each value passed to a view
        // was computed in this pass.
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingAdapters.onAnimate(this.mainLayout, 0, 0, false, R.anim.christmas_result_main_alpha, viewModelAnimatingGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // One loading value drives four views. The gift total, light and level views get
            // animations keyed on it, and the detail layout's visibility follows it.
            ViewBindingAdapters.onAnimate(this.giftTotalLayout, R.anim.christmas_result_gift_total_alpha, 0, viewModelLoadingGet, 0, false);
            this.detailLayout.setVisibility(viewModelLoadingVisibility);
            ViewBindingAdapters.onAnimate(this.lightImage, R.anim.christmas_result_light_alpha, 300, viewModelLoadingGet, 0, false);
            ViewBindingAdapters.onAnimate(this.levelImage, R.anim.christmas_result_level_scale, 300, viewModelLoadingGet, 0, false);
        }
        // This block depends on bit 0x200 alone. These eight animations start on construction and
        // on each invalidateAll, never on a field change or a new dialog.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindingAdapters.onAnimate(this.flashImage, R.anim.christmas_result_flash_alpha, 100, true, 0, false);
            ViewBindingAdapters.onAnimate(this.giftImage, R.anim.christmas_result_gift_down, 0, true, 0, false);
            ViewBindingAdapters.onAnimate(this.flashCircleImage, R.anim.christmas_result_flash_circle, 200, true, 0, false);
            ViewBindingAdapters.onAnimate(this.snowImage, R.anim.christmas_result_snow, 100, true, 0, false);
            ViewBindingAdapters.onAnimate(this.timeText, R.anim.christmas_result_text_alpha, 300, true, 0, false);
            ViewBindingAdapters.onAnimate(this.rewardText, R.anim.christmas_result_text_alpha, 300, true, 0, false);
            ViewBindingAdapters.onAnimate(this.progressBar, R.anim.christmas_result_progress_up, 0, true, 0, false);
            ViewBindingAdapters.onAnimate(this.subtitleText, R.anim.christmas_result_text_alpha, 300, true, 0, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Background and text change together because both come from the same reward text read
            // under mask 0x308.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.giftImage, giftIconDrawableViewModelRewardTextEmpty);
            TextViewBindingAdapter.setText(this.rewardText, viewModelRewardTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBindingAdapters.onAnimate(this.rootLayout, R.anim.christmas_result_total_translate, 0, viewModelShowFlagGet, 0, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Max is written before progress. When both change in one pass, a new progress above
            // the old max is then not clamped by ProgressBar.setProgress.
            this.progressBar.setMax(viewModelMaxGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.showFlag
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.max
        flag 3 (0x8L): viewModel.rewardText
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.animating
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.loading.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
