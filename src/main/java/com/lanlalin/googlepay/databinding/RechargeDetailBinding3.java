/*
 * Binds one recharge item view model to a card that shows either a regular product or its VIP
 * counterpart, depending on the selected flag. setSelected, setViewModel and the observer
 * callbacks set dirty bits: 8 for selected, 2 for the view model, 16 for payState and 4 for the
 * account vip field. invalidateAll sets 32, which every mask includes. executeBindings first turns
 * the selected value into higher branch bits, then loads only the product or VIP values those bits
 * request, and finally pushes icon, texts, click command and visibilities to the views.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.entity.RechargeInfo;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel;

public class RechargeDetailBinding3 extends RechargeItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The four id-mapped views take slots 8 to 11; the constructor passes them to the
        // superclass but binds no values to them.
        sViewsWithIds.put(R.id.v_left, 8);
        sViewsWithIds.put(R.id.tv_diamond_tip, 9);
        sViewsWithIds.put(R.id.v_diamond, 10);
        sViewsWithIds.put(R.id.v_bank, 11);
    }
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final TextView giftText;
    private long dirtyFlags = -1L;

    public RechargeDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds));
    }

    private RechargeDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields: slot 0 account, slot 1 view model, slot 2 the account vip
        // field, matching onFieldChange.
        super(bindingComponent, root, 3,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (View) bindings[11],
                (View) bindings[10],
                (View) bindings[8]);
        this.iconView.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.giftText = (TextView) bindings[7];
        this.giftText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.bonusText.setTag(null);
        this.discountText.setTag(null);
        this.originText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The selected flag arrives through the refreshCommand variable id and the view model
        // through viewModel; any other id returns false.
        if (BindingVariables.refreshCommand == variableId) {
            setSelected((Boolean) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((RechargeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // A Boolean is not observable, so only bit 8 is marked and no registration is made.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.refreshCommand);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RechargeItemViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAccount((AccountCenter) object, fieldId);
            case 1:
                return onChangeItem((RechargeItemViewModel) object, fieldId);
            case 2:
                return onChangeVip((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAccount(AccountCenter account, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeItem(RechargeItemViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        // A payState notification sets bit 16, which masks 58 and 50 include but 40, 42 and 44 do
        // not. Price, icon, texts and gift count refresh, while the click command and visibilities
        // keep their last values.
        if (fieldId == BindingVariables.payState) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVip(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vipVisibility = 0;
        int bonusTextViewVISIBLE = 0;
        int bonusTextViewINVISIBLE = 0;
        int noVip = 0;
        int discountTextViewVisibility = 0;
        ProductEntity mProductEntity = null;
        int mProductCurrency = 0;
        double mProductPrice = 0;
        double vipPrice = 0;
        String priceString = null;
        String countString = null;
        String vipMonthString = null;
        int resId = 0;
        String sbProductId = null;
        String vipSbProductId = null;
        String picture = null;
        String vipPicture = null;
        int count = 0;
        int diamonds = 0;
        int CountMonthValue = 0;
        String BonuString = null;
        ReplyCommand buyCommand = null;
        ReplyCommand vipBuyCommand = null;
        Integer continueCharge = null;
        // The branch bits added below live only in this local copy and never reach the pending
        // state.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean mSelected = this.selected;
        RechargeItemViewModel mViewModel = this.viewModel;
        boolean selectedBoolean = false;
        // selectedBoolean is computed whenever bit 2, 4, 8, 16 or 32 is set; a null selected
        // unboxes to false, so the regular product is shown.
        if ((dirtyFlags & 62) != 0) {

            selectedBoolean = ViewDataBinding.safeUnbox(mSelected);
            // The higher flag bits record which branch (selected or not) each expression below takes.
            if ((dirtyFlags & 40) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // When selected, 35791360 = 512 + 8192 + 131072 + 2097152 + 33554432, the bits that
            // later load the VIP price, product id, picture, diamonds and month label. Otherwise
            // 17895680 = 256 + 4096 + 65536 + 1048576 + 16777216 requests the regular price,
            // product id, picture, diamonds and "+gift" label.
            if ((dirtyFlags & 58) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 35791360L;
                } else {
                    dirtyFlags |= 17895680L;
                }
            }
            // When not selected, this adds 4456448 = 262144 + 4194304, which enables the vip
            // lookup below and the two visibilities derived from it.
            if ((dirtyFlags & 44) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 8912896L;
                } else {
                    dirtyFlags |= 4456448L;
                }
            }
            // Mask 42 picks which purchase command is fetched: 134217728 for vipPurchaseCommand
            // when selected, 67108864 for purchaseCommand otherwise.
            if ((dirtyFlags & 42) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags |= 67108864L;
                }
            }

            // When bit 8 or 32 is set, the discount label is VISIBLE only while selected and GONE
            // otherwise.
            discountTextViewVisibility = ((dirtyFlags & 40) != 0 && !selectedBoolean) ? View.GONE : View.VISIBLE;

        }

        RechargeInfo mRechargeInfo = null;
        // A missing view model, item or product entity leaves the currency at 0 and the later
        // product values at their defaults.
        if ((dirtyFlags & 58) != 0) {

            if (mViewModel != null) {
                mRechargeInfo = mViewModel.getItem();
            }


            if (mRechargeInfo != null) {
                mProductEntity = mRechargeInfo.getProductEntity();
            }


            if (mProductEntity != null) {
                mProductCurrency = mProductEntity.getCurrency();
            }
            if ((dirtyFlags & 50) != 0) {

                if (mProductEntity != null) {
                    count = mProductEntity.getGift();
                }
                // Always uses the regular product's gift, even when selected; a missing entity
                // gives "0".
                BonuString = String.valueOf(count);
            }
        }

        // Each bit tested from here on is set only by the branches above, so the item and product
        // entity loaded under mask 58 are already in place.
        if ((dirtyFlags & 256) != 0) {

            if (mProductEntity != null) {
                mProductPrice = mProductEntity.getPrice();
            }
        }
        if ((dirtyFlags & 4096) != 0) {


            if (mProductEntity != null) {
                sbProductId = mProductEntity.returnSBProductId();
            }
        }
        VipProductEntity vipProductEntity = null;
        // 2236928 = 512 + 8192 + 131072 + 2097152, so the VIP entity is fetched only when the
        // selected branch asked for one of its values.
        if ((dirtyFlags & 2236928) != 0) {

            if (mRechargeInfo != null) {
                vipProductEntity = mRechargeInfo.getVipProductEntity();
            }

            if ((dirtyFlags & 512) != 0) {

                if (vipProductEntity != null) {
                    vipPrice = vipProductEntity.getPrice();
                }
            }
            if ((dirtyFlags & 131072) != 0) {


                if (vipProductEntity != null) {
                    vipPicture = vipProductEntity.getResPic();
                }
            }
            if ((dirtyFlags & 8192) != 0) {


                if (vipProductEntity != null) {
                    vipSbProductId = vipProductEntity.returnSBProductId();
                }
            }
            if ((dirtyFlags & 2097152) != 0) {

                if (vipProductEntity != null) {
                    CountMonthValue = vipProductEntity.getDiamonds();
                }
            }
        }
        if ((dirtyFlags & 65536) != 0) {

            if (mProductEntity != null) {
                picture = mProductEntity.getResourcePic();
            }
        }
        if ((dirtyFlags & 1048576) != 0) {

            if (mProductEntity != null) {
                diamonds = mProductEntity.getDiamonds();
            }
        }
        if ((dirtyFlags & 67108864) != 0) {

            if (mViewModel != null) {
                buyCommand = mViewModel.purchaseCommand;
            }
        }
        if ((dirtyFlags & 134217728) != 0) {

            if (mViewModel != null) {
                vipBuyCommand = mViewModel.vipPurchaseCommand;
            }
        }
        if ((dirtyFlags & 4456448) != 0) {

            AccountCenter accountCenter = AccountCenter.newInstance();
            ObservableField<Integer> vip = accountCenter.vip;
            // Observing the vip field in slot 2 means a later vip change sets bit 4 and reruns
            // this step.
            updateRegistration(2, vip);

            continueCharge = vip != null ? vip.get() : null;

            // A null field or value unboxes to 0 and counts as no VIP. Example: vip 0 gives noVip
            // 1, so the gift and bonus texts become VISIBLE and the count text GONE; any nonzero
            // vip reverses that.
            noVip = ViewDataBinding.safeUnbox(continueCharge) == 0 ? 1 : 0;

            if ((dirtyFlags & 262144) != 0) {
                if (noVip == 1) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 4194304) != 0) {
                if (noVip == 1) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            vipVisibility = ((dirtyFlags & 262144) != 0) ? (noVip == 1 ? View.VISIBLE : View.GONE) : 0;
            bonusTextViewVISIBLE = ((dirtyFlags & 4194304) != 0) ? (noVip == 1 ? View.GONE : View.VISIBLE) : 0;
        }
        if ((dirtyFlags & 16777216) != 0) {

            // Example: a gift of 5 gives "+5", and a missing product entity gives "+0".
            countString = "+" + (mProductEntity != null ? mProductEntity.getGift() : 0);
        }
        // Used only when selected: the label comes from the vip_buy_month string resource through
        // the root view's context.
        if ((dirtyFlags & 33554432) != 0) {

            vipMonthString = this.getRoot().getContext().getString(R.string.vip_buy_month);
        }
        if ((dirtyFlags & 58) != 0) {


            // String.valueOf on a double keeps a decimal part, so a price of 5 shows as "5.0".
            priceString = String.valueOf(selectedBoolean ? vipPrice : mProductPrice);

            // After this step CountMonthValue holds the VIP diamonds when selected and the product
            // diamonds otherwise; it feeds nameText below.
            CountMonthValue = selectedBoolean ? CountMonthValue : diamonds;

            picture = selectedBoolean ? vipPicture : picture;

            sbProductId = selectedBoolean ? vipSbProductId : sbProductId;

            countString = selectedBoolean ? vipMonthString : countString;
            // The icon resource comes from the chosen picture and product id together with the
            // regular product's currency.
            resId = AppUtils.getProductIcon(picture, mProductCurrency, sbProductId);
        }
        if ((dirtyFlags & 44) != 0) {



            // Being selected hides the gift, bonus and count texts, whatever the vip state.
            vipVisibility = selectedBoolean ? View.GONE : vipVisibility;
            bonusTextViewINVISIBLE = selectedBoolean ? View.GONE :
                    bonusTextViewVISIBLE;
        }
        if ((dirtyFlags & 42) != 0) {


            buyCommand = selectedBoolean ? vipBuyCommand : buyCommand;
        }
        if ((dirtyFlags & 58) != 0) {

            ImageViewBindingAdapters.loadImage(this.iconView, 0, null, resId, 0, false,
                    false, false, false, 0, false, null);
            // nameText shows the diamond count as plain digits, so 120 gives "120".
            TextViewBindingAdapter.setText(this.nameText, String.valueOf(CountMonthValue));
            TextViewBindingAdapter.setText(this.countText, countString);
            TextViewBindingAdapter.setText(this.originText, priceString);
        }
        if ((dirtyFlags & 42) != 0) {

            // The whole card is the click target; it fires the VIP or regular purchase command
            // chosen above, or null when the view model is absent.
            ViewBindingAdapters.clickCommand(this.layoutRoot, buyCommand, false, 0);
        }
        if ((dirtyFlags & 50) != 0) {

            TextViewBindingAdapter.setText(this.giftText, BonuString);
        }
        if ((dirtyFlags & 44) != 0) {

            this.giftText.setVisibility(vipVisibility);
            this.countText.setVisibility(bonusTextViewINVISIBLE);
            this.bonusText.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 40) != 0) {

            this.discountText.setVisibility(discountTextViewVisibility);
        }
    }
}
