/*
 * Binds the home screen layout to a HomeViewModel, to observable fields held statically on
 * HomeViewModel, RedPointUtils and ObservableState, and to an included toolbar binding. Each
 * observed field owns one bit of dirtyFlags: slot n in onFieldChange sets bit 1 << n, the view
 * model reference is 0x1000, and a full invalidation is 0x2000. Field callbacks and
 * setHomeViewModel only set bits and request a rebind. executeBindings later takes a snapshot of
 * the bits, re-reads only the fields whose bits are set, re-registers listeners on them and pushes
 * the results into views, and finally binds the toolbar.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.BannerBindAdapters;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.center.entity.HomeActivityStatus;
import com.lanlalin.center.utils.ObservableState;
import com.lanlalin.center.utils.RedPointUtils;
import com.lanlalin.center.view.widget.ListenerTopScrollView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.List;

public class HomeFragmentBinding2 extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        // Slot 0, the root, includes app_home_tool_bar, whose binding lands at index 18 of the
        // 31-entry binding array.
        includes = new ViewDataBinding.IncludedLayouts(31);
        includes.setIncludes(0, new String[]{"app_home_tool_bar"}, new int[]{18}, new int[]{R.layout.app_home_tool_bar});
        // Views without binding expressions are found by id and placed at indexes 19 to 30, after
        // the tagged views at 0 to 17 and the include at 18.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.srl_home, 19);
        sparseIds.put(R.id.scroll_view, 20);
        sparseIds.put(R.id.bg_btn_group, 21);
        sparseIds.put(R.id.tv_event_center, 22);
        sparseIds.put(R.id.line1, 23);
        sparseIds.put(R.id.cl_friend, 24);
        sparseIds.put(R.id.tv_friend_title, 25);
        sparseIds.put(R.id.rv_friends, 26);
        sparseIds.put(R.id.ll_container, 27);
        sparseIds.put(R.id.btn_show_more_game, 28);
        sparseIds.put(R.id.layout_float_bg, 29);
        sparseIds.put(R.id.iv_float, 30);
    }

    // views
    @NonNull
    private final View bottomView;
    @NonNull
    private final View dressView;
    @NonNull
    private final View floatView;
    @NonNull
    private final ImageView iconView;
    /**
     * Pending-change bits, guarded by synchronized(this); the value -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x2000.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final View topView;

    public HomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, sparseIds));
    }

    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // Passes 12 as the number of observed slots, matching cases 0 to 11 in onFieldChange; the
        // other arguments are pulled from the mapped array by index, e.g. the banner at 2 and the
        // refresh layout at 19.
        super(bindingComponent, root, 12
            , (HomeToolbarBinding) bindingObjects[18]
            , (CardView) bindingObjects[1]
            , (View) bindingObjects[21]
            , (View) bindingObjects[3]
            , (View) bindingObjects[10]
            , (View) bindingObjects[6]
            , (Button) bindingObjects[28]
            , (ConstraintLayout) bindingObjects[24]
            , (ConstraintLayout) bindingObjects[0]
            , (Banner) bindingObjects[2]
            , (ImageView) bindingObjects[7]
            , (ImageView) bindingObjects[4]
            , (ImageView) bindingObjects[30]
            , (ImageView) bindingObjects[16]
            , (ImageView) bindingObjects[11]
            , (FrameLayout) bindingObjects[29]
            , (View) bindingObjects[23]
            , (View) bindingObjects[14]
            , (LinearLayout) bindingObjects[27]
            , (RecyclerView) bindingObjects[26]
            , (ListenerTopScrollView) bindingObjects[20]
            , (SmartRefreshLayout) bindingObjects[19]
            , (AppCompatTextView) bindingObjects[22]
            , (AppCompatTextView) bindingObjects[8]
            , (AppCompatTextView) bindingObjects[12]
            , (TextView) bindingObjects[25]
        );
        // Ties the included toolbar binding to this binding as its container.
        setContainedBinding(this.header);
        // Clears the tag each bound view carried in the layout, which mapBindings used to find it;
        // the views at 13, 15, 17, 5 and 9 are held only by this class and are cast below.
        this.cardView.setTag(null);
        this.bottomDivider.setTag(null);
        this.sideDivider.setTag(null);
        this.shadowView.setTag(null);
        this.bottomLayout.setTag(null);
        this.bannerView.setTag(null);
        this.avatarImage.setTag(null);
        this.giftImage.setTag(null);
        this.closeImage.setTag(null);
        this.menuImage.setTag(null);
        this.lineView.setTag(null);
        this.topView = (View) bindingObjects[13];
        this.topView.setTag(null);
        this.iconView = (ImageView) bindingObjects[15];
        this.iconView.setTag(null);
        this.bottomView = (View) bindingObjects[17];
        this.bottomView.setTag(null);
        this.floatView = (View) bindingObjects[5];
        this.floatView.setTag(null);
        this.dressView = (View) bindingObjects[9];
        this.dressView.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll runs last so the
        // first binding pass finds every view assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x2000, so
            // one full pass recomputes all values whatever the other bits were.
            dirtyFlags = 0x2000L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or the included toolbar still has
     * unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 186, the same id setHomeViewModel notifies, is accepted; any other id returns
        // false so the caller knows this layout has no such variable.
        if (186 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given to updateRegistration; e.g. slot 9, the card visibility
        // field, leads to bit 0x200. Unknown slots return false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onToolBarChanged((HomeToolbarBinding) object, fieldId);
            case 1:
                return onBooleanChanged2((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onBooleanChanged4((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onStringChanged8((ObservableField<String>) object, fieldId);
            case 4:
                return onStatusChanged((ObservableField<HomeActivityStatus>) object, fieldId);
            case 5:
                return onIntegerChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onBooleanChanged64((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onBooleanChanged128((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onBooleanChanged256((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onBooleanChanged512((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onBooleanChanged1024((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onStringChanged2048((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onToolBarChanged(HomeToolbarBinding ToolBar, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, marks the slot dirty; a
        // change reported for any other property id is ignored.
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is HomeViewModel.expandField, bit 0x2.
     */
    private boolean onBooleanChanged2(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the RedPointUtils red point field, bit 0x4.
     */
    private boolean onBooleanChanged4(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the model's imageUrlField, bit 0x8.
     */
    private boolean onStringChanged8(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is HomeViewModel.activityStatus, bit 0x10.
     */
    private boolean onStatusChanged(ObservableField<HomeActivityStatus> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the model's bannerIndexField, bit 0x20.
     */
    private boolean onIntegerChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the ObservableState flag field, bit 0x40.
     */
    private boolean onBooleanChanged64(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is the ObservableState default flag field, bit 0x80.
     */
    private boolean onBooleanChanged128(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is HomeViewModel.dressAvailableField, bit 0x100.
     */
    private boolean onBooleanChanged256(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is the model's cardVisibleField, bit 0x200.
     */
    private boolean onBooleanChanged512(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is the model's bottomHiddenField, bit 0x400.
     */
    private boolean onBooleanChanged1024(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is HomeViewModel.activityIconField, bit 0x800.
     */
    private boolean onStringChanged2048(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Evaluates each block only when its mask overlaps the snapshot, then writes views under the
     * same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a field change arriving during this pass
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.homeViewModel;
        ReplyCommand viewModelShadowCommand;
        ReplyCommand viewModelGiftCommand;
        ReplyCommand viewModelEventCommand;
        ReplyCommand viewModelDressCommand;
        int viewModelCardVisibleFieldViewVISIBLEViewGONE;
        String viewModelImageUrl;
        int viewModelBottomHiddenFieldViewGONEViewVISIBLE;
        List viewModelBannerList;
        ObservableField viewModelBannerIndexField;

        // total change mask of the view model's own fields
        if ((dirtyFlags & 0x3628L) != 0) {
            // Commands depend only on the model reference, so they are read when the model changed
            // or on full invalidation; with no model they become null and the click adapters below
            // receive null.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel commands
                viewModelShadowCommand = viewModel.shadowCommand;
                viewModelGiftCommand = viewModel.giftCommand;
                viewModelEventCommand = viewModel.eventCommand;
                viewModelDressCommand = viewModel.dressCommand;
            } else {
                viewModelShadowCommand = null;
                viewModelGiftCommand = null;
                viewModelDressCommand = null;
                viewModelEventCommand = null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField viewModelImageUrlField;
                if (viewModel != null) {
                    // read viewModel.imageUrlField
                    viewModelImageUrlField = viewModel.imageUrlField;
                } else {
                    viewModelImageUrlField = null;
                }
                // Registering slot 3 again on each read moves the listener to whichever field the
                // current model holds.
                updateRegistration(3, viewModelImageUrlField);
                if (viewModelImageUrlField != null) {
                    viewModelImageUrl = (String) viewModelImageUrlField.get();
                } else {
                    viewModelImageUrl = null;
                }
            } else {
                viewModelImageUrl = null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerIndexField and viewModel.bannerList
                    viewModelBannerIndexField = viewModel.bannerIndexField;
                    viewModelBannerList = viewModel.bannerList;
                } else {
                    viewModelBannerList = null;
                    viewModelBannerIndexField = null;
                }
                updateRegistration(5, viewModelBannerIndexField);
                if (viewModelBannerIndexField != null) {
                    Integer viewModelBannerIndex = (Integer) viewModelBannerIndexField.get();
                }
            } else {
                viewModelBannerList = null;
                viewModelBannerIndexField = null;
            }
            // Card visibility is read when the model or its cardVisibleField changed; both
            // cardView and bannerView use the result.
            long cardVisibleMask = dirtyFlags & 0x3200L;
            if (cardVisibleMask != 0) {
                ObservableField viewModelCardVisibleField;
                if (viewModel != null) {
                    // read viewModel.cardVisibleField
                    viewModelCardVisibleField = viewModel.cardVisibleField;
                } else {
                    viewModelCardVisibleField = null;
                }
                updateRegistration(9, viewModelCardVisibleField);
                // safeUnbox turns a missing field or a null value into false, so with no model the
                // card and banner are hidden.
                boolean viewModelCardVisible = safeUnbox(viewModelCardVisibleField != null ? (Boolean) viewModelCardVisibleField.get() : null);
                if (cardVisibleMask != 0) {
                    // Records in the local copy which branch the boolean took; these high bits are
                    // never written back to the field.
                    dirtyFlags |= viewModelCardVisible ? 0x800000000L : 0x400000000L;
                }
                if (!viewModelCardVisible) {
                    viewModelCardVisibleFieldViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelCardVisibleFieldViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelCardVisibleFieldViewVISIBLEViewGONE = 0;
            }
            long bottomHiddenMask = dirtyFlags & 0x3400L;
            if (bottomHiddenMask != 0) {
                ObservableField viewModelBottomHiddenField;
                if (viewModel != null) {
                    // read viewModel.bottomHiddenField
                    viewModelBottomHiddenField = viewModel.bottomHiddenField;
                } else {
                    viewModelBottomHiddenField = null;
                }
                updateRegistration(10, viewModelBottomHiddenField);
                // A missing field or null counts as not hidden, so bottomView stays visible with
                // no model.
                boolean viewModelBottomHidden = safeUnbox(viewModelBottomHiddenField != null ? (Boolean) viewModelBottomHiddenField.get() : null);
                if (bottomHiddenMask != 0) {
                    dirtyFlags |= viewModelBottomHidden ? 0x200000L : 0x100000L;
                }
                if (viewModelBottomHidden) {
                    viewModelBottomHiddenFieldViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewModelBottomHiddenFieldViewGONEViewVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelBottomHiddenFieldViewGONEViewVISIBLE = 0;
            }
        } else {
            // No view-model bit changed; the zeros here never reach views, because the writes
            // below test the same masks.
            viewModelBottomHiddenFieldViewGONEViewVISIBLE = 0;
            viewModelShadowCommand = null;
            viewModelGiftCommand = null;
            viewModelDressCommand = null;
            viewModelEventCommand = null;
            viewModelCardVisibleFieldViewVISIBLEViewGONE = 0;
            viewModelBannerList = null;
            viewModelBannerIndexField = null;
            viewModelImageUrl = null;
        }

        long expandMask = dirtyFlags & 0x2002L;
        int viewModelExpandViewVISIBLEViewGONE;
        int viewModelExpandDimenDp_80Dp_135;
        if (expandMask != 0) {
            // read HomeViewModel.expandField
            ObservableField<Boolean> viewModelExpandField = HomeViewModel.expandField;
            updateRegistration(1, viewModelExpandField);
            boolean viewModelExpand = safeUnbox(viewModelExpandField != null ? viewModelExpandField.get() : null);
            if (expandMask != 0) {
                dirtyFlags |= viewModelExpand ? 0x8800000L : 0x4400000L;
            }
            if (viewModelExpand) {
                viewModelExpandViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                viewModelExpandViewVISIBLEViewGONE = View.GONE;
            }
            // Example: expanded uses the dp_80 size as the subtitle's max width and shows
            // sideDivider, menuImage, lineView and priceText; collapsed uses dp_135 and hides
            // them.
            viewModelExpandDimenDp_80Dp_135 = viewModelExpand ? getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.dp_80)
                    : getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.dp_135);
        } else {
            viewModelExpandDimenDp_80Dp_135 = 0;
            viewModelExpandViewVISIBLEViewGONE = 0;
        }

        long redPointMask = dirtyFlags & 0x2004L;
        int redPointViewVISIBLEViewGONE;
        if (redPointMask != 0) {
            // read RedPointUtils.INSTANCE.hasRedPoint()
            ObservableField<Boolean> redPointField = RedPointUtils.INSTANCE.hasRedPoint();
            updateRegistration(2, redPointField);
            boolean hasRedPoint = safeUnbox(redPointField != null ? redPointField.get() : null);
            if (redPointMask != 0) {
                dirtyFlags |= hasRedPoint ? 0x20000000L : 0x10000000L;
            }
            if (!hasRedPoint) {
                redPointViewVISIBLEViewGONE = View.GONE;
            } else {
                redPointViewVISIBLEViewGONE = View.VISIBLE;
            }
        } else {
            redPointViewVISIBLEViewGONE = 0;
        }

        long activityStatusMask = dirtyFlags & 0x2010L;
        boolean viewModelActivityStatusIsOne;
        HomeActivityStatus viewModelActivityStatus;
        String viewModelActivityStatusIcon;
        if (activityStatusMask != 0) {
            // read HomeViewModel.activityStatus
            ObservableField<HomeActivityStatus> viewModelActivityStatusField = HomeViewModel.activityStatus;
            updateRegistration(4, viewModelActivityStatusField);
            if (viewModelActivityStatusField != null) {
                viewModelActivityStatus = viewModelActivityStatusField.get();
            } else {
                viewModelActivityStatus = null;
            }
            int viewModelActivityStatusValue;
            // A null status acts as status 0: no icon, plus the dress title and hidden red point
            // chosen further down.
            if (viewModelActivityStatus != null) {
                viewModelActivityStatusIcon = viewModelActivityStatus.getIcon();
                viewModelActivityStatusValue = viewModelActivityStatus.getStatus();
            } else {
                viewModelActivityStatusValue = 0;
                viewModelActivityStatusIcon = null;
            }
            // Status 1 sets bits 0x80000 and 0x80000000, which let the name and red point count be
            // read below; any other status sets 0x40040000 instead, leaving both unset.
            viewModelActivityStatusIsOne = viewModelActivityStatusValue == 1;
            if (activityStatusMask != 0) {
                dirtyFlags |= viewModelActivityStatusIsOne ? 0x80080000L : 0x40040000L;
            }
        } else {
            viewModelActivityStatus = null;
            viewModelActivityStatusIsOne = false;
            viewModelActivityStatusIcon = null;
        }

        // Mask 0x21c0 covers slots 6, 7 and 8, because the top view depends on the dress, default
        // flag and flag fields together.
        long dressAvailableMask = dirtyFlags & 0x21c0L;
        boolean viewModelDressAvailable;
        if (dressAvailableMask != 0) {
            // read HomeViewModel.dressAvailableField
            ObservableField<Boolean> viewModelDressAvailableField = HomeViewModel.dressAvailableField;
            updateRegistration(8, viewModelDressAvailableField);
            viewModelDressAvailable = safeUnbox(viewModelDressAvailableField != null ? viewModelDressAvailableField.get() : null);
            if (dressAvailableMask != 0) {
                // A false result sets 0x1000000, the only way the default flag gets read below;
                // with dress available the default flag is not needed.
                if (viewModelDressAvailable) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            viewModelDressAvailable = false;
        }

        String viewModelActivityIcon;
        if ((dirtyFlags & 0x2800L) != 0) {
            // read HomeViewModel.activityIconField
            ObservableField<String> viewModelActivityIconField = HomeViewModel.activityIconField;
            updateRegistration(11, viewModelActivityIconField);
            if (viewModelActivityIconField != null) {
                viewModelActivityIcon = viewModelActivityIconField.get();
            } else {
                viewModelActivityIcon = null;
            }
        } else {
            viewModelActivityIcon = null;
        }

        String viewModelActivityStatusName;
        // The name is read only when status was 1 in this pass; otherwise the main_dress string
        // replaces it below.
        if ((dirtyFlags & 0x80000L) != 0 && viewModelActivityStatus != null) {
            viewModelActivityStatusName = viewModelActivityStatus.getName();
        } else {
            viewModelActivityStatusName = null;
        }

        boolean viewModelHasRedPoint;
        // The red point shows only for status 1 with getRedPoint() above 0: status 1 with count 3
        // gives VISIBLE, status 1 with count 0 gives GONE.
        if ((dirtyFlags & 0x80000000L) != 0 && viewModelActivityStatus != null && viewModelActivityStatus.getRedPoint() > 0) {
            viewModelHasRedPoint = true;
        } else {
            viewModelHasRedPoint = false;
        }

        // Reached only when dress was unavailable in this pass.
        long defaultFlagMask = dirtyFlags & 0x1000000L;
        boolean defaultFlag;
        if (defaultFlagMask != 0) {
            // read ObservableState.INSTANCE.getDefaultFlagField()
            ObservableField<Boolean> defaultFlagField = ObservableState.INSTANCE.getDefaultFlagField();
            updateRegistration(7, defaultFlagField);
            defaultFlag = safeUnbox(defaultFlagField != null ? defaultFlagField.get() : null);
            if (defaultFlagMask != 0) {
                if (defaultFlag) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            defaultFlag = false;
        }

        // Same mask as the status block, so the subtitle name and dressView visibility are settled
        // only when the status changed or on full invalidation.
        long activityStatusMask2 = dirtyFlags & 0x2010L;
        int viewModelHasRedPointViewVISIBLEViewGONE;
        if (activityStatusMask2 != 0) {
            // without a running activity the dress entry shows its own title and no red point
            if (!viewModelActivityStatusIsOne) {
                viewModelActivityStatusName = this.subtitleText.getResources().getString(R.string.main_dress);
            }
            if (!viewModelActivityStatusIsOne) {
                viewModelHasRedPoint = false;
            }
            if (activityStatusMask2 != 0) {
                dirtyFlags |= viewModelHasRedPoint ? 0x8000L : 0x4000L;
            }
            viewModelHasRedPointViewVISIBLEViewGONE = viewModelHasRedPoint ? View.VISIBLE : View.GONE;
        } else {
            viewModelHasRedPointViewVISIBLEViewGONE = 0;
            viewModelActivityStatusName = null;
        }

        boolean flag;
        // The flag field is read only when the default flag was true (bit 0x200000000).
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read ObservableState.INSTANCE.getFlagField()
            ObservableField<Boolean> flagField = ObservableState.INSTANCE.getFlagField();
            updateRegistration(6, flagField);
            flag = safeUnbox(flagField != null ? flagField.get() : null);
        } else {
            flag = false;
        }
        // Keeps the flag only when the default-flag branch ran and came out true.
        if ((dirtyFlags & 0x1000000L) == 0 || !defaultFlag) {
            flag = false;
        }

        // Worked cases: dress available shows topView whatever the flags; dress unavailable with
        // default flag and flag both true shows it; dress unavailable with default flag false
        // hides it.
        long topVisibleMask = dirtyFlags & 0x21c0L;
        int topViewVISIBLEViewGONE;
        if (topVisibleMask != 0) {
            if (viewModelDressAvailable) {
                flag = true;
            }
            if (topVisibleMask != 0) {
                dirtyFlags |= flag ? 0x20000L : 0x10000L;
            }
            topViewVISIBLEViewGONE = flag ? View.VISIBLE : View.GONE;
        } else {
            topViewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 0x3200L) != 0) {
            this.cardView.setVisibility(viewModelCardVisibleFieldViewVISIBLEViewGONE);
            this.bannerView.setVisibility(viewModelCardVisibleFieldViewVISIBLEViewGONE);
        }
        // Each command becomes the click handler of one view: gift on bottomDivider, event on
        // sideDivider, shadow on shadowView and dress on closeImage.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewBindingAdapters.clickCommand(this.bottomDivider, viewModelGiftCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.sideDivider, viewModelEventCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.shadowView, viewModelShadowCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.closeImage, viewModelDressCommand, false, 0);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.sideDivider.setVisibility(viewModelExpandViewVISIBLEViewGONE);
            this.menuImage.setVisibility(viewModelExpandViewVISIBLEViewGONE);
            this.lineView.setVisibility(viewModelExpandViewVISIBLEViewGONE);
            this.subtitleText.setMaxWidth(viewModelExpandDimenDp_80Dp_135);
            this.priceText.setVisibility(viewModelExpandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Runs when the model or banner index changed, passing the list and the index field
            // taken from the same model.
            BannerBindAdapters.setHomeBannerData(this.bannerView, viewModelBannerList, viewModelBannerIndexField, 2);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // The status icon loads into avatarImage with R.mipmap.app_ic_dress in both drawable
            // slots; dressView and the subtitle text share this mask.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, viewModelActivityStatusIcon, R.mipmap.app_ic_dress, R.mipmap.app_ic_dress, false,
                    false, false, false, 0.0F, false, null);
            this.dressView.setVisibility(viewModelHasRedPointViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelActivityStatusName);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            ImageViewBindingAdapters.loadImage(this.giftImage, 0, viewModelActivityIcon, R.mipmap.app_ic_activity, R.mipmap.app_ic_activity,
                    false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x21c0L) != 0) {
            this.topView.setVisibility(topViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // iconView follows imageUrlField of the current model.
            ImageViewBindingAdapters.loadImage(this.iconView, 0, viewModelImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.bottomView.setVisibility(viewModelBottomHiddenFieldViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.floatView.setVisibility(redPointViewVISIBLEViewGONE);
        }
        // The included toolbar binds after this layout's own views, driven by its own dirty flags.
        executeBindingsOn(header);
    }
}
