/*
 * Binds the diamond exchange screen to a DiamondExchangeViewModel and to observable account fields
 * read from AccountCenter.newInstance(). Each source owns a bit in mDirtyFlags: 0x2 for the view
 * model, 0x4 for starCodeUserDisable, 0x8 for money, 0x10 for gDiamondsProfit, 0x20 for
 * videoStarConfig and 0x40 for full invalidation. Listeners registered through updateRegistration
 * set these bits via onFieldChange and request a rebind. executeBindings then takes the bits,
 * recomputes only the values whose inputs changed and writes them. The disable flag sets an
 * enabled or frozen look across the button, colours and labels, while the view model supplies
 * click commands and the exchange count.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.diamondexchange.DiamondExchangeViewModel;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.VideoStarConfig;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class DiamondExchangeBinding2 extends DiamondExchangeBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These five ids place views found by id in slots 11 to 15 of the bindings array, after
        // the tagged views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchangeLine, 11);
        sViewsWithIds.put(R.id.v_divide, 12);
        sViewsWithIds.put(R.id.cl_detail, 13);
        sViewsWithIds.put(R.id.v_detail, 14);
        sViewsWithIds.put(R.id.iv_diamond_exchange, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout14;

    public DiamondExchangeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover tagged views 0 to 10 plus the id-mapped views 11 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DiamondExchangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of local observable slots, matching ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (View) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[14]
            , (View) bindings[12]
            );
        this.actionButton.setTag(null);
        this.iconRight.setTag(null);
        this.rootLayout14 = (ConstraintLayout) bindings[0];
        this.rootLayout14.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40 set; every mask in executeBindings includes it, so the first pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (186 == variableId) {
            setViewModel((DiamondExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiamondExchangeViewModel ViewModel) {
        // Slot 1 receives the view model's own change callbacks, which set bit 0x2 and so refresh
        // the click commands and the count text.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((AccountCenter) object, fieldId);
            case 1 :
                return onChangeViewModel((DiamondExchangeViewModel) object, fieldId);
            case 2 :
                return onChangeAccountStarCodeUserDisable((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeAccountMoney((ObservableField<Double>) object, fieldId);
            case 4 :
                return onChangeAccountGDiamondsProfit((ObservableField<Long>) object, fieldId);
            case 5 :
                return onChangeViewModelVideoStarConfig((ObservableField<VideoStarConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(AccountCenter Account, int fieldId) {
        // Each handler reacts only to field id 0, a whole-object change, and sets the single bit
        // of its slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DiamondExchangeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountStarCodeUserDisable(ObservableField<Integer> AccountStarCodeUserDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountMoney(ObservableField<Double> AccountMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountGDiamondsProfit(ObservableField<Long> AccountGDiamondsProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoStarConfig(ObservableField<VideoStarConfig> ViewModelVideoStarConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes made during the pass mark the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiamondExchangeViewModel viewModel = mViewModel;
        ReplyCommand viewModelButtonClickCommand = null;
        ReplyCommand viewModelTextTwoClickCommand = null;
        ReplyCommand viewModelExchangeClickCommand = null;
        ReplyCommand viewModelIncomeDetailClickCommand = null;
        String exchangeCountText = null;
        boolean exchangeEnabled = false;
        int iconRightVisibility = 0;
        int textOneColor = 0;
        int textTwoColor = 0;
        int textThreeColor = 0;
        int textFourColor = 0;
        int textFiveColor = 0;
        int textSevenColor = 0;
        int textEightColor = 0;
        String exchangeText = null;
        String moneyText = null;
        String profitText = null;

        // 0x62 is 0x40 | 0x20 | 0x2. The count text depends on both the model and its
        // videoStarConfig field, so either change, or a full invalidation, recomputes it.
        if ((dirtyFlags & 0x62L) != 0) {
                // The commands are plain fields, not observables, so they are read only when the
                // model itself changes or on full invalidation (0x42).
                if ((dirtyFlags & 0x42L) != 0) {
                    if (viewModel != null) {
                        viewModelTextTwoClickCommand = viewModel.textTwoClickCommand;
                        viewModelIncomeDetailClickCommand = viewModel.incomeDetailClickCommand;
                        viewModelExchangeClickCommand = viewModel.exchangeClickCommand;
                        viewModelButtonClickCommand = viewModel.buttonClickCommand;
                    }
                }

                // Registration follows the current model's field; a null model registers null and
                // removes the old listener.
                ObservableField<VideoStarConfig> viewModelVideoStarConfig = (viewModel != null) ? viewModel.videoStarConfig : null;

                updateRegistration(5, viewModelVideoStarConfig);

                VideoStarConfig viewModelVideoStarConfigGet = null;
                if (viewModelVideoStarConfig != null) {
                    viewModelVideoStarConfigGet = viewModelVideoStarConfig.get();
                }

                // A missing model or config gives a quantity of 0, and the count string is still
                // formatted with it.
                int quantity = (viewModelVideoStarConfigGet != null) ? viewModelVideoStarConfigGet.getQuantity() : 0;

                exchangeCountText = textSix.getResources().getString(R.string.more_tv_diamond_exchange_count, Integer.valueOf(quantity));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // The field is fetched again on each pass where 0x4 or 0x40 is set, and it is
                // registered in slot 2 so later changes set bit 0x4.
                ObservableField<Integer> starCodeUserDisable = AccountCenter.newInstance().starCodeUserDisable;

                updateRegistration(2, starCodeUserDisable);

                // exchanging is possible only while the star code user is not disabled
                exchangeEnabled = ViewDataBinding.safeUnbox(starCodeUserDisable != null ? starCodeUserDisable.get() : null) == 0;
            if((dirtyFlags & 0x44L) != 0) {
                if(exchangeEnabled) {
                        dirtyFlags |= 22369536L;
                }
                else {
                        dirtyFlags |= 11184768L;
                }
            }

                // For example, starCodeUserDisable holding 1 makes exchangeEnabled false.
                // iconRight then shows, textOne, textFour and textFive take the secondary colour,
                // and textFive shows the freeze string. A null value or 0 gives the enabled look.
                iconRightVisibility = exchangeEnabled ? View.GONE : View.VISIBLE;
                textOneColor = exchangeEnabled ? getColorFromResource(textOne, R.color.textColorPrimary) : getColorFromResource(textOne, R.color.textColorSecondary);
                // textTwo, textThree, textSeven and textEight always get the secondary colour; for
                // textTwo and textEight only the enabled state follows the flag.
                textTwoColor = getColorFromResource(textTwo, R.color.textColorSecondary);
                textEightColor = getColorFromResource(textEight, R.color.textColorSecondary);
                textSevenColor = getColorFromResource(textSeven, R.color.textColorSecondary);
                exchangeText = exchangeEnabled ? textFive.getResources().getString(R.string.more_tv_diamond_exchange) : textFive.getResources().getString(R.string.more_tv_diamond_freeze);
                textFourColor = exchangeEnabled ? getColorFromResource(textFour, R.color.textColorPrimary) : getColorFromResource(textFour, R.color.textColorSecondary);
                textThreeColor = getColorFromResource(textThree, R.color.textColorSecondary);
                textFiveColor = exchangeEnabled ? getColorFromResource(textFive, R.color.textColorPrimary) : getColorFromResource(textFive, R.color.textColorSecondary);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // Slot 3 means a money change sets only bit 0x8 and rewrites textOne alone.
                ObservableField<Double> money = AccountCenter.newInstance().money;

                updateRegistration(3, money);

                // A missing value unboxes to 0.0 and shows "0.0"; String.valueOf on a double keeps
                // the decimal part, so 3 shows as "3.0".
                moneyText = String.valueOf(ViewDataBinding.safeUnbox(money != null ? money.get() : null));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                ObservableField<Long> gDiamondsProfit = AccountCenter.newInstance().gDiamondsProfit;

                updateRegistration(4, gDiamondsProfit);

                // A missing profit shows "0"; a long prints with no decimal point.
                profitText = String.valueOf(ViewDataBinding.safeUnbox(gDiamondsProfit != null ? gDiamondsProfit.get() : null));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.textSix, exchangeCountText);
        }
        // textOne's colour is set here and its text under 0x48, so a change to the disable flag
        // leaves the shown money alone.
        if ((dirtyFlags & 0x44L) != 0) {
            this.actionButton.setEnabled(exchangeEnabled);
            this.iconRight.setVisibility(iconRightVisibility);
            this.textOne.setTextColor(textOneColor);
            this.textTwo.setEnabled(exchangeEnabled);
            this.textTwo.setTextColor(textTwoColor);
            this.textThree.setTextColor(textThreeColor);
            this.textFour.setTextColor(textFourColor);
            TextViewBindingAdapter.setText(this.textFive, exchangeText);
            this.textFive.setTextColor(textFiveColor);
            this.textSeven.setTextColor(textSevenColor);
            this.textEight.setEnabled(exchangeEnabled);
            this.textEight.setTextColor(textEightColor);
        }
        // The commands are rebound when the model changes; a null model passes null commands to
        // all four views.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapters.clickCommand(this.actionButton, viewModelButtonClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.textTwo, viewModelTextTwoClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.textFive, viewModelExchangeClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.textEight, viewModelIncomeDetailClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.textOne, moneyText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.textFour, profitText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The income detail label has no observable input, so it is written only on full
            // invalidation, with " >" as its format argument.
            TextViewBindingAdapter.setText(this.textEight, this.textEight.getResources().getString(R.string.more_tv_income_detail, " >"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
