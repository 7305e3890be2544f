/*
 * Binds a personalization screen to a PersonalizationViewModel and to account observables from
 * AccountCenter, showing avatar, nameplate, chat bubble, nickname, tabs and a view pager.
 * Observable changes reach onFieldChange, which sets one bit in mDirtyFlags per observable slot.
 * executeBindings then takes those bits, reads only the values whose masks match, registers
 * listeners on the observables it reads, and pushes the values into the views through binding
 * adapters. setViewModel and invalidateAll feed the same dirty-bit path, so every view update goes
 * through executeBindings.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.adapters.BindingAdaptersKt;
import com.lanlalin.newvip.entity.PersonalizationTab;
import com.lanlalin.newvip.view.personalization.PersonalizationViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Each observable slot 0–10 maps to one dirty bit, and bit 11 (0x800) means rebind everything;
 * every mask tested in executeBindings includes 0x800.
 */
public class PersonalizationBindingImpl2 extends PersonalizationBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed in slots 11–14 after the
     * expression-bound views in slots 0–10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.v_card_bg, 12);
        sViewsWithIds.put(R.id.tv_subtitle, 13);
        sViewsWithIds.put(R.id.iv_ellipsis, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1; receives the view model's close command as its click handler.
     */
    @NonNull
    private final ImageView clickImageView;
    /**
     * Slot 4; shown together with colorNickNameView when a colorful nickname is present.
     */
    @NonNull
    private final StrokeTextView nickNameView;
    @NonNull
    private final ColorTextView colorNickNameView;
    /**
     * Slot 6; plain nickname view, shown only when no colorful nickname text exists.
     */
    @NonNull
    private final TextView colorfulNameView;

    /**
     * mapBindings walks the root view hierarchy and fills a 15-element array indexed by the slot
     * numbers used below.
     */
    public PersonalizationBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PersonalizationBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching onFieldChange cases 0 through 10.
        super(bindingComponent, root, 11
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[2]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[7]
            , (com.lanlalin.center.view.widget.BubbleLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.lanlalin.center.view.widget.NoScrollViewPager) bindings[10]
            );
        // Clears the tags that slot mapping relied on, so they do not leak into view state later.
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.bubbleLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickImageView = (android.widget.ImageView) bindings[1];
        this.clickImageView.setTag(null);
        this.nickNameView = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[4];
        this.nickNameView.setTag(null);
        this.colorNickNameView = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[5];
        this.colorNickNameView.setTag(null);
        this.colorfulNameView = (android.widget.TextView) bindings[6];
        this.colorfulNameView.setTag(null);
        this.glowFrameLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, since no observable has reported a change yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x800 alone already selects every block
                // in executeBindings.
                mDirtyFlags = 0x800L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.personalization.PersonalizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.personalization.PersonalizationViewModel ViewModel) {
        // Slot 9 replaces any listener on a previous view model, so changes on the old one no
        // longer mark this binding dirty.
        updateRegistration(9, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask that reads from the view model, so all
            // view-model-derived views are refreshed on the next bind.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule executeBindings; an unknown slot returns
        // false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onAccountCenterChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onItemListChanged((androidx.databinding.ObservableArrayList<com.lanlalin.common.base.viewmodel.ListItemViewModel<java.lang.Integer>>) object, fieldId);
            case 3 :
                return onBubbleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onColorfulNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTabsChanged((androidx.databinding.ObservableArrayList<com.lanlalin.newvip.entity.PersonalizationTab>) object, fieldId);
            case 7 :
                return onBrandChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTabIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onPersonalizationChanged((com.lanlalin.newvip.view.personalization.PersonalizationViewModel) object, fieldId);
            case 10 :
                return onPicUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its slot's bit only for whole-object notifications (fieldId
     * BR._all), which is what ObservableField.set and list mutations deliver; changes to a named
     * property return false and schedule no rebind.
     */
    private boolean onAccountCenterChanged(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChanged(androidx.databinding.ObservableField<java.lang.String> nickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemListChanged(androidx.databinding.ObservableArrayList<com.lanlalin.common.base.viewmodel.ListItemViewModel<java.lang.Integer>> itemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBubbleTextChanged(androidx.databinding.ObservableField<java.lang.String> bubbleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> avatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onColorfulNickNameChanged(androidx.databinding.ObservableField<java.lang.String> colorfulNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabsChanged(androidx.databinding.ObservableArrayList<com.lanlalin.newvip.entity.PersonalizationTab> tabs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrandChanged(androidx.databinding.ObservableField<java.lang.String> brand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> tabIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Because 0x200 is in every view-model mask, a whole-object notification from the view model
     * re-reads its items, bubble, command, avatar frame, tabs and nameplate.
     */
    private boolean onPersonalizationChanged(com.lanlalin.newvip.view.personalization.PersonalizationViewModel Personalization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPicUrlChanged(androidx.databinding.ObservableField<java.lang.String> picUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change arriving mid-bind sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the model in the middle
        // of one pass.
        PersonalizationViewModel viewModel = this.viewModel;
        String nickNameGet = null;
        String picUrlGet = null;
        int defaultFrameRes = 0;
        int defaultHeadRes = 0;
        String colorfulNickNameGet = null;
        boolean isColorfulNickName = false;
        int plainNameVisibility = 0;
        int colorNameVisibility = 0;
        int bubbleRes = 0;
        String chatMessage = null;
        ObservableArrayList<ListItemViewModel<Integer>> items = null;
        ItemBinding itemBinding = null;
        String bubbleGet = null;
        ReplyCommand clickCommand = null;
        ObservableArrayList<PersonalizationTab> tabs = null;
        int selectedTabIndex = 0;
        String brandGet = null;
        String avatarFrameGet = null;

        // Nickname text; 0x802 is the nickName slot plus the full-rebind bit.
        if ((dirtyFlags & 0x802L) != 0) {
            ObservableField<String> nickName = AccountCenter.newInstance().nickName;
            // Each updateRegistration keeps the listener pointed at the observable just read;
            // passing null drops the slot's listener.
            updateRegistration(1, nickName);
            if (nickName != null) {
                nickNameGet = nickName.get();
            }
        }
        // The avatar needs both picUrl and the view model's avatarFrame, so mask 0xe10 (picUrl,
        // view model, avatarFrame, full rebind) is tested here and again in the view-model
        // section. A change to either value therefore re-reads both before setAvatarImageView
        // runs.
        if ((dirtyFlags & 0xe10L) != 0) {
            defaultFrameRes = R.mipmap.ic_default_frame_hollow;
            defaultHeadRes = R.mipmap.ic_head_default;
            ObservableField<String> picUrl = AccountCenter.newInstance().picUrl;
            updateRegistration(10, picUrl);
            if (picUrl != null) {
                picUrlGet = picUrl.get();
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ObservableField<String> colorfulNickName = AccountCenter.newInstance().getColorfulNickName();
            updateRegistration(5, colorfulNickName);
            if (colorfulNickName != null) {
                colorfulNickNameGet = colorfulNickName.get();
            }
            // Decides which nickname views show. For example, colorful text "abc" sets 0x20; the
            // 0x820 block then sets colorNameVisibility to VISIBLE and plainNameVisibility to
            // GONE. Mask 0xfdc lacks 0x20, so the view-model reads are skipped in that pass.
            isColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickNameGet);
            if ((dirtyFlags & 0x820L) != 0) {
                dirtyFlags |= isColorfulNickName ? 0xa000L : 0x5000L;
            }
            plainNameVisibility = isColorfulNickName ? View.GONE : View.VISIBLE;
            colorNameVisibility = isColorfulNickName ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // The default bubble drawable and chat text are loaded only when the bubble block
            // itself will run.
            bubbleRes = R.drawable.newvip_ic_bubble;
            chatMessage = getRoot().getContext().getString(R.string.new_vip_chat_msg);
        }
        // 0xfdc covers every slot except 0, 1 and 5, so account-only changes skip all view-model
        // reads; a null view model leaves every value at its default.
        if ((dirtyFlags & 0xfdcL) != 0) {
            // When the view model is null, items stay null and registering null removes the slot 2
            // listener.
            if ((dirtyFlags & 0xa04L) != 0) {
                if (viewModel != null) {
                    items = viewModel.getItems();
                    itemBinding = viewModel.getItemBinding();
                }
                updateRegistration(2, items);
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                ObservableField<String> bubble = null;
                if (viewModel != null) {
                    bubble = viewModel.getBubble();
                }
                updateRegistration(3, bubble);
                if (bubble != null) {
                    bubbleGet = bubble.get();
                }
            }
            // The command depends only on which view model is set, so it is re-read only on a full
            // rebind or a new view model.
            if ((dirtyFlags & 0xa00L) != 0 && viewModel != null) {
                clickCommand = viewModel.getCloseCommand();
            }
            if ((dirtyFlags & 0xe10L) != 0) {
                ObservableField<String> avatarFrame = null;
                if (viewModel != null) {
                    avatarFrame = viewModel.getAvatarFrame();
                }
                updateRegistration(4, avatarFrame);
                if (avatarFrame != null) {
                    avatarFrameGet = avatarFrame.get();
                }
            }
            // Tabs and the selected index share mask 0xb40 because setTabs takes both. For
            // example, a tabIndex change (0x100) passes 0xfdc and 0xb40 and re-reads both values.
            if ((dirtyFlags & 0xb40L) != 0) {
                ObservableField<Integer> tabIndex = null;
                if (viewModel != null) {
                    tabs = viewModel.getTabs();
                    tabIndex = viewModel.getSelectedTabId();
                }
                updateRegistration(6, tabs);
                updateRegistration(8, tabIndex);
                // safeUnbox turns a null index, or a missing tabIndex field, into 0.
                selectedTabIndex = ViewDataBinding.safeUnbox(tabIndex != null ? tabIndex.get() : null);
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                ObservableField<String> brand = null;
                if (viewModel != null) {
                    brand = viewModel.getNameplate();
                }
                updateRegistration(7, brand);
                if (brand != null) {
                    brandGet = brand.get();
                }
            }
        }
        // The apply phase starts here: each view is written only under the same mask that produced
        // its values, so a pass never writes a default the read phase skipped.
        if ((dirtyFlags & 0xe10L) != 0) {
            // defaultHeadRes fills two resource arguments and defaultFrameRes a third; the
            // remaining constant arguments are fixed for this screen.
            AvatarLayoutBindingAdapters.setAvatarImageView(avatarLayout, avatarFrameGet, picUrlGet, defaultHeadRes, defaultHeadRes,
                    defaultFrameRes, false, 0, null, false);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(brandLayout, brandGet, false, true);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // The size 14 and colour -1 are fixed arguments to the bubble adapter, not values from
            // the model.
            AvatarLayoutBindingAdapters.setBubbleImageView(bubbleLayout, bubbleGet, bubbleRes, chatMessage, 14, -1, false);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            ViewBindingAdapters.clickCommand(clickImageView, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // All three nickname views get the same text, and visibility decides which one shows.
            TextViewBindingAdapter.setText(nickNameView, nickNameGet);
            TextViewBindingAdapter.setText(colorNickNameView, nickNameGet);
            TextViewBindingAdapter.setText(colorfulNameView, nickNameGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // The stroke view and the color view follow colorNameVisibility, while the plain view
            // below follows the opposite value. The glow frame shimmers only when colorful text
            // exists.
            nickNameView.setVisibility(colorNameVisibility);
            colorNickNameView.setVisibility(colorNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(colorNickNameView, colorfulNickNameGet);
            colorfulNameView.setVisibility(plainNameVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(glowFrameLayout, isColorfulNickName);
        }
        if ((dirtyFlags & 0xb40L) != 0) {
            // The selected index is passed before the list; a null tabs list reaches the adapter
            // when no view model is set.
            BindingAdaptersKt.setTabs(tabLayout, selectedTabIndex, tabs);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // The pager adapter is rebuilt from the view model's item binding and list; the two
            // null arguments leave the remaining adapter options unset.
            BindingCollectionAdapters.setAdapter(viewPager, itemBinding, items, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AccountCenter
        flag 1 (0x2L): nickName
        flag 2 (0x4L): itemList
        flag 3 (0x8L): bubbleText
        flag 4 (0x10L): avatarFrame
        flag 5 (0x20L): colorfulNickName
        flag 6 (0x40L): tabs
        flag 7 (0x80L): brand
        flag 8 (0x100L): tabIndex
        flag 9 (0x200L): Personalization
        flag 10 (0x400L): picUrl
        flag 11 (0x800L): null
        flags 12-15 (0x1000L-0x8000L): colorful nickname visibility branches
    flag mapping end*/
}
