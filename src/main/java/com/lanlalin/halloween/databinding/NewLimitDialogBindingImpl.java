/*
 * Binds a LimitedSuitDialog view model to the dialog layout. The constructor collects the views
 * and triggers a full bind; setViewModel and thirteen ObservableField listeners record what
 * changed as bits in mDirtyFlags; and executeBindings uses those bits to refresh only the affected
 * views. Bits 0x1 through 0x1000 belong to local fields 0 through 12, bit 0x2000 to the view model
 * variable and bit 0x4000 to a full invalidation. Every mask therefore includes 0x6000, so
 * replacing the view model or invalidating everything reruns every block.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.dialog.newlimit.LimitedSuitDialog;

public class NewLimitDialogBindingImpl extends NewLimitDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three resource ids to slots 11, 12 and 13 of the bindings array. mapBindings finds
     * these views by id, and executeBindings never updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_origin_line, 11);
        sViewsWithIds.put(R.id.iv_gcube, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * tvName, ivPic and clRoot are kept private here because the base class exposes no fields for
     * them; tvName shows the button text and ivPic shows the discount image.
     */
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.ImageView ivPic;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll replaces the value with 0x4000.
     */
    private long mDirtyFlags = -1L;

    public NewLimitDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indices 0 through 13, which includes the three id-mapped views at the
        // top of the range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NewLimitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable ids, 0 through 12, that executeBindings registers. Slot
        // numbers match sViewsWithIds, for example slot 13 becomes ivClose and slot 12 becomes
        // ivGcube.
        super(bindingComponent, root, 13
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
        );
        // After mapBindings has collected the views, each view that executeBindings updates gets
        // its tag reset to null.
        this.ivLeft.setTag(null);
        this.ivBanner.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[6];
        this.tvName.setTag(null);
        this.ivPic = (android.widget.ImageView) bindings[9];
        this.ivPic.setTag(null);
        this.tvCount.setTag(null);
        this.tvLimit.setTag(null);
        this.tvTitle.setTag(null);
        this.ivRight.setTag(null);
        this.ivAction.setTag(null);
        this.vButton.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind can touch it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4000 alone satisfies every mask checked in
            // executeBindings, including 0x7fff, 0x6000 and 0x7000.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only HalloweenConstants.QUINARY_CODE is handled; other ids return false so the caller
        // knows the variable was not taken. The cast throws ClassCastException for a non-dialog
        // object.
        if (HalloweenConstants.QUINARY_CODE == variableId) {
            setViewModel((com.lanlalin.halloween.view.dialog.newlimit.LimitedSuitDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.newlimit.LimitedSuitDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(HalloweenConstants.QUINARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so case n
        // always sets bit 1 shifted left by n. Returning true lets ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onFirstNumberChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onSecondNumberChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onThirdNumberChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onFourthNumberChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onFourthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onFifthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onSixthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onSeventhTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onEighthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onNinthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onTenthNumberChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11:
                return onEleventhTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onTwelfthNumberChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler follows the same pattern. It ORs its own bit only when fieldId equals
     * HalloweenConstants.NONE_CODE and returns false otherwise. Here field 0 sets 0x1, which only
     * the 0x6011 block checks.
     */
    private boolean onFirstNumberChanged(androidx.databinding.ObservableField<Integer> viewModelButtonBackground, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondNumberChanged(androidx.databinding.ObservableField<Integer> viewModelRewardIcon2, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdNumberChanged(androidx.databinding.ObservableField<Integer> viewModelDefaultRewardIcon, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthNumberChanged(androidx.databinding.ObservableField<Integer> viewModelPrice2, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 sets 0x10, which shares the 0x6011 block with field 0. A change to either field
     * re-reads both values, because ivAction's image needs both.
     */
    private boolean onFourthTextChanged(androidx.databinding.ObservableField<String> viewModelButtonIcon, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFifthTextChanged(androidx.databinding.ObservableField<String> viewModelDiscount2, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onSixthTextChanged(androidx.databinding.ObservableField<String> viewModelRewardIcon2Url, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onSeventhTextChanged(androidx.databinding.ObservableField<String> viewModelButtonText, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onEighthTextChanged(androidx.databinding.ObservableField<String> viewModelActivityTitle, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onNinthTextChanged(androidx.databinding.ObservableField<String> viewModelActivityBg, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onTenthNumberChanged(androidx.databinding.ObservableField<Integer> viewModelDiscountIcon, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onEleventhTextChanged(androidx.databinding.ObservableField<String> viewModelRemainingTime, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12 sets 0x1000. Together with 0x6000, that makes the 0x7000 mask that refreshes
     * tvCount.
     */
    private boolean onTwelfthNumberChanged(androidx.databinding.ObservableField<Integer> viewModelOrgPrice2, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that land during this pass
        // are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one dialog instance for the whole pass, even if setViewModel runs at
        // the same time.
        LimitedSuitDialog viewModel = this.viewModel;
        ReplyCommand viewModelBuyCommand = null;
        ReplyCommand viewModelCloseCommand = null;
        ReplyCommand limitModelSuitCommand = null;
        // These defaults of 0 and null are what the views receive when the view model or one of
        // its fields is null.
        int resButtonBackground = 0;
        String viewModelButtonIcon = null;
        int resRewardIcon2 = 0;
        String viewModelActivityBg = null;
        int resDefaultRewardIcon = 0;
        String viewModelRewardIcon2Url = null;
        String countPrice2ViewModelJavaLangStringEmpty = null;
        String viewModelDiscount2 = null;
        int resDiscountIcon = 0;
        String viewModelButtonText = null;
        String viewModelActivityTitle = null;
        String viewModelRemainingTime = null;
        String countOrgPrice2ViewModelJavaLangStringEmpty = null;

        // 0x7fff is the union of all fifteen bits, so this outer check only skips the reads when
        // nothing at all is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // The three commands come from plain getters that are not observed, so they are
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBuy()
                    viewModelBuyCommand = viewModel.getBuy();
                    // read viewModel.getClose()
                    viewModelCloseCommand = viewModel.getClose();
                    // read viewModel.getSuit()
                    limitModelSuitCommand = viewModel.getSuit();
                }
            }
            // Example: a change to the button icon field sets 0x10. Since 0x10 & 0x6011 is
            // non-zero, only this block and the ivAction image update run, and every other mask
            // misses bit 0x10.
            if ((dirtyFlags & 0x6011L) != 0) {
                ObservableField<Integer> buttonBackgroundField = null;
                ObservableField<String> buttonIconField = null;
                if (viewModel != null) {
                    buttonBackgroundField = viewModel.getButtonBackground();
                    buttonIconField = viewModel.getButtonIcon();
                }

                // Registering under fixed ids ties later changes of these fields to cases 0 and 4
                // of onFieldChange. When the view model is null, null is registered instead, so
                // the old field stops triggering this binding.
                updateRegistration(0, buttonBackgroundField);
                updateRegistration(4, buttonIconField);

                Integer buttonBackground = buttonBackgroundField != null ? buttonBackgroundField.get() : null;
                if (buttonIconField != null) {
                    viewModelButtonIcon = buttonIconField.get();
                }
                // safeUnbox turns a missing value into 0, so the image call receives resource 0
                // when the field or the view model is absent.
                resButtonBackground = ViewDataBinding.safeUnbox(buttonBackground);
            }
            // Fields 1 and 9 are read from getActivityBg and getActivityDesc and together drive
            // the ivRight image.
            if ((dirtyFlags & 0x6202L) != 0) {
                ObservableField<Integer> rewardIcon2Field = null;
                ObservableField<String> activityBgField = null;
                if (viewModel != null) {
                    rewardIcon2Field = viewModel.getActivityBg();
                    activityBgField = viewModel.getActivityDesc();
                }

                updateRegistration(1, rewardIcon2Field);
                updateRegistration(9, activityBgField);

                Integer rewardIcon2 = rewardIcon2Field != null ? rewardIcon2Field.get() : null;
                if (activityBgField != null) {
                    viewModelActivityBg = activityBgField.get();
                }
                resRewardIcon2 = ViewDataBinding.safeUnbox(rewardIcon2);
            }
            // Fields 2 and 6 supply the resource number and the string for the ivLeft image.
            if ((dirtyFlags & 0x6044L) != 0) {
                ObservableField<Integer> defaultRewardIconField = null;
                ObservableField<String> rewardIcon2UrlField = null;
                if (viewModel != null) {
                    defaultRewardIconField = viewModel.getDefaultRewardIcon();
                    rewardIcon2UrlField = viewModel.getRewardIcon();
                }

                updateRegistration(2, defaultRewardIconField);
                updateRegistration(6, rewardIcon2UrlField);

                Integer defaultRewardIcon = defaultRewardIconField != null ? defaultRewardIconField.get() : null;
                if (rewardIcon2UrlField != null) {
                    viewModelRewardIcon2Url = rewardIcon2UrlField.get();
                }
                resDefaultRewardIcon = ViewDataBinding.safeUnbox(defaultRewardIcon);
            }
            // The price is unboxed and then turned into text. A null field or null value yields
            // "0", and a stored 25 yields "25".
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<Integer> price2Field = null;
                if (viewModel != null) {
                    price2Field = viewModel.getPrice();
                }

                updateRegistration(3, price2Field);

                // read String.valueOf(viewModel.getPrice().get())
                countPrice2ViewModelJavaLangStringEmpty = String.valueOf(ViewDataBinding.safeUnbox(price2Field != null ? price2Field.get() : null));
            }
            // Fields 5 and 10 supply the string and the resource number for the ivPic image.
            if ((dirtyFlags & 0x6420L) != 0) {
                ObservableField<String> discount2Field = null;
                ObservableField<Integer> discountIconField = null;
                if (viewModel != null) {
                    discount2Field = viewModel.getDiscount();
                    discountIconField = viewModel.getDiscountIcon();
                }

                updateRegistration(5, discount2Field);
                updateRegistration(10, discountIconField);

                if (discount2Field != null) {
                    viewModelDiscount2 = discount2Field.get();
                }
                resDiscountIcon = ViewDataBinding.safeUnbox(discountIconField != null ? discountIconField.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> buttonTextField = null;
                if (viewModel != null) {
                    buttonTextField = viewModel.getButtonText();
                }

                updateRegistration(7, buttonTextField);

                if (buttonTextField != null) {
                    viewModelButtonText = buttonTextField.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> activityTitleField = null;
                if (viewModel != null) {
                    activityTitleField = viewModel.getActivityTitle();
                }

                updateRegistration(8, activityTitleField);

                if (activityTitleField != null) {
                    viewModelActivityTitle = activityTitleField.get();
                }
            }
            // Field 11 holds the text that ends up in tvTitle.
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> remainingTimeField = null;
                if (viewModel != null) {
                    remainingTimeField = viewModel.getRemainingTime();
                }

                updateRegistration(11, remainingTimeField);

                if (remainingTimeField != null) {
                    viewModelRemainingTime = remainingTimeField.get();
                }
            }
            // 0x7000 is bit 0x1000 for field 12 plus the 0x6000 view model and invalidation bits.
            // As with the price, a null original price shows as "0".
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<Integer> orgPrice2Field = null;
                if (viewModel != null) {
                    orgPrice2Field = viewModel.getOrgPrice();
                }

                updateRegistration(12, orgPrice2Field);

                // read String.valueOf(viewModel.getOrgPrice().get())
                countOrgPrice2ViewModelJavaLangStringEmpty = String.valueOf(ViewDataBinding.safeUnbox(orgPrice2Field != null ? orgPrice2Field.get() : null));
            }
        }
        // Each view update uses the same mask as the read block that filled its inputs, so a view
        // is only written in a pass that also refreshed its values.
        if ((dirtyFlags & 0x6044L) != 0) {
            com.lanlalin.center.binding.adapter.ImageViewWithLocalResBindingAdapter.setImageViewPic(this.ivLeft, viewModelRewardIcon2Url, resDefaultRewardIcon);
        }
        // ivLeft and ivAction get click commands here and images in other blocks, so these two
        // views are written from two separate masks.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivLeft, limitModelSuitCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivAction, viewModelBuyCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.vButton, viewModelCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // ivBanner receives the activity title field's value through loadImage, with every
            // other argument fixed at 0, false or null.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivBanner, 0, viewModelActivityTitle, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelButtonText);
        }
        if ((dirtyFlags & 0x6420L) != 0) {
            com.lanlalin.center.binding.adapter.ImageViewWithLocalResBindingAdapter.setImageViewPic(this.ivPic, viewModelDiscount2, resDiscountIcon);
        }
        // tvCount shows the original price and tvLimit shows the price; both strings were built
        // with String.valueOf above.
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countOrgPrice2ViewModelJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, countPrice2ViewModelJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelRemainingTime);
        }
        if ((dirtyFlags & 0x6202L) != 0) {
            com.lanlalin.center.binding.adapter.ImageViewWithLocalResBindingAdapter.setImageViewPic(this.ivRight, viewModelActivityBg, resRewardIcon2);
        }
        // ivAction's image takes the button icon string together with the button background
        // resource number, which is why both come from the one 0x6011 block.
        if ((dirtyFlags & 0x6011L) != 0) {
            com.lanlalin.center.binding.adapter.ImageViewWithLocalResBindingAdapter.setImageViewPic(this.ivAction, viewModelButtonIcon, resButtonBackground);
        }
    }
}
