/*
 * Binds a RechargeListViewModel to six included card layouts, giving the two big cards and four
 * small cards the first six entries of the model's itemViewModels list in order. The model, each
 * bound entry and each card binding occupy one of thirteen observable slots, and a notification in
 * slot n sets bit 1<<n of dirtyFlags. executeBindings takes and clears the bits, sets view models
 * only on cards whose mask they hit, then flushes every card binding. Card bindings are contained
 * children, so invalidateAll, hasPendingBindings and setLifecycleOwner also reach each of them.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.fragment.recharge.RechargeItemViewModel;
import com.lanlalin.halloween.view.template.fragment.recharge.RechargeListViewModel;

import java.util.List;

public class XmasRechargeBinding extends AbstractXmasRechargeBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // Eight bound views in total; the six includes sit under root view 0 at slots 1 to 6, the
        // first two from the big card layout and the rest from the small one, and the name, index
        // and layout arrays must stay aligned position by position.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"xmas_card_topup_big", "xmas_card_topup_big", "xmas_card_topup_small", "xmas_card_topup_small", "xmas_card_topup_small", "xmas_card_topup_small"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.xmas_card_topup_big, R.layout.xmas_card_topup_big, R.layout.xmas_card_topup_small, R.layout.xmas_card_topup_small, R.layout.xmas_card_topup_small, R.layout.xmas_card_topup_small});
        sparseViewIds = new SparseIntArray();
        // The banner has no binding expression, so it is found by id and placed in slot 7, which
        // becomes topBanner.
        sparseViewIds.put(R.id.xmax_top_banner, 7);
    }

    private final ConstraintLayout rootLayout;
    // One bit per observed local field plus the variable; 8192 marks a full rebind.
    private long dirtyFlags;

    public XmasRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root, 1 to 6 the card child bindings, 7 the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    private XmasRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen observable slots: slots 12, 0, 6, 4, 8 and 11 hold list entries 0 to 5, slot 5
        // the list model, and slots 7, 2, 1, 3, 9 and 10 the cards bigCardFirst, bigCardSecond,
        // smallCardFirst, smallCardSecond, smallCardThird and smallCardFourth.
        super(bindingComponent, root, 13, (RechargeItemBinding) bindings[1], (RechargeItemBinding) bindings[2], (RechargeFragmentBinding) bindings[3], (RechargeFragmentBinding) bindings[4], (RechargeFragmentBinding) bindings[5], (RechargeFragmentBinding) bindings[6], (View) bindings[7]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each card as a child of this binding, so its rebind requests go through the
        // parent.
        setContainedBinding(this.bigCardFirst);
        setContainedBinding(this.bigCardSecond);
        setContainedBinding(this.smallCardFirst);
        setContainedBinding(this.smallCardSecond);
        setContainedBinding(this.smallCardThird);
        setContainedBinding(this.smallCardFourth);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and invalidates the cards before the
        // first pass.
        invalidateAll();
    }

    /**
     * Bit 32 is in every item mask, so a model notification re-reads all six entries and resets
     * every card's view model.
     */
    private boolean onChangeRechargeViewModel(RechargeListViewModel rechargeViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Entry 0 notifying sets bit 4096; only mask 12320 contains it, so only bigCardFirst is given
     * a view model again.
     */
    private boolean onChangeRechargeItemFirst(RechargeItemViewModel rechargeItemFirst, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Entry 1 sets bit 1, matched only by mask 8225, which feeds bigCardSecond.
     */
    private boolean onChangeRechargeItemSecond(RechargeItemViewModel rechargeItemSecond, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Entry 2 sets bit 64, matched only by mask 8288, which feeds smallCardFirst.
     */
    private boolean onChangeRechargeItemThird(RechargeItemViewModel rechargeItemThird, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Entry 3 sets bit 16, matched only by mask 8240, which feeds smallCardSecond.
     */
    private boolean onChangeRechargeItemFourth(RechargeItemViewModel rechargeItemFourth, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Entry 4 sets bit 256, matched only by mask 8480, which feeds smallCardThird.
     */
    private boolean onChangeRechargeItemFifth(RechargeItemViewModel rechargeItemFifth, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Entry 5 sets bit 2048, matched only by mask 10272, which feeds smallCardFourth.
     */
    private boolean onChangeRechargeItemSixth(RechargeItemViewModel rechargeItemSixth, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Card-binding bits (2, 4, 8, 128, 512, 1024) appear in no mask in executeBindings, so a pass
     * they trigger sets no card view model and just flushes the cards.
     */
    private boolean onChangeBigCardFirst(RechargeItemBinding bigCardFirst, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeBigCardSecond(RechargeItemBinding bigCardSecond, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSmallCardFirst(RechargeFragmentBinding smallCardFirst, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSmallCardSecond(RechargeFragmentBinding smallCardSecond, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSmallCardThird(RechargeFragmentBinding smallCardThird, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeSmallCardFourth(RechargeFragmentBinding smallCardFourth, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public void setRechargeViewModel(@Nullable RechargeListViewModel rechargeViewModel) {
        // Moves slot 5's listener from the previous list model to this one, or drops it on null.
        updateRegistration(5, rechargeViewModel);
        this.rechargeViewModel = rechargeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets new
            // bits for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RechargeListViewModel rechargeViewModel = this.rechargeViewModel;
        RechargeItemViewModel rechargeItemFirst;
        RechargeItemViewModel rechargeItemSecond;
        RechargeItemViewModel rechargeItemThird;
        RechargeItemViewModel rechargeItemFourth;
        RechargeItemViewModel rechargeItemFifth;
        RechargeItemViewModel rechargeItemSixth;
        // 14705 is 8192 + 4096 + 2048 + 256 + 64 + 32 + 16 + 1: the full-rebind, item and model
        // bits, but no card bits.
        if ((j & 14705) != 0) {
            List<RechargeItemViewModel> list;
            if (rechargeViewModel != null) {
                // The list itself is not observed; it is re-read only when a set bit routes here.
                // On a full rebind all six get calls run, so a non-null list needs at least six
                // entries or List.get throws IndexOutOfBoundsException.
                list = rechargeViewModel.itemViewModels;
            } else {
                list = null;
            }
            // 8225 is 8192 + 32 + 1: full rebind, new model, or entry 1 itself.
            if ((j & 8225) != 0) {
                if (list != null) {
                    rechargeItemSecond = list.get(1);
                } else {
                    rechargeItemSecond = null;
                }
                // Moves slot 0's listener to the entry now at index 1, so an entry replaced in a
                // new model stops driving the card.
                updateRegistration(0, rechargeItemSecond);
            } else {
                rechargeItemSecond = null;
            }
            if ((j & 8240) != 0) {
                if (list != null) {
                    rechargeItemFourth = list.get(3);
                } else {
                    rechargeItemFourth = null;
                }
                updateRegistration(4, rechargeItemFourth);
            } else {
                rechargeItemFourth = null;
            }
            if ((j & 8288) != 0) {
                if (list != null) {
                    rechargeItemThird = list.get(2);
                } else {
                    rechargeItemThird = null;
                }
                updateRegistration(6, rechargeItemThird);
            } else {
                rechargeItemThird = null;
            }
            if ((j & 8480) != 0) {
                if (list != null) {
                    rechargeItemFifth = list.get(4);
                } else {
                    rechargeItemFifth = null;
                }
                updateRegistration(8, rechargeItemFifth);
            } else {
                rechargeItemFifth = null;
            }
            if ((j & 10272) != 0) {
                if (list != null) {
                    rechargeItemSixth = list.get(5);
                } else {
                    rechargeItemSixth = null;
                }
                updateRegistration(11, rechargeItemSixth);
            } else {
                rechargeItemSixth = null;
            }
            if ((j & 12320) != 0) {
                // A null list yields null for the card rather than throwing.
                rechargeItemFirst = list != null ? list.get(0) : null;
                updateRegistration(12, rechargeItemFirst);
            } else {
                rechargeItemFirst = null;
            }
        } else {
            rechargeItemFirst = null;
            rechargeItemSecond = null;
            rechargeItemFifth = null;
            rechargeItemFourth = null;
            rechargeItemThird = null;
            rechargeItemSixth = null;
        }
        // The apply phase reuses the same masks. Example: entry 3 notifies, j = 16; only 8240
        // contains 16, so get(3) runs and smallCardSecond alone receives a view model.
        if ((j & 12320) != 0) {
            this.bigCardFirst.setViewModel(rechargeItemFirst);
        }
        if ((j & 8225) != 0) {
            this.bigCardSecond.setViewModel(rechargeItemSecond);
        }
        if ((j & 8288) != 0) {
            this.smallCardFirst.setViewModel(rechargeItemThird);
        }
        if ((j & 8240) != 0) {
            this.smallCardSecond.setViewModel(rechargeItemFourth);
        }
        if ((j & 8480) != 0) {
            this.smallCardThird.setViewModel(rechargeItemFifth);
        }
        if ((j & 10272) != 0) {
            this.smallCardFourth.setViewModel(rechargeItemSixth);
        }
        // Flushes each card's own pending bindings in this pass, including any just triggered by
        // setViewModel above; runs even when j hit no mask.
        executeBindingsOn(this.bigCardFirst);
        executeBindingsOn(this.bigCardSecond);
        executeBindingsOn(this.smallCardFirst);
        executeBindingsOn(this.smallCardSecond);
        executeBindingsOn(this.smallCardThird);
        executeBindingsOn(this.smallCardFourth);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; each card is then asked in turn and the first
        // pending one ends the check.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bigCardFirst.hasPendingBindings()) {
            return true;
        }
        if (this.bigCardSecond.hasPendingBindings()) {
            return true;
        }
        if (this.smallCardFirst.hasPendingBindings()) {
            return true;
        }
        if (this.smallCardSecond.hasPendingBindings()) {
            return true;
        }
        if (this.smallCardThird.hasPendingBindings()) {
            return true;
        }
        if (this.smallCardFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 8192 is in every mask, so every card is re-fed, and each
            // card is invalidated too so its views are fully redone.
            this.dirtyFlags = 8192;
        }
        this.bigCardFirst.invalidateAll();
        this.bigCardSecond.invalidateAll();
        this.smallCardFirst.invalidateAll();
        this.smallCardSecond.invalidateAll();
        this.smallCardThird.invalidateAll();
        this.smallCardFourth.invalidateAll();
        // Requested once, after the cards are marked.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are registration slots, not list positions: slot 0 is entry 1, slot 12
        // entry 0.
        switch (localFieldId) {
            case 0:
                return onChangeRechargeItemSecond((RechargeItemViewModel) object, fieldId);
            case 1:
                return onChangeSmallCardFirst((RechargeFragmentBinding) object, fieldId);
            case 2:
                return onChangeBigCardSecond((RechargeItemBinding) object, fieldId);
            case 3:
                return onChangeSmallCardSecond((RechargeFragmentBinding) object, fieldId);
            case 4:
                return onChangeRechargeItemFourth((RechargeItemViewModel) object, fieldId);
            case 5:
                return onChangeRechargeViewModel((RechargeListViewModel) object, fieldId);
            case 6:
                return onChangeRechargeItemThird((RechargeItemViewModel) object, fieldId);
            case 7:
                return onChangeBigCardFirst((RechargeItemBinding) object, fieldId);
            case 8:
                return onChangeRechargeItemFifth((RechargeItemViewModel) object, fieldId);
            case 9:
                return onChangeSmallCardThird((RechargeFragmentBinding) object, fieldId);
            case 10:
                return onChangeSmallCardFourth((RechargeFragmentBinding) object, fieldId);
            case 11:
                return onChangeRechargeItemSixth((RechargeItemViewModel) object, fieldId);
            case 12:
                return onChangeRechargeItemFirst((RechargeItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The cards get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.bigCardFirst.setLifecycleOwner(lifecycleOwner);
        this.bigCardSecond.setLifecycleOwner(lifecycleOwner);
        this.smallCardFirst.setLifecycleOwner(lifecycleOwner);
        this.smallCardSecond.setLifecycleOwner(lifecycleOwner);
        this.smallCardThird.setLifecycleOwner(lifecycleOwner);
        this.smallCardFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setRechargeViewModel((RechargeListViewModel) variable);
        }
        return variableSet;
    }
}
