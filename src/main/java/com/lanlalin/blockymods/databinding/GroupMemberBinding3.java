/*
 * Binds one group-member row to a ManageMemberItemViewModel, which supplies the avatar, VIP badge,
 * name, role label, a row click command and a select checkbox. Setting the view model, or a change
 * in its observed selectable flag or selected-ID list, sets bits in dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits. It recomputes only the values
 * whose masks overlap them and pushes them into the views. The nested ClickHandler is created once
 * per binding and pointed again at the current view model, so the checkbox button forwards clicks
 * to onSelectClick.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.groupmanage.ManageMemberItemViewModel;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The superclass constructor supplies the avatarImage, nameText, infoText and countText fields;
 * this class holds the root layout, the VIP image and the checkbox button itself.
 */
public class GroupMemberBinding3 extends GroupManageBinding3 {
    
    /**
     * Both values are null, so this layout has no included layouts and no views that are found
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    
    
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.ImageButton imageButton;
    /**
     * The reusable click listener for the checkbox button. It stays null until the first bind that
     * has a non-null view model.
     */
    private com.lanlalin.blockymods.databinding.GroupMemberBinding3.ClickHandler viewModel2;
    
    /**
     * Starts at -1, but the constructor's invalidateAll replaces that with 0x10. The flag-mapping
     * block names bits 0x1 to 0x8 as the changed sources.
     */
    private long dirtyFlags = -1L;
    
    public GroupMemberBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // The 7 passed here sizes the bindings array, so it holds slots 0 to 6 and each cast below
        // picks one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private GroupMemberBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange;
        // bindings[1] to bindings[4] become the superclass's avatar and three text views.
        super(bindingComponent, root, 3
            , (com.lanlalin.common.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate that view.
        this.avatarImage.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.imageButton = (android.widget.ImageButton) bindings[6];
        this.imageButton.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        this.countText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Without this, nothing would be bound until some source reported a change.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests (0x19, 0x1f, 0x11, 0x1d
                // and 0x13), so the next pass recomputes and applies every value. The method
                // assigns the bits rather than ORing them because everything is rebound anyway.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every writer of dirtyFlags uses.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (70 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.groupmanage.ManageMemberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model, 1 is
        // selectable and 2 is selectedUserIds. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.groupmanage.ManageMemberItemViewModel) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectedIds((androidx.databinding.ObservableArrayList<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.groupmanage.ManageMemberItemViewModel ViewModel, int fieldId) {
        // fieldId 0 reports a change to the whole view model and sets 0x1, which every
        // view-model-dependent mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableField<java.lang.Boolean> Selected, int fieldId) {
        // A selectable change sets 0x2, which only the 0x13 mask includes, so only the checkbox
        // button's visibility is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIds(androidx.databinding.ObservableArrayList<java.lang.Long> SelectedIds, int fieldId) {
        // A list mutation sets 0x4, which only the 0x1d mask includes, so only the checkbox icon
        // is recomputed. For example, adding this member's ID to the list flips the icon to
        // checked.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.groupmanage.ManageMemberItemViewModel ViewModel) {
        // Registers slot 0 before the field is stored, so later notifications from the new view
        // model reach onChangeViewModel in place of the old one's.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        // Schedules executeBindings, which will see bit 0x1 and re-read everything that depends on
        // the view model.
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets bits in the field again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ManageMemberItemViewModel viewModel = this.viewModel;
        GroupManager groupManager = null;
        ReplyCommand viewModelClickCommand = null;
        ClickHandler viewModelSelectClick = null;
        GroupMember viewModelItem = null;
        ObservableArrayList<Long> viewModelSelectedUserIds = null;
        ObservableField<Boolean> viewModelSelectable = null;
        long viewModelItemUserId = 0L;
        Drawable checkboxIcon = null;
        int viewModelItemVip = 0;
        java.lang.String viewModelItemPic = null;
        java.lang.String viewModelItemUserName = null;
        int viewModelItemIdentity = 0;
        Drawable vipIcon = null;
        boolean isIdentityTwo = false;
        boolean isIdentityOne = false;
        java.lang.String roleName = null;
        int identityTwoVisibility = 0;
        int identityOneVisibility = 0;
        boolean viewModelSelectableGet = false;
        int imageButtonVisibility = 0;

        // The singleton is fetched only when the role text must be recomputed (view model, item or
        // full rebind).
        if ((dirtyFlags & 0x19L) != 0) {
            // read GroupManager.getInstance()
            groupManager = GroupManager.getInstance();
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 means that the view model was replaced or everything was invalidated; only then
            // are the click wiring values re-read.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // the click listener is created once and then reused
                        ClickHandler clickHandler = viewModel2;
                        // The handler is created lazily and then reused. Its setViewModel returns
                        // the handler itself here because viewModel is non-null. With a null view
                        // model this block is skipped and viewModelSelectClick stays null, which
                        // clears the button's listener.
                        if (clickHandler == null) {
                            clickHandler = new ClickHandler();
                            viewModel2 = clickHandler;
                        }
                        viewModelSelectClick = clickHandler.setViewModel(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                        // read viewModel.selectedUserIds
                        viewModelSelectedUserIds = viewModel.selectedUserIds;
                    }
                    // Points slot 2 at the current list, which may be null, so only the list
                    // belonging to the current view model is observed.
                    updateRegistration(2, viewModelSelectedUserIds);


                    // read viewModel.item.getUserId()
                    viewModelItemUserId = (viewModelItem != null) ? (viewModelItem.getUserId()) : 0L;


                    // read ViewReturnTextUtils.getCheckboxIcon(viewModel.selectedUserIds.contains(viewModel.item.getUserId()))
                    checkboxIcon = ViewReturnTextUtils.getCheckboxIcon((viewModelSelectedUserIds != null) ? (viewModelSelectedUserIds.contains(viewModelItemUserId)) : false);
                // Item fields are re-read only for view-model, item or full changes. With no item,
                // vip and identity stay 0 and pic and name stay null.
                if((dirtyFlags & 0x19L) != 0) {


                    if(viewModelItem != null) {
                        // read viewModel.item.getVip()
                        viewModelItemVip = viewModelItem.getVip();
                        // read viewModel.item.getPic()
                        viewModelItemPic = viewModelItem.getPic();
                        // read viewModel.item.getUserName()
                        viewModelItemUserName = viewModelItem.getUserName();
                        // read viewModel.item.getIdentity()
                        viewModelItemIdentity = viewModelItem.getIdentity();
                    }


                    // read ViewReturnTextUtils.getEmptyIcon(viewModel.item.getVip())
                    vipIcon = ViewReturnTextUtils.getEmptyIcon(viewModelItemVip);


                    // read viewModel.item.getIdentity() == 2
                    isIdentityTwo = (viewModelItemIdentity == 2);
                    // read viewModel.item.getIdentity() == 1
                    isIdentityOne = (viewModelItemIdentity == 1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(isIdentityTwo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(isIdentityOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // If the singleton lookup was skipped, roleName stays null.
                    if (groupManager != null) {
                        // read GroupManager.getInstance().getRoleName(viewModel.item.getIdentity())
                        roleName = groupManager.getRoleName(viewModelItemIdentity);
                    }
                    // read viewModel.item.getIdentity() == 2 ? View.VISIBLE : View.GONE
                    identityTwoVisibility = ((isIdentityTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.item.getIdentity() == 1 ? View.VISIBLE : View.GONE
                    identityOneVisibility = ((isIdentityOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if(viewModel != null) {
                    // read viewModel.selectable
                    viewModelSelectable = viewModel.selectable;
                }
                // Points slot 1 at the current selectable field so that flips of its value set
                // 0x2.
                updateRegistration(1, viewModelSelectable);


                // read viewModel.selectable.get()
                viewModelSelectableGet = ViewDataBinding.safeUnbox((viewModelSelectable != null) ? viewModelSelectable.get() : null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelSelectableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.selectable.get() ? View.VISIBLE : View.GONE
                imageButtonVisibility = ((viewModelSelectableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies every item-derived value at once: the avatar image from the item's picture,
            // the VIP icon, the name and the role texts with their visibilities.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, viewModelItemPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, vipIcon);
            TextViewBindingAdapter.setText(this.nameText, viewModelItemUserName);
            TextViewBindingAdapter.setText(this.infoText, roleName);
            // infoText and countText carry the same role text, and their visibilities decide which
            // one appears.
            this.infoText.setVisibility(identityOneVisibility);
            TextViewBindingAdapter.setText(this.countText, roleName);
            this.countText.setVisibility(identityTwoVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A tap on the whole row is routed to the view model's clickCommand.
            ViewBindingAdapters.clickCommand(this.relativeLayout, viewModelClickCommand, false, 0);
            // A null viewModelSelectClick removes any listener left from an earlier view model.
            this.imageButton.setOnClickListener(viewModelSelectClick);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The checkbox drawable is refreshed on view-model, list or item changes.
            ImageViewBindingAdapter.setImageDrawable(this.imageButton, checkboxIcon);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Visibility follows only the selectable flag.
            this.imageButton.setVisibility(imageButtonVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectable
        flag 2 (0x4L): viewModel.selectedUserIds
        flag 3 (0x8L): viewModel.item
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.item.getIdentity() == 1 ? View.VISIBLE : View.GONE == View.GONE
        flag 6 (0x40L): viewModel.item.getIdentity() == 1 ? View.VISIBLE : View.GONE == View.VISIBLE
        flag 7 (0x80L): viewModel.selectable.get() ? View.VISIBLE : View.GONE == View.GONE
        flag 8 (0x100L): viewModel.selectable.get() ? View.VISIBLE : View.GONE == View.VISIBLE
        flag 9 (0x200L): viewModel.item.getIdentity() == 2 ? View.VISIBLE : View.GONE == View.GONE
        flag 10 (0x400L): viewModel.item.getIdentity() == 2 ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * The view model whose onSelectClick receives taps. It is replaced on every rebind that
         * reads the click wiring.
         */
        private com.lanlalin.blockymods.view.fragment.groupmanage.ManageMemberItemViewModel viewModel;
        public ClickHandler setViewModel(com.lanlalin.blockymods.view.fragment.groupmanage.ManageMemberItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the result can be passed straight to
            // setOnClickListener to clear the listener.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Passes the tapped view through to the view model.
            viewModel.onSelectClick(arg0);
        }
    }
}
