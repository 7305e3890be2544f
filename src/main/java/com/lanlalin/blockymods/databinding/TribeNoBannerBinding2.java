/*
 * Concrete binding that loads the view model's banner list into a banner view, draws an indicator
 * row from the list size and the current position, wires the page-change command and sets a title.
 * Four observed slots each own a dirty bit: view model 0x1, title 0x2, banner list 0x4 and banner
 * position 0x8, while invalidateAll uses 0x10. executeBindings takes and clears the bits under the
 * lock, re-reads and re-registers only the fields whose masks match, then pushes the values to the
 * views through binding adapters.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.BannerBindAdapters;
import com.lanlalin.blockymods.view.fragment.tribeno.TribeNoViewModel2;
import com.lanlalin.center.adapter.BannerItem;
import com.lanlalin.common.binding.adapter.LinearLayoutBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class TribeNoBannerBinding2 extends TribeNoBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray SPARSE_INCLUDES = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the private constructor narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TribeNoBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root ConstraintLayout, 1 the banner, 2
        // the title TextView and 3 the indicator LinearLayout, as the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INCLUDES));
    }

    /**
     * Handler for slot 0. A whole-object change of the view model (field id 0) sets bit 0x1, which
     * is in every mask in executeBindings, so everything that depends on the model is refreshed.
     */
    private boolean onChangeFragmentState(TribeNoViewModel2 FragmentState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 2. A change of the banner list sets 0x4, which refreshes the background,
     * the banner content and the indicator.
     */
    private boolean onChangeBannerList(ObservableList<BannerItem> BannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 3. executeBindings registers the banner position field in slot 3, so a
     * position change sets 0x8. Only the 0x1f and 0x1d masks contain 0x8, so the indicator call is
     * the only view update that runs.
     */
    private boolean onChangeTribeCount(ObservableField<Integer> TribeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for slot 1. A title change sets 0x2, which only the 0x13 mask matches among the
     * view-setting masks, so just the title text is reset.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the model in slot 0 before storing it, so its change callbacks reach
     * onFieldChange. It then sets bit 0x1, notifies property 186 and requests a rebind;
     * setVariable routes id 186 here.
     */
    public void setFragment(@Nullable TribeNoViewModel2 Fragment) {
        updateRegistration(0, Fragment);
        this.viewModel = Fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TribeNoViewModel2 viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        ObservableList<BannerItem> viewModelBannerList = null;
        int viewModelBannerListSize = 0;
        int bannerBackground = 0;
        int viewModelBannerPositionGet = 0;
        ReplyCommand<Integer> viewModelOnPageChangeCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registering again on each pass moves the slot 1 listener to whatever title field
                // the model now holds, or drops it when there is none.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x1dL) != 0) {
                ObservableField<Integer> viewModelBannerPosition = null;
                if (viewModel != null) {
                    // read viewModel.bannerList
                    viewModelBannerList = viewModel.bannerList;
                    // read viewModel.bannerPosition
                    viewModelBannerPosition = viewModel.bannerPosition;
                }
                updateRegistration(2, viewModelBannerList);
                updateRegistration(3, viewModelBannerPosition);

                if (viewModelBannerList != null) {
                    // read viewModel.bannerList.size()
                    viewModelBannerListSize = viewModelBannerList.size();
                }
                // A missing position field yields null, which safeUnbox below turns into 0.
                Integer viewModelBannerPositionValue = viewModelBannerPosition != null ? viewModelBannerPosition.get() : null;

                // Worked case: three banners give size 3, hasBanners is true and bannerBackground
                // stays 0. An empty or missing list gives size 0, and the default banner drawable
                // id is chosen instead.
                if ((dirtyFlags & 0x15L) != 0) {
                    boolean hasBanners = viewModelBannerListSize > 0;
                    if (hasBanners) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                    // the default background is only shown while there are no banners
                    if (!hasBanners) {
                        bannerBackground = R.mipmap.bg_banner_tribe_default;
                    }
                }
                viewModelBannerPositionGet = ViewDataBinding.safeUnbox(viewModelBannerPositionValue);
            }

            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                // read viewModel.onPageChangeCommand
                viewModelOnPageChangeCommand = viewModel.onPageChangeCommand;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Background and banner content share mask 0x15, so a change to the position alone
            // (0x8) leaves the loaded banner untouched.
            ViewBindingAdapters.backgroundColor(this.banner, bannerBackground);
            BannerBindAdapters.loadBanner(this.banner, viewModelBannerList, -1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BannerBindAdapters.OnPageChangeListener(this.banner, viewModelOnPageChangeCommand);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Passes the selected and unselected item layouts together with the list size and the
            // position. For example, a list of 3 with position 1 passes 3 and 1, and a missing
            // position field passes 0.
            LinearLayoutBindingAdapters.onIndicator(this.linearLayout, R.layout.item_indicator_selector_view, R.layout.item_indicator_unselector_view, viewModelBannerListSize, viewModelBannerPositionGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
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
    public void invalidateAll() {
        // Assigns 0x10, the bit every mask in executeBindings includes, so the next pass rebinds
        // every view.
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentState((TribeNoViewModel2) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBannerList((ObservableList<BannerItem>) object, fieldId);
            case 3 :
                return onChangeTribeCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setFragment((TribeNoViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private TribeNoBannerBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Four observed-field slots cover slots 0 to 3. The views are passed as banner (index 1),
        // indicator layout (index 3) and title (index 2), the order the base constructor takes
        // them.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.banner.setTag(null);
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
