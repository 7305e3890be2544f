/*
 * Binds the dress-draw page to a DressDrawViewModel. The constructor casts the 67 entries that
 * mapBindings finds, hands them to DressDrawBinding6, and keeps three arrays of included bindings
 * (14 slots, 5 nodes, 5 results) so that every pass can loop over them. Setting a model marks
 * dirty bit 0x2, and a change in any of seven watched ObservableFields marks 0x1. On either bit,
 * executeBindings rewrites the prices, the lucky score, the checkbox, the spinner and the
 * visibility of the results; only on 0x2 does it rewire the click commands and the included items'
 * models. invalidateAll, hasPendingBindings, setLifecycleOwner and each pass also reach every
 * included binding.
 */
package com.lanlalin.newvip.databinding;

import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dressdraw.DressDrawViewModel;

/**
 * The dress draw page's binding (layout newvip_fragment_dress_draw) on DressDrawBinding6, the first commit's base for it,
 * which had no concrete class: the fourteen slots, five lucky-value nodes and five results are included layouts, each
 * handed its item model; prices, lucky value, skip animation and the busy spinner follow the view model's fields.
 */
public class NewvipFragmentDressDrawBindingImpl extends DressDrawBinding6 {

    /**
     * Size of the array that mapBindings fills: 0 is the root, 1-10 are tagged views, 11-34 are
     * the included layouts and 35-66 are views found by id, 67 entries in all.
     */
    private static final int BINDING_COUNT = 67;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(BINDING_COUNT);
        String[] names = new String[24];
        int[] indexes = new int[24];
        int[] layouts = new int[24];
        for (int i = 0; i < 24; i++) {
            // in the layout's order: the slots (11-24), the results (30-34), the nodes (25-29)
            names[i] = i < 14 ? "new_vip_draw_item_view" : i < 19 ? "new_vip_draw_show_item_view" : "new_vip_draw_node_item_view";
            layouts[i] = i < 14 ? R.layout.new_vip_draw_item_view : i < 19 ? R.layout.new_vip_draw_show_item_view : R.layout.new_vip_draw_node_item_view;
            // The three offsets turn the layout order into binding indexes: i=0 gives 11, i=13
            // gives 24, i=14 gives 30, i=19 gives 25 and i=23 gives 29, so the three ranges never
            // overlap.
            indexes[i] = i < 14 ? 11 + i : i < 19 ? 16 + i : 6 + i;
        }
        // All 24 includes sit directly under the root view, which is why they are registered
        // against index 0.
        sIncludes.setIncludes(0, names, indexes, layouts);
        // Each resource id is paired with the array index where mapBindings puts that view
        // (35-66); the constructor later casts the view from that same index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newvip_dd_title_stub, 35);
        sViewsWithIds.put(R.id.newvip_dd_title_tab_stub, 36);
        sViewsWithIds.put(R.id.newvip_dd_centre, 37);
        sViewsWithIds.put(R.id.newvip_dd_title, 38);
        sViewsWithIds.put(R.id.newvip_dd_wingDesc, 39);
        sViewsWithIds.put(R.id.newvip_dd_vipDesc, 40);
        sViewsWithIds.put(R.id.newvip_dd_label_svip, 41);
        sViewsWithIds.put(R.id.newvip_dd_divider, 42);
        sViewsWithIds.put(R.id.newvip_dd_bottom, 43);
        sViewsWithIds.put(R.id.newvip_dd_gcube1, 44);
        sViewsWithIds.put(R.id.newvip_dd_gcube5, 45);
        sViewsWithIds.put(R.id.newvip_dd_grand_frame, 46);
        sViewsWithIds.put(R.id.newvip_dd_tab_icon_vip, 47);
        sViewsWithIds.put(R.id.newvip_dd_icon_wing, 48);
        sViewsWithIds.put(R.id.newvip_dd_effect_icon_wing, 49);
        sViewsWithIds.put(R.id.newvip_dd_icon_vip, 50);
        sViewsWithIds.put(R.id.newvip_dd_icon_svip, 51);
        sViewsWithIds.put(R.id.newvip_dd_effect_icon_svip, 52);
        sViewsWithIds.put(R.id.newvip_dd_icon_dress, 53);
        sViewsWithIds.put(R.id.newvip_dd_effect_icon_dress, 54);
        sViewsWithIds.put(R.id.newvip_dd_badge_wing, 55);
        sViewsWithIds.put(R.id.newvip_dd_badge_vip, 56);
        sViewsWithIds.put(R.id.newvip_dd_badge_svip, 57);
        sViewsWithIds.put(R.id.newvip_dd_badge_dress, 58);
        sViewsWithIds.put(R.id.newvip_dd_line_wing, 59);
        sViewsWithIds.put(R.id.newvip_dd_line_vip, 60);
        sViewsWithIds.put(R.id.newvip_dd_line_svip, 61);
        sViewsWithIds.put(R.id.newvip_dd_line_dress, 62);
        sViewsWithIds.put(R.id.newvip_dd_line_effect, 63);
        sViewsWithIds.put(R.id.newvip_dd_ring_bg, 64);
        sViewsWithIds.put(R.id.newvip_dd_bg_vip, 65);
        sViewsWithIds.put(R.id.newvip_dd_bg_svip, 66);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept as arrays so that invalidation, pending checks, lifecycle and execution can loop over
     * all 24 included bindings; slots follow binding indexes 11-24, and nodes and results follow
     * the base fields listed in the constructor.
     */
    private final DressDrawItemBinding2[] slots;
    private final DressDrawPanelBindingBase[] nodes;
    private final DressDrawItemBinding3[] results;
    /** 0x1: a watched field changed; 0x2: a new view model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once, filling the 67-entry array from sIncludes and
     * sViewsWithIds, before the private constructor casts its entries.
     */
    public NewvipFragmentDressDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, BINDING_COUNT, sIncludes, sViewsWithIds));
    }

    private NewvipFragmentDressDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching registrations 0-6 in
        // executeBindings; the arguments after it must follow DressDrawBinding6's constructor
        // order, each cast from the index the static tables gave that view.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[1]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[11]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[12]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[13]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[14]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[15]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[16]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[17]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[18]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[19]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[20]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[21]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[22]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[23]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding2) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.lanlalin.newvip.databinding.DressDrawPanelBindingBase) bindings[25]
            , (com.lanlalin.newvip.databinding.DressDrawPanelBindingBase) bindings[26]
            , (com.lanlalin.newvip.databinding.DressDrawPanelBindingBase) bindings[27]
            , (com.lanlalin.newvip.databinding.DressDrawPanelBindingBase) bindings[28]
            , (com.lanlalin.newvip.databinding.DressDrawPanelBindingBase) bindings[29]
            , (android.widget.ProgressBar) bindings[6]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding3) bindings[30]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding3) bindings[31]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding3) bindings[32]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding3) bindings[33]
            , (com.lanlalin.newvip.databinding.DressDrawItemBinding3) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[43]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[35])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[36])
            );
        // The root ConstraintLayout is index 0; clearing the tags on it and on views 1-10 removes
        // the markers that mapBindings used to locate them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 1; i <= 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Slots come straight from bindings 11-24, the same entries passed to the base, and
        // setContainedBinding makes this binding their parent.
        slots = new DressDrawItemBinding2[14];
        for (int i = 0; i < 14; i++) {
            slots[i] = (DressDrawItemBinding2) bindings[11 + i];
            setContainedBinding(slots[i]);
        }
        // Nodes and results are taken from the base fields, so their array order is the order
        // those fields received in super: nodes from 25-29, results from 30-34.
        nodes = new DressDrawPanelBindingBase[] {rewardNode0, rewardNode1, rewardNode2, rewardNode3, rewardNode4};
        results = new DressDrawItemBinding3[] {wingGroup, vipGroup, svipGroup, dressGroup, effectGroup};
        for (ViewDataBinding included : nodes) setContainedBinding(included);
        for (ViewDataBinding included : results) setContainedBinding(included);
        // The stubs are not inflated yet; making this their containing binding lets the binding
        // they inflate later run from here, which executeBindings relies on when it checks
        // getBinding().
        this.wingViewStub.setContainingBinding(this);
        this.vipViewStub.setContainingBinding(this);
        // effectLabel shows the undiscounted single price, so it gets its strike-through once
        // here; executeBindings only changes its text and visibility, never this flag.
        this.effectLabel.setPaintFlags(this.effectLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Tags the root with this binding so that a later lookup on the root view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both bits are set, so the next pass runs both the field block and the model block;
            // the included bindings are then invalidated too.
            mDirtyFlags = 0x3L;
        }
        for (ViewDataBinding included : slots) included.invalidateAll();
        for (ViewDataBinding included : nodes) included.invalidateAll();
        for (ViewDataBinding included : results) included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the same lock that executeBindings and the setters use,
            // then asks each included binding in turn; the first one with pending work returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding included : slots) if (included.hasPendingBindings()) return true;
        for (ViewDataBinding included : nodes) if (included.hasPendingBindings()) return true;
        for (ViewDataBinding included : results) if (included.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled; any other id returns false, telling the caller that
        // this layout does not use that variable. A value that is not a DressDrawViewModel fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DressDrawViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DressDrawViewModel ViewModel) {
        // The model is stored before bit 0x2 is marked, so the pass that requestRebind schedules
        // reads the new model; a null model still marks the bit, and that pass clears the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to all 24 included bindings so that they observe with the same
        // lifecycle as this binding.
        for (ViewDataBinding included : slots) included.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding included : nodes) included.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding included : results) included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports a change as BR._all, so a set on any of the seven registered
        // fields marks 0x1 and returns true, which lets the framework schedule a rebind; other
        // field ids change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private static int intOf(ObservableField<Integer> field) {
        // A null field and a null value both read as 0; with no model, for example, the price
        // labels show "0".
        return field != null ? ViewDataBinding.safeUnbox(field.get()) : 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset in one locked step, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DressDrawViewModel viewModel = mViewModel;
        // Either bit rereads all seven fields: a field change does not say which field fired, and
        // a new model brings new field objects.
        if ((dirtyFlags & 0x3L) != 0) {
            ObservableField<Integer> onePrice = viewModel != null ? viewModel.getOneTimesPriceCount() : null;
            ObservableField<Integer> fivePrice = viewModel != null ? viewModel.getFiveTimesPrice() : null;
            ObservableField<Integer> originalPrice = viewModel != null ? viewModel.getOneTimesOriginalPrice() : null;
            ObservableField<String> lucky = viewModel != null ? viewModel.getLuckyScoreText() : null;
            ObservableField<Boolean> ignore = viewModel != null ? viewModel.getIgnoreCommand() : null;
            ObservableField<Boolean> busy = viewModel != null ? viewModel.getBusy() : null;
            ObservableField<Boolean> resultsShown = viewModel != null ? viewModel.getDrawnItems().getVisible() : null;
            // Registrations 0-6 move the listeners to the current model's fields, and a null field
            // (no model) drops its registration; the ids must stay below the 7 passed to super.
            updateRegistration(0, onePrice);
            updateRegistration(1, fivePrice);
            updateRegistration(2, originalPrice);
            updateRegistration(3, lucky);
            updateRegistration(4, ignore);
            updateRegistration(5, busy);
            updateRegistration(6, resultsShown);
            TextViewBindingAdapter.setText(this.wingLabel, String.valueOf(intOf(onePrice)));
            TextViewBindingAdapter.setText(this.vipLabel, String.valueOf(intOf(fivePrice)));
            TextViewBindingAdapter.setText(this.effectLabel, String.valueOf(intOf(originalPrice)));
            // The struck-through original price shows only when it is above the single price:
            // original 100 with single 80 shows it, while 80 and 80 hides it.
            this.effectLabel.setVisibility(intOf(originalPrice) > intOf(onePrice) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.svipLabel, lucky != null ? lucky.get() : null);
            this.checkBox.setChecked(ignore != null && ViewDataBinding.safeUnbox(ignore.get()));
            this.loadingBar.setVisibility(busy != null && ViewDataBinding.safeUnbox(busy.get()) ? View.VISIBLE : View.GONE);
            // All five result rows share one visibility; with no model or a null value they are
            // hidden.
            int resultsVisibility = resultsShown != null && ViewDataBinding.safeUnbox(resultsShown.get()) ? View.VISIBLE : View.GONE;
            for (DressDrawItemBinding3 result : results) result.getRoot().setVisibility(resultsVisibility);
        }
        // The commands and the included items' models change only with the model, so a field
        // change alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.clickCommand(this.wingTabIconView, viewModel != null ? viewModel.getCloseCommand() : null, false, 0);
            ViewBindingAdapters.clickCommand(this.wingBar, viewModel != null ? viewModel.getSingleDrawCommand() : null, false, 0);
            ViewBindingAdapters.clickCommand(this.vipBar, viewModel != null ? viewModel.getFiveDrawCommand() : null, false, 0);
            ViewBindingAdapters.clickCommand(this.checkBox, viewModel != null ? viewModel.getIgnoreToggleCommand() : null, false, 0);
            // The model's slotViewModels, slot-manager slots and drawnItems items must hold at
            // least 14, 5 and 5 entries, or the indexing throws; with no model, each included
            // binding gets null.
            for (int i = 0; i < slots.length; i++) slots[i].setItem(viewModel != null ? viewModel.getSlotViewModels()[i] : null);
            for (int i = 0; i < nodes.length; i++) nodes[i].setModel(viewModel != null ? viewModel.getSlotManager().getSlots()[i] : null);
            for (int i = 0; i < results.length; i++) results[i].setViewModel(viewModel != null ? viewModel.getDrawnItems().getItems()[i] : null);
        }
        // The included bindings run after their models have been set above, so they show the new
        // data in the same pass.
        for (ViewDataBinding included : slots) executeBindingsOn(included);
        for (ViewDataBinding included : nodes) executeBindingsOn(included);
        for (ViewDataBinding included : results) executeBindingsOn(included);
        // A stub's binding is null until the view model inflates it, so the title area binds only
        // once one of the two stubs has been inflated.
        if (this.wingViewStub.getBinding() != null) {
            executeBindingsOn(this.wingViewStub.getBinding());
        }
        if (this.vipViewStub.getBinding() != null) {
            executeBindingsOn(this.vipViewStub.getBinding());
        }
    }
}
