/*
 * Concrete binding that keeps the recharge screen's views in step with a VipTypeViewModel. The
 * model and each observable field it exposes own one bit in mDirtyFlags; a change sets that bit
 * and schedules a rebind. executeBindings then takes the gathered bits, reads only the model
 * values behind them, re-registers observers and pushes the results into the views. Bit 0x100
 * comes from invalidateAll and refreshes every group. Values that combine several observables,
 * such as the subscribe button's enabled state, use masks that cover all of their inputs.
 */
package com.lanlalin.googlepay.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.center.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.fragment.recharge.VipTypeViewModel;
import com.lanlalin.vip.adapter.BottomSheetViewBindingAdapter;
import com.lanlalin.vip.adapter.VipTextViewBindingAdapters;
import com.lanlalin.vip.utils.VipResourceUtils;
import com.lanlalin.vip.utils.VipUtils;
import com.lanlalin.vip.view.fragment.main.VipHeaderView;
import com.lanlalin.vip.view.fragment.main.VipMainViewModel;
import com.lanlalin.vip.view.fragment.main.VipProductItemView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RechargeBindingImpl extends RechargeBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that need a field but bind no expression are found by id and given the slots after the
     * expression-bound ones: tv_title to 13 (titleText), tv_banner_1_title_add to 14
     * (bannerTitleText), v_banner_3_title to 15 (thirdBannerTitleText) and tv_more to 16
     * (moreText).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_banner_1_title_add, 14);
        sViewsWithIds.put(R.id.v_banner_3_title, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Bottom-sheet container from slot 2; its peek height follows the selected VIP type.
     */
    @NonNull
    private final ConstraintLayout bottomSheetLayout;

    /**
     * Pending-change bits: 0x1 to 0x40 belong to observable slots 0 to 6, 0x80 to the model and
     * 0x100 to a full invalidation. The start value -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x100, which every model mask still contains.
     */
    private long mDirtyFlags = -1L;
    public RechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array from the inflated tree, using the id table above for
        // slots 13 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one per localFieldId handled in onFieldChange; the
        // casts hand each slot to the base constructor in its parameter order, e.g. slot 1 to
        // bannerPager and slot 12 to subscribeButton.
        super(bindingComponent, root, 8
            , (TextView) bindings[12]
            , (DataRecyclerView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (View) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[15]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (ViewPager) bindings[1]
        );
        // Tags are cleared only on the views mapped without an id; the four id-mapped views in
        // slots 13 to 16 are left as they are.
        subscribeButton.setTag(null);
        recyclerView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bottomSheetLayout = (ConstraintLayout) bindings[2];
        this.bottomSheetLayout.setTag(null);
        this.diamondsText.setTag(null);
        this.descriptionText.setTag(null);
        this.monthlyButton.setTag(null);
        this.upgradeButton.setTag(null);
        this.priceHintText.setTag(null);
        this.bannerButton.setTag(null);
        this.bannerBackground.setTag(null);
        this.bannerPriceText.setTag(null);
        this.bannerPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags instead of OR-ing is enough, because 0x100 lies inside every mask,
        // so the next pass recomputes everything whatever else was pending.
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Only the viewModel variable is known; any other id returns false, so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((VipTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipTypeViewModel viewModel) {
        // Moves observable slot 7 onto the new model so its notifications reach onChangeViewModel;
        // with null, slot 7 observes nothing.
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 is part of every mask that reads model data, so a new model refreshes all of
            // it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 hasVipList, 1 vipItems, 2
        // showSubscribeHint, 3 subscribed, 4 selectedVipType, 5 selectedIndex, 6 agreementText and
        // 7 the model. Handler names do not always match their slot: onButtonEnabledChange serves
        // slot 3, subscribed.
        switch (localFieldId) {
            case 0 :
                return onVipChange((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onProductListChange((ObservableArrayList<VipMainViewModel>) object, fieldId);
            case 2 :
                return onSubscribedChange((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onButtonEnabledChange((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onLevelChange((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onCountChange((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onTextChange((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModel((VipTypeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for notifications carrying BR.viewModelChange; any other field id reports
     * no change. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onVipChange(ObservableField<Boolean> ViewModelHasVipList, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reruns the 0x182 group, which rebinds the pager adapter with the current list.
     */
    private boolean onProductListChange(ObservableArrayList<VipMainViewModel> ViewModelVipItems, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is showSubscribeHint; bit 0x4 only feeds the diamonds lookup in the 0x19c group.
     */
    private boolean onSubscribedChange(ObservableField<Boolean> ViewModelShowSubscribeHint, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is subscribed; bit 0x8 falls in the 0x189, 0x188 and 0x19c masks, so it refreshes the
     * button's enabled state, its label and the diamonds count.
     */
    private boolean onButtonEnabledChange(ObservableField<Boolean> ViewModelSubscribed, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, selectedVipType; bit 0x10 refreshes the banner styling group 0x190 and the diamonds
     * count.
     */
    private boolean onLevelChange(ObservableField<Integer> ViewModelSelectedVipType, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, selectedIndex; bit 0x20 only re-applies the pager's current item.
     */
    private boolean onCountChange(ObservableField<Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, agreementText; bit 0x40 only rewrites descriptionText.
     */
    private boolean onTextChange(ObservableField<CharSequence> ViewModelAgreementText, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(VipTypeViewModel ViewModel, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // written sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipTypeViewModel viewModel = this.viewModel;
        int vipPrivilegeListItemDesc1 = 0;
        int icDiamondGold = 0;
        // The resource ids for the diamonds line are set under the same mask as the setSpannable
        // call below, so that call never receives 0.
        if ((dirtyFlags & 0x19cL) != 0) {
            vipPrivilegeListItemDesc1 = R.string.vip_privilege_list_item_desc_1;
            icDiamondGold = R.mipmap.ic_diamond_gold;
        }
        // A group run with a null model leaves these defaults (null, false or 0), and those are
        // what its views receive.
        ItemBinding viewModelItemBinding = null;
        java.lang.String subscribeButtonText = null;
        boolean viewModelHasVipListGet = false;
        Boolean viewModelSubscribedGet = null;
        ObservableArrayList<VipMainViewModel> viewModelVipItems = null;
        java.lang.String bannerPriceString = null;
        Drawable bannerBackgroundDrawable = null;
        ObservableField<Boolean> viewModelSubscribed = null;
        java.lang.CharSequence viewModelAgreementText = null;
        ReplyCommand<Integer> viewModelVipItemSelectCommand = null;
        ReplyCommand viewModelPrivilege4Command = null;
        ReplyCommand viewModelPrivilege1Command = null;
        int backgroundColor = 0;
        VipHeaderView viewModelHeaderView = null;
        int bannerVisibility = 0;
        VipProductItemView viewModelVipTypeAdapter = null;
        ReplyCommand viewModelSubscribeCommand = null;
        java.lang.String diamondsString = null;
        ReplyCommand viewModelPrivilege3Command = null;
        int viewModelSelectedVipType = 0;
        int viewModelSelectedIndex = 0;
        ReplyCommand viewModelPrivilege2Command = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

                // Commands, list adapter and header change only with the model or a full
                // invalidation (0x180), so they are read once per model, not on each field change.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.privilege2Command
                            viewModelPrivilege2Command = viewModel.getPrivilege2Command();
                            // read viewModel.privilege1Command
                            viewModelPrivilege1Command = viewModel.getPrivilege1Command();
                            // read viewModel.subscribeCommand
                            viewModelSubscribeCommand = viewModel.getSubscribeCommand();
                            // read viewModel.vipTypeAdapter
                            viewModelVipTypeAdapter = viewModel.getVipTypeAdapter();
                            // read viewModel.vipItemSelectCommand
                            viewModelVipItemSelectCommand = viewModel.getVipItemSelectCommand();
                            // read viewModel.privilege4Command
                            viewModelPrivilege4Command = viewModel.getPrivilege4Command();
                            // read viewModel.privilege3Command
                            viewModelPrivilege3Command = viewModel.getPrivilege3Command();
                            // read viewModel.headerView
                            viewModelHeaderView = viewModel.getHeaderView();
                        }
                }
                // hasVipList is read when the model, a full invalidation, hasVipList (0x1) or
                // subscribed (0x8) changes, because the enabled state below needs both values; a
                // null model or value becomes false through safeUnbox.
                if ((dirtyFlags & 0x189L) != 0) {
                            ObservableField<Boolean> viewModelVip = null;

                            if (viewModel != null) {
                                // read viewModel.hasVipList
                                viewModelVip = viewModel.getHasVipList();
                            }
                            updateRegistration(0, viewModelVip);

                        // read safeUnbox(viewModel.hasVipList.get())
                        viewModelHasVipListGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVip != null ? viewModelVip.get() : null);
                    // Records the branch: 0x400 when a VIP list exists, so the subscribed check
                    // below runs, otherwise 0x200.
                    if((dirtyFlags & 0x189L) != 0) {
                        if(viewModelHasVipListGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // The list and its item binding are read together and the list is registered in
                // slot 1, so both are rebound on a model change, a full invalidation or a slot-1
                // notification (0x2).
                if ((dirtyFlags & 0x182L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.vipItems
                                viewModelVipItems = viewModel.getVipItems();
                                // read viewModel.itemBinding
                                viewModelItemBinding = viewModel.getItemBinding();
                            }
                            updateRegistration(1, viewModelVipItems);
                }
                // Mask 0x19c joins the inputs of the subscribe label, the banner styling and the
                // diamonds count, which needs subscribed, selectedVipType and showSubscribeHint
                // together.
                if ((dirtyFlags & 0x19cL) != 0) {
                            ObservableField<Boolean> viewModelShowSubscribeHint = null;
                            ObservableField<Integer> viewModelSelectedVipTypeField = null;

                            if (viewModel != null) {
                                // read viewModel.showSubscribeHint
                                viewModelShowSubscribeHint = viewModel.getShowSubscribeHint();
                                // read viewModel.subscribed
                                viewModelSubscribed = viewModel.getSubscribed();
                                // read viewModel.selectedVipType
                                viewModelSelectedVipTypeField = viewModel.getSelectedVipType();
                            }
                            updateRegistration(2, viewModelShowSubscribeHint);
                            updateRegistration(3, viewModelSubscribed);
                            updateRegistration(4, viewModelSelectedVipTypeField);

                            Boolean viewModelShowSubscribeHintGet = viewModelShowSubscribeHint != null ? viewModelShowSubscribeHint.get() : null;
                            if (viewModelSubscribed != null) {
                                // read viewModel.subscribed.get()
                                viewModelSubscribedGet = viewModelSubscribed.get();
                            }
                            Integer viewModelSelectedVipTypeGet = viewModelSelectedVipTypeField != null ? viewModelSelectedVipTypeField.get() : null;

                    // safeUnbox turns a missing field or null value into false or 0, so with no
                    // model the label reads as not subscribed and the type is 0.
                    boolean showSubscribeHint = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubscribeHintGet);
                    boolean subscribed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribedGet);
                    viewModelSelectedVipType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedVipTypeGet);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(subscribed) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {
                        // read viewModel.subscribed.get() ? subscribed text : subscribe text
                        subscribeButtonText = ((subscribed) ? (subscribeButton.getResources().getString(R.string.vip_privilege_detail_subscribed_btn)) : (subscribeButton.getResources().getString(R.string.vip_privilege_detail_subscribe_btn)));
                    }
                    // Styling by selectedVipType: type 2 picks price text desc_9, and type 1 hides
                    // the banner background and price. So type 1 gives GONE with desc_9_1, type 2
                    // VISIBLE with desc_9, and type 0 VISIBLE with desc_9_1; color and drawable
                    // come from VipResourceUtils for the same type.
                    if ((dirtyFlags & 0x190L) != 0) {
                        boolean levelIs2 = viewModelSelectedVipType == 2;
                        boolean levelIs1 = viewModelSelectedVipType == 1;
                        backgroundColor = VipResourceUtils.getCardBackgroundColor(viewModelSelectedVipType);
                        bannerBackgroundDrawable = VipResourceUtils.getBannerBackground(viewModelSelectedVipType);
                        if((dirtyFlags & 0x190L) != 0) {
                                dirtyFlags |= levelIs2 ? 0x10000L : 0x8000L;
                        }
                        if((dirtyFlags & 0x190L) != 0) {
                                dirtyFlags |= levelIs1 ? 0x1000L : 0x800L;
                        }
                        bannerPriceString = ((levelIs2) ? (bannerPriceText.getResources().getString(R.string.vip_privilege_list_item_desc_9)) : (bannerPriceText.getResources().getString(R.string.vip_privilege_list_item_desc_9_1)));
                        bannerVisibility = levelIs1 ? View.GONE : View.VISIBLE;
                    }
                    // read VipUtils.findVipProductWithFlag(subscribed, selectedVipType, showSubscribeHint)
                    VipProductEntity vipProduct = VipUtils.findVipProductWithFlag(subscribed, viewModelSelectedVipType, showSubscribeHint);
                    // With no product found for the three flags, the count falls back to "0"
                    // instead of dereferencing null.
                    diamondsString = "" + (vipProduct != null ? vipProduct.getDiamonds() : 0);
                }
            // selectedIndex has its own group, so moving the selection only repositions the pager;
            // null becomes index 0.
            if((dirtyFlags & 0x1a0L) != 0) {
                            ObservableField<Integer> viewModelSelectedIndexField = null;

                            if (viewModel != null) {
                                // read viewModel.selectedIndex
                                viewModelSelectedIndexField = viewModel.getSelectedIndex();
                            }
                            updateRegistration(5, viewModelSelectedIndexField);

                        // read safeUnbox(viewModel.selectedIndex.get())
                        viewModelSelectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexField != null ? viewModelSelectedIndexField.get() : null);
                }
            // Kept as a CharSequence, so any spans in the agreement text reach descriptionText; a
            // null field leaves the text null.
            if((dirtyFlags & 0x1c0L) != 0) {
                            ObservableField<CharSequence> viewModelAgreementTextField = null;

                            if (viewModel != null) {
                                // read viewModel.agreementText
                                viewModelAgreementTextField = viewModel.getAgreementText();
                            }
                            updateRegistration(6, viewModelAgreementTextField);

                            if (viewModelAgreementTextField != null) {
                                // read viewModel.agreementText.get()
                                viewModelAgreementText = viewModelAgreementTextField.get();
                            }
                }
        }
        // Decided in two steps: !subscribed when the VIP-list branch (0x400) was taken, then
        // forced false below unless hasVipList holds. A list with no subscription gives true; a
        // subscription or no list gives false.
        boolean subscribeEnabled = false;
        if ((dirtyFlags & 0x400L) != 0) {
            // Fetches subscribed again from the model, falling back to the field and value read
            // earlier when the model is null, and keeps it registered in slot 3.
            ObservableField<Boolean> subscribedField = viewModel != null ? viewModel.getSubscribed() : viewModelSubscribed;
            updateRegistration(3, subscribedField);
            boolean subscribedValue = androidx.databinding.ViewDataBinding.safeUnbox(subscribedField != null ? subscribedField.get() : viewModelSubscribedGet);
            if((dirtyFlags & 0x188L) != 0) {
                if(subscribedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            subscribeEnabled = !subscribedValue;
        }
        // enabled only with a VIP list and while not yet subscribed
        if ((dirtyFlags & 0x189L) == 0 || !viewModelHasVipListGet) {
            subscribeEnabled = false;
        }
        if ((dirtyFlags & 0x189L) != 0) {
                this.subscribeButton.setEnabled(subscribeEnabled);
                this.subscribeButton.setClickable(subscribeEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                TextViewBindingAdapter.setText(this.subscribeButton, subscribeButtonText);
        }
        // Wiring per model: subscribeButton fires subscribeCommand, monthlyButton privilege 1,
        // upgradeButton and priceHintText both privilege 2, bannerButton privilege 3,
        // bannerBackground privilege 4, and pager scrolling vipItemSelectCommand; with a null
        // model all of them receive null.
        if ((dirtyFlags & 0x180L) != 0) {
                ViewBindingAdapters.clickCommand(this.subscribeButton, viewModelSubscribeCommand, false, 0);
                DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelHeaderView, viewModelVipTypeAdapter, LayoutManagers.linear(0, false), true, null, null, null, false);
                ViewBindingAdapters.clickCommand(this.monthlyButton, viewModelPrivilege1Command, false, 0);
                ViewBindingAdapters.clickCommand(this.upgradeButton, viewModelPrivilege2Command, false, 0);
                ViewBindingAdapters.clickCommand(this.priceHintText, viewModelPrivilege2Command, false, 0);
                ViewBindingAdapters.clickCommand(this.bannerButton, viewModelPrivilege3Command, false, 0);
                ViewBindingAdapters.clickCommand(this.bannerBackground, viewModelPrivilege4Command, false, 0);
                ViewPagerBindingAdapters.onScrollChangeCommand(this.bannerPager, null, viewModelVipItemSelectCommand, null);
        }
        // Everything driven by selectedVipType, including the bottom sheet's peek height, is
        // applied in one pass.
        if ((dirtyFlags & 0x190L) != 0) {
                BottomSheetViewBindingAdapter.setPeekHeight(this.bottomSheetLayout, viewModelSelectedVipType);
                ViewBindingAdapter.setBackground(this.bannerBackground, bannerBackgroundDrawable);
                this.bannerBackground.setVisibility(bannerVisibility);
                TextViewBindingAdapter.setText(this.bannerPriceText, bannerPriceString);
                this.bannerPriceText.setVisibility(bannerVisibility);
                ViewBindingAdapters.backgroundColor(this.bannerPager, backgroundColor);
        }
        if ((dirtyFlags & 0x19cL) != 0) {
                VipTextViewBindingAdapters.setSpannable(this.diamondsText, vipPrivilegeListItemDesc1, diamondsString, icDiamondGold);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                TextViewBindingAdapter.setText(this.descriptionText, viewModelAgreementText);
        }
        // Link handling is installed only on a full invalidation (0x100), which the constructor
        // triggers, so it is in place before the first agreement text and is not reset on later
        // text changes.
        if ((dirtyFlags & 0x100L) != 0) {
                TextViewBindingAdapters.textViewMovementMethod(this.descriptionText, LinkMovementMethod.getInstance());
        }
        // The adapter is set before the current item below, so when both are dirty, as on the
        // first pass, the pager has its pages before the index is applied.
        if ((dirtyFlags & 0x182L) != 0) {
                BindingCollectionAdapters.setAdapter(this.bannerPager, viewModelItemBinding, viewModelVipItems, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                ViewPagerBindingAdapters.setCurrentItem(this.bannerPager, viewModelSelectedIndex, false);
        }
    }
}
