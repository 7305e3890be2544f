/*
 * Binds one tribe-invite row to an InviteFriendItemViewModel and its Friend item. The row has an
 * avatar, a nameplate, a nickname in plain, outlined or colourful form, a role badge and a
 * selection check box. Six observable slots feed onFieldChange, which turns each change into a bit
 * in mDirtyFlags. executeBindings then recomputes only the values whose mask shares a bit with
 * that set and pushes them through binding adapters. Bit 0x80, set by invalidateAll, belongs to
 * every mask, so the pass after construction fills every view.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;

public class TribeInviteItemBinding extends TribeInviteBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Root ConstraintLayout from bindings[0]. Within this class it is only used to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Outlined nickname view, bindings[3]. It shows the nickname and is visible only when the
     * colourful nickname has text.
     */
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nicknameTextView;
    /**
     * Colour nickname view, bindings[4]. It shows the nickname, receives the colourful nickname
     * through ColorTextViewBindingAdapters, and shares the outlined view's visibility.
     */
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNicknameView;
    /**
     * Plain nickname view, bindings[5]. It is visible only when the colourful nickname has no
     * text, the inverse of the two views above.
     */
    @NonNull
    private final android.widget.TextView nameTextView;
    /**
     * Selection box, bindings[8]. It is checked when the selected id list contains this friend's
     * user id as a string, and it is wired to the view model's checkCommand.
     */
    @NonNull
    private final android.widget.CheckBox checkBox;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two guideline ids map to slots 9 and 10 of the bindings array. These views are found
        // by id rather than by tag, which is why the constructor clears no tag on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_begin, 9);
        sViewsWithIds.put(R.id.gl_end, 10);
    }

    /**
     * Bits: 0x1 avatar frame field, 0x2 selected id list, 0x4 view model, 0x8 Friend item (also
     * raised by view model field 254), 0x10 role name field, 0x20 nameplate field, 0x40 item field
     * 277, and 0x80 full rebind. The initial all-set value is replaced with 0x80 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TribeInviteItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into an array of 11 entries, indices 0 to 10,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    private TribeInviteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six observable slots, 0 through 5, matching the cases in onFieldChange. The two
        // guidelines, avatar, brand, glow frame and role text view are handed to the superclass.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[7]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameTextView = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.nicknameTextView.setTag(null);
        this.colorNicknameView = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.colorNicknameView.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[5];
        this.nameTextView.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[8];
        this.checkBox.setTag(null);
        this.glowFrame.setTag(null);
        this.textName.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first pass with only the 0x80 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Pending bits can be dropped because 0x80 alone
                // already matches every mask.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is handled. Other ids return false so the caller can try elsewhere.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.tribeinvite.InviteFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribeinvite.InviteFriendItemViewModel ViewModel) {
        // Slot 2 now observes the new model, and the previous model's listener is removed. A null
        // model leaves the slot unobserved.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in every mask except the 0x80-only click-command block, so a new model
            // refreshes every other view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 avatar frame, 1 selected
        // ids, 2 view model, 3 item, 4 role name, 5 nameplate. Each cast depends on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSelectedUserIds((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.tribeinvite.InviteFriendItemViewModel) object, fieldId);
            case 3 :
                return onChangeFriend((com.lanlalin.greendao.entity.Friend) object, fieldId);
            case 4 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBrandField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observed value changed. Bit 0x1 sits only in the avatar mask 0x8d and
     * the item-read mask 0xcf, so only the avatar is re-set.
     */
    private boolean onChangeAvatarField(androidx.databinding.ObservableField<java.lang.String> AvatarField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A list change arrives with field id 0 and sets 0x2. That matches 0x8e and 0xcf, so the item
     * is re-read and only the check box state is recomputed.
     */
    private boolean onChangeSelectedUserIds(androidx.databinding.ObservableArrayList<java.lang.String> SelectedUserIds, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-model change sets 0x4. Field 254 instead sets 0x8, the item bit. Item-derived views
     * then refresh without re-reading role name, nameplate or checkCommand, whose masks lack 0x8.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.tribeinvite.InviteFriendItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 254: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-item change sets 0x8. Field 277 sets 0x40, which is only in 0xcf and 0xcc. For
     * example, a 277 notification re-reads the item and re-sets just the three nickname texts,
     * leaving avatar, role badge and check box alone.
     */
    private boolean onChangeFriend(com.lanlalin.greendao.entity.Friend Friend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 277: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registered in slot 4 for the role name field. Its bit 0x10 is used only by mask 0x94, which
     * re-sets the role text.
     */
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> textField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registered in slot 5 for the nameplate field. Bit 0x20 drives only the brand image, through
     * mask 0xa4.
     */
    private boolean onChangeBrandField(androidx.databinding.ObservableField<java.lang.String> textField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock. Changes raised while this pass runs set new bits that
            // a later pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldAvatar = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxResolverResolveMemberRoleRole = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Boolean> viewModelCheckCommand = null;
        java.lang.String androidxDatabindingObservableFieldRole = null;
        com.lanlalin.blockymods.view.fragment.tribeinvite.InviteFriendItemViewModel viewModel = this.viewModel;
        java.lang.String comLanlalinGreendaoEntityFriendNickName = null;
        java.lang.String comLanlalinGreendaoEntityFriendColorfulNickName = null;
        // Stays 0 when the item is null, so the role badge ends up hidden.
        int comLanlalinGreendaoEntityFriendRole = 0;
        // Defaults to false, so a missing list or item leaves the box unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedUserIdsContainsUserId = false;
        int androidxDatabindingViewDataBindingSafeUnboxTextFieldNullVisibleNullGone = 0;
        int viewModelItemRoleVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoleField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandField = null;
        java.lang.String androidxDatabindingObservableFieldBrand = null;
        com.lanlalin.greendao.entity.Friend viewModelItem = null;
        java.lang.String comLanlalinGreendaoEntityFriendPicUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRoleIsNotEmpty = false;
        boolean androidxComLanlalinCenterUtilsViewReturnTextUtilsHasTextViewModelItemColorfulNickName = false;
        int androidxDatabindingViewDataBindingSafeUnboxConditionIsNotEmptyGoneVisible = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelSelectedUserIds = null;

        // 0xff is the union of all change bits. If none is set, nothing is read or applied.
        if ((dirtyFlags & 0xffL) != 0) {


            // Re-registering slot 0 on each read follows a replaced frame field and drops the old
            // one. A null model leaves the field null and the slot unobserved.
            if ((dirtyFlags & 0x8dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarFrame
                        viewModelAvatarField = viewModel.avatarFrame;
                    }
                    updateRegistration(0, viewModelAvatarField);


                    if (viewModelAvatarField != null) {
                        // read viewModel.avatarFrame.get()
                        androidxDatabindingObservableFieldAvatar = viewModelAvatarField.get();
                    }
            }
            if ((dirtyFlags & 0x8eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedIds
                        viewModelSelectedUserIds = viewModel.selectedIds;
                    }
                    // Observes the list so additions and removals reach onChangeSelectedUserIds as
                    // bit 0x2.
                    updateRegistration(1, viewModelSelectedUserIds);
            }
            // The item is read for any bit in 0xcf. This includes the avatar and selection bits
            // because the picture URL and user id come from the item.
            if ((dirtyFlags & 0xcfL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }
                    // Slot 3 observes the Friend so its property notifications reach
                    // onChangeFriend.
                    updateRegistration(3, viewModelItem);
                if ((dirtyFlags & 0xccL) != 0) {
                    if (viewModelItem != null) {
                        // read viewModel.item.nickName
                        comLanlalinGreendaoEntityFriendNickName = viewModelItem.getNickName();
                    }
                }
                // The id is turned into a string before the lookup because the selected list holds
                // strings. A user id of 42 is looked up as "42", and a missing item is looked up
                // as "0".
                if ((dirtyFlags & 0x8eL) != 0) {
                    // read String.valueOf(viewModel.item.userId)
                    java.lang.String viewModelItemUserIdString = String.valueOf(viewModelItem != null ? viewModelItem.getUserId() : 0L);

                    if (viewModelSelectedUserIds != null) {
                        // read viewModel.selectedIds.contains(String.valueOf(viewModel.item.userId))
                        androidxDatabindingViewDataBindingSafeUnboxSelectedUserIdsContainsUserId = viewModelSelectedUserIds.contains(viewModelItemUserIdString);
                    }
                }
                if ((dirtyFlags & 0x8dL) != 0) {
                    if (viewModelItem != null) {
                        // read viewModel.item.picUrl
                        comLanlalinGreendaoEntityFriendPicUrl = viewModelItem.getPicUrl();
                    }
                }
                // A role above 0 shows the badge with the background from getMemberRoleBackground.
                // A role of 0 or below, or a missing item, hides it. A colourful nickname with
                // text shows the outlined and colour views, hides the plain one and turns shimmer
                // on; an empty one reverses all of this.
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (viewModelItem != null) {
                        // read viewModel.item.role
                        comLanlalinGreendaoEntityFriendRole = viewModelItem.getRole();
                        // read viewModel.item.colorfulNickName
                        comLanlalinGreendaoEntityFriendColorfulNickName = viewModelItem.getColorfulNickName();
                    }


                    // read viewModel.item.role > 0
                    androidxDatabindingViewDataBindingSafeUnboxRoleIsNotEmpty = (comLanlalinGreendaoEntityFriendRole) > 0;
                    // read com.lanlalin.center.utils.ViewReturnTextUtils.getMemberRoleBackground(viewModel.item.role)
                    androidxDatabindingViewDataBindingSafeUnboxResolverResolveMemberRoleRole = com.lanlalin.center.utils.ViewReturnTextUtils.getMemberRoleBackground(comLanlalinGreendaoEntityFriendRole);
                    // read com.lanlalin.center.utils.ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName)
                    androidxComLanlalinCenterUtilsViewReturnTextUtilsHasTextViewModelItemColorfulNickName = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(comLanlalinGreendaoEntityFriendColorfulNickName);
                if((dirtyFlags & 0x8cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRoleIsNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x8cL) != 0) {
                    if(androidxComLanlalinCenterUtilsViewReturnTextUtilsHasTextViewModelItemColorfulNickName) {
                            dirtyFlags |= 0x2200L;
                    }
                    else {
                            dirtyFlags |= 0x1100L;
                    }
                }

                    // read viewModel.item.role > 0 ? View.VISIBLE : View.GONE
                    viewModelItemRoleVisibility = androidxDatabindingViewDataBindingSafeUnboxRoleIsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxTextFieldNullVisibleNullGone = androidxComLanlalinCenterUtilsViewReturnTextUtilsHasTextViewModelItemColorfulNickName ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewReturnTextUtils.hasText(viewModel.item.colorfulNickName) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxConditionIsNotEmptyGoneVisible = androidxComLanlalinCenterUtilsViewReturnTextUtilsHasTextViewModelItemColorfulNickName ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            // Re-read on the model, field or full-rebind bits. Slot 4 routes changes through
            // onChangeTextField's 0x10 bit.
            if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roleName
                        viewModelRoleField = viewModel.roleName;
                    }
                    updateRegistration(4, viewModelRoleField);


                    if (viewModelRoleField != null) {
                        // read viewModel.roleName.get()
                        androidxDatabindingObservableFieldRole = viewModelRoleField.get();
                    }
            }
            // checkCommand is a plain field and is not observed. It is re-read only when the model
            // or full-rebind bit is set.
            if ((dirtyFlags & 0x84L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkCommand
                        viewModelCheckCommand = viewModel.checkCommand;
                    }
            }
            // The nameplate field is re-registered in slot 5 and read whenever the model, field or
            // full-rebind bit is set.
            if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameplate
                            viewModelBrandField = viewModel.nameplate;
                        }
                        updateRegistration(5, viewModelBrandField);


                        if (viewModelBrandField != null) {
                            // read viewModel.nameplate.get()
                            androidxDatabindingObservableFieldBrand = viewModelBrandField.get();
                        }
            }
        }
        // The frame value and picture URL go in together, so a change to either re-sets the whole
        // avatar. The default head mipmap is passed for two of the arguments.
        if ((dirtyFlags & 0x8dL) != 0) {

            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, androidxDatabindingObservableFieldAvatar, comLanlalinGreendaoEntityFriendPicUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Applies the nameplate value from slot 5 to the brand layout.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, androidxDatabindingObservableFieldBrand, true, false);
        }
        // The same nickname feeds all three name views. The visibility block below decides which
        // of them is shown.
        if ((dirtyFlags & 0xccL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTextView, comLanlalinGreendaoEntityFriendNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorNicknameView, comLanlalinGreendaoEntityFriendNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, comLanlalinGreendaoEntityFriendNickName);
        }
        // Visibility and shimmer all depend on one hasText result. Either the plain name or the
        // outlined-and-colour pair is visible, never both.
        if ((dirtyFlags & 0x8cL) != 0) {

            this.nicknameTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxConditionIsNotEmptyGoneVisible);
            this.colorNicknameView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxConditionIsNotEmptyGoneVisible);
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.colorNicknameView, comLanlalinGreendaoEntityFriendColorfulNickName);
            this.nameTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTextFieldNullVisibleNullGone);
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, androidxComLanlalinCenterUtilsViewReturnTextUtilsHasTextViewModelItemColorfulNickName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textName, androidxDatabindingViewDataBindingSafeUnboxResolverResolveMemberRoleRole);
            this.textName.setVisibility(viewModelItemRoleVisibility);
        }
        if ((dirtyFlags & 0x8eL) != 0) {

            // On a pass where both blocks run, the checked state is applied before the listener
            // below is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxSelectedUserIdsContainsUserId);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Attaches the model's checkCommand. With a null model the command passed is null.
            CheckBoxBindingAdapters.onCheckedChangeListener(this.checkBox, viewModelCheckCommand, true);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full rebind, since only invalidateAll sets 0x80. It is called with a
            // null command.
            ViewBindingAdapters.clickCommand(this.checkBox, null, true, 0);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Text for the role badge only. The badge's visibility and background come from the
            // item's role value, not from this field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, androidxDatabindingObservableFieldRole);
        }
    }
}
