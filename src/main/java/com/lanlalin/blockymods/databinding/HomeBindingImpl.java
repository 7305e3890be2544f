/*
 * Keeps the home screen's views in step with two view models, account balances and a VIP state,
 * using one bit mask of pending changes. A setter, or a change reported by a watched
 * ObservableField, sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes
 * and clears the mask, reads only the values whose bits are set, and writes only the views that
 * depend on them. Every check in executeBindings also tests 0x1000, so invalidateAll, which sets
 * only that bit, refreshes every bound view. The local field ids 0 to 9 passed to
 * updateRegistration are the same ids onFieldChange switches on, and each maps to one bit between
 * 0x1 and 0x200.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.BannerBindAdapters;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarAdapter;
import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.vip.VipStateHelper;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

public class HomeBindingImpl extends HomeBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no bound expression to their slot in the bindings
     * array, so mapBindings can place them at indices 15 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by mapBindings in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.surf_container, 16);
        sViewsWithIds.put(R.id.rv_friends, 17);
        sViewsWithIds.put(R.id.v_tab_bg, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
        sViewsWithIds.put(R.id.tl_game_list, 20);
        sViewsWithIds.put(R.id.vp_game_list, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views without an id of their own, kept so executeBindings can write to them; the
     * number in each name is the view's index in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final com.youth.banner.Banner mboundView9;

    /**
     * Walks the view tree once through mapBindings into an array of 22 slots, one per indexed view
     * (0 to 21), then hands that array to the private constructor.
     */
    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of local observable ids, matching cases 0 to 9 in
     * onFieldChange; the casts assume each array index holds the view type the layout puts there.
     */
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // Clears the tags mapBindings used to find these views, so the tags no longer hold binding
        // data once each view is stored in a field.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.avatarIcon.setTag(null);
        this.notifyIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.youth.banner.Banner) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tvCount.setTag(null);
        // Attaches this binding to the root view, so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // Schedules the first full pass: the initial all-ones mask is replaced by 0x1000, which
        // every check in executeBindings includes.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the single 0x1000 bit under the lock, so the next pass
     * recomputes every value no matter which bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use; any bit still set means executeBindings
     * has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set a variable by numeric id: 186 and 89 are the ids the two setters also pass
     * to notifyPropertyChanged. An unknown id returns false and changes nothing; a value of the
     * wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else if (89 == variableId) {
            setToolbarViewModel((HomeToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting 0x800, so the pass that the bit schedules sees the new
     * model; every toolbar mask (0x1808, 0x1840, 0x1800, 0x1848) includes 0x800, so all
     * toolbar-driven views are rebuilt.
     */
    @Override
    public void setToolbarViewModel(@Nullable HomeToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners on this binding under the same id setVariable accepts for this model.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Mirrors setToolbarViewModel with bit 0x400; the masks 0x1402, 0x1404, 0x1400 and 0x1600 all
     * include it, so replacing the model refreshes icon visibility, the click commands and the
     * banner together.
     */
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes: localFieldId says which one, from the ids
     * passed to updateRegistration. Returning true tells the caller a rebind is needed; an id
     * outside 0 to 9 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeHomeViewModelShowRightIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelHideIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelShowIndicator((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAccountGDiamonds((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeVipState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelAdsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAccountGolds((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeAccountDiamonds((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeHomeViewModelBannerIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler has the same shape: only a change whose fieldId equals BR._all sets
     * that field's bit (here 0x1) under the lock and returns true; any other fieldId returns false
     * and leaves the mask alone.
     */
    private boolean onChangeAccount(com.lanlalin.center.entity.AccountCenter Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelShowRightIcon(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelShowRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelHideIcon(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelHideIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelShowIndicator(androidx.databinding.ObservableField<java.lang.Boolean> ToolbarViewModelShowIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountGDiamonds(androidx.databinding.ObservableField<java.lang.Long> AccountGDiamonds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipState(androidx.databinding.ObservableField<java.lang.Boolean> vipState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelAdsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ToolbarViewModelAdsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountGolds(androidx.databinding.ObservableField<java.lang.Long> AccountGolds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDiamonds(androidx.databinding.ObservableField<java.lang.Long> AccountDiamonds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only the mask 0x1600, so a change to the banner index pushes the banner data
     * again and touches no other view.
     */
    private boolean onChangeHomeViewModelBannerIndex(androidx.databinding.ObservableField<java.lang.Integer> HomeViewModelBannerIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the pending mask into view updates. Each value is computed only when its mask overlaps
     * the snapshot and written back under the same mask. For example, if only showRightIcon
     * changed (0x2), then 0x1606 and 0x1402 match and rightIcon's visibility is rewritten, while
     * 0x1400 does not, so the click commands stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and zeroes them in one locked step, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both models once into locals, so one pass works with a single model even if a
        // setter replaces it meanwhile.
        HomeViewModel homeViewModel = mHomeViewModel;
        HomeToolbarViewModel toolbarViewModel = mToolbarViewModel;
        int rightIconVisibility;
        int mboundView10Visibility;
        ReplyCommand runHomeClickRightIcon;
        ReplyCommand runHomeClickLeftIcon;
        ReplyCommand refreshNotifyTitle;
        ReplyCommand runHomeClickAvatarIcon;
        ReplyCommand clickLogo;
        ObservableField homeViewModelBannerIndex;
        List homeViewModelBannerList;
        // 0x1606 joins every bit that touches a homeViewModel-derived value (0x2, 0x4, 0x200,
        // 0x400) with 0x1000; when it misses, the else branch supplies defaults that are never
        // written to any view.
        if ((dirtyFlags & 0x1606L) != 0) {
            long showRightIconFlags = dirtyFlags & 0x1402L;
            if (showRightIconFlags != 0) {
                ObservableField homeViewModelShowRightIcon;
                if (homeViewModel != null) {
                    homeViewModelShowRightIcon = homeViewModel.showRightIcon;
                } else {
                    homeViewModelShowRightIcon = null;
                }
                // Watches the current showRightIcon field under local id 1, so later changes come
                // back through onFieldChange case 1 and set bit 0x2; a null model leaves a null
                // field to register.
                updateRegistration(1, homeViewModelShowRightIcon);
                // safeUnbox turns a missing model, field or value into false, so with no model the
                // right icon is hidden (GONE).
                boolean showRightIcon = ViewDataBinding.safeUnbox(homeViewModelShowRightIcon != null ? (Boolean) homeViewModelShowRightIcon.get() : null);
                if (showRightIconFlags != 0) {
                    dirtyFlags |= showRightIcon ? 0x40000L : 0x20000L;
                }
                if (!showRightIcon) {
                    rightIconVisibility = View.GONE;
                } else {
                    rightIconVisibility = View.VISIBLE;
                }
            } else {
                // Fallback only: rightIcon's visibility is written under 0x1402, the same mask
                // that picks the branch above, so this value never reaches the view.
                rightIconVisibility = View.VISIBLE;
            }
            long hideIconFlags = dirtyFlags & 0x1404L;
            if (hideIconFlags != 0) {
                ObservableField homeViewModelHideIcon;
                if (homeViewModel != null) {
                    homeViewModelHideIcon = homeViewModel.hideIcon;
                } else {
                    homeViewModelHideIcon = null;
                }
                updateRegistration(2, homeViewModelHideIcon);
                boolean hideIcon = ViewDataBinding.safeUnbox(homeViewModelHideIcon != null ? (Boolean) homeViewModelHideIcon.get() : null);
                if (hideIconFlags != 0) {
                    dirtyFlags |= hideIcon ? 0x10000L : 0x8000L;
                }
                // Inverse of the showRightIcon rule: true hides mboundView10, while false, or a
                // missing model, shows it.
                if (hideIcon) {
                    mboundView10Visibility = View.GONE;
                } else {
                    mboundView10Visibility = View.VISIBLE;
                }
            } else {
                mboundView10Visibility = View.VISIBLE;
            }
            // The five commands are taken together under 0x1400 (model replaced or full refresh);
            // with a null model they all become null, and that null is what clickCommand later
            // receives.
            if ((dirtyFlags & 0x1400L) != 0 && homeViewModel != null) {
                runHomeClickRightIcon = homeViewModel.mRunHomeClickRightIcon;
                runHomeClickLeftIcon = homeViewModel.mRunHomeClickLeftIcon;
                refreshNotifyTitle = homeViewModel.refreshNotifyTitle;
                runHomeClickAvatarIcon = homeViewModel.mRunHomeClickAvatarIcon;
                clickLogo = homeViewModel.clickLogo;
            } else {
                runHomeClickAvatarIcon = null;
                clickLogo = null;
                refreshNotifyTitle = null;
                runHomeClickRightIcon = null;
                runHomeClickLeftIcon = null;
            }
            // The banner list is read as a plain field and is not observed; only bannerIndex is
            // registered (local id 9), so a new list reaches the banner only after the model is
            // set again or everything is invalidated.
            if ((dirtyFlags & 0x1600L) != 0) {
                if (homeViewModel != null) {
                    homeViewModelBannerList = homeViewModel.bannerList;
                    homeViewModelBannerIndex = homeViewModel.bannerIndex;
                } else {
                    homeViewModelBannerIndex = null;
                    homeViewModelBannerList = null;
                }
                updateRegistration(9, homeViewModelBannerIndex);
                if (homeViewModelBannerIndex != null) {
                    Integer homeViewModelBannerIndexGet = (Integer) homeViewModelBannerIndex.get();
                }
            } else {
                homeViewModelBannerIndex = null;
                homeViewModelBannerList = null;
            }
        } else {
            homeViewModelBannerIndex = null;
            runHomeClickAvatarIcon = null;
            clickLogo = null;
            homeViewModelBannerList = null;
            refreshNotifyTitle = null;
            runHomeClickRightIcon = null;
            runHomeClickLeftIcon = null;
            rightIconVisibility = View.VISIBLE;
            mboundView10Visibility = View.VISIBLE;
        }
        String accountGDiamondsText;
        if ((dirtyFlags & 0x1010L) != 0) {
            // The account balances come from AccountCenter.newInstance() rather than from a bound
            // variable, and each balance field is registered under its own local id (4, 7 and 8).
            ObservableField<Long> accountGDiamonds = AccountCenter.newInstance().gDiamonds;
            updateRegistration(4, accountGDiamonds);
            // A null field or null value unboxes to 0, so the text becomes "0" instead of "null".
            accountGDiamondsText = String.valueOf(ViewDataBinding.safeUnbox(accountGDiamonds != null ? accountGDiamonds.get() : null));
        } else {
            accountGDiamondsText = null;
        }
        long vipStateFlags = dirtyFlags & 0x1020L;
        int mboundView13Visibility;
        if (vipStateFlags != 0) {
            // The VIP flag comes from VipStateHelper.vipState() and is watched under id 5; when it
            // is false or missing, mboundView13 is hidden (GONE).
            ObservableField<Boolean> vipState = VipStateHelper.vipState();
            updateRegistration(5, vipState);
            boolean vipStateValue = ViewDataBinding.safeUnbox(vipState != null ? vipState.get() : null);
            if (vipStateFlags != 0) {
                dirtyFlags |= vipStateValue ? 0x100000L : 0x80000L;
            }
            if (!vipStateValue) {
                mboundView13Visibility = View.GONE;
            } else {
                mboundView13Visibility = View.VISIBLE;
            }
        } else {
            mboundView13Visibility = View.VISIBLE;
        }
        String accountGoldsText;
        if ((dirtyFlags & 0x1080L) != 0) {
            ObservableField<Long> accountGolds = AccountCenter.newInstance().golds;
            updateRegistration(7, accountGolds);
            accountGoldsText = String.valueOf(ViewDataBinding.safeUnbox(accountGolds != null ? accountGolds.get() : null));
        } else {
            accountGoldsText = null;
        }
        String accountDiamondsText;
        if ((dirtyFlags & 0x1100L) != 0) {
            ObservableField<Long> accountDiamonds = AccountCenter.newInstance().diamonds;
            updateRegistration(8, accountDiamonds);
            accountDiamondsText = String.valueOf(ViewDataBinding.safeUnbox(accountDiamonds != null ? accountDiamonds.get() : null));
        } else {
            accountDiamondsText = null;
        }
        ObservableField toolbarViewModelAdsEnabled;
        ReplyCommand toolbarViewModelAvatarClick;
        int mboundView8Visibility;
        // 0x1848 covers the toolbar bits: 0x8 for showIndicator, 0x40 for adsEnabled and 0x800 for
        // the model itself. Each value below has a narrower mask, so a change to one field leaves
        // the others unread.
        if ((dirtyFlags & 0x1848L) != 0) {
            long showIndicatorFlags = dirtyFlags & 0x1808L;
            if (showIndicatorFlags != 0) {
                ObservableField toolbarViewModelShowIndicator;
                if (toolbarViewModel != null) {
                    toolbarViewModelShowIndicator = toolbarViewModel.showIndicator;
                } else {
                    toolbarViewModelShowIndicator = null;
                }
                updateRegistration(3, toolbarViewModelShowIndicator);
                boolean showIndicator = ViewDataBinding.safeUnbox(toolbarViewModelShowIndicator != null ? (Boolean) toolbarViewModelShowIndicator.get() : null);
                if (showIndicatorFlags != 0) {
                    dirtyFlags |= showIndicator ? 0x4000L : 0x2000L;
                }
                if (!showIndicator) {
                    mboundView8Visibility = View.GONE;
                } else {
                    mboundView8Visibility = View.VISIBLE;
                }
            } else {
                mboundView8Visibility = View.VISIBLE;
            }
            // The adsEnabled field itself is passed on to HomeToolbarAdapter, not its current
            // value, so the adapter receives the ObservableField even when it is null.
            if ((dirtyFlags & 0x1840L) != 0) {
                if (toolbarViewModel != null) {
                    toolbarViewModelAdsEnabled = toolbarViewModel.adsEnabled;
                } else {
                    toolbarViewModelAdsEnabled = null;
                }
                updateRegistration(6, toolbarViewModelAdsEnabled);
                if (toolbarViewModelAdsEnabled != null) {
                    Boolean toolbarViewModelAdsEnabledGet = (Boolean) toolbarViewModelAdsEnabled.get();
                }
            } else {
                toolbarViewModelAdsEnabled = null;
            }
            // The avatar command depends only on the model, so only 0x800 or a full refresh (mask
            // 0x1800) re-reads it; otherwise it is null and is not applied.
            toolbarViewModelAvatarClick = (dirtyFlags & 0x1800L) != 0 && toolbarViewModel != null ? toolbarViewModel.avatarClick : null;
        } else {
            toolbarViewModelAdsEnabled = null;
            toolbarViewModelAvatarClick = null;
            mboundView8Visibility = View.VISIBLE;
        }
        // From here on the computed values are written. Each write repeats the mask its value was
        // computed under, so a view is touched only when its inputs changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x1400L) != 0) {
            // leftIcon and subtitleText both receive clickLogo; rightIcon runs
            // runHomeClickAvatarIcon, searchIcon runs runHomeClickRightIcon and mboundView14 runs
            // runHomeClickLeftIcon, so changing one command can affect more than one view.
            ViewBindingAdapters.clickCommand(this.leftIcon, clickLogo, false, 0);
            ViewBindingAdapters.clickCommand(this.rightIcon, runHomeClickAvatarIcon, false, 0);
            ViewBindingAdapters.clickCommand(this.notifyIcon, refreshNotifyTitle, false, 0);
            ViewBindingAdapters.clickCommand(this.searchIcon, runHomeClickRightIcon, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView14, runHomeClickLeftIcon, false, 0);
            ViewBindingAdapters.clickCommand(this.subtitleText, clickLogo, false, 0);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        // Runs when adsEnabled changes (0x40) as well as when the model changes, giving the
        // adapter the field each time.
        if ((dirtyFlags & 0x1840L) != 0) {
            HomeToolbarAdapter.setAdsListener(this.menuIcon, toolbarViewModelAdsEnabled);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapters.clickCommand(this.avatarIcon, toolbarViewModelAvatarClick, false, 0);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // Sends the list and the bannerIndex field, with the constant 2, together whenever the
        // model or the index changes, so the adapter always receives both as one pair.
        if ((dirtyFlags & 0x1600L) != 0) {
            BannerBindAdapters.setHomeBannerData(this.mboundView9, homeViewModelBannerList, homeViewModelBannerIndex, 2);
        }
        // The three balances go to three text views: diamonds to titleText, gDiamonds to
        // subtitleText and golds to tvCount; each is written only when its own bit or 0x1000 is
        // set.
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, accountDiamondsText);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, accountGDiamondsText);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, accountGoldsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: account
        0x2L: homeViewModel.showRightIcon
        0x4L: homeViewModel.hideIcon
        0x8L: toolbarViewModel.showIndicator
        0x10L: AccountCenter.newInstance().gDiamonds
        0x20L: VipStateHelper.vipState()
        0x40L: toolbarViewModel.adsEnabled
        0x80L: AccountCenter.newInstance().golds
        0x100L: AccountCenter.newInstance().diamonds
        0x200L: homeViewModel.bannerIndex
        0x400L: homeViewModel
        0x800L: toolbarViewModel
        0x1000L: invalidate all
    flag mapping end*/
}
