/*
 * Binds a ticket-grid layout whose root ConstraintLayout includes ten child layouts (nine ticket
 * items and one bottom item) and nine arrow views, and gives each child one entry of the
 * FreeDressTicketViewModel's items array. The constructor maps the view tree, registers the
 * children as contained bindings and marks everything dirty. Change notices set bits in
 * mDirtyFlags: bit 20 when a new view model is set, bit 21 for a full invalidation, and one bit
 * per observed TaskRewardViewModel. executeBindings then takes those bits, re-reads only the array
 * entries whose bits are set, re-registers observers on them, passes them to the matching children
 * and runs the children's bindings.
 */
package com.lanlalin.ads.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.ads.business.BR;
import com.lanlalin.ads.business.R;
import com.lanlalin.ads.business.view.fragment.FreeDressTicketViewModel;
import com.lanlalin.ads.business.view.fragment.TaskRewardViewModel;

/**
 * Fields ticketItem1 to ticketItem9, ticketBottomItem and viewModel are inherited from
 * FreeDressTicketBinding2; this class adds the dirty-flag bookkeeping and the binding logic for
 * them.
 */
public class FreeDressTicketBinding extends FreeDressTicketBinding2 {

    /**
     * Twenty binding slots: slot 0 is the root, slots 1 to 10 are the included layouts declared
     * below, and slots 11 to 19 are the arrow views listed in VIEWS_WITH_IDS.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that have no binding expression to their slot, so mapBindings can place
     * them in the array; the nine arrows take slots 11 to 19.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // All ten includes hang off the root (slot 0), and the three arrays line up by position:
        // the nth name goes to the nth slot and is inflated from the nth resource. Slots 1 to 9
        // get the item layout and slot 10 the bottom layout. Adding an include means extending all
        // three arrays and the slot count 20 together.
        INCLUDES.setIncludes(
            0,
            new String[] {
                "free_dress_ticket_item",
                "free_dress_ticket_item",
                "free_dress_ticket_item",
                "free_dress_ticket_item",
                "free_dress_ticket_item",
                "free_dress_ticket_item",
                "free_dress_ticket_item",
                "free_dress_ticket_item",
                "free_dress_ticket_item",
                "free_dress_ticket_bottom_item"
            },
            new int[] {
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                10
            },
            new int[] {
                R.layout.free_dress_ticket_item,
                R.layout.free_dress_ticket_item,
                R.layout.free_dress_ticket_item,
                R.layout.free_dress_ticket_item,
                R.layout.free_dress_ticket_item,
                R.layout.free_dress_ticket_item,
                R.layout.free_dress_ticket_item,
                R.layout.free_dress_ticket_item,
                R.layout.free_dress_ticket_item,
                R.layout.free_dress_ticket_bottom_item
            }
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewArrowRight1, 11);
        VIEWS_WITH_IDS.put(R.id.viewArrowRight2, 12);
        VIEWS_WITH_IDS.put(R.id.viewArrowRight3, 13);
        VIEWS_WITH_IDS.put(R.id.viewArrowRight4, 14);
        VIEWS_WITH_IDS.put(R.id.viewArrowRight5, 15);
        VIEWS_WITH_IDS.put(R.id.viewArrowRight6, 16);
        VIEWS_WITH_IDS.put(R.id.viewArrowRight7, 17);
        VIEWS_WITH_IDS.put(R.id.viewArrowRight8, 18);
        VIEWS_WITH_IDS.put(R.id.viewArrowRight9, 19);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once through mapBindings, which fills a 20-entry array using
     * INCLUDES and VIEWS_WITH_IDS, then hands that array to the private constructor.
     */
    public FreeDressTicketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Casts each slot to its view or binding type and passes them in the superclass's parameter
     * order: 1, 10, 2, 3, 6, 5, 4, 7, 8, 9, then 11 to 19. Slot 10 is cast to
     * FreeDressTicketProgressBinding.
     */
    private FreeDressTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) bindings[1]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketProgressBinding) bindings[10]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) bindings[2]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) bindings[3]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) bindings[6]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) bindings[5]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) bindings[4]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) bindings[7]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) bindings[8]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Registering each included binding as contained links it to this binding. A rebind the
        // child requests is then routed through this parent, and this parent runs the child itself
        // with executeBindingsOn.
        setContainedBinding(this.ticketItem1);
        setContainedBinding(this.ticketBottomItem);
        setContainedBinding(this.ticketItem2);
        setContainedBinding(this.ticketItem3);
        setContainedBinding(this.ticketItem4);
        setContainedBinding(this.ticketItem5);
        setContainedBinding(this.ticketItem6);
        setContainedBinding(this.ticketItem7);
        setContainedBinding(this.ticketItem8);
        setContainedBinding(this.ticketItem9);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings. setRootTag then stores this
        // binding on the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every child even before a view model is
        // set. With a null view model, every child receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        ticketItem1.invalidateAll();
        ticketItem2.invalidateAll();
        ticketItem3.invalidateAll();
        ticketItem6.invalidateAll();
        ticketItem5.invalidateAll();
        ticketItem4.invalidateAll();
        ticketItem7.invalidateAll();
        ticketItem8.invalidateAll();
        ticketItem9.invalidateAll();
        ticketBottomItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketItem1.hasPendingBindings()) {
            return true;
        }
        if (ticketItem2.hasPendingBindings()) {
            return true;
        }
        if (ticketItem3.hasPendingBindings()) {
            return true;
        }
        if (ticketItem6.hasPendingBindings()) {
            return true;
        }
        if (ticketItem5.hasPendingBindings()) {
            return true;
        }
        if (ticketItem4.hasPendingBindings()) {
            return true;
        }
        if (ticketItem7.hasPendingBindings()) {
            return true;
        }
        if (ticketItem8.hasPendingBindings()) {
            return true;
        }
        if (ticketItem9.hasPendingBindings()) {
            return true;
        }
        if (ticketBottomItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.ads.business.view.fragment.FreeDressTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.ads.business.view.fragment.FreeDressTicketViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ticketItem1.setLifecycleOwner(lifecycleOwner);
        ticketItem2.setLifecycleOwner(lifecycleOwner);
        ticketItem3.setLifecycleOwner(lifecycleOwner);
        ticketItem6.setLifecycleOwner(lifecycleOwner);
        ticketItem5.setLifecycleOwner(lifecycleOwner);
        ticketItem4.setLifecycleOwner(lifecycleOwner);
        ticketItem7.setLifecycleOwner(lifecycleOwner);
        ticketItem8.setLifecycleOwner(lifecycleOwner);
        ticketItem9.setLifecycleOwner(lifecycleOwner);
        ticketBottomItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketStateA((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
            case 1 :
                return onChangeTicketStateB((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
            case 2 :
                return onChangeTicketItemB((com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) object, fieldId);
            case 3 :
                return onChangeTicketItemF((com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) object, fieldId);
            case 4 :
                return onChangeTicketItemD((com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) object, fieldId);
            case 5 :
                return onChangeTicketItemI((com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) object, fieldId);
            case 6 :
                return onChangeTicketItemG((com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) object, fieldId);
            case 7 :
                return onChangeTicketStateC((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
            case 8 :
                return onChangeTicketStateE((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
            case 9 :
                return onChangeTicketStateG((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
            case 10 :
                return onChangeTicketProgress((com.lanlalin.ads.business.databinding.FreeDressTicketProgressBinding) object, fieldId);
            case 11 :
                return onChangeTicketStateI((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
            case 12 :
                return onChangeTicketStateJ((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
            case 13 :
                return onChangeTicketItemA((com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) object, fieldId);
            case 14 :
                return onChangeTicketItemE((com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) object, fieldId);
            case 15 :
                return onChangeTicketItemC((com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) object, fieldId);
            case 16 :
                return onChangeTicketItemH((com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding) object, fieldId);
            case 17 :
                return onChangeTicketStateD((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
            case 18 :
                return onChangeTicketStateH((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
            case 19 :
                return onChangeTicketStateF((com.lanlalin.ads.business.view.fragment.TaskRewardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id sent when the whole object reports a change; a notice for a
     * single property returns false and sets nothing. Local field 0 holds items[7], so bit 0x1
     * later refreshes ticketItem8.
     */
    private boolean onChangeTicketStateA(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 holds items[9]; bit 0x2 refreshes ticketBottomItem.
     */
    private boolean onChangeTicketStateB(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same BR._all rule. Bit 0x4 lies outside every mask in executeBindings, so once set it only
     * keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeTicketItemB(com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding ticketItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketItemF(com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding ticketItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketItemD(com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding ticketItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketItemI(com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding ticketItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketItemG(com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding ticketItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 holds items[0]; bit 0x80 refreshes ticketItem1.
     */
    private boolean onChangeTicketStateC(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 holds items[2]; bit 0x100 refreshes ticketItem3.
     */
    private boolean onChangeTicketStateE(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 holds items[4]; bit 0x200 refreshes ticketItem5.
     */
    private boolean onChangeTicketStateG(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is outside every executeBindings mask as well, so it affects only
     * hasPendingBindings.
     */
    private boolean onChangeTicketProgress(com.lanlalin.ads.business.databinding.FreeDressTicketProgressBinding ticketProgressBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 holds items[6]; bit 0x800 refreshes ticketItem7.
     */
    private boolean onChangeTicketStateI(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 holds items[8]; bit 0x1000 refreshes ticketItem9.
     */
    private boolean onChangeTicketStateJ(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketItemA(com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding ticketItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketItemE(com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding ticketItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketItemC(com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding ticketItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketItemH(com.lanlalin.ads.business.databinding.FreeDressTicketItemBinding ticketItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 17 holds items[1]; bit 0x20000 refreshes ticketItem2.
     */
    private boolean onChangeTicketStateD(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18 holds items[5]; bit 0x40000 refreshes ticketItem6.
     */
    private boolean onChangeTicketStateH(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 19 holds items[3]; bit 0x80000 refreshes ticketItem4.
     */
    private boolean onChangeTicketStateF(com.lanlalin.ads.business.view.fragment.TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notice that arrives during binding sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskRewardViewModel[] viewModelItems = null;
        TaskRewardViewModel item0 = null;
        TaskRewardViewModel item1 = null;
        TaskRewardViewModel item2 = null;
        TaskRewardViewModel item3 = null;
        TaskRewardViewModel item4 = null;
        TaskRewardViewModel item5 = null;
        TaskRewardViewModel item6 = null;
        TaskRewardViewModel item7 = null;
        TaskRewardViewModel item8 = null;
        TaskRewardViewModel item9 = null;
        // Read once, so all ten items in this pass come from the same view model object.
        FreeDressTicketViewModel viewModel = this.viewModel;

        // 0x3e1b83 is bits 20 and 21 plus the ten TaskRewardViewModel bits 0, 1, 7, 8, 9, 11, 12,
        // 17, 18 and 19. If none is set, the lookups are skipped and the setViewModel calls below
        // do nothing either.
        if ((dirtyFlags & 0x3e1b83L) != 0) {

                // With a null view model the array stays null, so every selected item becomes null
                // and its observer is dropped.
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }

                // Each block tests bits 20 and 21 plus its own field bit. For example, when
                // items[2] reports a change, field 8 sets 0x100, so only the 0x300100 block runs:
                // it re-reads items[2] and re-registers it on field 8. getFromArray returns null
                // past the end, so an array of length 4 leaves items 4 to 9 null.
                if ((dirtyFlags & 0x300001L) != 0) {
                        if (viewModelItems != null) {
                            item7 = getFromArray(viewModelItems, 7);
                        }
                        // updateRegistration moves the field-0 observer from the previous object
                        // to the new one, or only removes it when the new value is null, so later
                        // notices from items[7] reach onChangeTicketStateA.
                        updateRegistration(0, item7);
                }
                if ((dirtyFlags & 0x300002L) != 0) {
                        if (viewModelItems != null) {
                            item9 = getFromArray(viewModelItems, 9);
                        }
                        updateRegistration(1, item9);
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                        if (viewModelItems != null) {
                            item0 = getFromArray(viewModelItems, 0);
                        }
                        updateRegistration(7, item0);
                }
                if ((dirtyFlags & 0x300100L) != 0) {
                        if (viewModelItems != null) {
                            item2 = getFromArray(viewModelItems, 2);
                        }
                        updateRegistration(8, item2);
                }
                if ((dirtyFlags & 0x300200L) != 0) {
                        if (viewModelItems != null) {
                            item4 = getFromArray(viewModelItems, 4);
                        }
                        updateRegistration(9, item4);
                }
                if ((dirtyFlags & 0x300800L) != 0) {
                        if (viewModelItems != null) {
                            item6 = getFromArray(viewModelItems, 6);
                        }
                        updateRegistration(11, item6);
                }
                if ((dirtyFlags & 0x301000L) != 0) {
                        if (viewModelItems != null) {
                            item8 = getFromArray(viewModelItems, 8);
                        }
                        updateRegistration(12, item8);
                }
                if ((dirtyFlags & 0x320000L) != 0) {
                        if (viewModelItems != null) {
                            item1 = getFromArray(viewModelItems, 1);
                        }
                        updateRegistration(17, item1);
                }
                if ((dirtyFlags & 0x340000L) != 0) {
                        if (viewModelItems != null) {
                            item5 = getFromArray(viewModelItems, 5);
                        }
                        updateRegistration(18, item5);
                }
                if ((dirtyFlags & 0x380000L) != 0) {
                        if (viewModelItems != null) {
                            item3 = getFromArray(viewModelItems, 3);
                        }
                        updateRegistration(19, item3);
                }
        }
        // Each child receives its item only under the same mask that fetched it; in any other case
        // the local is still null and must not be passed on. Index i goes to ticketItem(i + 1),
        // and index 9 goes to ticketBottomItem.
        if ((dirtyFlags & 0x300080L) != 0) {
            this.ticketItem1.setViewModel(item0);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.ticketBottomItem.setViewModel(item9);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            this.ticketItem2.setViewModel(item1);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            this.ticketItem3.setViewModel(item2);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            this.ticketItem4.setViewModel(item3);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            this.ticketItem5.setViewModel(item4);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            this.ticketItem6.setViewModel(item5);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            this.ticketItem7.setViewModel(item6);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            this.ticketItem8.setViewModel(item7);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            this.ticketItem9.setViewModel(item8);
        }
        // Runs each child's pending bindings right away, after it has received its item, instead
        // of waiting for a separate rebind of that child.
        executeBindingsOn(ticketItem1);
        executeBindingsOn(ticketItem2);
        executeBindingsOn(ticketItem3);
        executeBindingsOn(ticketItem6);
        executeBindingsOn(ticketItem5);
        executeBindingsOn(ticketItem4);
        executeBindingsOn(ticketItem7);
        executeBindingsOn(ticketItem8);
        executeBindingsOn(ticketItem9);
        executeBindingsOn(ticketBottomItem);
    }
    // bits 0-19: observed local fields, bit 20: viewModel changed, bit 21: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
