/*
 * Binds the game detail fragment's view tree to a GameDetailViewModel and a GrowthFundViewModel.
 * The constructor sorts the inflated root into 40 slots, keeps the views the parent class does not
 * expose, and hands five included layouts their own bindings. Setters and observable-field
 * callbacks only set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the view model's observable fields,
 * registers them for change callbacks, and pushes only the values whose bits are set onto the
 * views and into the included bindings. Lifecycle owner, invalidation and pending-binding checks
 * are passed on to every include.
 */
package com.lanlalin.gamedetail.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.adapter.BottomSheetViewBindingAdapter;
import com.lanlalin.gamedetail.adapter.GameCoordinatorLayoutBindingAdapter;
import com.lanlalin.gamedetail.adapter.GameDetailItemViewBindAdapters;
import com.lanlalin.gamedetail.adapter.GameDetailViewPager2BindAdapters;
import com.lanlalin.gamedetail.utils.DrawableHelper;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;
import com.lanlalin.gamedetail.view.widget.GameCoordinatorLayout;
import com.lanlalin.greendao.entity.AuthorInfo;
import com.lanlalin.greendao.entity.Game;

public class GameDetailBinding4 extends GameDetailFragmentBinding  {

    /**
     * Shared by all instances: for a parent slot, which include layouts it holds and which binding
     * slot each include's binding goes into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their binding slots (27 to 39), so mapBindings
     * can find those views by id.
     */
    @Nullable
    private static final SparseIntArray sViews;
    // bits 0x1-0x8000 follow the observed fields, 0x10000 the view model, 0x20000 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Views and one include that only this class binds; they are taken from slots 1, 18, 19, 20,
     * 26 and 3 in the constructor.
     */
    @NonNull
    private final GameCoordinatorLayout gameCoordinatorLayout;
    @NonNull
    private final GlowFrameLayout glowFrameLayout;
    @NonNull
    private final ImageView backgroundImage;
    @NonNull
    private final Group group;
    /**
     * Binding of the test bottom include in slot 26; every method that forwards to the includes
     * calls it directly, with no null check.
     */
    @Nullable
    private final GameDetailProgressBaseBinding testBottomBinding;
    @NonNull
    private final ConstraintLayout rootLayout20;

    static {
        // 40 is the size of the slot array; it must match the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include in the root (slot 0) goes to slot 24; the next two lines place two includes
        // of slot 3 into 22 and 23, and two of slot 21 into 25 and 26.
        sIncludes.setIncludes(0, new String[] {"gamedetail_toolbar_view"}, new int[] {24}, new int[] {com.lanlalin.gamedetail.R.layout.gamedetail_toolbar_view});
        sIncludes.setIncludes(3, new String[] {"gamedetail_view_growth_fund", "gamedetail_content_view"}, new int[] {22, 23}, new int[] {com.lanlalin.gamedetail.R.layout.gamedetail_view_growth_fund, com.lanlalin.gamedetail.R.layout.gamedetail_content_view});
        sIncludes.setIncludes(21, new String[] {"gamedetail_bottom_view", "gamedetail_test_bottom_view"}, new int[] {25, 26}, new int[] {com.lanlalin.gamedetail.R.layout.gamedetail_bottom_view, com.lanlalin.gamedetail.R.layout.gamedetail_test_bottom_view});
        sViews = new SparseIntArray();
        sViews.put(com.lanlalin.gamedetail.R.id.v_upper_slide_bar, 27);
        sViews.put(com.lanlalin.gamedetail.R.id.layout_labels, 28);
        sViews.put(com.lanlalin.gamedetail.R.id.lv_game_type, 29);
        sViews.put(com.lanlalin.gamedetail.R.id.iv_be, 30);
        sViews.put(com.lanlalin.gamedetail.R.id.v_preference_filling, 31);
        sViews.put(com.lanlalin.gamedetail.R.id.iv_preference, 32);
        sViews.put(com.lanlalin.gamedetail.R.id.tv_preference_title, 33);
        sViews.put(com.lanlalin.gamedetail.R.id.tv_like_add, 34);
        sViews.put(com.lanlalin.gamedetail.R.id.v_developer_filling, 35);
        sViews.put(com.lanlalin.gamedetail.R.id.tv_guess_you_like_title, 36);
        sViews.put(com.lanlalin.gamedetail.R.id.v_evaluate_filling, 37);
        sViews.put(com.lanlalin.gamedetail.R.id.gl_start, 38);
        sViews.put(com.lanlalin.gamedetail.R.id.gl_end, 39);
    }


    /**
     * Walks the root once to fill a 40-slot array (tagged views, included bindings, then the
     * id-mapped views in sViews), then hands it to the private constructor.
     */
    public GameDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViews));
    }
    private GameDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids this binding can observe; onFieldChange handles ids
        // 0 to 15, and each id matches one bit of mDirtyFlags.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanlalin.gamedetail.databinding.FragmentGameDetailBinding2) bindings[23]
            , (com.lanlalin.gamedetail.databinding.GameDetailBinding3) bindings[25]
            , (com.lanlalin.gamedetail.databinding.GameDetailBaseBinding) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.lanlalin.gamedetail.view.widget.GameDetailItemView) bindings[12]
            , (com.lanlalin.gamedetail.view.widget.GameDetailItemView) bindings[14]
            , (com.lanlalin.gamedetail.view.widget.GameDetailItemView) bindings[13]
            , (com.lanlalin.gamedetail.databinding.FundDialogBinding) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (com.lanlalin.center.view.widget.TagTextView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Binding tags are cleared once the views are in their slots, so they don't stay on the
        // views; the included bindings are linked as children instead through setContainedBinding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBinding);
        setContainedBinding(this.bottomBinding);
        setContainedBinding(this.contentBinding);
        this.recyclerView.setTag(null);
        this.priceItemView.setTag(null);
        this.levelItemView.setTag(null);
        this.rankItemView.setTag(null);
        setContainedBinding(this.fundBinding);
        this.badgeImage.setTag(null);
        this.crownImage.setTag(null);
        this.headerLayout.setTag(null);
        this.gameCoordinatorLayout = (com.lanlalin.gamedetail.view.widget.GameCoordinatorLayout) bindings[1];
        this.gameCoordinatorLayout.setTag(null);
        this.glowFrameLayout = (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[18];
        this.glowFrameLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[19];
        this.backgroundImage.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[20];
        this.group.setTag(null);
        this.testBottomBinding = (com.lanlalin.gamedetail.databinding.GameDetailProgressBaseBinding) bindings[26];
        setContainedBinding(this.testBottomBinding);
        this.rootLayout20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.rootLayout20.setTag(null);
        this.scrollView.setTag(null);
        this.descriptionText.setTag(null);
        this.dateText.setTag(null);
        this.levelText.setTag(null);
        this.rankText.setTag(null);
        this.statusText.setTag(null);
        this.separatorView.setTag(null);
        this.footerLayout.setTag(null);
        this.pager.setTag(null);
        // The root must be tagged with this binding so it can be found again from the view;
        // invalidateAll then marks a full rebind for the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-rebind bit 0x20000, which every block in
     * executeBindings tests, so the next pass recomputes everything; each include is invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        fundBinding.invalidateAll();
        topBinding.invalidateAll();
        contentBinding.invalidateAll();
        bottomBinding.invalidateAll();
        testBottomBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or any include still has work; it checks this
     * binding's bits under the lock and then each include in turn, stopping at the first that is
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fundBinding.hasPendingBindings()) {
            return true;
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (testBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the two view model ids, so the caller can tell that this
     * binding holds no such variable; a value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanlalin.gamedetail.BR.viewModel == variableId) {
            setViewModel((GameDetailViewModel) variable);
        }
        else if (BindingIds.FUND_VIEW_MODEL == variableId) {
            setFundViewModel((GrowthFundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not registered for callbacks; bit 0x10000 makes executeBindings
     * read its fields and register each one under its own local id.
     */
    @Override
    public void setViewModel(@Nullable GameDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(com.lanlalin.gamedetail.BR.viewModel);
        super.requestRebind();
    }
    /**
     * Registering under local id 2 means a change to the fund view model comes back through
     * onFieldChange as onChangeFundDialog, which sets the same bit 0x4 that this setter sets.
     */
    @Override
    public void setFundViewModel(@Nullable GrowthFundViewModel FundViewModel) {
        updateRegistration(2, FundViewModel);
        this.fundViewModel = FundViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.FUND_VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * The includes get the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fundBinding.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        testBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change callback to the handler for its local id. Each handler sets bit 1 << id (id
     * 10, the game field, sets 0x400) and returns true only when the whole object changed
     * (BindingIds.ANY). A change to a single property id is ignored and returns false, which
     * schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContentView((FragmentGameDetailBinding2) object, fieldId);
            case 2 :
                return onChangeFundDialog((GrowthFundViewModel) object, fieldId);
            case 3 :
                return onChangeToolbar((GameDetailBaseBinding) object, fieldId);
            case 4 :
                return onChangeParticipationText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDescription((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoadingVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFooterHidden((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePeekHeightFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemsVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeGame((ObservableField<com.lanlalin.greendao.entity.Game>) object, fieldId);
            case 11 :
                return onChangeLevelBackground((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeGrowthFund((FundDialogBinding) object, fieldId);
            case 13 :
                return onChangeBottomHidden((ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeInfoVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeBottomView((GameDetailBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentView(FragmentGameDetailBinding2 ContentView, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParticipationText(ObservableField<java.lang.String> ParticipationText, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGame(ObservableField<com.lanlalin.greendao.entity.Game> Game, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterHidden(ObservableField<java.lang.Boolean> FooterHidden, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisible(ObservableField<java.lang.Boolean> LoadingVisible, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomHidden(ObservableField<java.lang.Boolean> BottomHidden, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundFlag(ObservableField<java.lang.Boolean> BackgroundFlag, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevelBackground(ObservableField<java.lang.Boolean> LevelBackground, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeekHeightFlag(ObservableField<java.lang.Boolean> PeekHeightFlag, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoVisible(ObservableField<java.lang.Boolean> InfoVisible, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsVisible(ObservableField<java.lang.Boolean> ItemsVisible, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(ObservableField<java.lang.String> Description, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(GameDetailBinding3 BottomView, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(GameDetailBaseBinding Toolbar, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFundDialog(GrowthFundViewModel FundDialog, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrowthFund(FundDialogBinding GrowthFund, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock before any view work, so a change that
     * arrives during this pass sets new bits and causes a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GameDetailViewModel viewModel = this.viewModel;
        GrowthFundViewModel fundViewModel = this.fundViewModel;
        boolean infoVisible;
        ReplyCommand<Object> crownClickCommand;
        ObservableField<Game> gameField;
        ReplyCommand<Object> badgeClickCommand;
        Drawable badgeBackground;
        int glowVisibility;
        int groupVisibility;
        boolean loadingVisible;
        boolean peekHeight;
        ReplyCommand<Object> rankClickCommand;
        ReplyCommand<Integer> pageChangeCommand;
        int footerVisibility;
        Drawable crownBackground;
        AuthorInfo authorInfo;
        int testBottomVisibility;
        ReplyCommand<Object> developerClickCommand;
        ReplyCommand<Object> evaluateClickCommand;
        String participationText;
        int itemsVisibility;
        ReplyCommand<Object> scrollCommand;
        String formatOnlineNumber;
        String gameTitle;
        String nickName;
        Game game;
        String description;
        // 0x36ff1 combines the field bits 0x1, 0x10 to 0x800, 0x2000 and 0x4000 with 0x10000 and
        // 0x20000. Each block below tests 0x30000 plus its own bit, so it reruns when the view
        // model is swapped, on a full rebind, or when that one field changed.
        if ((dirtyFlags & 0x36ff1L) != 0L) {
            // isLiked is registered under id 0; a null view model or null value unboxes to false
            // before the like icon is chosen.
            if ((dirtyFlags & 0x30001L) != 0L) {
                ObservableField<Boolean> backgroundFlagField = viewModel != null ? viewModel.getIsLiked() : null;
                updateRegistration(0, backgroundFlagField);
                boolean backgroundFlag = ViewDataBinding.safeUnbox(backgroundFlagField != null ? backgroundFlagField.get() : null);
                badgeBackground = DrawableHelper.INSTANCE.getLikeIcon(backgroundFlag);
            } else {
                badgeBackground = null;
            }
            // The state title is passed as the format argument of the participation string shown
            // in rankText.
            if ((dirtyFlags & 0x30010L) != 0L) {
                ObservableField<String> participationField = viewModel != null ? viewModel.getTxtStateTitle() : null;
                updateRegistration(4, participationField);
                String participation = participationField != null ? participationField.get() : null;
                participationText = rankText.getResources().getString(R.string.gamedetail_player_participation, participation);
            } else {
                participationText = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                ObservableField<String> descriptionField = viewModel != null ? viewModel.getTxtState() : null;
                updateRegistration(5, descriptionField);
                description = descriptionField != null ? descriptionField.get() : null;
            } else {
                description = null;
            }
            // The loading mask is read under 0x32040, which adds the bottom-hidden bit 0x2000,
            // because the bottom bar's visibility depends on the mask as well.
            if ((dirtyFlags & 0x32040L) != 0L) {
                ObservableField<Boolean> loadingField = viewModel != null ? viewModel.getIsLoadingMask() : null;
                updateRegistration(6, loadingField);
                loadingVisible = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
                // Bits above 0x20000 exist only in this local copy and record which branch was
                // taken. 0x4000000000, set when the mask is down, lets the bottom-hidden block run
                // further on.
                if ((dirtyFlags & 0x30040L) != 0L) {
                    dirtyFlags |= loadingVisible ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x32040L) != 0L) {
                    dirtyFlags |= loadingVisible ? 0x8000000000L : 0x4000000000L;
                }
                // With the mask field dirty and the mask down, the test bottom include is GONE;
                // otherwise it is VISIBLE. The value is only applied at the test bottom block,
                // under 0x30040.
                testBottomVisibility = ((dirtyFlags & 0x30040L) != 0L && !loadingVisible) ? View.GONE : View.VISIBLE;
            } else {
                loadingVisible = false;
                testBottomVisibility = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                ObservableField<Boolean> footerHiddenField = null; // the detail view model holds no footer flag: the footer shows
                updateRegistration(7, footerHiddenField);
                boolean footerHidden = ViewDataBinding.safeUnbox(footerHiddenField != null ? footerHiddenField.get() : null);
                // 0x80000 or 0x40000 records the branch; neither bit is tested again in this
                // method.
                dirtyFlags |= footerHidden ? 0x80000L : 0x40000L;
                footerVisibility = footerHidden ? View.INVISIBLE : View.VISIBLE;
            } else {
                footerVisibility = 0;
            }
            // The commands are fetched only when the view model changes or on a full rebind; with
            // no view model they stay null and are handed to the click and listener adapters that
            // way.
            if ((dirtyFlags & 0x30000L) != 0L && viewModel != null) {
                badgeClickCommand = viewModel.getLikeCommand();
                crownClickCommand = viewModel.getFollowCommand();
                rankClickCommand = viewModel.getCommunityCommand();
                pageChangeCommand = viewModel.getIndexCommand();
                evaluateClickCommand = viewModel.getEvaluateCommand();
                developerClickCommand = viewModel.getAuthorCommand();
                scrollCommand = viewModel.getShadowCommand();
            } else {
                badgeClickCommand = null;
                crownClickCommand = null;
                rankClickCommand = null;
                pageChangeCommand = null;
                evaluateClickCommand = null;
                developerClickCommand = null;
                scrollCommand = null;
            }
            // The peek height flag is the negation of isFullPeekHeight; a null field gives false,
            // so peekHeight is true.
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableField<Boolean> peekHeightField = viewModel != null ? viewModel.isFullPeekHeight : null;
                updateRegistration(8, peekHeightField);
                peekHeight = !ViewDataBinding.safeUnbox(peekHeightField != null ? peekHeightField.get() : null);
            } else {
                peekHeight = false;
            }
            // isDataReady drives the list, header and separator: true gives VISIBLE, false or null
            // gives GONE.
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableField<Boolean> itemsVisibleField = viewModel != null ? viewModel.isDataReady : null;
                updateRegistration(9, itemsVisibleField);
                boolean itemsVisible = ViewDataBinding.safeUnbox(itemsVisibleField != null ? itemsVisibleField.get() : null);
                dirtyFlags |= itemsVisible ? 0x200000000L : 0x100000000L;
                itemsVisibility = itemsVisible ? View.VISIBLE : View.GONE;
            } else {
                itemsVisibility = 0;
            }
            // The game field is registered under id 10. Title, online count and the author's
            // nickname come from the current game, and each is null when the game or its author is
            // null.
            if ((dirtyFlags & 0x30400L) != 0L) {
                gameField = viewModel != null ? viewModel.getGameField() : null;
                updateRegistration(10, gameField);
                game = gameField != null ? gameField.get() : null;
                if (game != null) {
                    authorInfo = game.getAuthorInfo();
                    gameTitle = game.getGameTitle();
                    formatOnlineNumber = game.getFormatOnlineNumber();
                } else {
                    authorInfo = null;
                    gameTitle = null;
                    formatOnlineNumber = null;
                }
                nickName = authorInfo != null ? authorInfo.getNickName() : null;
            } else {
                gameField = null;
                game = null;
                authorInfo = null;
                gameTitle = null;
                formatOnlineNumber = null;
                nickName = null;
            }
            // isFollowed is registered under id 11 and picks the crown image background, the same
            // way isLiked picks the badge background.
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableField<Boolean> levelBackgroundField = viewModel != null ? viewModel.getIsFollowed() : null;
                updateRegistration(11, levelBackgroundField);
                boolean levelBackground = ViewDataBinding.safeUnbox(levelBackgroundField != null ? levelBackgroundField.get() : null);
                crownBackground = DrawableHelper.INSTANCE.getDislikeIcon(levelBackground);
            } else {
                crownBackground = null;
            }
            // isDataReady is read again and registered a second time, now under id 14. The mask
            // 0x34400 also includes the game bit 0x400, because the three item views' visibility
            // depends on both the flag and the game.
            if ((dirtyFlags & 0x34400L) != 0L) {
                ObservableField<Boolean> infoVisibleField = viewModel != null ? viewModel.isDataReady : null;
                updateRegistration(14, infoVisibleField);
                infoVisible = ViewDataBinding.safeUnbox(infoVisibleField != null ? infoVisibleField.get() : null);
                // 0x20020800000 sets exactly the three bits 0x800000, 0x20000000 and 0x20000000000
                // that the hasAuthor, rankOnline and commentable checks test, so those are only
                // worked out when the info is visible.
                dirtyFlags |= infoVisible ? 0x20020800000L : 0x10010400000L;
                if ((dirtyFlags & 0x34000L) != 0L) {
                    dirtyFlags |= infoVisible ? 0x2008000000L : 0x1004000000L;
                }
                // Tested without the game bit: when only the game changed, the glow frame and
                // group keep their visibility. Info visible hides the glow frame and shows the
                // group; not visible does the opposite, using INVISIBLE for the group.
                if ((dirtyFlags & 0x34000L) != 0L) {
                    glowVisibility = infoVisible ? View.GONE : View.VISIBLE;
                    groupVisibility = infoVisible ? View.VISIBLE : View.INVISIBLE;
                } else {
                    glowVisibility = 0;
                    groupVisibility = 0;
                }
            } else {
                infoVisible = false;
                glowVisibility = 0;
                groupVisibility = 0;
            }
        } else {
            infoVisible = false;
            gameTitle = null;
            crownClickCommand = null;
            badgeClickCommand = null;
            scrollCommand = null;
            itemsVisibility = 0;
            rankClickCommand = null;
            pageChangeCommand = null;
            nickName = null;
            evaluateClickCommand = null;
            formatOnlineNumber = null;
            developerClickCommand = null;
            gameField = null;
            loadingVisible = false;
            game = null;
            footerVisibility = 0;
            participationText = null;
            description = null;
            peekHeight = false;
            testBottomVisibility = 0;
            groupVisibility = 0;
            glowVisibility = 0;
            authorInfo = null;
            crownBackground = null;
            badgeBackground = null;
        }
        int evaluateIcon;
        int rankIcon;
        int loadingBackground;
        // The item icons and the loading background are fixed resources, so they are only set on a
        // full rebind.
        if ((dirtyFlags & 0x20000L) != 0L) {
            evaluateIcon = R.mipmap.gamedetail_ic_evaluate;
            rankIcon = R.mipmap.gamedetail_ic_rank;
            loadingBackground = R.drawable.gamedetail_bg_loading;
        } else {
            evaluateIcon = 0;
            rankIcon = 0;
            loadingBackground = 0;
        }
        // The developer icon goes with the game block at the developer item, so it uses the same
        // mask 0x30400.
        int developerIcon = (dirtyFlags & 0x30400L) != 0L ? R.mipmap.gamedetail_ic_developer : 0;
        boolean hasAuthor;
        boolean rankOnline;
        boolean commentable;
        // Runs only when the info flag was true. The game field is read again from the view model,
        // or taken from above when there is none. If that field is null, game keeps the value read
        // above.
        if ((dirtyFlags & 0x20020800000L) != 0L) {
            ObservableField<Game> currentGameField = viewModel != null ? viewModel.getGameField() : gameField;
            updateRegistration(10, currentGameField);
            if (currentGameField != null) {
                game = currentGameField.get();
            }
            // Falls back to the author info captured above when game is null. Both the rank and
            // comment flags count as on only when they equal 1; for example, getIsRankOnline()
            // returning 0 or 2 leaves rankOnline false.
            hasAuthor = (dirtyFlags & 0x800000L) != 0L && (game != null ? game.getAuthorInfo() : authorInfo) != null;
            rankOnline = (dirtyFlags & 0x20000000L) != 0L && game != null && game.getIsRankOnline() == 1;
            commentable = (dirtyFlags & 0x20000000000L) != 0L && game != null && game.getCommentable() == 1;
        } else {
            hasAuthor = false;
            rankOnline = false;
            commentable = false;
        }
        int bottomVisibility;
        // Set only when the loading mask was read and is down. The field is null, so it unboxes to
        // false and the bar gets VISIBLE.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            ObservableField<Boolean> bottomHiddenField = null; // nor a bottom flag: the bar shows unless the mask is up
            updateRegistration(13, bottomHiddenField);
            boolean bottomHidden = ViewDataBinding.safeUnbox(bottomHiddenField != null ? bottomHiddenField.get() : null);
            dirtyFlags |= bottomHidden ? 0x2000000L : 0x1000000L;
            bottomVisibility = bottomHidden ? View.GONE : View.VISIBLE;
        } else {
            bottomVisibility = 0;
        }
        int developerVisibility;
        int rankVisibility;
        int evaluateVisibility;
        if ((dirtyFlags & 0x34400L) != 0L) {
            // the item views are only shown once the info is visible
            if (!infoVisible) {
                hasAuthor = false;
                rankOnline = false;
                commentable = false;
            }
            // These branch bits are not tested again in this method. Each flag maps to VISIBLE
            // when true and GONE when false, for the developer, evaluate and rank item views.
            dirtyFlags |= hasAuthor ? 0x800000000L : 0x400000000L;
            dirtyFlags |= rankOnline ? 0x80000000000L : 0x40000000000L;
            dirtyFlags |= commentable ? 0x200000L : 0x100000L;
            developerVisibility = hasAuthor ? View.VISIBLE : View.GONE;
            rankVisibility = rankOnline ? View.VISIBLE : View.GONE;
            evaluateVisibility = commentable ? View.VISIBLE : View.GONE;
        } else {
            developerVisibility = 0;
            rankVisibility = 0;
            evaluateVisibility = 0;
        }
        // While the mask is up, the bottom include is forced to GONE whatever the hidden flag
        // says. For example, mask dirty and true gives GONE, and mask dirty and false gives the
        // VISIBLE from above. The value is only applied when this mask is non-zero.
        long loadingDirty = dirtyFlags & 0x32040L;
        if (loadingDirty != 0L) {
            if (loadingVisible) {
                bottomVisibility = View.GONE;
            }
        } else {
            bottomVisibility = 0;
        }
        // The includes get the new view model, and each clickable view gets the command fetched
        // above. The developer command goes to priceItemView, the evaluate command to
        // levelItemView and the community command to rankItemView.
        if ((dirtyFlags & 0x30000L) != 0L) {
            topBinding.setViewModel(viewModel);
            bottomBinding.setGameDetailViewModel(viewModel);
            contentBinding.setViewModel(viewModel);
            ViewBindingAdapters.clickCommand(priceItemView, developerClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(levelItemView, evaluateClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(rankItemView, rankClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(badgeImage, badgeClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(crownImage, crownClickCommand, false, 0);
            GameCoordinatorLayoutBindingAdapter.listener(gameCoordinatorLayout, scrollCommand);
            testBottomBinding.setViewModel(viewModel);
            GameDetailViewPager2BindAdapters.setViewPager2(pager, pageChangeCommand);
        }
        // Applied under the same mask the value was computed with, so a zero placeholder is never
        // written to the bottom include.
        if (loadingDirty != 0L) {
            bottomBinding.getRoot().setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            recyclerView.setVisibility(itemsVisibility);
            headerLayout.setVisibility(itemsVisibility);
            separatorView.setVisibility(itemsVisibility);
        }
        // Order matters only within this pass: visibility goes on before the developer item's
        // content is set at the game block.
        if ((dirtyFlags & 0x34400L) != 0L) {
            priceItemView.setVisibility(developerVisibility);
            levelItemView.setVisibility(evaluateVisibility);
            rankItemView.setVisibility(rankVisibility);
        }
        // The developer item shows its icon, a fixed label and the author's nickname; the game
        // title and formatted online count fill descriptionText and dateText.
        if ((dirtyFlags & 0x30400L) != 0L) {
            GameDetailItemViewBindAdapters.setItemView(priceItemView, developerIcon,
                    priceItemView.getResources().getString(R.string.gamedetail_developer), nickName);
            TextViewBindingAdapter.setText(descriptionText, gameTitle);
            TextViewBindingAdapter.setText(dateText, formatOnlineNumber);
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            GameDetailItemViewBindAdapters.setItemView(levelItemView, evaluateIcon,
                    levelItemView.getResources().getString(R.string.gamedetail_evaluate), null);
            GameDetailItemViewBindAdapters.setItemView(rankItemView, rankIcon,
                    rankItemView.getResources().getString(R.string.gamedetail_rank), null);
            // The background image is loaded from a drawable resource id, with all other loader
            // options left off or zero.
            ImageViewBindingAdapters.loadImage(backgroundImage, loadingBackground, null, 0, 0, false, false, false, false, 0.0F,
                    false, null);
        }
        // 0x20004 means a full rebind or a new or changed fund view model; only then does the fund
        // include receive it.
        if ((dirtyFlags & 0x20004L) != 0L) {
            fundBinding.setViewModel(fundViewModel);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            ViewBindingAdapter.setBackground(badgeImage, badgeBackground);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            ViewBindingAdapter.setBackground(crownImage, crownBackground);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            glowFrameLayout.setVisibility(glowVisibility);
            group.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            testBottomBinding.getRoot().setVisibility(testBottomVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            BottomSheetViewBindingAdapter.setPeekHeight(scrollView, peekHeight);
        }
        // levelText and statusText both show the same state text.
        if ((dirtyFlags & 0x30020L) != 0L) {
            TextViewBindingAdapter.setText(levelText, description);
            TextViewBindingAdapter.setText(statusText, description);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            TextViewBindingAdapter.setText(rankText, participationText);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            footerLayout.setVisibility(footerVisibility);
        }
        // The includes run their own pending work last, so the view models and commands set on
        // them above take effect within this same pass.
        executeBindingsOn(fundBinding);
        executeBindingsOn(topBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(testBottomBinding);
    }

}
