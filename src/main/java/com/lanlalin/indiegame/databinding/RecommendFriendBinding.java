/*
 * Binds one recommended-friend row to its views: head image, gender check box, nickname, country,
 * a status text and an add button. The row's FriendItemViewModel is observed as local field 0 and
 * its status ObservableField as local field 1; change notices become dirty bits, and
 * executeBindings copies and clears those bits under the lock before updating only the view groups
 * whose masks they touch. Bits: 0x1 new model or all its properties, 0x2 status text, 0x4 model
 * property 107, 0x8 full refresh.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.widget.RoundImageView;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.friend.FriendItemViewModel;

public class RecommendFriendBinding extends FriendFragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final RoundImageView headImage;
    @NonNull
    private final AppCompatCheckBox genderCheck;
    @NonNull
    private final AppCompatTextView nickNameView;
    @NonNull
    private final AppCompatTextView countryView;
    @NonNull
    private final AppCompatTextView statusView;
    @NonNull
    private final AppCompatButton addButton;
    // one bit per dependency; set bits mark the bindings to re-evaluate
    private long mDirtyFlags = -1L;

    public RecommendFriendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per bound view, slot 0 being the root; there are no included layouts or
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model, 1 for its status field.
        super(bindingComponent, root, 2);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.headImage = (RoundImageView) bindings[1];
        this.headImage.setTag(null);
        this.genderCheck = (AppCompatCheckBox) bindings[2];
        this.genderCheck.setTag(null);
        this.nickNameView = (AppCompatTextView) bindings[3];
        this.nickNameView.setTag(null);
        this.countryView = (AppCompatTextView) bindings[4];
        this.countryView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[5];
        this.statusView.setTag(null);
        this.addButton = (AppCompatButton) bindings[6];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask used below (0xb, 0x9, 0xd), so it refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((FriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FriendItemViewModel viewModel) {
        // Registering first moves the listener from the old model to the new one, or drops it on
        // null, before the field is replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FriendItemViewModel) object, fieldId);
            case 1 :
                return onChangeStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FriendItemViewModel viewModel, int fieldId) {
        // Field 0 reports a change to every property and sets the same bit as a new model; id 107
        // sets 0x4, which only the item views (mask 0xd) react to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<String> status, int fieldId) {
        // A status change sets 0x2, which is in mask 0xb only, so just the status text is redrawn;
        // the item views and add button stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String statusGet = null;
        boolean sexInt_2 = false;
        com.lanlalin.common.command.ReplyCommand addCommand = null;
        com.lanlalin.indiegame.view.fragment.friend.FriendItemViewModel viewModel = this.viewModel;
        com.lanlalin.indiegame.entity.RecommendFriendEntity item = null;
        java.lang.String itemCountry = null;
        int itemSex = 0;
        java.lang.String itemNickName = null;
        androidx.databinding.ObservableField<java.lang.String> status = null;
        java.lang.String itemHeadPic = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb = 0x8|0x2|0x1: status is re-read when the model, the status field or
                // everything changed, and the field is re-registered as slot 1 so its later
                // changes reach onChangeStatus.
                if((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.status
                            status = viewModel.status;
                        }
                        updateRegistration(1, status);


                        if (status != null) {
                            // read viewModel.status.get()
                            statusGet = status.get();
                        }
                }
                // 0x9 = 0x8|0x1: the add command depends on the model reference alone.
                if((dirtyFlags & 0x9L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addCommand
                            addCommand = viewModel.addCommand;
                        }
                }
                // 0xd = 0x8|0x4|0x1: item fields are re-read. With a null model or item all
                // strings stay null and itemSex stays 0.
                if((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        item = viewModel.getItem();
                    }


                    if (item != null) {
                        itemCountry = item.getCountry();
                        itemNickName = item.getNickName();
                        itemSex = item.getSex();
                        itemHeadPic = item.getHeadPic();
                    }


                    // a sex value of 2 checks the gender box
                    sexInt_2 = (itemSex) == (02);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // An item change redraws all four item views together, even if only one value differs.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.headImage, 0, itemHeadPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0f, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.genderCheck, sexInt_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryView, itemCountry);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.addButton, addCommand, false);
        }
    }
}
