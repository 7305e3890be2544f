/*
 * Binds a LimitedViewModel to a fixed view tree. The constructor finds twelve views through
 * mapBindings. Each observable field of the view model, and the model itself, is registered under
 * its own local id, so a change sets one bit in mDirtyFlags. setViewModel, invalidateAll and the
 * onChangeViewModel handlers only set bits and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the fields whose masks match, re-registers their
 * listeners, and pushes text, visibility, clickability, a click command and an image URL onto the
 * views.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.fragment.limited.LimitedViewModel;

public class LimitedFragmentBindingImpl extends LimitedFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * bgMain lands at index 10 and iv1 at index 11; slots 0 to 9 are found through their binding
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgMain, 10);
        sViewsWithIds.put(R.id.iv1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 7 whose visibility follows viewModel.visible; it is not passed to the
     * parent constructor, so this class holds it itself.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Passes 12 as the number of views to map, matching indices 0 to 11 cast below; a smaller
     * count would leave the array too short for index 11.
     */
    public LimitedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LimitedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, 0 through 8, that updateRegistration and
        // onFieldChange use; the views must be passed in the order of the parent constructor's
        // parameters.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[3]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[4]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[1]
            );
        // Clearing each view's tag removes the marker mapBindings used to locate it once the view
        // is held in a field.
        this.mboundView6.setTag(null);
        this.bottomImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.firstStrokeText.setTag(null);
        this.secondStrokeText.setTag(null);
        this.thirdStrokeText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x200 alone is enough: every mask tested in
        // executeBindings includes it. On the constructor's call this also replaces the all-ones
        // starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the one from invalidateAll, means executeBindings still has work
        // to do.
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
        // Only SECONDARY_CODE is accepted, for the view model; any other id leaves the binding
        // unchanged and returns false so the caller can tell the variable was not applied.
        if (com.lanlalin.halloween.HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((com.lanlalin.halloween.view.template.fragment.limited.LimitedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.halloween.view.template.fragment.limited.LimitedViewModel ViewModel) {
        // Registering under local id 2 moves the listener from the previous model to this one, so
        // later notifications from the model reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new model, or null, makes
            // every field be reread and every view updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanlalin.halloween.HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings and
        // setViewModel, so ids 0 to 8 map one to one to the handlers below; an unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.halloween.view.template.fragment.limited.LimitedViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId equals NONE_CODE; returning true tells the base class a
     * rebind is needed, while any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the visible handler, marking bit 0x2 for title.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A NONE_CODE notification from the model itself sets bit 0x4, which refreshes every view just
     * as setViewModel does.
     */
    private boolean onChangeViewModel(com.lanlalin.halloween.view.template.fragment.limited.LimitedViewModel ViewModel, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x8 for count.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x10 for text.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x20 for the image URL.
     */
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x40 for subtitle.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x80 for progress.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x100 for description.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == com.lanlalin.halloween.HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        LimitedViewModel viewModel = this.viewModel;
        int mboundView7Visibility;
        boolean mboundView6Clickable;
        String title;
        String text;
        String subtitle;
        String progressText;
        String description;
        String imageUrl;
        ReplyCommand clickCommand;
        String countText;

        // 0x3ff covers bits 0 to 9, every bit the handlers, setViewModel and invalidateAll set;
        // with none set, all values take defaults that the guarded setters below never apply.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x205 combines visible (0x1), the model (0x4) and invalidate-all (0x200); each later
            // mask is built the same way around its own field bit.
            long visibleFlags = dirtyFlags & 0x205L;
            if (visibleFlags != 0) {
                ObservableField<Boolean> viewModelVisible;
                if (viewModel != null) {
                    viewModelVisible = viewModel.visible;
                } else {
                    viewModelVisible = null;
                }
                // Re-registering on every pass moves the listener to the current model's field,
                // and with a null model drops the old registration.
                updateRegistration(0, viewModelVisible);
                // safeUnbox turns a null field or null value into false, so without a model the
                // text view is hidden and slot 6 is clickable.
                boolean visible = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
                if (visibleFlags != 0) {
                    // records which branch of the visible conditional was taken
                    dirtyFlags |= visible ? 0x800L : 0x400L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so mboundView7 shows only while visible
                // is true, and mboundView6 is clickable only while it is hidden.
                mboundView7Visibility = visible ? 0 : 8;
                mboundView6Clickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!visible));
            } else {
                // These defaults are never applied, since the setters at the bottom test the same
                // 0x205 mask.
                mboundView7Visibility = 0;
                mboundView6Clickable = false;
            }

            if ((dirtyFlags & 0x206L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((dirtyFlags & 0x20cL) != 0) {
                ObservableField<Integer> viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.count;
                } else {
                    viewModelCount = null;
                }
                updateRegistration(3, viewModelCount);
                // Example: with only count changed the flags are 0x8, so 0x8 & 0x205 is zero and
                // visibility is skipped, while 0x8 & 0x20c is nonzero and this block runs. A null
                // count becomes the string "0", and only priceText is updated.
                countText = String.valueOf(ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null));
            } else {
                countText = null;
            }

            if ((dirtyFlags & 0x214L) != 0) {
                ObservableField<String> viewModelText;
                if (viewModel != null) {
                    viewModelText = viewModel.text;
                } else {
                    viewModelText = null;
                }
                updateRegistration(4, viewModelText);
                if (viewModelText != null) {
                    text = viewModelText.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }

            if ((dirtyFlags & 0x224L) != 0) {
                ObservableField<String> viewModelImageUrl;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                } else {
                    viewModelImageUrl = null;
                }
                updateRegistration(5, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    imageUrl = viewModelImageUrl.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }

            if ((dirtyFlags & 0x244L) != 0) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(6, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField<Integer> viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.progress;
                } else {
                    viewModelProgress = null;
                }
                updateRegistration(7, viewModelProgress);
                // As with count, a null progress is shown as "0" rather than as empty text.
                progressText = String.valueOf(ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null));
            } else {
                progressText = null;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.description;
                } else {
                    viewModelDescription = null;
                }
                updateRegistration(8, viewModelDescription);
                if (viewModelDescription != null) {
                    description = viewModelDescription.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }

            // clickCommand is a plain field, not an observable, so it is reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x204L) != 0 && viewModel != null) {
                clickCommand = viewModel.clickCommand;
            } else {
                clickCommand = null;
            }
        } else {
            // With no relevant bit set, these values only satisfy definite assignment; none of the
            // setters below run.
            countText = null;
            mboundView7Visibility = 0;
            mboundView6Clickable = false;
            title = null;
            clickCommand = null;
            text = null;
            subtitle = null;
            progressText = null;
            description = null;
            imageUrl = null;
        }

        if ((dirtyFlags & 0x205L) != 0) {
            this.mboundView6.setClickable(mboundView6Clickable);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The command is the only variable argument; a null model yields a null command here.
            ViewBindingAdapters.clickCommand(this.mboundView6, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            // The image URL is the only variable argument; every other argument is a constant.
            ImageViewBindingAdapters.loadImage(this.bottomImage, 0, imageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // titleText shows description, subtitleText the progress and priceText the count, and
            // the three stroke text views show title, subtitle and text. Each is set only when its
            // own bit, 0x4 or 0x200 is set.
            TextViewBindingAdapter.setText(this.titleText, description);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, progressText);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, countText);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            TextViewBindingAdapter.setText(this.firstStrokeText, title);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(this.secondStrokeText, subtitle);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            TextViewBindingAdapter.setText(this.thirdStrokeText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.count
        flag 4 (0x10L): viewModel.text
        flag 5 (0x20L): viewModel.imageUrl
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.progress
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.visible ? 0 : 8, false branch
        flag 11 (0x800L): viewModel.visible ? 0 : 8, true branch
    flag mapping end*/
}
