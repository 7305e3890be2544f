/*
 * Binds a recharge screen's views to a RechargeViewModel and to the shared AccountCenter diamond
 * count, refreshing only the views whose inputs changed. Each observable the code registers is
 * given a slot; when that observable changes, onFieldChange sets its bit in mDirtyFlags and the
 * framework then calls executeBindings. executeBindings takes and clears the dirty bits under a
 * lock and reads only the view-model values those bits cover. It then derives texts, visibilities,
 * icons and colours from them and pushes each result to its views only when its mask matches.
 * setViewModel and invalidateAll feed the same dirty-bit mechanism, so replacing the model or
 * forcing a full refresh redraws everything that depends on it.
 */
package com.lanlalin.googlepay.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;

/**
 * Keeps one long of dirty bits, where each bit from 0x1 to 0x1000 belongs to one observable slot.
 * Bit 0x2000 means the view model was replaced and 0x4000 means a full refresh; the mask tests in
 * executeBindings combine these bits.
 */
public class RechargeFragmentBinding extends RechargeBinding2 {

    /**
     * No other binding layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots 24 to 30 for views that get no bound values but still
     * need references; slots 0 to 23 are found through the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load and only read afterwards by mapBindings in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_title_bg, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.ll_user_info, 26);
        sViewsWithIds.put(R.id.barrier, 27);
        sViewsWithIds.put(R.id.v_content, 28);
        sViewsWithIds.put(R.id.fl_container, 29);
        sViewsWithIds.put(R.id.v_tab_bg, 30);
    }
    /**
     * Starts as all bits set, but the constructor's invalidateAll replaces it with 0x4000 before
     * any binding runs. From then on it holds only bits 0x1 to 0x4000, and every read or write of
     * it happens under the binding's own lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views that have no field in the base binding are kept here; the private constructor takes
     * each one from its slot in the bindings array and never reassigns it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupTabs;
    @NonNull
    private final android.widget.ImageView ivTabIconLeft;
    @NonNull
    private final android.widget.TextView tvTabTextLeft;
    @NonNull
    private final android.widget.TextView tvTitleText;
    @NonNull
    private final android.widget.ImageView ivTabIconRight;
    @NonNull
    private final android.widget.TextView tvTabTextRight;
    @NonNull
    private final android.widget.TextView tvNameText;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView tvStrokeNickname;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView tvColorfulNickname;
    @NonNull
    private final android.widget.TextView tvNickname;

    /**
     * Walks the inflated root once into a 31-slot array, filling slots 0 to 23 from the layout's
     * binding tags and 24 to 30 from sViewsWithIds, then passes the array to the private
     * constructor.
     */
    public RechargeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below depends on the layout putting a view of that exact type at that slot; a
     * mismatch fails with ClassCastException during construction.
     */
    private RechargeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of observable slots, 0 to 13, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so those tags are free for other code afterwards.
        this.firstImageButton.setTag(null);
        this.secondImageButton.setTag(null);
        this.avatarLayout.setTag(null);
        this.topConstraintLayout.setTag(null);
        this.bottomConstraintLayout.setTag(null);
        // The root and the other views without base fields are pulled from their slots here, and
        // their binding tags are cleared in the same way.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupTabs = (androidx.constraintlayout.widget.Group) bindings[15];
        this.groupTabs.setTag(null);
        this.ivTabIconLeft = (android.widget.ImageView) bindings[17];
        this.ivTabIconLeft.setTag(null);
        this.tvTabTextLeft = (android.widget.TextView) bindings[18];
        this.tvTabTextLeft.setTag(null);
        this.tvTitleText = (android.widget.TextView) bindings[19];
        this.tvTitleText.setTag(null);
        this.ivTabIconRight = (android.widget.ImageView) bindings[21];
        this.ivTabIconRight.setTag(null);
        this.tvTabTextRight = (android.widget.TextView) bindings[22];
        this.tvTabTextRight.setTag(null);
        this.tvNameText = (android.widget.TextView) bindings[23];
        this.tvNameText.setTag(null);
        this.tvStrokeNickname = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[6];
        this.tvStrokeNickname.setTag(null);
        this.tvColorfulNickname = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[7];
        this.tvColorfulNickname.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[8];
        this.tvNickname.setTag(null);
        this.firstTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.firstView.setTag(null);
        this.fourthTextView.setTag(null);
        this.glowFrameLayout.setTag(null);
        this.fifthTextView.setTag(null);
        this.fifthView.setTag(null);
        this.thirdView.setTag(null);
        // Links the root view to this binding so the framework can find the binding from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass through executeBindings fills every view even
        // if no variable has been set yet.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000 rather than all bits. Every mask in executeBindings includes 0x4000, so
     * a single bit is enough to refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is fine here because 0x4000 already forces every
                // branch that any other bit would trigger.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set; executeBindings clears all bits at
     * its start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted. Any other id leaves the binding unchanged and
     * returns false, so callers that set variables generically can tell that the id was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The localFieldId is the slot number given to updateRegistration, and the object is the
     * observable registered in that slot. Each case forwards to a handler that sets the bit for
     * that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler names do not always match what is registered in the slot; slot 1, for
        // example, holds the change-account label. The slot number alone decides which bit is set.
        switch (localFieldId) {
            case 0 :
                return onAccountCenterChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMonthlyCardChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onNicknameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onTabTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSubTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onColorfulNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onDiamondsChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 9 :
                return onTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onNameTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onViewModelChanged((com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel) object, fieldId);
        }
        // An unknown slot returns false, so the framework does not schedule a rebind.
        return false;
    }
    /**
     * Every handler below works the same way. Only a change notification whose field id equals
     * BR.viewModelChange sets the slot's bit and returns true, which makes the framework schedule
     * a rebind. Any other field id returns false and leaves the views as they are.
     */
    private boolean onAccountCenterChanged(com.lanlalin.center.entity.AccountCenter ViewModelAccountCenter, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleChangeAccountLabel, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMonthlyCardChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMonthlyCard, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNicknameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the selected-tab field, so bit 0x10 drives every tab-dependent icon, colour,
     * visibility and banner in executeBindings.
     */
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedTabGetValue, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIncomeTagHigh, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelExtraText, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onColorfulNickNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelColorfulNickName, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds AccountCenter's gDiamonds field. Its bit 0x100 is tested together with 0x4000
     * but not with the view-model bit, so replacing the view model does not re-read the diamond
     * count.
     */
    private boolean onDiamondsChanged(androidx.databinding.ObservableField<java.lang.Long> AccountCenterGDiamonds, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsForSub, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIncomeTag, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered in executeBindings with the field used as the default nickname, which
     * is read only when the extra text is empty.
     */
    private boolean onButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIdText, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds the view model itself, so a viewModelChange notification from it acts like a
     * replacement and refreshes every value read from the model.
     */
    private boolean onViewModelChanged(com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel viewModel, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting the same model again still marks bit 0x2000 and rebinds, which re-reads every model
     * getter.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel ViewModel) {
        // Moves slot 13's listener from the old model to the new one, so the old model can no
        // longer mark this binding dirty. A null model only removes the listener.
        updateRegistration(13, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; views change on the later pass and not inside this call.
        super.requestRebind();
    }

    /**
     * Reads each value only when its bits are dirty and then writes only the views those bits
     * cover. Each derived value defaults to null, 0 or false whenever its mask does not match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Uses a local copy so that a setViewModel call during the pass does not mix two models
        // within one binding.
        com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel viewModel = this.viewModel;
        int headDefaultRes;
        int frameDefaultRes;
        // 0x6408 combines bits 0x4000, 0x2000, 0x400 and 0x8, meaning a full refresh, a new model,
        // the avatar frame or the nickname. The same mask guards the avatar call below, so these
        // ids are never left at 0 when they are used.
        if ((dirtyFlags & 0x6408L) != 0) {
            headDefaultRes = com.lanlalin.center.R.mipmap.ic_head_default;
            frameDefaultRes = com.lanlalin.center.R.mipmap.ic_default_frame_light;
        } else {
            headDefaultRes = 0;
            frameDefaultRes = 0;
        }
        String diamondsText;
        // The diamond count comes from the AccountCenter instance rather than from the view model,
        // so only bits 0x4000 and 0x100 trigger this read.
        if ((dirtyFlags & 0x4100L) != 0) {
            // read AccountCenter.newInstance().gDiamonds
            ObservableField<Long> diamonds = AccountCenter.newInstance().gDiamonds;
            updateRegistration(8, diamonds);
            // safeUnbox turns a null field value into 0L. For example, a missing count displays as
            // "0" rather than "null".
            diamondsText = String.valueOf(ViewDataBinding.safeUnbox(diamonds != null ? diamonds.get() : null));
        } else {
            diamondsText = null;
        }
        String avatarFrameValue;
        String nickNameValue;
        boolean extraTextEmpty;
        String changeAccountLabelValue;
        int incomeTagVisibility;
        int diamondsVisibility;
        ReplyCommand<Object> historyCommand;
        String incomeTagHighValue;
        String extraTextValue;
        String colorfulNickNameValue;
        int giftTabVisibility;
        boolean rechargeTabSelected;
        ReplyCommand<Object> monthlyCardTabCommand;
        ReplyCommand<Object> rechargeTabCommand;
        String incomeTagValue;
        ReplyCommand<Object> changeAccountCommand;
        boolean monthlyCardTabSelected;
        int rechargeTipsVisibility;
        int historyButtonVisibility;
        ReplyCommand<Object> closeCommand;
        String userIdTextValue;
        Drawable bannerDrawable;
        String tipsText;
        int monthlyCardVisibility;
        boolean hasColorfulNickName;
        int plainNickNameVisibility;
        int tabGroupVisibility;
        int colorfulNickNameVisibility;
        // 0x7efe covers every slot bit except 0x1 and 0x100 (the account centre and the diamonds),
        // plus the model and full-refresh bits. If only diamond bits are dirty, the else branch
        // sets every model-derived value to its default.
        if ((dirtyFlags & 0x7efeL) != 0) {
            // 0x6002 means a full refresh, a new model, or a change to the slot-1 label field.
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> changeAccountLabel = null;
                if (viewModel != null) {
                    // read viewModel.getChangeAccountLabel()
                    changeAccountLabel = viewModel.getChangeAccountLabel();
                }
                // Registering even a null field drops any listener left over from a previous
                // model's field in this slot.
                updateRegistration(1, changeAccountLabel);
                if (changeAccountLabel != null) {
                    changeAccountLabelValue = changeAccountLabel.get();
                } else {
                    changeAccountLabelValue = null;
                }
            } else {
                changeAccountLabelValue = null;
            }
            // 0x6010 combines the full-refresh, model and selected-tab bits; every tab-dependent
            // value below is derived only inside this branch.
            long tabFlags = dirtyFlags & 0x6010L;
            if (tabFlags != 0) {
                int monthlyCardTab = 0;
                int rechargeTab = 0;
                ObservableField<Integer> selectedTabField = null;
                int subscriptionTab = 0;
                int giftTab = 0;
                // With a null model, all four tab ids and the selected tab stay 0. All four
                // comparisons below are then true, so the tab group is hidden and the recharge,
                // monthly-card and gift views are shown.
                if (viewModel != null) {
                    monthlyCardTab = viewModel.getMonthlyCardTab();
                    rechargeTab = viewModel.getRechargeTab();
                    selectedTabField = viewModel.getSelectedTab();
                    subscriptionTab = viewModel.getSubscriptionTab();
                    giftTab = viewModel.getGiftTab();
                }
                updateRegistration(4, selectedTabField);
                // safeUnbox maps a missing selection to 0, which is then compared with the ids the
                // model returns for each tab.
                int selectedTab = ViewDataBinding.safeUnbox(selectedTabField != null ? selectedTabField.get() : null);
                // Example: if the recharge tab id is 1 and the selected tab is 1, this is true.
                // The recharge tips become visible with the recharge tips text, and the right tab
                // uses the selected icon and colour.
                rechargeTabSelected = selectedTab == rechargeTab;
                boolean subscriptionTabSelected = selectedTab == subscriptionTab;
                monthlyCardTabSelected = selectedTab == monthlyCardTab;
                boolean giftTabSelected = selectedTab == giftTab;
                // mark the dependent tab resources as dirty
                if (tabFlags != 0) {
                    // Each selection ORs one of two bit sets into the local flags. Bits above
                    // 0x4000 can only come from ORs such as these, and the resource lookups after
                    // this block test such bits to decide which ids to fetch.
                    dirtyFlags |= rechargeTabSelected ? 1116696739840L : 558348369920L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= subscriptionTabSelected ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= monthlyCardTabSelected ? 69055021056L : 34527510528L;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    dirtyFlags |= giftTabSelected ? 4398046511104L : 2199023255552L;
                }
                // The banner is requested from the model for the current selection and is set as
                // the background of fifthView.
                if (viewModel != null) {
                    bannerDrawable = viewModel.getBannerDrawable(selectedTab);
                } else {
                    bannerDrawable = null;
                }
                // 0 is View.VISIBLE, 4 is View.INVISIBLE and 8 is View.GONE in every visibility
                // value computed here.
                rechargeTipsVisibility = rechargeTabSelected ? 0 : 8;
                if (rechargeTabSelected) {
                    tipsText = fifthTextView.getResources().getString(R.string.pay_recharge_tips);
                } else {
                    tipsText = fifthTextView.getResources().getString(R.string.pay_monthly_card_tips);
                }
                // The whole tab group is removed only while the subscription tab is selected.
                tabGroupVisibility = subscriptionTabSelected ? 8 : 0;
                monthlyCardVisibility = monthlyCardTabSelected ? 0 : 8;
                giftTabVisibility = giftTabSelected ? 0 : 8;
            } else {
                tipsText = null;
                tabGroupVisibility = 0;
                giftTabVisibility = 0;
                bannerDrawable = null;
                monthlyCardTabSelected = false;
                rechargeTabSelected = false;
                monthlyCardVisibility = 0;
                rechargeTipsVisibility = 0;
            }
            // 0x6004 combines the full-refresh, model and slot-2 bits; slot 2 holds the
            // other-account flag.
            long otherAccountFlags = dirtyFlags & 0x6004L;
            if (otherAccountFlags != 0) {
                ObservableField<Boolean> otherAccount = null;
                if (viewModel != null) {
                    // read viewModel.getOtherAccount()
                    otherAccount = viewModel.getOtherAccount();
                }
                updateRegistration(2, otherAccount);
                // A null flag or null model counts as not another account, so the diamonds and the
                // history button stay visible.
                boolean isOtherAccount = ViewDataBinding.safeUnbox(otherAccount != null ? otherAccount.get() : null);
                if (otherAccountFlags != 0) {
                    dirtyFlags |= isOtherAccount ? 4295032832L : 2147516416L;
                }
                // Viewing another account removes the diamond count (GONE). The history button
                // becomes INVISIBLE instead, so it keeps its space in the layout.
                diamondsVisibility = isOtherAccount ? 8 : 0;
                historyButtonVisibility = isOtherAccount ? 4 : 0;
            } else {
                diamondsVisibility = 0;
                historyButtonVisibility = 0;
            }
            // The nickname and the avatar frame are read together because the avatar call needs
            // both values.
            if ((dirtyFlags & 0x6408L) != 0) {
                ObservableField<String> nickName = null;
                ObservableField<String> avatarFrame = null;
                if (viewModel != null) {
                    // read viewModel.getNickName()
                    nickName = viewModel.getNickName();
                    // read viewModel.getAvatarFrame()
                    avatarFrame = viewModel.getAvatarFrame();
                }
                // Slots 3 and 10 are re-registered on every pass through this branch, so they
                // always follow the current model's fields.
                updateRegistration(3, nickName);
                updateRegistration(10, avatarFrame);
                if (nickName != null) {
                    nickNameValue = nickName.get();
                } else {
                    nickNameValue = null;
                }
                if (avatarFrame != null) {
                    avatarFrameValue = avatarFrame.get();
                } else {
                    avatarFrameValue = null;
                }
            } else {
                nickNameValue = null;
                avatarFrameValue = null;
            }
            // The commands are not observable and are read only when the model is replaced or
            // everything is refreshed; a null model clears every click handler.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                changeAccountCommand = viewModel.getEnterUserIdCommand();
                rechargeTabCommand = viewModel.getRechargeTabCommand();
                historyCommand = viewModel.getHistoryCommand();
                closeCommand = viewModel.getCloseCommand();
                monthlyCardTabCommand = viewModel.getMonthlyCardTabCommand();
            } else {
                changeAccountCommand = null;
                rechargeTabCommand = null;
                historyCommand = null;
                closeCommand = null;
                monthlyCardTabCommand = null;
            }
            // 0x6020 refreshes the tab title text from slot 5.
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> incomeTagHigh = null;
                if (viewModel != null) {
                    // read viewModel.getIncomeTagHigh()
                    incomeTagHigh = viewModel.getIncomeTagHigh();
                }
                updateRegistration(5, incomeTagHigh);
                if (incomeTagHigh != null) {
                    incomeTagHighValue = incomeTagHigh.get();
                } else {
                    incomeTagHighValue = null;
                }
            } else {
                incomeTagHighValue = null;
            }
            // 0x7040 also includes bit 0x1000, so a change to the default-nickname field in slot
            // 12 recomputes the nickname text even when the extra text is unchanged.
            long extraTextFlags = dirtyFlags & 0x7040L;
            if (extraTextFlags != 0) {
                ObservableField<String> extraText = null;
                if (viewModel != null) {
                    // read viewModel.getExtraText()
                    extraText = viewModel.getExtraText();
                }
                updateRegistration(6, extraText);
                if (extraText != null) {
                    extraTextValue = extraText.get();
                } else {
                    extraTextValue = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so a missing extra text
                // falls back to the default nickname.
                extraTextEmpty = TextUtils.isEmpty(extraTextValue);
                if (extraTextFlags != 0) {
                    // Bit 0x40000 makes the default nickname get read further down; bit 0x20000
                    // marks that the extra text will be used instead.
                    if (extraTextEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                extraTextValue = null;
                extraTextEmpty = false;
            }
            // 0x6080 drives which nickname view is shown and whether the glow effect runs.
            long colorfulNickNameFlags = dirtyFlags & 0x6080L;
            if (colorfulNickNameFlags != 0) {
                ObservableField<String> colorfulNickName = null;
                if (viewModel != null) {
                    // read viewModel.getColorfulNickName()
                    colorfulNickName = viewModel.getColorfulNickName();
                }
                updateRegistration(7, colorfulNickName);
                if (colorfulNickName != null) {
                    colorfulNickNameValue = colorfulNickName.get();
                } else {
                    colorfulNickNameValue = null;
                }
                // Exactly one of the two nickname styles is visible. When the colourful nickname
                // has text, the plain nickname is GONE and the stroke and colour views are shown;
                // otherwise the reverse applies.
                hasColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickNameValue);
                if (colorfulNickNameFlags != 0) {
                    dirtyFlags |= hasColorfulNickName ? 275951648768L : 137975824384L;
                }
                plainNickNameVisibility = hasColorfulNickName ? 8 : 0;
                colorfulNickNameVisibility = !hasColorfulNickName ? 8 : 0;
            } else {
                colorfulNickNameValue = null;
                plainNickNameVisibility = 0;
                hasColorfulNickName = false;
                colorfulNickNameVisibility = 0;
            }
            // 0x6200 refreshes the user id text from slot 9.
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> userIdText = null;
                if (viewModel != null) {
                    // read viewModel.getUserIdText()
                    userIdText = viewModel.getUserIdText();
                }
                updateRegistration(9, userIdText);
                if (userIdText != null) {
                    userIdTextValue = userIdText.get();
                } else {
                    userIdTextValue = null;
                }
            } else {
                userIdTextValue = null;
            }
            // 0x6800 refreshes the income tag text and its visibility from slot 11.
            long incomeTagFlags = dirtyFlags & 0x6800L;
            if (incomeTagFlags != 0) {
                ObservableField<String> incomeTag = null;
                if (viewModel != null) {
                    // read viewModel.getIncomeTag()
                    incomeTag = viewModel.getIncomeTag();
                }
                updateRegistration(11, incomeTag);
                if (incomeTag != null) {
                    incomeTagValue = incomeTag.get();
                } else {
                    incomeTagValue = null;
                }
                // An empty or null income tag removes its view entirely rather than showing it
                // blank.
                boolean incomeTagEmpty = TextUtils.isEmpty(incomeTagValue);
                if (incomeTagFlags != 0) {
                    dirtyFlags |= incomeTagEmpty ? 17592186044416L : 8796093022208L;
                }
                incomeTagVisibility = incomeTagEmpty ? 8 : 0;
            } else {
                incomeTagVisibility = 0;
                incomeTagValue = null;
            }
        } else {
            changeAccountCommand = null;
            bannerDrawable = null;
            monthlyCardVisibility = 0;
            tipsText = null;
            rechargeTipsVisibility = 0;
            monthlyCardTabCommand = null;
            diamondsVisibility = 0;
            historyButtonVisibility = 0;
            rechargeTabCommand = null;
            historyCommand = null;
            closeCommand = null;
            extraTextValue = null;
            userIdTextValue = null;
            colorfulNickNameValue = null;
            monthlyCardTabSelected = false;
            rechargeTabSelected = false;
            incomeTagValue = null;
            incomeTagHighValue = null;
            hasColorfulNickName = false;
            nickNameValue = null;
            avatarFrameValue = null;
            plainNickNameVisibility = 0;
            tabGroupVisibility = 0;
            giftTabVisibility = 0;
            extraTextEmpty = false;
            changeAccountLabelValue = null;
            incomeTagVisibility = 0;
            colorfulNickNameVisibility = 0;
        }
        // The colour and icon resource ids below are loaded only when their gating bits are set
        // and are 0 otherwise. All of those bits lie above 0x4000, so only the ORs earlier in this
        // pass can set them.
        int tabTextSelColor;
        if ((dirtyFlags & 0x1000400000L) != 0) {
            tabTextSelColor = com.lanlalin.center.R.color.recharge_bottom_tab_text_sel_color;
        } else {
            tabTextSelColor = 0;
        }
        int monthlyCardSelIcon = (dirtyFlags & 0x10000000L) != 0 ? com.lanlalin.center.R.mipmap.pay_ic_tab_monthly_card_sel : 0;
        int monthlyCardIcon = (dirtyFlags & 0x8000000L) != 0 ? com.lanlalin.center.R.mipmap.pay_ic_tab_monthly_card : 0;
        int rechargeTabIcon = (dirtyFlags & 0x100000L) != 0 ? com.lanlalin.center.R.mipmap.pay_ic_tab_recharge_sel : 0;
        int tabTextColor;
        if ((dirtyFlags & 0x800200000L) != 0) {
            tabTextColor = com.lanlalin.center.R.color.recharge_bottom_tab_text_color;
        } else {
            tabTextColor = 0;
        }
        String defaultNickName;
        // Reads the default nickname only when bit 0x40000 was set, which means the extra text was
        // found empty in this pass.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableField<String> defaultNickNameField = null;
            if (viewModel != null) {
                // read viewModel.getDefaultNickName()
                defaultNickNameField = viewModel.getNickName();
            }
            // Slot 12 is registered only here. While the extra text is non-empty, this
            // registration is not refreshed on that pass.
            updateRegistration(12, defaultNickNameField);
            if (defaultNickNameField != null) {
                defaultNickName = defaultNickNameField.get();
            } else {
                defaultNickName = null;
            }
        } else {
            defaultNickName = null;
        }
        int rechargeIcon = (dirtyFlags & 0x80000L) != 0 ? com.lanlalin.center.R.mipmap.pay_ic_tab_recharge : 0;
        long nickNameBindingFlags = dirtyFlags & 0x7040L;
        String nickNameText;
        // The extra text has priority; for example, an extra text of "VIP" shows "VIP", while a
        // null or "" extra text shows the default nickname.
        if (nickNameBindingFlags != 0) {
            // the extra text replaces the default nickname when it is set
            nickNameText = extraTextEmpty ? defaultNickName : extraTextValue;
        } else {
            nickNameText = null;
        }
        // Recomputed from the flags after the selection ORs have been added, so it gates both the
        // tab colours and icons and the tab view writes below.
        long tabBindingFlags = dirtyFlags & 0x6010L;
        int rechargeTabTextColor;
        int monthlyCardTabTextColor;
        int monthlyCardTabIcon;
        if (tabBindingFlags != 0) {
            // When the recharge tab is selected, rechargeTabIcon keeps the selected icon loaded
            // earlier; otherwise it takes the unselected icon.
            if (!rechargeTabSelected) {
                rechargeTabIcon = rechargeIcon;
            }
            rechargeTabTextColor = rechargeTabSelected ? tabTextSelColor : tabTextColor;
            monthlyCardTabTextColor = !monthlyCardTabSelected ? tabTextColor : tabTextSelColor;
            monthlyCardTabIcon = !monthlyCardTabSelected ? monthlyCardIcon : monthlyCardSelIcon;
        } else {
            monthlyCardTabTextColor = 0;
            rechargeTabTextColor = 0;
            rechargeTabIcon = 0;
            monthlyCardTabIcon = 0;
        }
        // Click commands are bound on the same mask under which they were read, so a new model
        // always replaces every handler, including with null.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindingAdapters.clickCommand(firstImageButton, closeCommand, false, 0);
            ViewBindingAdapters.clickCommand(secondImageButton, historyCommand, false, 0);
            ViewBindingAdapters.clickCommand(topConstraintLayout, monthlyCardTabCommand, true, 0);
            ViewBindingAdapters.clickCommand(bottomConstraintLayout, rechargeTabCommand, true, 0);
            ViewBindingAdapters.clickCommand(firstTextView, changeAccountCommand, false, 0);
        }
        // Applies the other-account visibilities to the history button and the diamond text.
        if ((dirtyFlags & 0x6004L) != 0) {
            secondImageButton.setVisibility(historyButtonVisibility);
            thirdTextView.setVisibility(diamondsVisibility);
        }
        // The default head mipmap is passed twice along with the default frame, and this mask
        // matches the one that filled those ids.
        if ((dirtyFlags & 0x6408L) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(avatarLayout, avatarFrameValue, nickNameValue, headDefaultRes, headDefaultRes,
                    frameDefaultRes, false, 0, null, false);
        }
        // Monthly-card data goes to the left tab views and recharge data to the right ones. This
        // mask is the same one that derived their values.
        if (tabBindingFlags != 0) {
            groupTabs.setVisibility(tabGroupVisibility);
            // loadImage receives a resource id; when the gating bit for an icon was not set, that
            // id is 0.
            ImageViewBindingAdapters.loadImage(ivTabIconLeft, monthlyCardTabIcon, null, 0, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapters.textViewSetResColor(tvTabTextLeft, monthlyCardTabTextColor);
            ImageViewBindingAdapters.loadImage(ivTabIconRight, rechargeTabIcon, null, 0, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapters.textViewSetResColor(tvTabTextRight, rechargeTabTextColor);
            firstTextView.setVisibility(rechargeTipsVisibility);
            fourthTextView.setVisibility(monthlyCardVisibility);
            TextViewBindingAdapter.setText(fifthTextView, tipsText);
            // With a null model the background is set to null, which removes the banner.
            ViewBindingAdapter.setBackground(fifthView, bannerDrawable);
            thirdView.setVisibility(giftTabVisibility);
        }
        // The tab title view shows the slot-5 text.
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(tvTitleText, incomeTagHighValue);
        }
        // Text and visibility are written together so that an empty tag is both cleared and
        // hidden.
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(tvNameText, incomeTagValue);
            tvNameText.setVisibility(incomeTagVisibility);
        }
        // All three nickname views get the same text; the visibility block below decides which of
        // them is actually shown.
        if (nickNameBindingFlags != 0) {
            TextViewBindingAdapter.setText(tvStrokeNickname, nickNameText);
            TextViewBindingAdapter.setText(tvColorfulNickname, nickNameText);
            TextViewBindingAdapter.setText(tvNickname, nickNameText);
        }
        // The stroke and colour views share one visibility, the opposite of the plain view's. The
        // glow effect runs only while a colourful nickname exists.
        if ((dirtyFlags & 0x6080L) != 0) {
            tvStrokeNickname.setVisibility(colorfulNickNameVisibility);
            tvColorfulNickname.setVisibility(colorfulNickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(tvColorfulNickname, colorfulNickNameValue);
            tvNickname.setVisibility(plainNickNameVisibility);
            // setShimmer receives the same flag that chose the visibilities, so the glow effect
            // and the visible nickname style always change together.
            GlowFrameLayoutBindingAdapters.setShimmer(glowFrameLayout, hasColorfulNickName);
        }
        // The change-account label is written to the same view that holds the change-account click
        // command and the recharge-tips visibility.
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(firstTextView, changeAccountLabelValue);
        }
        // Matches the 0x4100 read above, so diamondsText always holds String.valueOf output here
        // and is never null.
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(thirdTextView, diamondsText);
        }
        // firstView is held as a plain View. The cast below requires the layout to place a
        // TextView at binding slot 1.
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText((android.widget.TextView) firstView, userIdTextValue);
        }
    }
}
