/*
 * Binds a row layout to a UserRewardViewModel: the icon image and its click command, the count
 * text, and a receive button whose text and background follow the view model's state, plus a mark
 * that shows only while that state is 2. Setters and observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, reads
 * only the view-model parts whose bits are set, and writes only the views those parts feed. Each
 * observable field read during a pass is registered under its own slot, so a later change returns
 * through onFieldChange.
 */
package com.jalsatix.easter.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalsatix.easter.BR;
import com.jalsatix.easter.R;
import com.jalsatix.easter.viewmodel.UserRewardViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class CollectItemEggBindingImpl extends GuidelineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two views located only by id take slots 5 and 6, after the tagged views in slots 0
        // to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_collect_item_egg, 5);
        sViewsWithIds.put(R.id.guideline_collect_item, 6);
    }

    /**
     * Bits of what must be rebound: 0x1 view model, 0x2 state, 0x4 count, 0x8 picture URL, 0x10
     * icon id, 0x20 full invalidation. Bits from 0x40 up are only set on the local copy inside
     * executeBindings. The all-ones start value is replaced by 0x20 in the constructor.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CollectItemEggBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total, the tagged views 0 to 4 and the id-only views 5 and 6; the array
        // indices in the private constructor must match them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CollectItemEggBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching the cases 0 to 4 that onFieldChange dispatches.
        super(bindingComponent, root, 5
                , (Guideline) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the binding tags that mapBindings used to find these views, before the root is
        // tagged and a full rebind is queued.
        this.icon1.setTag(null);
        this.icon3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 alone is enough: every read block in
            // executeBindings tests a mask that includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((UserRewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserRewardViewModel ViewModel) {
        // Slot 0 now observes the new view model in place of the old one, so a whole-object change
        // to it marks 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 view model, 1 state, 2 count, 3
        // picture URL, 4 icon id. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UserRewardViewModel) object, fieldId);
            case 1:
                return onChangeViewModelState((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelPicUrl((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIconId((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(UserRewardViewModel ViewModel, int fieldId) {
        // Only the whole-object notification BR._all counts as a change; the same rule applies in
        // each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPicUrl(ObservableField<String> ViewModelPicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconId(ObservableField<Integer> ViewModelIconId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableField<Integer> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand<Object> viewModelReceiveCommand = null;
        ReplyCommand<Object> viewModelIconClickCommand = null;
        int viewModelState = 0;
        boolean viewModelStateInt0 = false;
        boolean viewModelStateInt2 = false;
        int receivedMarkVisibility = 0;
        String viewModelCountString = null;
        String viewModelPicUrl = null;
        int viewModelIconId = 0;

        // Read once. A null view model leaves the commands null and unboxes every number to 0,
        // which selects the state-0 branch below.
        final UserRewardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands are plain getters that are not observed, so they are re-read only when the
            // view model itself changed or on full invalidation.
            if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                // read viewModel.receiveCommand
                viewModelReceiveCommand = viewModel.getReceiveCommand();
                // read viewModel.iconClickCommand
                viewModelIconClickCommand = viewModel.getIconClickCommand();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<Integer> viewModelStateField = null;
                if (viewModel != null) {
                    viewModelStateField = viewModel.getState();
                }
                // Registering before reading means the next set() on this field lands in slot 1
                // and marks 0x2.
                updateRegistration(1, viewModelStateField);
                viewModelState = ViewDataBinding.safeUnbox(viewModelStateField != null ? viewModelStateField.get() : null);
                viewModelStateInt0 = viewModelState == 0;
                viewModelStateInt2 = viewModelState == 2;
                // 0x200: state == 0, 0x100: state != 0
                if (viewModelStateInt0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                // 0x40 loads the "received" text, only needed while state != 2
                if (viewModelStateInt2) {
                    dirtyFlags |= 0x880L;
                } else {
                    dirtyFlags |= 0x440L;
                }
                // Example: state 2 gives VISIBLE, sets 0x880 and leaves 0x40 clear, so the
                // received string is not loaded.
                receivedMarkVisibility = viewModelStateInt2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<Integer> viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.getCount();
                }
                updateRegistration(2, viewModelCount);
                // A missing or null count unboxes to 0 and is shown as the text "0".
                viewModelCountString = String.valueOf(ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null));
            }
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableField<String> viewModelPicUrlField = null;
                ObservableField<Integer> viewModelIconIdField = null;
                if (viewModel != null) {
                    viewModelPicUrlField = viewModel.getPicUrl();
                    viewModelIconIdField = viewModel.getIconId();
                }
                updateRegistration(3, viewModelPicUrlField);
                updateRegistration(4, viewModelIconIdField);
                viewModelPicUrl = viewModelPicUrlField != null ? viewModelPicUrlField.get() : null;
                viewModelIconId = ViewDataBinding.safeUnbox(viewModelIconIdField != null ? viewModelIconIdField.get() : null);
            }
        }

        String receiveText = null;
        if ((dirtyFlags & 0x40L) != 0) {
            receiveText = getRoot().getContext().getString(R.string.redeem_task_action_received);
        }
        Drawable receiveGreyDrawable = null;
        if ((dirtyFlags & 0x200L) != 0) {
            receiveGreyDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_easter_receive_grey);
        }

        // 0x2000: state == 1, 0x1000: state is neither 0 nor 1
        boolean viewModelStateInt1 = false;
        long stateNotZeroBits = dirtyFlags & 0x100L;
        // Runs only when state is not 0, so 0x1000 and 0x2000 are never set together with 0x200.
        // Example: state 3 sets 0x100 and then 0x1000, which selects the green drawable.
        if (stateNotZeroBits != 0L) {
            viewModelStateInt1 = viewModelState == 1;
            if (viewModelStateInt1) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }

        long stateBits = dirtyFlags & 0x23L;
        // For state 2 the button text becomes a single space instead of the string resource. The
        // null branch is never applied, because the view update at the end needs the same bits.
        if (stateBits != 0L) {
            if (viewModelStateInt2) {
                receiveText = " ";
            }
        } else {
            receiveText = null;
        }

        Drawable receiveGreenDrawable = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            receiveGreenDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_easter_receive_green);
        }
        Drawable receiveRedDrawable = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            receiveRedDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_easter_receive_red);
        }
        Drawable receiveStateDrawable = null;
        if ((dirtyFlags & 0x100L) != 0) {
            // Red for state 1, green for any other non-zero state, including 2.
            receiveStateDrawable = viewModelStateInt1 ? receiveRedDrawable : receiveGreenDrawable;
        }

        Drawable receiveBackground = null;
        if (stateBits != 0L) {
            // Grey for state 0, otherwise the red or green choice above. Example: state 1 sets
            // 0x100 and 0x2000 and ends with the red drawable.
            receiveBackground = viewModelStateInt0 ? receiveGreyDrawable : receiveStateDrawable;
        }

        if ((dirtyFlags & 0x39L) != 0) {
            // Re-run whenever the view model, picture URL or icon id changed, passing both the
            // icon id and the URL read above.
            ImageViewBindingAdapters.loadImage(this.icon1, viewModelIconId, viewModelPicUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Both click handlers are rebound together, receiving null commands when the view
            // model is null.
            ViewBindingAdapters.clickCommand(this.icon1, viewModelIconClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.value, viewModelReceiveCommand, false, 0);
        }
        if (stateBits != 0L) {
            // The mark, the button background and the button text all depend on state, so they are
            // written together under one mask.
            this.icon3.setVisibility(receivedMarkVisibility);
            ViewBindingAdapter.setBackground(this.value, receiveBackground);
            TextViewBindingAdapter.setText(this.value, receiveText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The count string goes to the title view.
            TextViewBindingAdapter.setText(this.title, viewModelCountString);
        }
    }
}
