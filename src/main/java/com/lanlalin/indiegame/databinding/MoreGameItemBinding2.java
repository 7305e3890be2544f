/*
 * Binds a MoreGameItemViewModel to a game row with an icon, two title texts, a subtitle, a praise
 * count and an action button. The model's onlineCount and gameTypes ObservableField<String>
 * members are watched in slots 0 and 2 and fill titleText3 and subtitleText. The model itself is
 * watched in slot 1, and a change with field id 107 refreshes only the values read from getItem():
 * cover picture, game title and praise number. fetchCommand is attached to the root layout and
 * enterCommand to the action button, and each dirty bit selects only the views that depend on it.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanlalin.indiegame.view.fragment.moregame.MoreGameItemViewModel;

public class MoreGameItemBinding2 extends MoreGameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText3;
    @NonNull
    private final TextView praiseText;
    @NonNull
    private final Button actionButton;

    /**
     * Dirty bits: 0x1 onlineCount field, 0x2 model replaced or whole-model change, 0x4 gameTypes
     * field, 0x8 model property 107, 0x10 full rebind. The initial -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MoreGameItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: [0] root, [1] icon, [2] titleText3, [3] titleText, [4]
        // subtitleText, [5] praiseText and [6] actionButton. The 3 passed to super is the number
        // of observed slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MoreGameItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[2];
        this.titleText3.setTag(null);
        this.praiseText = (android.widget.TextView) bindings[5];
        this.praiseText.setTag(null);
        this.actionButton = (android.widget.Button) bindings[6];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Only variable id 59 is handled here; any other id returns false.
        if (59 == variableId) {
            setViewModel((com.lanlalin.indiegame.view.fragment.moregame.MoreGameItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelChanged((MoreGameItemViewModel) object, fieldId);
            case 2:
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> oldModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(MoreGameItemViewModel oldModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field id 107 on the model marks only bit 0x8, so only the item-derived views are
            // redone; any field id other than 0 and 107 is ignored.
            case 107: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> oldModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable MoreGameItemViewModel viewModel) {
        // Registering the model in slot 1 routes its change notices to onViewModelChanged. The
        // next executeBindings then re-points slots 0 and 2 to the new model's fields.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelItemGameCoverPic = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelItemGameTitle = null;
        com.lanlalin.indiegame.view.fragment.moregame.MoreGameItemViewModel viewModel = this.viewModel;
        java.lang.String stringValueOfViewModelItemPraiseNumber = null;
        com.lanlalin.greendao.entity.Game viewModelItem = null;
        com.lanlalin.common.command.ReplyCommand rootLayoutOnClickCommand = null;
        com.lanlalin.common.command.ReplyCommand actionButtonOnClickCommand = null;
        java.lang.String viewModelDescription = null;
        int viewModelItemPraiseNumber = 0;

        // 0x1f is the union of every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10|0x2|0x1. The field bound here is the model's onlineCount, registered in
            // slot 0 so that its set() marks bit 0x1. titleText3 gets its current string, or null
            // when there is no model.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.onlineCount;
                    }
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }


            // 0x12 is 0x10|0x2: the two commands are not observed, so they change only with a new
            // model or a full rebind, not on property 107.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClickCommand
                        rootLayoutOnClickCommand = viewModel.fetchCommand;
                        // read viewModel.buttonClickCommand
                        actionButtonOnClickCommand = viewModel.enterCommand;
                    }
            }


            // 0x16 is 0x10|0x4|0x2: gameTypes is held in slot 2, and its current string becomes
            // subtitleText.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.gameTypes;
                    }
                    updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelDescription = viewModelName.get();
                }
            }


            // 0x1a is 0x10|0x8|0x2. For example, a notice with id 107 leaves the flags at 0x8: 0x8
            // & 0x1a is nonzero, while 0x8 & 0x13, 0x12 and 0x16 are all 0, so only the icon,
            // praise and title views are rebound.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }


                // With no model or no item, the praise number stays 0 and the cover and title stay
                // null, so praiseText shows "0".
                if (viewModelItem != null) {
                    // read viewModel.item.praiseNumber
                    viewModelItemPraiseNumber = viewModelItem.getPraiseNumber();
                    // read viewModel.item.gameCoverPic
                    viewModelItemGameCoverPic = viewModelItem.getGameCoverPic();
                    // read viewModel.item.gameTitle
                    viewModelItemGameTitle = viewModelItem.getGameTitle();
                }


                    // read String.valueOf(viewModel.item.praiseNumber)
                    stringValueOfViewModelItemPraiseNumber = java.lang.String.valueOf(viewModelItemPraiseNumber);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, rootLayoutOnClickCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionButton, actionButtonOnClickCommand, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescription);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The cover address is loaded into iconView through ImageViewBindingAdapters.loadImage
            // with fixed options. The praise count reaches praiseText as its decimal string.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconView, 0, viewModelItemGameCoverPic, 0, 0, true, false, true, false, 6.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseText, stringValueOfViewModelItemPraiseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemGameTitle);
        }
    }

}
