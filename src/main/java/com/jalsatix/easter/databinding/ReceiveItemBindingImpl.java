/*
 * Binds an EasterRewardViewModel to an egg icon, a receive icon and a receive text inside a
 * ConstraintLayout root. Setting the view model, or a change in one of its observed fields, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. Four observables are registered by local field id
 * (0 image URL, 1 view model, 2 image resource, 3 state), and onFieldChange maps each id to one
 * dirty bit. The integer state chooses the label, the background and whether the receive icon
 * shows.
 */
package com.jalsatix.easter.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalsatix.easter.BR;
import com.jalsatix.easter.R;
import com.jalsatix.easter.viewmodel.EasterRewardViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ReceiveItemBindingImpl extends CollectItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // every bit set until the first binding pass
    private long mDirtyFlags = -1L;

    public ReceiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 tagged views into an array, with index 0 as the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReceiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, then tags the root with this
        // binding.
        this.eggIcon.setTag(null);
        this.receiveIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask (0x17, 0x12, 0x1a), so a full invalidation
                // rebinds the image, click commands and state views; assigning rather than OR-ing
                // is enough because 0x10 already covers the other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the input bits 0x1 to 0x10 are ever stored here; the derived bits live in the
            // local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves this binding
        // unchanged, while a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalsatix.easter.viewmodel.EasterRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatix.easter.viewmodel.EasterRewardViewModel ViewModel) {
        // Moves the change listener to the new view model as local field 1, so its notifications
        // reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 belongs to all three group masks, so a new model refreshes the image, commands
            // and state views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the image URL field, 2 the
        // image resource field and 3 the state field.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalsatix.easter.viewmodel.EasterRewardViewModel) object, fieldId);
            case 2 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the view
        // dirty; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalsatix.easter.viewmodel.EasterRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.Integer> Amount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableField<java.lang.Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EasterRewardViewModel viewModel = this.viewModel;
        ObservableField<String> imageUrlField = null;
        ObservableField<Integer> imageResField = null;
        ObservableField<Integer> stateField = null;
        String imageUrl = null;
        int imageRes = 0;
        ReplyCommand<Object> receiveCommand = null;
        ReplyCommand<Object> iconClickCommand = null;
        int state = 0;
        boolean stateEquals2 = false;
        boolean stateEquals0 = false;
        boolean stateEquals1 = false;
        int receiveIconVisibility = 0;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x17 is image URL 0x1, view model 0x2, image resource 0x4 and full invalidation
            // 0x10.
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModel != null) {
                    imageUrlField = viewModel.getImageUrl();
                    imageResField = viewModel.getImageRes();
                }
                // Runs even with a null view model, passing null so the old fields lose their
                // listeners.
                updateRegistration(0, imageUrlField);
                updateRegistration(2, imageResField);

                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                }
                // safeUnbox turns a missing value into 0, so without a resource the loader
                // receives 0.
                imageRes = ViewDataBinding.safeUnbox(imageResField != null ? imageResField.get() : null);
            }
            // The commands are plain getters that are not observed, so they are read again only
            // when the model itself changes or on full invalidation.
            if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    receiveCommand = viewModel.getReceiveCommand();
                    iconClickCommand = viewModel.getIconClickCommand();
                }
            }
            // 0x1a is view model 0x2, state 0x8 and full invalidation 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    stateField = viewModel.getState();
                }
                updateRegistration(3, stateField);

                // A null view model or state value unboxes to 0, so it is shown like state 0.
                state = ViewDataBinding.safeUnbox(stateField != null ? stateField.get() : null);
                stateEquals2 = state == 2;
                stateEquals0 = state == 0;
                // mark which lazily loaded label and backgrounds this state needs
                if ((dirtyFlags & 0x1aL) != 0) {
                    // Only the branch for states other than 2 sets 0x80, so the received string is
                    // loaded only when it will be displayed.
                    if (stateEquals2) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // State 0 requests the grey background (0x400); any other state sets 0x200,
                    // which triggers the state 1 check below.
                    if (stateEquals0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the receive icon shows only in state 2.
                if (stateEquals2) {
                        receiveIconVisibility = 0;
                }
                else {
                        receiveIconVisibility = 8;
                }
            }
        }
        String receivedText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            receivedText = getRoot().getContext().getString(R.string.redeem_task_action_received);
        }
        Drawable greyBackground = null;
        if ((dirtyFlags & 0x400L) != 0) {
            greyBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_easter_receive_grey);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // For example, state 1 sets 0x40 and loads red, while state 2 or 3 sets 0x20 and loads
            // green.
            stateEquals1 = state == 1;
            if (stateEquals1) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        String receiveTextValue = null;
        if ((dirtyFlags & 0x1aL) != 0) {
                // State 2 shows a single space; every other state shows the received string.
                if (stateEquals2) {
                    receiveTextValue = " ";
                }
                 else {
                    receiveTextValue = receivedText;
                }
        }
        Drawable greenBackground = null;
        if ((dirtyFlags & 0x20L) != 0) {
            greenBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_easter_receive_green);
        }
        Drawable redBackground = null;
        if ((dirtyFlags & 0x40L) != 0) {
            redBackground = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_easter_receive_red);
        }
        Drawable stateBackground = null;
        if ((dirtyFlags & 0x200L) != 0) {
                // stateEquals1 is computed only under 0x200; in state 0 this choice is never used.
                if (stateEquals1) {
                        stateBackground = redBackground;
                }
                else {
                        stateBackground = greenBackground;
                }
        }
        Drawable receiveBackground = null;
        if ((dirtyFlags & 0x1aL) != 0) {
                // Traced: state 0 gives grey, 1 gives red, 2 gives green and any other value gives
                // green; together with the text and visibility, state 1 gives a red background,
                // the received text and a hidden icon.
                if (stateEquals0) {
                        receiveBackground = greyBackground;
                }
                 else {
                        receiveBackground = stateBackground;
                }
        }

        if ((dirtyFlags & 0x17L) != 0) {
            // The image is reloaded only when the URL, resource, view model or full-invalidation
            // bit changed.
            ImageViewBindingAdapters.loadImage(this.eggIcon, imageRes, imageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null view model both commands are null.
            ViewBindingAdapters.clickCommand(this.eggIcon, iconClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.receiveText, receiveCommand, false, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The icon visibility, background and text all come from the same state, so they are
            // applied together.
            this.receiveIcon.setVisibility(receiveIconVisibility);
            ViewBindingAdapter.setBackground(this.receiveText, receiveBackground);
            TextViewBindingAdapter.setText(this.receiveText, receiveTextValue);
        }
    }
}
