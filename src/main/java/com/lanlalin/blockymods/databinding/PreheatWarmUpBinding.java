/*
 * Binds a PreheatViewModel and the GameWarmUpResponse it holds to a warm-up screen layout. The
 * constructor takes its views out of the inflated root. The setter and the change callbacks record
 * which inputs moved as bits in mDirtyFlags and then request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the values whose bits are set, and pushes
 * them into the views through binding adapters. The view model is watched in observable slot 0 and
 * its current warmUp object in slot 1; slot 1 is re-registered on every pass, so swapping warmUp
 * moves the listener.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

/**
 * Keeps eleven view fields of its own, and rootLayout only has its tag cleared; the llTop view
 * goes to the base class, and the bound view model sits in the base field mViewModel.
 */
public class PreheatWarmUpBinding extends PreheatWarmUpBindingBase  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // llTop has an id but no binding expression, so it is found by id and stored in slot 11 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView gameCoverImage;
    @NonNull
    private final android.widget.Button backButton;
    @NonNull
    private final android.widget.TextView gameTitleText;
    @NonNull
    private final android.widget.Button shareButton;
    @NonNull
    private final com.youth.banner.Banner bannerView;
    @NonNull
    private final android.widget.TextView gameDetailText;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;
    @NonNull
    private final android.widget.RelativeLayout bottomLayout;
    @NonNull
    private final android.widget.Button joinButton;
    @NonNull
    private final android.widget.RelativeLayout tipLayout;

    /**
     * mapBindings walks the root and fills a 12-element array, putting llTop in slot 11 by its id;
     * the private constructor below then picks each view out of that array by index.
     */
    public PreheatWarmUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PreheatWarmUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding uses with updateRegistration: slot
        // 0 for the view model and slot 1 for warmUp.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each tag is cleared once its view is captured, so after this point no view carries its
        // binding-tag marker.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gameCoverImage = (android.widget.ImageView) bindings[1];
        this.gameCoverImage.setTag(null);
        this.backButton = (android.widget.Button) bindings[10];
        this.backButton.setTag(null);
        this.gameTitleText = (android.widget.TextView) bindings[2];
        this.gameTitleText.setTag(null);
        this.shareButton = (android.widget.Button) bindings[3];
        this.shareButton.setTag(null);
        this.bannerView = (com.youth.banner.Banner) bindings[4];
        this.bannerView.setTag(null);
        this.gameDetailText = (android.widget.TextView) bindings[5];
        this.gameDetailText.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.joinButton = (android.widget.Button) bindings[8];
        this.joinButton.setTag(null);
        this.tipLayout = (android.widget.RelativeLayout) bindings[9];
        this.tipLayout.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be found from
        // the view.
        setRootTag(root);
        // invalidateAll sets bit 0x40, which is part of every mask used in executeBindings, so the
        // first pass writes every view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x40 alone already selects
                // every read and write block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit left means a pass is owed; executeBindings clears them all at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // binding variable id of the view model
        if (113 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.preheat.PreheatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.preheat.PreheatViewModel ViewModel) {
        // Registering in slot 0 attaches a listener to the new view model, so its change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask (0x41, 0x43, 0x47, 0x4b, 0x53, 0x63), so a new view model
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a dirty bit
        // was set and the base class should schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onPreheatChange((com.lanlalin.blockymods.view.fragment.preheat.PreheatViewModel) object, fieldId);
            case 1 :
                return onWarmUpChange((com.lanlalin.center.entity.GameWarmUpResponse) object, fieldId);
        }
        return false;
    }
    private boolean onPreheatChange(com.lanlalin.blockymods.view.fragment.preheat.PreheatViewModel Preheat, int fieldId) {
        // Only a whole-object change (fieldId 0) counts; notifications for a single property of
        // the view model are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWarmUpChange(com.lanlalin.center.entity.GameWarmUpResponse WarmUp, int fieldId) {
        // Each recognised field id sets its own bit, which narrows the refresh. For example, 234
        // sets 0x8, which only the 0x4b mask contains, so only the title is re-read and rewritten.
        // fieldId 0 sets 0x2, which every warm-up mask contains, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives while this pass runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lanlalin.center.adapter.BannerItem> warmUpBannerBeans = null;
        // The view model is read once, so the whole pass works on a single instance even if
        // setViewModel runs meanwhile.
        com.lanlalin.blockymods.view.fragment.preheat.PreheatViewModel preheatViewModel = mViewModel;
        com.lanlalin.center.entity.GameWarmUpResponse warmUp = null;
        java.lang.String gameZoneDetail = null;
        com.lanlalin.blockymods.view.fragment.recommend.RecommendListViewModel recommendGameListViewModel = null;
        com.lanlalin.common.command.ReplyCommand clickJoin = null;
        java.lang.String gameZoneCoverPic = null;
        int warmUpBannerViewBackgroundDrawable = 0;
        int preheatWarmUpBackgroundVisibility = 0;
        com.lanlalin.blockymods.view.fragment.preheat.PreheatListViewModel preheatGameListViewModel = null;
        com.lanlalin.common.command.ReplyCommand clickBack = null;
        boolean warmUpIsCampaign = false;
        boolean warmUpHasBanners = false;
        boolean warmUpIsPublish = false;
        int isShowShare = 0;
        java.lang.String gameZoneTitle = null;

        // 0x7f covers all seven input bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands and list models are refreshed only for a new view model (0x1) or a full
            // refresh (0x40); warm-up field changes leave them alone.
            if ((dirtyFlags & 0x41L) != 0) {
                        if (preheatViewModel != null) {
                            // read viewModel.clickBack
                            clickBack = preheatViewModel.clickBack;
                            // read viewModel.clickJoin
                            clickJoin = preheatViewModel.clickJoin;
                            // read viewModel.recommendGameListViewModel
                            recommendGameListViewModel = preheatViewModel.recommendGameListViewModel;
                            // read viewModel.preheatGameListViewModel
                            preheatGameListViewModel = preheatViewModel.preheatGameListViewModel;
                        }
            }


                    // warmUp is read whenever anything is dirty, because each later block needs it
                    // and slot 1 has to be re-registered on the current object.
                    if (preheatViewModel != null) {
                        // read viewModel.warmUp
                        warmUp = preheatViewModel.warmUp;
                    }


                    // With a null view model, warmUp stays null here and slot 1 ends up with no
                    // watched object.
                    updateRegistration(1, warmUp);


            if ((dirtyFlags & 0x43L) != 0) {
                // If warmUp is null, the banner list stays null and isCampaign stays false, so the
                // tip is hidden below.
                if (warmUp != null) {
                    // read viewModel.warmUp.bannerBeans
                    warmUpBannerBeans = warmUp.getBannerBeans();
                    // read viewModel.warmUp.isCampaign
                    warmUpIsCampaign = warmUp.isCampaign();
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(warmUpIsCampaign) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // A null list and an empty list both count as having no banners. With no banners
                // the background becomes R.mipmap.ic_all_pic_default; with three banners it
                // becomes 0.
                warmUpHasBanners = warmUpBannerBeans != null && warmUpBannerBeans.size() > 0;
                if((dirtyFlags & 0x43L) != 0) {
                    if(warmUpHasBanners) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read warmUp has banners ? 0 : R.mipmap.ic_all_pic_default
                        warmUpBannerViewBackgroundDrawable = ((warmUpHasBanners) ? (0) : (R.mipmap.ic_all_pic_default));
                        // read warmUp.isCampaign ? View.VISIBLE : View.GONE
                        preheatWarmUpBackgroundVisibility = ((warmUpIsCampaign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x47 adds bit 0x4, which a change to field 226 sets, so that field alone reloads the
            // cover picture.
            if ((dirtyFlags & 0x47L) != 0) {
                if (warmUp != null) {
                    // read viewModel.warmUp.gameCoverPic
                    gameZoneCoverPic = warmUp.getGameCoverPic();
                }
            }
            // 0x4b adds bit 0x8 from field 234 and covers the title.
            if ((dirtyFlags & 0x4bL) != 0) {
                if (warmUp != null) {
                    // read viewModel.warmUp.gameTitle
                    gameZoneTitle = warmUp.getGameTitle();
                }
            }
            // 0x53 adds bit 0x10 from field 250 and covers the publish state.
            if ((dirtyFlags & 0x53L) != 0) {
                if (warmUp != null) {
                    // read viewModel.warmUp.isPublish
                    warmUpIsPublish = warmUp.getIsPublish() == 1;
                }
                // Only getIsPublish() == 1 shows the share button and the bottom bar; 0, 2 or a
                // missing warmUp sets GONE.
                if((dirtyFlags & 0x53L) != 0) {
                    if(warmUpIsPublish) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read viewModel.warmUp.isPublish == 1 ? View.VISIBLE : View.GONE
                        isShowShare = ((warmUpIsPublish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x63 adds bit 0x20 from field 227 and covers the detail text.
            if ((dirtyFlags & 0x63L) != 0) {
                if (warmUp != null) {
                    // read viewModel.warmUp.gameDetail
                    gameZoneDetail = warmUp.getGameDetail();
                }
            }
        }
        // The write phase tests the same masks as the read phase. A view is therefore written only
        // when its values were just read, and defaults from a skipped block never overwrite live
        // data.
        if ((dirtyFlags & 0x47L) != 0) {

            // The cover is loaded from the warm-up picture, with R.mipmap.ic_all_pic_default
            // passed as the resource for the slot after the URL.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.gameCoverImage, 0, gameZoneCoverPic, R.mipmap.ic_all_pic_default, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backButton, clickBack, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.shareButton, clickJoin, false, 0);
            // The recycler gets both list models from the view model in one call, so neither one
            // is set without the other.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, recommendGameListViewModel, preheatGameListViewModel, null, false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.joinButton, clickJoin, false, 0);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTitleText, gameZoneTitle);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // The share button and the bottom layout always share one visibility value.
            this.shareButton.setVisibility(isShowShare);
            this.bottomLayout.setVisibility(isShowShare);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // A drawable id of 0 goes to the background adapter when banners exist; the banner
            // list itself is loaded next.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.backgroundColor(this.bannerView, warmUpBannerViewBackgroundDrawable);
            com.lanlalin.blockymods.binding.adapter.BannerBindAdapters.loadBanner(this.bannerView, warmUpBannerBeans, 2);
            // tipLayout is VISIBLE only for campaigns, otherwise GONE.
            this.tipLayout.setVisibility(preheatWarmUpBackgroundVisibility);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The detail text is null, and the view is cleared, when warmUp is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDetailText, gameZoneDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
