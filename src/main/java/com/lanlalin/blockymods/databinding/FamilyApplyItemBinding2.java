/*
 * Binds one row of a family-application list to a FamilyApplyItemViewModel and its Friend item.
 * The row shows an avatar with a frame, a brand image, and a display name (the alias, or the
 * nickname if the alias is empty) in plain or colourful style. It also shows age, sex and message
 * lines, and either a confirm/cancel button group or a result text, depending on a state field.
 * Five observable sources sit in local slots 0 to 4. Each change sets a bit in mDirtyFlags, and
 * executeBindings groups those bits with masks so that a change re-reads and rewrites only the
 * views that depend on it. invalidateAll sets 0x80, which every mask contains, so a full pass
 * redraws everything.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.familyapply.FamilyApplyItemViewModel;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Friend;

public class FamilyApplyItemBinding2 extends FamilyApplyItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings places only views that carry
     * binding expressions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView mboundView3;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FamilyApplyItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: bindings[0] is the root ConstraintLayout and 1 to 15 are the tagged child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FamilyApplyItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots: view model, avatar frame, item, brand image and
        // state, in that order.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The binding tags served only to locate views during mapBindings, so they are cleared
        // here.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.avatar.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.brandLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.glowFrame.setTag(null);
        this.levelText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Bit 0x80 alone starts the first full bind.
        invalidateAll();
    }

    /**
     * Field 0 is a whole-object change and sets 0x1, which refreshes commands, avatar, nickname
     * data and state. Field 254 sets only 0x4, the same bit an item change sets, so only
     * item-derived views refresh.
     */
    private boolean onChangeViewModel(FamilyApplyItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 triggers a re-read of the avatar frame and picture URL under mask 0x87.
     */
    private boolean onChangeViewModelAvatarFrame(ObservableField<String> avatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only the brand image under mask 0x89.
     */
    private boolean onChangeViewModelBrandImage(ObservableField<String> brandImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 sets 0x4, which covers all item-derived views. Field 190 (0x20) and field 277 (0x40)
     * fall only in masks 0xe7 and 0xe5, so they recompute just the alias/nickname display name.
     */
    private boolean onChangeViewModelItem(Friend item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 277) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only the state-driven button group and result text under mask 0x91.
     */
    private boolean onChangeViewModelState(ObservableField<Integer> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Watches the new view model in slot 0, marks bit 0x1 and requests a rebind. Slots 1 to 4 are
     * registered again during the next executeBindings pass.
     */
    public void setViewModel(@Nullable FamilyApplyItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes arriving mid-pass schedule
     * another pass rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyApplyItemViewModel viewModel = this.viewModel;
        ReplyCommand<Object> viewModelAvatarClickCommand = null;
        ReplyCommand<Object> viewModelCancelCommand = null;
        ReplyCommand<Object> viewModelConfirmCommand = null;
        java.lang.String avatarFrameGet = null;
        java.lang.String viewModelBrandImageGet = null;
        com.lanlalin.greendao.entity.Friend viewModelItem = null;
        java.lang.String viewModelItemGetColorfulNickName = null;
        java.lang.String viewModelItemGetMsg = null;
        java.lang.String viewModelItemGetAgeString = null;
        java.lang.String viewModelItemPicUrl = null;
        java.lang.String viewModelItemGetAlias = null;
        java.lang.String viewModelItemGetNickName = null;
        java.lang.String viewModelItemGetNickNameViewModelItemGetAlias = null;
        boolean hasColorfulNickName = false;
        boolean aliasEmpty = false;
        int colorfulNickNameVisibility = 0;
        int plainNickNameVisibility = 0;
        int ageVisibility = 0;
        int sexVisibility = 0;
        int sexTextRes = 0;
        int msgVisibility = 0;
        int viewModelStateViewVISIBLEViewGONE = 0;
        int viewModelStateViewGONEViewVISIBLE = 0;
        int stateTextRes = 0;

        // 0xff covers the eight source bits, from 0x1 through 0x80. Each inner mask is the set of
        // source bits that value depends on, with 0x80 and, for most, 0x1 always included.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {
                if (viewModel != null) {
                    viewModelAvatarClickCommand = viewModel.getAvatarClickCommand();
                    viewModelCancelCommand = viewModel.getCancelCommand();
                    viewModelConfirmCommand = viewModel.getConfirmCommand();
                }
            }
            // Registering the avatar frame on every such pass keeps slot 1 watching whatever field
            // the current view model returns; a null view model leaves the slot watching nothing.
            if ((dirtyFlags & 0x87L) != 0) {
                ObservableField<String> viewModelAvatarFrame = null;
                if (viewModel != null) {
                    viewModelAvatarFrame = viewModel.getAvatarFrame();
                }
                updateRegistration(1, viewModelAvatarFrame);

                if (viewModelAvatarFrame != null) {
                    avatarFrameGet = viewModelAvatarFrame.get();
                }
            }
            // The item is fetched whenever any item-related view needs it (0xe7). Field-specific
            // reads below use narrower masks.
            if ((dirtyFlags & 0xe7L) != 0) {

                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                }
                updateRegistration(2, viewModelItem);
                if ((dirtyFlags & 0x85L) != 0) {
                    int viewModelItemGetAge = 0;
                    int viewModelItemGetSex = 0;
                    if (viewModelItem != null) {
                        viewModelItemGetColorfulNickName = viewModelItem.getColorfulNickName();
                        viewModelItemGetAge = viewModelItem.getAge();
                        viewModelItemGetSex = viewModelItem.getSex();
                        viewModelItemGetMsg = viewModelItem.getMsg();
                    }

                    hasColorfulNickName = ViewReturnTextUtils.hasText(viewModelItemGetColorfulNickName);
                    // Ages 0 to 8 hide the age text and nameText, so a missing item, whose age
                    // defaults to 0, shows neither.
                    boolean ageBelowNine = viewModelItemGetAge < 9;
                    viewModelItemGetAgeString = String.valueOf(viewModelItemGetAge);
                    // Sex 0 makes levelText and detailText INVISIBLE, keeping their space. Any
                    // value other than 1 shows the female string, so 2 gives account_female.
                    boolean sexZero = viewModelItemGetSex == 0;
                    boolean male = viewModelItemGetSex == 1;
                    boolean msgEmpty = TextUtils.isEmpty(viewModelItemGetMsg);
                    if ((dirtyFlags & 0x85L) != 0) {
                        if (hasColorfulNickName) {
                            dirtyFlags |= 0x280000L;
                        } else {
                            dirtyFlags |= 0x140000L;
                        }
                    }
                    if ((dirtyFlags & 0x85L) != 0) {
                        if (ageBelowNine) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x85L) != 0) {
                        if (sexZero) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0x85L) != 0) {
                        if (male) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x85L) != 0) {
                        if (msgEmpty) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }

                    // Exactly one of the colourful views (mboundView3, mboundView4) or the plain
                    // mboundView5 is visible, based on whether the colourful nickname has text.
                    colorfulNickNameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
                    plainNickNameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
                    ageVisibility = ageBelowNine ? View.GONE : View.VISIBLE;
                    sexVisibility = sexZero ? View.INVISIBLE : View.VISIBLE;
                    sexTextRes = male ? R.string.account_male : R.string.account_female;
                    msgVisibility = msgEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x87L) != 0) {

                    if (viewModelItem != null) {
                        viewModelItemPicUrl = viewModelItem.getPicUrl();
                    }
                }
                if ((dirtyFlags & 0xe5L) != 0) {

                    if (viewModelItem != null) {
                        viewModelItemGetAlias = viewModelItem.getAlias();
                    }

                    // An empty alias sets branch bit 0x800000, which is the only case in which the
                    // nickname is read further down.
                    aliasEmpty = TextUtils.isEmpty(viewModelItemGetAlias);
                    if ((dirtyFlags & 0xe5L) != 0) {
                        if (aliasEmpty) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableField<String> viewModelBrandImage = null;
                if (viewModel != null) {
                    viewModelBrandImage = viewModel.getBrandImage();
                }
                updateRegistration(3, viewModelBrandImage);

                if (viewModelBrandImage != null) {
                    viewModelBrandImageGet = viewModelBrandImage.get();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableField<Integer> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateRegistration(4, viewModelState);

                // safeUnbox maps a null state to 0, so with no state field the button group shows
                // and the result text is hidden.
                int viewModelStateGet = ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.get() : null);
                boolean stateZero = viewModelStateGet == 0;
                boolean stateOne = viewModelStateGet == 1;
                if ((dirtyFlags & 0x91L) != 0) {
                    if (stateZero) {
                        dirtyFlags |= 0x8800L;
                    } else {
                        dirtyFlags |= 0x4400L;
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (stateOne) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // State 0 shows the button group and hides the result text. Any other state hides
                // the group and shows text: agree_add_friend for 1 and refuse_add_friend for every
                // other value, such as 2.
                viewModelStateViewVISIBLEViewGONE = stateZero ? View.VISIBLE : View.GONE;
                viewModelStateViewGONEViewVISIBLE = stateZero ? View.GONE : View.VISIBLE;
                stateTextRes = stateOne ? R.string.agree_add_friend : R.string.refuse_add_friend;
            }
        }
        // The nickname is read only when the alias was empty, since otherwise it is not displayed.
        if ((dirtyFlags & 0x800000L) != 0) {

            if (viewModelItem != null) {
                viewModelItemGetNickName = viewModelItem.getNickName();
            }
        }
        if ((dirtyFlags & 0xe5L) != 0) {

            // the alias wins over the nickname when one is set
            viewModelItemGetNickNameViewModelItemGetAlias = ((aliasEmpty) ? (viewModelItemGetNickName) : (viewModelItemGetAlias));
        }
        // Click commands change only with the view model or a full invalidate (0x81), so item or
        // state updates don't rebind listeners.
        if ((dirtyFlags & 0x81L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, viewModelCancelCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelConfirmCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.avatar, viewModelAvatarClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // Uses ic_head_default both as the placeholder and as the error image for the avatar
            // picture.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatar, avatarFrameGet, viewModelItemPicUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, viewModelBrandImageGet, true, false);
        }
        // All of these depend on the item's nickname, age, sex and message, so they are redrawn
        // together whenever the item or view model changes (0x85).
        if ((dirtyFlags & 0x85L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelItemGetAgeString);
                this.mboundView10.setVisibility(ageVisibility);
                this.mboundView3.setVisibility(colorfulNickNameVisibility);
                this.mboundView4.setVisibility(colorfulNickNameVisibility);
                com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.mboundView4, viewModelItemGetColorfulNickName);
                this.mboundView5.setVisibility(plainNickNameVisibility);
                this.nameText.setVisibility(ageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelItemGetMsg);
                this.timeText.setVisibility(msgVisibility);
            // The shimmer follows hasColorfulNickName, the same condition that shows the colourful
            // name views.
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, hasColorfulNickName);
                this.levelText.setVisibility(sexVisibility);
                this.detailText.setVisibility(sexVisibility);
                this.detailText.setText(sexTextRes);

        }
        // Example: state 1 hides group mboundView13 and shows mboundView14 with the
        // agree_add_friend string.
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView13.setVisibility(viewModelStateViewVISIBLEViewGONE);
            this.mboundView14.setText(stateTextRes);
            this.mboundView14.setVisibility(viewModelStateViewGONEViewVISIBLE);
        }
        // The same resolved name goes into all three name views, whichever is visible. Example:
        // alias "" and nickname "Kai" puts "Kai" in each.
        if ((dirtyFlags & 0xe5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemGetNickNameViewModelItemGetAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemGetNickNameViewModelItemGetAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemGetNickNameViewModelItemGetAlias);
        }
    }

    /**
     * Reports pending work while any bit, including the all-ones starting value, remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 is part of every mask, so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Maps each slot from updateRegistration to its handler: 0 view model, 1 avatar frame, 2 item,
     * 3 brand image, 4 state.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FamilyApplyItemViewModel) object, fieldId);
            case 1:
                return onChangeViewModelAvatarFrame((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelItem((Friend) object, fieldId);
            case 3:
                return onChangeViewModelBrandImage((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 259 and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (259 == variableId) {
            setViewModel((FamilyApplyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
