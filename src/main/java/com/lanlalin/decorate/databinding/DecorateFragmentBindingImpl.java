/*
 * Binds the decorate fragment layout to a DecorateViewModel through dirty bits. setViewModel
 * stores the model and sets 0x4, invalidateAll sets 0x8, and onFieldChange sets a bit when one of
 * four registered fields changes: the shop car count, the loading flag, the tab index or the
 * shared voucher golds. executeBindings takes and clears the bits under the lock, then refreshes
 * only the views whose mask meets them. The pager adapter, tabs and click commands are wired only
 * on a first bind or a new view model; the button text, loading view, golds text and tab selection
 * follow their fields.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.entity.TabIndex;
import com.lanlalin.center.view.widget.NoScrollViewPager;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.fragment.decorate.DecorateViewModel;
import com.lanlalin.decorate.widget.DoubleClickViewGroup;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Binding of fragment_decorate (the decorate tab): the pages of DecorateViewModel in the view
 * pager, their tabs, the shop car count and the top bar's commands.
 */
public class DecorateFragmentBindingImpl extends DecorateFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout, so
     * mapBindings fills 22 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decorate_confirm_button, 1);
        sViewsWithIds.put(R.id.decorate_close_image, 2);
        sViewsWithIds.put(R.id.decorate_back_image, 3);
        sViewsWithIds.put(R.id.decorate_check_box_first, 4);
        sViewsWithIds.put(R.id.decorate_check_box_second, 5);
        sViewsWithIds.put(R.id.decorate_double_click_group, 6);
        sViewsWithIds.put(R.id.decorate_left_button, 7);
        sViewsWithIds.put(R.id.decorate_right_button, 8);
        sViewsWithIds.put(R.id.decorate_avatar_image, 9);
        sViewsWithIds.put(R.id.decorate_icon_image, 10);
        sViewsWithIds.put(R.id.decorate_title_text, 11);
        sViewsWithIds.put(R.id.decorate_subtitle_text, 12);
        sViewsWithIds.put(R.id.decorate_tab_layout, 13);
        sViewsWithIds.put(R.id.decorate_tab_text, 14);
        sViewsWithIds.put(R.id.decorate_divider_view, 15);
        sViewsWithIds.put(R.id.decorate_first_view, 16);
        sViewsWithIds.put(R.id.decorate_second_view, 17);
        sViewsWithIds.put(R.id.decorate_third_view, 18);
        sViewsWithIds.put(R.id.decorate_fourth_view, 19);
        sViewsWithIds.put(R.id.decorate_fifth_view, 20);
        sViewsWithIds.put(R.id.decorate_view_pager, 21);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /** 0x1: shopCarCount, 0x2: isLoading, 0x4: the view model, 0x8: first bind, 0x10: tabIndex, 0x20: golds. */
    private long mDirtyFlags = -1L;

    public DecorateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DecorateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is how many observable fields this binding can register; executeBindings uses local
        // ids 0 to 3.
        super(bindingComponent, root, 4
                , (Button) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[5]
                , (DoubleClickViewGroup) bindings[6]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatImageButton) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TabLayout) bindings[13]
                , (TextView) bindings[14]
                , (View) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]
                , (View) bindings[18]
                , (View) bindings[19]
                , (View) bindings[20]
                , (NoScrollViewPager) bindings[21]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first-bind bit, so the first executeBindings does the one-time wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, because every mask in executeBindings
            // includes it, so each block runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id is accepted; any other returns false, telling the caller the
        // layout has no such variable.
        if (BindingIds.bindingId338 == variableId) {
            setViewModel((DecorateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DecorateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in every mask of executeBindings, so a new view model reruns all blocks,
            // including the one-time wiring.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.bindingId338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field change events count; any other property id returns false and causes no
        // rebind.
        if (fieldId != BindingIds.allId) {
            return false;
        }
        synchronized (this) {
            // localFieldId is the slot given to updateRegistration: 0 (shopCarCount) sets 0x1, 1
            // (isLoading) sets 0x2, 2 (tabIndex) sets 0x10, and any other slot, that is 3 (golds),
            // sets 0x20.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : localFieldId == 1 ? 0x2L : localFieldId == 2 ? 0x10L : 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a field change that arrives while views
            // are being bound sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DecorateViewModel viewModel = mViewModel;
        // With no view model nothing binds and the bits stay cleared; a later setViewModel sets
        // 0x4 again, which reruns every block.
        if (viewModel == null) {
            return;
        }
        ObservableField<Integer> shopCarCount = viewModel.getShopCarCount();
        ObservableField<Boolean> isLoading = viewModel.isLoading();
        ObservableField<TabIndex> tabIndex = viewModel.getTabIndex();
        // The golds come from a shared holder rather than the view model; registering them in slot
        // 3 ties their changes to 0x20.
        ObservableField<Integer> golds = DressVoucherInfoHolder.INSTANCE.getVoucher();
        // 0xC means a new view model (0x4) or a first bind (0x8); only then are the four
        // registrations moved to the current fields and the adapter, tabs and clicks wired.
        if ((dirtyFlags & 0xCL) != 0) {
            updateRegistration(0, shopCarCount);
            updateRegistration(1, isLoading);
            updateRegistration(2, tabIndex);
            updateRegistration(3, golds);
            // The pager's id must be set before setTabs reads viewPager.getId() below, so the tabs
            // are tied to the right pager.
            Integer pagerId = viewModel.getViewPagerId().get();
            if (pagerId != null) {
                viewPager.setId(pagerId);
            }
            // The pages are titled from the tab titles, which the tabs show again when the pages change
            // (Mine and Shop swap the first page).
            BindingCollectionAdapters.setAdapter(viewPager, viewModel.getItemBinding(), viewModel.getItems(), null,
                    (BindingViewPagerAdapter.PageTitles) (position, item) -> position < viewModel.getTitleList().size()
                            ? getRoot().getContext().getString(viewModel.getTitleList().get(position)) : null);
            // The listener comes first, so it sees the tabs' first selection (which the view model
            // skips) and the one the pager makes when the tabs are set up with it.
            TabLayoutBindAdapter.setTabLayout(tabLayout, viewModel.getTabSelectCommand());
            TabLayoutBindAdapter.setTabs(tabLayout, viewPager.getId(), viewModel.getIconList(), viewModel.getTitleList(),
                    null, 0, viewModel.getVisibilityList());
            // Each click runs its command with no argument; a null command removes the click
            // listener.
            onClick(confirmButton, viewModel.getShopCarCommand());
            onClick(backImage, viewModel.getResetCommand());
            onClick(closeImage, viewModel.getFinishCommand());
            onClick(iconImage, viewModel.getRechargeCommand());
            onClick(leftButton, viewModel.getGoldChangeCommand());
            onClick(rightButton, viewModel.getRouteCommand());
            onClick(checkBoxFirst, viewModel.getMyTypeCommand());
            onClick(checkBoxSecond, viewModel.getShopTypeCommand());
            onClick(avatarImage, viewModel.getToggleCommand());
        }
        if ((dirtyFlags & 0xDL) != 0) {
            // A null count shows as 0; for example a count of 3 formats decorate_shop_car with 3.
            Integer count = shopCarCount.get();
            confirmButton.setText(getRoot().getContext().getString(R.string.decorate_shop_car, count == null ? 0 : count));
        }
        if ((dirtyFlags & 0xEL) != 0) {
            // Only an explicit TRUE shows the loading view; false or null hides it.
            fifthView.setVisibility(Boolean.TRUE.equals(isLoading.get()) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2CL) != 0) {
            subtitleText.setText(String.valueOf(golds.get()));
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            // Reselects the tab whenever tabIndex changes (0x10) or the view model is new or first
            // bound.
            TabLayoutBindAdapter.selectTabIndex(tabLayout, tabIndex.get());
        }
    }

    /**
     * Shared by every click binding above, so each button or image forwards its tap to one
     * command.
     */
    private static void onClick(View view, ReplyCommand<?> command) {
        view.setOnClickListener(command == null ? null : v -> command.execute());
    }
}
