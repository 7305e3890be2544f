/*
 * Binds a DrawExchangeViewModel to a layout of twelve mapped views: a root constraint layout,
 * several images loaded from URLs or from a resource, a two-column recycler view, a count text and
 * a clickable back area. Each observable field read from the view model is registered under a
 * local id from 0 to 8. A change on one of them sets one bit in mDirtyFlags through onFieldChange,
 * replacing the view model sets 0x100, and invalidateAll sets only 0x200. executeBindings then
 * takes and clears the bits under the object lock, recomputes only the values whose masks match,
 * and writes them into the views.
 */
package com.lanlalin.newvip.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;

/**
 * Supplies the concrete views and the binding logic for the view fields passed to
 * DrawExchangeBinding3, and accepts only the viewModel variable.
 */
public class DrawExchangeBinding4 extends DrawExchangeBinding3  {

    /**
     * No included layouts are bound, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array: v_price to slot 9, fl_dress to 10 and iv_full_screen to 11. The private
        // constructor casts these slots to a View, a FrameLayout and an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_price, 9);
        sViewsWithIds.put(R.id.fl_dress, 10);
        sViewsWithIds.put(R.id.iv_full_screen, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;

    /**
     * Walks root once and fills a 12-slot array, taking slots 9 to 11 from sViewsWithIds and the
     * remaining slots from the binding tags in the layout, then hands the array to the private
     * constructor.
     */
    public DrawExchangeBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects. The 9 passed up is the number of
     * local observable ids, which matches ids 0 to 8 used by updateRegistration and onFieldChange
     * below.
     */
    private DrawExchangeBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view, before any data is
        // applied.
        this.rootLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        // Slot 4 is a plain View held only by this class; executeBindings attaches the back
        // command to it as a click handler.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.closeImage.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200 and schedules the first
        // bind. That bind writes every view, because each mask in executeBindings contains 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x200 already selects every block in
                // executeBindings and so covers any bits that were still pending.
                mDirtyFlags = 0x200L;
        }
        // Called after the lock is released; it asks the base class to run executeBindings for the
        // new bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings. It turns false only after
        // executeBindings has swapped the flags to zero.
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
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel ViewModel) {
        // Moves the listener at local id 8 to the new model, so notifications from a replaced
        // model no longer reach this binding.
        updateRegistration(8, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every executeBindings mask, so a new model, or null, re-reads
            // every field and re-registers ids 0 to 7 against that model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so case 0 is the getLayoutBackground
        // field, case 7 the getTokenAmount field and case 8 the view model itself. A true result
        // means a dirty bit was set, and the base class then schedules a rebind; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return markPriceDirty((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return markCountDirty((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return markTitleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return markDescriptionDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return markNameDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markVisibleDirty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return markIconDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return markStatusDirty((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return markViewModelDirty((com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the getLayoutBackground field registered at id 0. Like the other mark
     * methods, it reacts only to the _all id that an ObservableField reports when it is set, and
     * ignores every other property id.
     */
    private boolean markPriceDirty(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the getDataListBg field at id 1, which supplies the recycler background.
     */
    private boolean markCountDirty(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the getHdTitleBg field at id 2, which is loaded into secondImage.
     */
    private boolean markTitleDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the getItemIcon field at id 3, which is loaded into thirdImage.
     */
    private boolean markDescriptionDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the getHdBackPic field at id 4, which is loaded into closeImage.
     */
    private boolean markNameDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the getExpandable field at id 5, which decides whether fourthImage is
     * visible.
     */
    private boolean markVisibleDirty(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for the getHdWholeBg field at id 6, which is loaded into firstImage.
     */
    private boolean markIconDirty(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for the getTokenAmount field at id 7, whose value is shown as text in
     * titleText.
     */
    private boolean markStatusDirty(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 when the whole view model reports _all. This is the same bit setViewModel
     * sets, so every field of the current model is read again.
     */
    private boolean markViewModelDirty(com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads values from the view model and re-registers each
     * observable it reads, then it writes only the views whose masks matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock, so a change that arrives during
        // the bind sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local variable so that both phases use the same model even if
        // setViewModel runs in between.
        com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel viewModel = this.viewModel;
        // Each local is computed in the first phase under the same mask that applies it in the
        // second phase, so these defaults reach a view only when the model or its field is null.
        int fourthImageRes = 0;
        android.graphics.drawable.Drawable listBackground = null;
        java.lang.String secondImageUrl = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> clickCommand = null;
        com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeListModel listModel = null;
        com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeTabState tabState = null;
        java.lang.String thirdImageUrl = null;
        java.lang.String closeImageUrl = null;
        int fourthImageVisibility = 0;
        java.lang.String firstImageUrl = null;
        java.lang.String countText = null;

        // 0x3ff covers bits 0 to 9; if none of them is set, nothing needs to be read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own field bit plus 0x100 and 0x200. For example, setting
            // getTokenAmount marks 0x80, so only the 0x380 block and titleText update, while a new
            // view model (0x100) matches every block.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.getLayoutBackground()
                    androidx.databinding.ObservableField<java.lang.Integer> fourthImageResField = null;
                    if (viewModel != null) {
                        fourthImageResField = viewModel.getLayoutBackground();
                    }
                    // Re-registers id 0 against the field just read. Passing null when there is no
                    // model removes the old listener, so the field of a replaced model stops
                    // marking this binding dirty.
                    updateRegistration(0, fourthImageResField);

                    // read safeUnbox(viewModel.getLayoutBackground().get())
                    fourthImageRes = androidx.databinding.ViewDataBinding.safeUnbox(fourthImageResField != null ? fourthImageResField.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.getDataListBg()
                    androidx.databinding.ObservableField<java.lang.Integer> listBackgroundField = null;
                    if (viewModel != null) {
                        listBackgroundField = viewModel.getDataListBg();
                    }
                    updateRegistration(1, listBackgroundField);

                    // read safeUnbox(viewModel.getDataListBg().get())
                    int listBackgroundRes = androidx.databinding.ViewDataBinding.safeUnbox(listBackgroundField != null ? listBackgroundField.get() : null);

                    // read getRoot().getContext().getDrawable(safeUnbox(viewModel.getDataListBg().get()))
                    listBackground = getRoot().getContext().getDrawable(listBackgroundRes);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.getHdTitleBg()
                    androidx.databinding.ObservableField<java.lang.String> secondImageField = null;
                    if (viewModel != null) {
                        secondImageField = viewModel.getHdTitleBg();
                    }
                    updateRegistration(2, secondImageField);

                    // read viewModel.getHdTitleBg().get()
                    if (secondImageField != null) {
                        secondImageUrl = secondImageField.get();
                    }
            }
            // The back command, the list helper and the adapter come from plain getters that are
            // not registered. They refresh only on 0x100 or 0x200 and never on a field change.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackCommand()
                        clickCommand = viewModel.getBackCommand();
                        // read viewModel.getHelper()
                        listModel = viewModel.getHelper();
                        // read viewModel.getAdapter()
                        tabState = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.getItemIcon()
                    androidx.databinding.ObservableField<java.lang.String> thirdImageField = null;
                    if (viewModel != null) {
                        thirdImageField = viewModel.getItemIcon();
                    }
                    updateRegistration(3, thirdImageField);

                    // read viewModel.getItemIcon().get()
                    if (thirdImageField != null) {
                        thirdImageUrl = thirdImageField.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.getHdBackPic()
                    androidx.databinding.ObservableField<java.lang.String> closeImageField = null;
                    if (viewModel != null) {
                        closeImageField = viewModel.getHdBackPic();
                    }
                    updateRegistration(4, closeImageField);

                    // read viewModel.getHdBackPic().get()
                    if (closeImageField != null) {
                        closeImageUrl = closeImageField.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.getExpandable()
                    androidx.databinding.ObservableField<java.lang.Boolean> fourthImageHiddenField = null;
                    if (viewModel != null) {
                        fourthImageHiddenField = viewModel.getExpandable();
                    }
                    updateRegistration(5, fourthImageHiddenField);

                    // read safeUnbox(viewModel.getExpandable().get())
                    boolean fourthImageHidden = androidx.databinding.ViewDataBinding.safeUnbox(fourthImageHiddenField != null ? fourthImageHiddenField.get() : null);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(fourthImageHidden) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read viewModel.getExpandable().get() ? View.GONE : View.VISIBLE
                    fourthImageVisibility = fourthImageHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.getHdWholeBg()
                    androidx.databinding.ObservableField<java.lang.String> firstImageField = null;
                    if (viewModel != null) {
                        firstImageField = viewModel.getHdWholeBg();
                    }
                    updateRegistration(6, firstImageField);

                    // read viewModel.getHdWholeBg().get()
                    if (firstImageField != null) {
                        firstImageUrl = firstImageField.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.getTokenAmount()
                    androidx.databinding.ObservableField<java.lang.Integer> countField = null;
                    if (viewModel != null) {
                        countField = viewModel.getTokenAmount();
                    }
                    updateRegistration(7, countField);

                    // read String.valueOf(safeUnbox(viewModel.getTokenAmount().get()))
                    countText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(countField != null ? countField.get() : null));
            }
        }
        // Second phase: each view is written only when its mask matched, using the value computed
        // above under that same mask.
        if ((dirtyFlags & 0x340L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.firstImage, 0, firstImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.secondImage, 0, secondImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.thirdImage, 0, thirdImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.fourthImage.setVisibility(fourthImageVisibility);
        }
        // fourthImage is driven by two separate masks, visibility by 0x320 and the image by 0x301,
        // so a change to one does not reapply the other.
        if ((dirtyFlags & 0x301L) != 0) {

            // Unlike the other loadImage calls, which pass a URL with resource 0, this call passes
            // the resource id with a null URL.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.fourthImage, fourthImageRes, null, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The back command and the recycler setup share mask 0x300, because their inputs are
            // read only when the view model is replaced or everything is invalidated.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView4, clickCommand, false, 0);
            // The recycler receives the adapter and helper read from the view model together with
            // a two-column grid layout manager.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, tabState, listModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(2), false, null, null, null, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The drawable resolved from getDataListBg becomes the recycler background under mask
            // 0x302.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerView, listBackground);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, countText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // closeImage shows the URL from getHdBackPic and reloads only when bit 0x10, 0x100 or
            // 0x200 is set.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.closeImage, 0, closeImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLayoutBackground()
        flag 1 (0x2L): viewModel.getDataListBg()
        flag 2 (0x4L): viewModel.getHdTitleBg()
        flag 3 (0x8L): viewModel.getItemIcon()
        flag 4 (0x10L): viewModel.getHdBackPic()
        flag 5 (0x20L): viewModel.getExpandable()
        flag 6 (0x40L): viewModel.getHdWholeBg()
        flag 7 (0x80L): viewModel.getTokenAmount()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.getExpandable().get() ? View.GONE : View.VISIBLE == false
        flag 11 (0x800L): viewModel.getExpandable().get() ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
