/*
 * Concrete binding for the recharge detail layout that pushes a RechargeDetailDialog model into
 * its views. The confirm and cancel commands become click handlers, the product's diamond count
 * and the model's price text go into TextViews, and the account nickname from AccountCenter goes
 * into another TextView. Each input owns a bit in dirtyFlags: setters and observable callbacks set
 * bits under the object lock and call requestRebind, and executeBindings later swaps the bits out
 * and updates only the views whose bits are set. Price text and nickname are registered as local
 * fields 1 and 2, so their changes flow back through onFieldChange.
 */
package com.lanlalin.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.StrokeTextView;
import com.lanlalin.game.IdConstants;
import com.lanlalin.game.R;
import com.lanlalin.recharge.dialog.rechargedetail.RechargeDetailDialog;

public class RechargeDetailBinding2 extends RechargeDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bit map: 0x1 is account (local field 0), 0x2 is priceText (field 1), 0x4 is nickName (field
     * 2), 0x8 means the view model was replaced, and 0x10 is a full rebind from invalidateAll.
     * Outside the constructor it is read and written under the lock on this.
     */
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout relativeLayout;

    /**
     * Stores the model before flagging 0x8, so the executeBindings pass that requestRebind
     * schedules sees the new model. notifyPropertyChanged tells listeners of this binding that the
     * model variable changed.
     */
    public void setViewModel(@Nullable final RechargeDetailDialog detailModel) {
        this.detailModel = detailModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(IdConstants.RECHARGE_DETAIL_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change flagged while the views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RechargeDetailDialog detailModel = this.detailModel;
        ReplyCommand cancelCommand = null;
        ReplyCommand confirmCommand = null;
        String valueOf = null;
        String text = null;
        // 0x1A combines priceText, view model and full rebind, and any of them requires re-reading
        // priceText. For example, after setViewModel only 0x8 is set: 0x8 & 0x1A is nonzero, and
        // 0x8 & 0x18 is nonzero so the commands and diamonds are read, but 0x8 & 0x14 is zero so
        // the nickname is left as it is.
        long n5 = dirtyFlags & 0x1A;
        if (n5 != 0L) {
            // Only a new model or a full rebind re-reads the commands and the product; a
            // price-text change alone skips this block.
            if ((dirtyFlags & 0x18) != 0x0L) {
                ProductEntity product = null;
                if (detailModel != null) {
                    cancelCommand = detailModel.cancelCommand;
                    product = detailModel.product;
                    confirmCommand = detailModel.confirmCommand;
                }
                int n6;
                if (product != null) {
                    n6 = product.getDiamonds();
                } else {
                    // With no model or no product, the diamond TextView shows "0".
                    n6 = 0;
                }
                valueOf = String.valueOf(n6);
            }
            final ObservableField<String> priceText = (detailModel != null) ? detailModel.priceText : null;
            // Re-registers local field 1 on each pass, so the observer follows whichever priceText
            // the current model holds; with no model it is given null.
            this.updateRegistration(1, priceText);
            if (priceText != null) {
                text = priceText.get();
            }
        }
        String s5 = null;
        // 0x14 means a nickname change or a full rebind. The nickname comes from a fresh
        // AccountCenter.newInstance() call rather than from the view model, so it is shown even
        // when no model is set.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            final ObservableField<String> nickName = AccountCenter.newInstance().nickName;
            this.updateRegistration(2, nickName);
            if (nickName != null) {
                s5 = nickName.get();
            }
        }
        // Commands and diamonds are applied under the same bits that read them, so these locals
        // are never leftover nulls from a skipped read.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            ViewBindingAdapters.clickCommand(this.mboundView1, confirmCommand, false, 0);
            TextViewBindingAdapter.setText(this.mboundView4, valueOf);
            // The cancel command is attached to rootLayout from the base binding, so tapping that
            // view runs it.
            ViewBindingAdapters.clickCommand(this.rootLayout, cancelCommand, false, 0);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, s5);
        }
        // Uses n5 again, so the price text is written on every pass that read it.
        if (n5 != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, a bit included in every mask that executeBindings tests (0x1A, 0x14 and
            // 0x18), so the next pass rebinds everything.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Routes observable callbacks by the local field id they were registered under; a true
        // return means a rebind is needed.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onNickNameChanged((ObservableField<String>)o, n2);
            }
            case 1: {
                return this.onPriceTextChanged((ObservableField<String>)o, n2);
            }
            case 0: {
                return this.onAccountChanged((AccountCenter)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only the RECHARGE_DETAIL_MODEL id is accepted; the cast throws ClassCastException if a
        // value of another type is passed.
        if (IdConstants.RECHARGE_DETAIL_MODEL == n) {
            this.setViewModel((RechargeDetailDialog)o);
        } else {
            return false;
        }
        return true;
    }

    static {
        includedLayouts = null;
        // Views with ids but no binding expressions: tvTitle lands in slot 6 and llAccount in slot
        // 7 of the array that mapBindings returns.
        viewIdMap = new SparseIntArray();
        RechargeDetailBinding2.viewIdMap.put(R.id.tvTitle, 6);
        RechargeDetailBinding2.viewIdMap.put(R.id.llAccount, 7);
    }

    public RechargeDetailBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 8 is the slot count, covering the indices 0 to 7 used by the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, RechargeDetailBinding2.includedLayouts, RechargeDetailBinding2.viewIdMap));
    }

    private RechargeDetailBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 3 local fields cover account, priceText and nickName. Slots 7, 2 and 6 go to the
        // base class as its LinearLayout, RelativeLayout and StrokeTextView.
        super(dataBindingComponent, view, 3, (LinearLayout)array[7], (RelativeLayout)array[2], (StrokeTextView)array[6]);
        // All bits are set until invalidateAll below narrows them to 0x10.
        this.dirtyFlags = -1L;
        (this.relativeLayout = (RelativeLayout)array[0]).setTag(null);
        (this.mboundView1 = (ImageView)array[1]).setTag(null);
        (this.mboundView3 = (TextView)array[3]).setTag(null);
        (this.mboundView4 = (TextView)array[4]).setTag(null);
        (this.mboundView5 = (TextView)array[5]).setTag(null);
        // Clearing the tags that mapBindings used to find the views leaves those tags free;
        // setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Schedules the first full bind.
        this.invalidateAll();
    }

    private boolean onAccountChanged(final AccountCenter accountCenter, final int n) {
        // Only a whole-object change (IdConstants.ALL) marks the bit; a notification for a single
        // property returns false and causes no rebind.
        if (n == IdConstants.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onNickNameChanged(final ObservableField<String> observableField, final int n) {
        // Same rule as onAccountChanged, marking the nickname bit 0x4.
        if (n == IdConstants.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onPriceTextChanged(final ObservableField<String> observableField, final int n) {
        // Same rule, marking the price-text bit 0x2.
        if (n == IdConstants.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
