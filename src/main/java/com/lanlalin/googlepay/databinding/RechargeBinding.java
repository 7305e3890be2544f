/*
 * Binds the recharge screen to a RechargeViewModel3: the product list, star-code input and avatar,
 * ad icon and description, the third-party pay entry and a set of click commands. Eight
 * observables sit in local slots 0 to 7, and each marks one bit of dirtyFlags when the whole
 * object changes. The view model is slot 5 (bit 0x20), and invalidateAll uses bit 0x100.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers each group
 * whose mask meets them, and then applies texts, images, visibilities and commands. While
 * viewModel is null, every read from it yields null, false or zero.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;

/**
 * Only rootLayout21, tvRecommend and groupStarCode are held here; the other bound views are the
 * superclass fields filled by the constructor call.
 */
public class RechargeBinding extends RechargeFragmentBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views with an id but no bound expression fill slots 14 to 20, after the tagged views 0 to
     * 13, giving the 21 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.ns_content, 14);
        viewIdMap.put(R.id.tv_ads, 15);
        viewIdMap.put(R.id.cl_ad, 16);
        viewIdMap.put(R.id.guideline, 17);
        viewIdMap.put(R.id.tv_advert, 18);
        viewIdMap.put(R.id.tv_star_code_tip, 19);
        viewIdMap.put(R.id.iv_star_code_arrow, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout21;
    @NonNull
    private final android.widget.TextView tvRecommend;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupStarCode;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100. Bit
     * per slot: 0x1 starCodeUser, 0x2 adsDescription, 0x4 isAdsRewardVisible, 0x8
     * isThirdPayEnabled, 0x10 adsIconUrl, 0x20 view model, 0x40 thirdPayEntryAvailable, 0x80
     * adsIconRes and 0x100 full rebind. Bits from 0x200 up are only set on executeBindings' local
     * copy.
     */
    private long dirtyFlags = -1L;
    /**
     * Resolves the root's child views into a 21-slot array before the private constructor picks
     * them out by index.
     */
    public RechargeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }
    private RechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching cases 0 to 7 of onFieldChange. A
        // registration in any slot outside that range would have no handler.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the tag on every bound view, whether the superclass or this class holds it,
        // removes the marker mapBindings matched it by.
        this.titleText.setTag(null);
        this.inputText.setTag(null);
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.refreshIcon.setTag(null);
        this.rootLayout21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout21.setTag(null);
        this.tvRecommend = (android.widget.TextView) bindings[13];
        this.tvRecommend.setTag(null);
        this.groupStarCode = (androidx.constraintlayout.widget.Group) bindings[5];
        this.groupStarCode.setTag(null);
        this.productList.setTag(null);
        this.balanceText.setTag(null);
        this.noticeText.setTag(null);
        this.tipText.setTag(null);
        this.footerText.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind
        // through bit 0x100.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x100 is in every mask executeBindings tests, so it alone
                // forces every group to recompute.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one only a change handler has set, counts as a pending
            // rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cancelState is accepted, and its value must be a RechargeViewModel3 or the cast
        // throws ClassCastException; any other id returns false without touching the binding.
        if (BR.cancelState == variableId) {
            setViewModel((com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel3 ViewModel) {
        // Slot 5 watches the model itself. Bit 0x20 appears in every group mask except the
        // onSelect one, so a new model refreshes every observable read, the list and every
        // command.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cancelState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's object is whatever executeBindings registered in that slot; the bit map on
        // dirtyFlags lists them.
        switch (localFieldId) {
            case 0 :
                return onChangeStarCodeUser((androidx.databinding.ObservableField<com.lanlalin.center.entity.StarCodeUser>) object, fieldId);
            case 1 :
                return onChangeStarCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTipVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAdVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAdvertText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel3) object, fieldId);
            case 6 :
                return onChangeArrowVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAdIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one reacts only to BR._all: it marks its bit and returns true
     * so a rebind is requested. A notice for a single property returns false. Slot 0 holds
     * viewModel.starCodeUser, and bit 0x1 reloads closeIcon.
     */
    private boolean onChangeStarCodeUser(androidx.databinding.ObservableField<com.lanlalin.center.entity.StarCodeUser> ViewModelStarCodeUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.adsDescription, so bit 0x2 resets balanceText's text.
     */
    private boolean onChangeStarCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelStarCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.isAdsRewardVisible; bit 0x4 re-evaluates groupStarCode's visibility.
     */
    private boolean onChangeTipVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.isThirdPayEnabled; bit 0x8 re-evaluates noticeText's visibility.
     */
    private boolean onChangeAdVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAdsRewardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.adsIconUrl; bit 0x10 reloads shareIcon.
     */
    private boolean onChangeAdvertText(androidx.databinding.ObservableField<java.lang.String> ViewModelAdsDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the view model itself, using the same bit that setViewModel sets.
     */
    private boolean onChangeViewModel(com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel3 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.thirdPayEntryAvailable; bit 0x40 re-evaluates tvRecommend's
     * visibility.
     */
    private boolean onChangeArrowVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsThirdPayEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.adsIconRes; bit 0x80 reloads shareIcon together with the URL, since
     * both feed one call.
     */
    private boolean onChangeAdIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAdsIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so changes arriving during the view updates set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelStarCodeUserPicUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTipVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdsRewardVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsThirdPayEnabled = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAdsRewardVisible = null;
        int ViewModelAdsIconResInt0 = 0;
        com.lanlalin.center.entity.StarCodeUser ViewModelStarCodeUserGetValue = null;
        java.lang.String ViewModelAdsDescription = null;
        androidx.databinding.ObservableField<com.lanlalin.center.entity.StarCodeUser> ViewModelStarCodeUser = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdsRewardVisibleInt0ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsThirdPayEnabledInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsThirdPayEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAdsDescription1 = null;
        com.lanlalin.common.command.ReplyCommand ViewModelStarCodeHelpClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelAdsIconRes = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAdsIconUrl = null;
        com.lanlalin.common.command.ReplyCommand ViewModelPlfClickHere = null;
        com.lanlalin.common.command.ReplyCommand ViewModelThirdPayClick = null;
        com.lanlalin.common.command.ReplyCommand ViewModelStarCodeChangeCommand = null;
        java.lang.Boolean ViewModelIsAdsRewardVisible1 = null;
        java.lang.Boolean ViewModelIsThirdPayEnabled1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsTipVisibleInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelThirdPayEntryAvailable = null;
        java.lang.Boolean ViewModelThirdPayEntryAvailableGetValue = null;
        java.lang.String ViewModelAdsIconUrlGetValue = null;
        java.lang.Integer ViewModelAdsIconRes1 = null;
        com.lanlalin.googlepay.view.fragment.recharge.RechargeListModel ViewModelProductList = null;
        com.lanlalin.common.command.ReplyCommand ViewModelAddStarCodeClick = null;
        com.lanlalin.googlepay.view.fragment.recharge.RechargeListLayout ViewModelHelper = null;
        com.lanlalin.common.command.ReplyCommand ViewModelRechargeClick = null;
        com.lanlalin.common.command.ReplyCommand ViewModelDeleteStarCodeClick = null;

        // 0x1ff covers the nine handler and full-rebind bits, so reads are skipped only when
        // nothing is pending; each inner block then tests its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x121: the star-code user field is re-read from the current model and
            // registered in slot 0. A null model, null field or null user each leave the avatar
            // URL null.
            if ((dirtyFlags & 0x121L) != 0) {
                    // read viewModel.starCodeUser
                    ViewModelStarCodeUser = viewModel != null ? viewModel.starCodeUser : null;
                    updateRegistration(0, ViewModelStarCodeUser);


                    if (ViewModelStarCodeUser != null) {
                        // read viewModel.starCodeUser.get()
                        ViewModelStarCodeUserGetValue = ViewModelStarCodeUser.get();
                    }


                    if (ViewModelStarCodeUserGetValue != null) {
                        // read viewModel.starCodeUser.get().picUrl
                        ViewModelStarCodeUserPicUrl = ViewModelStarCodeUserGetValue.getPicUrl();
                    }
            }
            // Commands, list helper and product list are plain reads with no registration. They
            // change only when a new view model is set or on a full rebind, and are all null while
            // the model is null.
            if ((dirtyFlags & 0x120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starCodeHelpClick
                        ViewModelStarCodeHelpClick = viewModel.starCodeHelpClick;
                        // read viewModel.helper
                        ViewModelHelper = viewModel.helper;
                        // read viewModel.plfClickHere
                        ViewModelPlfClickHere = viewModel.plfClickHere;
                        // read viewModel.thirdPayClick
                        ViewModelThirdPayClick = viewModel.thirdPayClick;
                        // read viewModel.starCodeChangeCommand
                        ViewModelStarCodeChangeCommand = viewModel.starCodeChangeCommand;
                        // read viewModel.productList
                        ViewModelProductList = viewModel.productList;
                        // read viewModel.addStarCodeClick
                        ViewModelAddStarCodeClick = viewModel.addStarCodeClick;
                        // read viewModel.rechargeClick
                        ViewModelRechargeClick = viewModel.rechargeClick;
                        // read viewModel.deleteStarCodeClick
                        ViewModelDeleteStarCodeClick = viewModel.deleteStarCodeClick;
                    }
            }
            // Mask 0x122: adsDescription is re-registered in slot 1, and its current string
            // becomes balanceText's text; a null field gives null text.
            if ((dirtyFlags & 0x122L) != 0) {

                    // read viewModel.adsDescription
                    ViewModelAdsDescription1 = viewModel != null ? viewModel.adsDescription : null;
                    updateRegistration(1, ViewModelAdsDescription1);


                    if (ViewModelAdsDescription1 != null) {
                        // read viewModel.adsDescription.get()
                        ViewModelAdsDescription = ViewModelAdsDescription1.get();
                    }
            }
            // Mask 0x124: safeUnbox maps a null Boolean to false, so a missing flag gives GONE.
            // For example, true gives VISIBLE for groupStarCode.
            if ((dirtyFlags & 0x124L) != 0) {

                    // read viewModel.isAdsRewardVisible
                    ViewModelIsAdsRewardVisible = viewModel != null ? viewModel.isAdsRewardVisible : null;
                    updateRegistration(2, ViewModelIsAdsRewardVisible);


                    if (ViewModelIsAdsRewardVisible != null) {
                        // read viewModel.isAdsRewardVisible.get()
                        ViewModelIsAdsRewardVisible1 = ViewModelIsAdsRewardVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdsRewardVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdsRewardVisible = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsAdsRewardVisible1);
                // The branch taken is recorded as extra bits on the local copy only; the field is
                // untouched.
                if((dirtyFlags & 0x124L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdsRewardVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdsRewardVisible.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdsRewardVisibleInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdsRewardVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x128: isThirdPayEnabled is registered in slot 3, and the same unboxing
            // applies; true shows noticeText and false or null hides it.
            if ((dirtyFlags & 0x128L) != 0) {

                    // read viewModel.isThirdPayEnabled
                    ViewModelIsThirdPayEnabled = viewModel != null ? viewModel.isThirdPayEnabled : null;
                    updateRegistration(3, ViewModelIsThirdPayEnabled);


                    if (ViewModelIsThirdPayEnabled != null) {
                        // read viewModel.isThirdPayEnabled.get()
                        ViewModelIsThirdPayEnabled1 = ViewModelIsThirdPayEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThirdPayEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsThirdPayEnabled = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsThirdPayEnabled1);
                if((dirtyFlags & 0x128L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsThirdPayEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThirdPayEnabled.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsThirdPayEnabledInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsThirdPayEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1b0 joins URL (0x10), resource (0x80), model and full rebind, because both
            // values feed a single loadImage call: a change to either re-reads both. A null
            // resource id unboxes to 0.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    // read viewModel.adsIconUrl
                    ViewModelAdsIconUrl = viewModel != null ? viewModel.adsIconUrl : null;
                    // read viewModel.adsIconRes
                    ViewModelAdsIconRes = viewModel != null ? viewModel.adsIconRes : null;
                    updateRegistration(4, ViewModelAdsIconUrl);
                    updateRegistration(7, ViewModelAdsIconRes);


                    if (ViewModelAdsIconUrl != null) {
                        // read viewModel.adsIconUrl.get()
                        ViewModelAdsIconUrlGetValue = ViewModelAdsIconUrl.get();
                    }
                    if (ViewModelAdsIconRes != null) {
                        // read viewModel.adsIconRes.get()
                        ViewModelAdsIconRes1 = ViewModelAdsIconRes.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adsIconRes.get())
                    ViewModelAdsIconResInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAdsIconRes1);
            }
            // Mask 0x160: thirdPayEntryAvailable is registered in slot 6. true gives VISIBLE for
            // tvRecommend, and false or null gives GONE.
            if ((dirtyFlags & 0x160L) != 0) {

                    // read viewModel.thirdPayEntryAvailable
                    ViewModelThirdPayEntryAvailable = viewModel != null ? viewModel.thirdPayEntryAvailable : null;
                    updateRegistration(6, ViewModelThirdPayEntryAvailable);


                    if (ViewModelThirdPayEntryAvailable != null) {
                        // read viewModel.thirdPayEntryAvailable.get()
                        ViewModelThirdPayEntryAvailableGetValue = ViewModelThirdPayEntryAvailable.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.thirdPayEntryAvailable.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTipVisible = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelThirdPayEntryAvailableGetValue);
                if((dirtyFlags & 0x160L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTipVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.thirdPayEntryAvailable.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTipVisibleInt0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTipVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // titleText gets addStarCodeClick, backIcon rechargeClick, refreshIcon starCodeHelpClick,
        // tvRecommend thirdPayClick, tipText plfClickHere and footerText deleteStarCodeClick
        // through clickCommand. inputText gets starCodeChangeCommand through editTextCommand, and
        // productList gets helper and productList through setDataRecyclerView.
        if ((dirtyFlags & 0x120L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleText, ViewModelAddStarCodeClick, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputText, null, null, ViewModelStarCodeChangeCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backIcon, ViewModelRechargeClick, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.refreshIcon, ViewModelStarCodeHelpClick, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvRecommend, ViewModelThirdPayClick, false, 0);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.productList, ViewModelHelper, ViewModelProductList, null, false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tipText, ViewModelPlfClickHere, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.footerText, ViewModelDeleteStarCodeClick, false, 0);
        }
        // shareIcon receives the unboxed resource id and the URL together, with every other
        // loadImage argument fixed.
        if ((dirtyFlags & 0x1b0L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.shareIcon, ViewModelAdsIconResInt0, ViewModelAdsIconUrlGetValue, 0, 0, false, false, false, false, 0f, false, null);
        }
        // closeIcon receives the star-code user's picUrl, with R.mipmap.ic_head_default as the
        // third argument. picUrl is null when there is no model, field or user.
        if ((dirtyFlags & 0x121L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.closeIcon, 0, ViewModelStarCodeUserPicUrl, R.mipmap.ic_head_default, 0, false, false, false, false, 0f, false, null);
        }
        // tvRecommend's visibility follows thirdPayEntryAvailable, while its click command comes
        // from the 0x120 block.
        if ((dirtyFlags & 0x160L) != 0) {

            this.tvRecommend.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTipVisibleInt0ViewGONEViewVISIBLE);
        }
        // A ConstraintLayout Group passes its visibility on to the views it references, so they
        // are shown or hidden together by isAdsRewardVisible.
        if ((dirtyFlags & 0x124L) != 0) {

            this.groupStarCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdsRewardVisibleInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, ViewModelAdsDescription);
        }
        // noticeText's visibility follows isThirdPayEnabled. The onSelect call below touches the
        // same view, but only on a full rebind.
        if ((dirtyFlags & 0x128L) != 0) {

            this.noticeText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsThirdPayEnabledInt0ViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind (0x100), never when a view model is set or an observable
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.lanlalin.common.binding.adapter.TextViewBindingAdapters.onSelect(this.noticeText, true);
        }
    }
}
