/*
 * Binds one family list row to an OtherFamilyItemViewModel. The constructor finds the row's views,
 * setItemModel stores the model and marks it dirty, and executeBindings later pushes the model's
 * observable texts, flags, click commands and FamilyItem fields into those views. Each
 * ObservableField the model returns is registered under a local slot from 0 to 7, and
 * onFieldChange turns its change callbacks into bits of mDirtyFlags. executeBindings takes and
 * clears those bits under the instance lock, then recomputes and applies only the view groups
 * whose mask overlaps them, so one changed field does not rebind the whole row.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FamilyItem;
import com.lanlalin.blockymods.view.fragment.familylist.OtherFamilyItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Fills and reads the view fields and familyListViewModel that it inherits, and adds private
 * fields for the views bound only here.
 */
public class FamilyListItemBinding3 extends FamilyListItemBinding2  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 15 to 19 are found by view id rather than by binding tag, and none of them is written
     * by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_lang, 15);
        sViewsWithIds.put(R.id.v_publish, 16);
        sViewsWithIds.put(R.id.tv_tv_my_tips_3, 17);
        sViewsWithIds.put(R.id.tv_tips3_end, 18);
        sViewsWithIds.put(R.id.tv_my_tips_2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A Group, so setting its visibility shows or hides every view it references together, driven
     * by the model's apply-visible flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    /**
     * Shows the display name and is visible only when the item has a colorful nickname.
     */
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView mboundView3;
    /**
     * Shows the display name tinted from the colorful nickname string, with the same visibility as
     * mboundView3.
     */
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView mboundView4;
    /**
     * Shows the plain display name and is visible only when there is no colorful nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives the model's member type text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives the item's age as text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 20-slot array (indices 0 to 19), using view tags plus the
     * id table above; the private constructor then casts each slot into a field.
     */
    public FamilyListItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FamilyListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 8 passed on is the number of observable slots and matches cases 0 to 7 in
        // onFieldChange. The casts follow the superclass constructor's parameter order, so
        // bindings[10] becomes joinButton and bindings[1] becomes avatarLayout; reordering them
        // would attach fields to the wrong views.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[10], (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[6], (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19], (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]);
        // Clears the tags that mapBindings used to find these views.
        this.joinButton.setTag(null);
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.glowFrameLayout.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        // Links root to this binding.
        setRootTag(root);
        // Schedules the first full bind so the row shows data without any later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones starting value, with 0x200.
                // That bit is part of every mask executeBindings tests, so the next pass
                // recomputes and applies every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 259 is accepted and any other id returns false with nothing changed. A
        // value for 259 that is not an OtherFamilyItemViewModel throws ClassCastException at the
        // cast.
        if (259 == variableId) {
            setItemModel((com.lanlalin.blockymods.view.fragment.familylist.OtherFamilyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.lanlalin.blockymods.view.fragment.familylist.OtherFamilyItemViewModel ItemModel) {
        // Moves slot 1's listener onto the new model, or drops it when the model is null, so the
        // old model's changes stop arriving.
        updateRegistration(1, ItemModel);
        this.familyListViewModel = ItemModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask, so a new model, or null, refreshes every bound view
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(259);
        // Schedules executeBindings instead of binding at once, so several changes made before it
        // runs are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler and has to match the slot used by the
        // updateRegistration call for the same observable. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField) object, fieldId);
            case 1 :
                return onChangeModel((OtherFamilyItemViewModel) object, fieldId);
            case 2 :
                return onChangeEnabled((ObservableField) object, fieldId);
            case 3 :
                return onChangeAvatarFrame((ObservableField) object, fieldId);
            case 4 :
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 5 :
                return onChangeBrand((ObservableField) object, fieldId);
            case 6 :
                return onChangeTitle((ObservableField) object, fieldId);
            case 7 :
                return onChangeVisible((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // ObservableField reports a new value with field id 0, which sets the name bit so
        // countText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model dirty. Id 254 sets only 0x100, which reruns the
     * FamilyItem-based blocks (masks 0x30a and 0x302) without fetching the other observables
     * again.
     */
    private boolean onChangeModel(com.lanlalin.blockymods.view.fragment.familylist.OtherFamilyItemViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the join button's text and enabled state.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the avatar adapter, because the FamilyItem text block needs 0x302.
     */
    private boolean onChangeAvatarFrame(androidx.databinding.ObservableField<java.lang.String> AvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites mboundView7.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reloads the brand image.
     */
    private boolean onChangeBrand(androidx.databinding.ObservableField<java.lang.String> Brand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rewrites dateText.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 toggles the visibility of the mboundView14 group.
     */
    private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The defaults below are what the views receive when itemModel is null. For example
            // the enabled flag stays false, so the join button is disabled and labelled
            // app_family_tips_35, and the age stays 0, so the age views are hidden.
            OtherFamilyItemViewModel itemModel = familyListViewModel;
            ReplyCommand<Object> itemModelJoinCommand = null;
            ReplyCommand<Object> itemModelAvatarClickCommand = null;
            java.lang.String itemModelNameGet = null;
            boolean itemModelEnabledGet = false;
            int itemModelEnabledText = 0;
            FamilyItem itemModelItem = null;
            java.lang.String itemModelAvatarFrameGet = null;
            java.lang.String itemPicUrl = null;
            java.lang.String itemColorfulNickName = null;
            java.lang.String itemAlias = null;
            java.lang.String itemMsg = null;
            java.lang.String itemNickName = null;
            java.lang.String itemAgeText = null;
            boolean hasColorfulNickName = false;
            boolean itemAliasEmpty = false;
            int colorfulNickNameVisibility = 0;
            int plainNickNameVisibility = 0;
            int ageVisibility = 0;
            int msgVisibility = 0;
            java.lang.String itemModelSubtitleGet = null;
            java.lang.String itemModelBrandGet = null;
            java.lang.String itemModelTitleGet = null;
            int itemModelVisibleVisibility = 0;
            java.lang.String displayName = null;

        // 0x3ff covers all ten tracked bits; if none is set, nothing is fetched, computed or
        // applied.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The commands are fetched only when the model is replaced or everything is
            // invalidated, because no observable slot tracks them.
            if ((dirtyFlags & 0x202L) != 0) {
                if (itemModel != null) {
                    // read itemModel.joinCommand
                    itemModelJoinCommand = itemModel.getApplyCommand();
                    // read itemModel.avatarClickCommand
                    itemModelAvatarClickCommand = itemModel.getViewProfileCommand();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableField<String> itemModelName = null;
                if (itemModel != null) {
                    // read itemModel.name
                    itemModelName = itemModel.getOwnerTypeText();
                }
                // Points slot 0 at whichever field the current model returns, or clears it when
                // that is null, so later changes to the field reach onChangeName.
                updateRegistration(0, itemModelName);
                if (itemModelName != null) {
                    itemModelNameGet = itemModelName.get();
                }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                ObservableField<Boolean> itemModelEnabled = null;
                if (itemModel != null) {
                    // read itemModel.enabled
                    itemModelEnabled = itemModel.getCanApply();
                }
                updateRegistration(2, itemModelEnabled);
                // safeUnbox turns a missing field or a null value into false, so the button is
                // then disabled.
                itemModelEnabledGet = ViewDataBinding.safeUnbox(itemModelEnabled != null ? itemModelEnabled.get() : null);
                // The 0x1000 and 0x2000 bits exist only in the local copy, and nothing later in
                // this method tests them.
                if ((dirtyFlags & 0x206L) != 0) {
                    if (itemModelEnabledGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // True shows app_family_tips_9 and false shows app_family_tips_35 on the join
                // button.
                itemModelEnabledText = itemModelEnabledGet ? R.string.app_family_tips_9 : R.string.app_family_tips_35;
            }
            // 0x30a combines the avatar frame, item, model and full bits. If only the avatar frame
            // changes (0x8), the picture is reloaded, but the inner 0x302 block is skipped, so the
            // name, age and message keep their last values.
            if ((dirtyFlags & 0x30aL) != 0) {
                ObservableField<String> itemModelAvatarFrame = null;
                if (itemModel != null) {
                    // read itemModel.avatarFrame
                    itemModelAvatarFrame = itemModel.getAvatarFrame();
                    // read itemModel.item
                    itemModelItem = itemModel.getItem();
                }
                updateRegistration(3, itemModelAvatarFrame);
                if (itemModelAvatarFrame != null) {
                    itemModelAvatarFrameGet = itemModelAvatarFrame.get();
                }
                // The picture URL is read here because the avatar adapter needs it whenever the
                // frame changes, not just when the item does.
                if (itemModelItem != null) {
                    itemPicUrl = itemModelItem.getPicUrl();
                }
                // 0x302 leaves out the avatar frame bit, so only the item, model or full bits
                // recompute the name, age and message.
                if ((dirtyFlags & 0x302L) != 0) {
                    int itemAge = 0;
                    if (itemModelItem != null) {
                        itemColorfulNickName = itemModelItem.getColorfulNickName();
                        itemAge = itemModelItem.getAge();
                        itemAlias = itemModelItem.getAlias();
                        itemMsg = itemModelItem.getMsg();
                    }
                    hasColorfulNickName = ViewReturnTextUtils.hasText(itemColorfulNickName);
                    // Ages below 9 hide the age views. An age of 8 gives GONE, and an age of 9
                    // gives VISIBLE with the text "9". A null item keeps the age at 0, so the age
                    // views are hidden.
                    boolean itemAgeBelowNine = itemAge < 9;
                    itemAgeText = java.lang.String.valueOf(itemAge);
                    itemAliasEmpty = TextUtils.isEmpty(itemAlias);
                    boolean itemMsgEmpty = TextUtils.isEmpty(itemMsg);
                    // Of the bits set in these branches, only 0x200000 (alias empty) is tested
                    // again; it gates the nickname read below.
                    if (hasColorfulNickName) {
                            dirtyFlags |= 0xa0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                    if (itemAgeBelowNine) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                    if (itemAliasEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    if (itemMsgEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    // The colorful and plain name views are complementary, so only one style of
                    // name is shown at a time.
                    colorfulNickNameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
                    plainNickNameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
                    ageVisibility = itemAgeBelowNine ? View.GONE : View.VISIBLE;
                    msgVisibility = itemMsgEmpty ? View.GONE : View.VISIBLE;
                }
            }
            // Runs on a subtitle change, a new model or full invalidation, and re-registers slot
            // 4.
            if ((dirtyFlags & 0x212L) != 0) {
                ObservableField<String> itemModelSubtitle = null;
                if (itemModel != null) {
                    // read itemModel.subtitle
                    itemModelSubtitle = itemModel.getMemberTypeText();
                }
                updateRegistration(4, itemModelSubtitle);
                if (itemModelSubtitle != null) {
                    itemModelSubtitleGet = itemModelSubtitle.get();
                }
            }
            // Runs on a brand change, a new model or full invalidation, and re-registers slot 5.
            if ((dirtyFlags & 0x222L) != 0) {
                ObservableField<String> itemModelBrand = null;
                if (itemModel != null) {
                    // read itemModel.brand
                    itemModelBrand = itemModel.getNameplateUrl();
                }
                updateRegistration(5, itemModelBrand);
                if (itemModelBrand != null) {
                    itemModelBrandGet = itemModelBrand.get();
                }
            }
            // Runs on a title change, a new model or full invalidation, and re-registers slot 6.
            if ((dirtyFlags & 0x242L) != 0) {
                ObservableField<String> itemModelTitle = null;
                if (itemModel != null) {
                    // read itemModel.title
                    itemModelTitle = itemModel.getLanguageText();
                }
                updateRegistration(6, itemModelTitle);
                if (itemModelTitle != null) {
                    itemModelTitleGet = itemModelTitle.get();
                }
            }
            // Runs on a visible change, a new model or full invalidation, and re-registers slot 7.
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<Boolean> itemModelVisible = null;
                if (itemModel != null) {
                    // read itemModel.visible
                    itemModelVisible = itemModel.getApplyVisible();
                }
                updateRegistration(7, itemModelVisible);
                // A missing or null visible value becomes false, which hides the group.
                boolean itemModelVisibleGet = ViewDataBinding.safeUnbox(itemModelVisible != null ? itemModelVisible.get() : null);
                if ((dirtyFlags & 0x282L) != 0) {
                    if (itemModelVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                itemModelVisibleVisibility = itemModelVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // the nickname is only read when the alias is empty
        if ((dirtyFlags & 0x200000L) != 0) {
            if (itemModelItem != null) {
                itemNickName = itemModelItem.getNickName();
            }
        }
        // A non-empty alias wins: alias "Ace" displays "Ace", while an empty alias falls back to
        // the nickname read just above, which stays null if the item is null.
        if ((dirtyFlags & 0x302L) != 0) {
            displayName = itemAliasEmpty ? itemNickName : itemAlias;
        }
        // Each apply block uses the same mask as the block that computed its values. Applying with
        // a wider mask would write the untouched defaults and blank the views.
        if ((dirtyFlags & 0x206L) != 0) {

            this.joinButton.setText(itemModelEnabledText);
            this.joinButton.setEnabled(itemModelEnabledGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // Rebinds the join and avatar click commands, passing null commands when there is no
            // model.
            ViewBindingAdapters.clickCommand(this.joinButton, itemModelJoinCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.avatarLayout, itemModelAvatarClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            // Passes the avatar frame, the picture URL and the default head drawable twice, so a
            // new frame or a new item both refresh the avatar.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, itemModelAvatarFrameGet, itemPicUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, itemModelBrandGet, true, false);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.mboundView14.setVisibility(itemModelVisibleVisibility);
        }
        // The same displayName goes into all three name views, and the visibilities chosen above
        // decide which of them is seen. nameText shares the age visibility with mboundView9.
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, displayName);
            this.mboundView3.setVisibility(colorfulNickNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, displayName);
            this.mboundView4.setVisibility(colorfulNickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.mboundView4, itemColorfulNickName);
            TextViewBindingAdapter.setText(this.mboundView5, displayName);
            this.mboundView5.setVisibility(plainNickNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, itemAgeText);
            this.mboundView9.setVisibility(ageVisibility);
            this.nameText.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(this.rankText, itemMsg);
            this.rankText.setVisibility(msgVisibility);
            // The glow frame shimmers only when a colorful nickname is present.
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrameLayout, hasColorfulNickName);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, itemModelSubtitleGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // countText receives the model's owner type text from slot 0.
            TextViewBindingAdapter.setText(this.countText, itemModelNameGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // dateText receives the model's language text from slot 6.
            TextViewBindingAdapter.setText(this.dateText, itemModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): enabled
        flag 3 (0x8L): avatarFrame
        flag 4 (0x10L): subtitle
        flag 5 (0x20L): brand
        flag 6 (0x40L): title
        flag 7 (0x80L): visible
        flag 8 (0x100L): item
        flag 9 (0x200L): null
        flag mapping end*/
}
