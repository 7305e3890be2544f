/*
 * Binds a game detail layout to a GameDetailViewModel using androidx data binding. The constructor
 * collects views with mapBindings and calls invalidateAll. After that, setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits and re-applies only the view updates whose masks overlap them. The view
 * model's collapse, tab-visibility and game fields are observed in local slots 0–2. The toolbar
 * and bottom includes are invalidated, given the lifecycle owner and the view model, and executed
 * together with this binding.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.gamedetail.BR;

public class GameDetailBindingImpl extends FragmentLightGameDetailBinding {

  /**
   * Include layouts nested in this layout, keyed by the index of the view that contains them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Views that have ids but no binding expressions; mapBindings finds them by id and stores them
   * in slots 8 through 16.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // 17 is the total number of binding slots, the same size passed to mapBindings. setIncludes(0,
    // ...) puts the toolbar include found inside view 0 at slot 6, and setIncludes(5, ...) puts
    // the bottom include inside view 5 at slot 7.
    includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    includedLayouts.setIncludes(0, 
            new String[] {"gamedetail_light_toolbar_view"},
            new int[] {6},
            new int[] {com.lanlalin.gamedetail.R.layout.gamedetail_light_toolbar_view});
    includedLayouts.setIncludes(5, 
            new String[] {"gamedetail_light_bottom_view"},
            new int[] {7},
            new int[] {com.lanlalin.gamedetail.R.layout.gamedetail_light_bottom_view});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.lanlalin.gamedetail.R.id.view_header_bg, 8);
    viewsWithIds.put(com.lanlalin.gamedetail.R.id.v_upper_slide_bar, 9);
    viewsWithIds.put(com.lanlalin.gamedetail.R.id.banner_ad_view_container, 10);
    viewsWithIds.put(com.lanlalin.gamedetail.R.id.view_game_pic_bg, 11);
    viewsWithIds.put(com.lanlalin.gamedetail.R.id.cl_game_content, 12);
    viewsWithIds.put(com.lanlalin.gamedetail.R.id.tv_game_intro_title, 13);
    viewsWithIds.put(com.lanlalin.gamedetail.R.id.gl_start, 14);
    viewsWithIds.put(com.lanlalin.gamedetail.R.id.gl_end, 15);
    viewsWithIds.put(com.lanlalin.gamedetail.R.id.adBannerView, 16);
  }

  /**
   * mapBindings walks the root's view tree and returns a 17-slot array of views and include
   * bindings, which the private constructor unpacks.
   */
  public GameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
  }
  private GameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of local observable slots, one for each case in onFieldChange. Each
    // bindings[i] cast must match the object found at slot i, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 6
      , (com.lanlalin.center.view.widget.AdBannerView) bindings[16]
      , (android.widget.FrameLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.lanlalin.gamedetail.databinding.GameDetailHeaderBinding) bindings[7]
      , (com.lanlalin.gamedetail.databinding.GameDetailTitleBaseBinding) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[15]
      , (androidx.constraintlayout.widget.Guideline) bindings[14]
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[8]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    // Clears the tags that mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    // Marks the includes as contained, so their rebind requests go through this binding instead of
    // being scheduled on their own.
    setContainedBinding(this.lightBottomView);
    setContainedBinding(this.lightToolbarView);
    this.nestedScrollView.setTag(null);
    this.gameDetailView.setTag(null);
    this.gameTitleView.setTag(null);
    this.contentLayout.setTag(null);
    this.gameViewPager.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x80 set, and that bit overlaps every mask in executeBindings, so the first
    // pass applies every binding.
    invalidateAll();
  }

  /**
   * Replaces the flags instead of OR-ing them, because 0x80 alone already makes every block in
   * executeBindings run. The includes are invalidated too, since their views belong to this
   * layout.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    lightToolbarView.invalidateAll();
    lightBottomView.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or either include still has dirty bits; its own flags are
   * checked under its lock first.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (lightToolbarView.hasPendingBindings()) {
        return true;
    }
    if (lightBottomView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Hands the same owner to both includes so anything they observe follows this layout's
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    lightToolbarView.setLifecycleOwner(lifecycleOwner);
    lightBottomView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches by variable id and returns false for an id this layout does not declare. The growth
   * fund view model arrives under the FOOTER id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel) variable);
    }
    else if (com.lanlalin.gamedetail.BindingIds.FOOTER == variableId) {
      setFundDialogViewModel((com.lanlalin.center.view.dialog.fund.GrowthFundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x40 overlaps all four masks used in executeBindings (0xc0, 0xc1, 0xc2, 0xc4). A new view
   * model therefore re-reads all three observed fields and both commands.
   */
  @Override
  public void setViewModel(@Nullable com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setFundDialogViewModel(@Nullable com.lanlalin.center.view.dialog.fund.GrowthFundViewModel fundDialogViewModel) {
    this.fundDialogViewModel = fundDialogViewModel;
  }

  /**
   * localFieldId is the slot given to updateRegistration. Returning true makes the base class
   * schedule a rebind; an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCollapsed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeGame((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game>) object, fieldId);
      case 3 :
        return onChangeFundDialogViewModel((com.lanlalin.center.view.dialog.fund.GrowthFundViewModel) object, fieldId);
      case 4 :
        return onChangeLightToolbarView((com.lanlalin.gamedetail.databinding.GameDetailTitleBaseBinding) object, fieldId);
      case 5 :
        return onChangeLightBottomView((com.lanlalin.gamedetail.databinding.GameDetailHeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only for a whole-object change (BR._all), which is what ObservableField.set
   * reports; the five handlers below follow the same pattern, each with its own bit.
   */
  private boolean onChangeCollapsed(androidx.databinding.ObservableField<java.lang.Boolean> ObservableFieldCollapsed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableFieldVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGame(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game> ObservableFieldGame, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFundDialogViewModel(com.lanlalin.center.view.dialog.fund.GrowthFundViewModel fundDialogViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLightToolbarView(com.lanlalin.gamedetail.databinding.GameDetailTitleBaseBinding LightToolbarView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLightBottomView(com.lanlalin.gamedetail.databinding.GameDetailHeaderBinding LightBottomView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCollapsed = null;
    java.lang.Boolean viewModelCollapsedGet = null;
    androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game> viewModelGame = null;
    int contentLayoutVisibility = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = false;
    com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelClickRootView = null;
    java.lang.String game = null;
    java.lang.String viewModelGameGetGameTitle = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
    com.lanlalin.common.command.ReplyCommand<java.lang.Integer> viewModelGameDetailPageChange = null;
    com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel viewModel = this.viewModel;
    boolean viewModelCollapsedGetAndroidxDatabindingViewDataBindingSafeUnbox = false;
    java.lang.Boolean viewModelVisibleGet = null;
    com.lanlalin.greendao.entity.Game viewModelGameGet = null;

    // 0xc1 combines the collapse field (0x1), the view model (0x40) and full invalidation (0x80).
    // For example, a set on the collapse field alone gives 0x1, so only this block and
    // setPeekHeight run among this layout's updates.
    if ((dirtyFlags & 0xc1L) != 0) {



            if (viewModel != null) {
              // read viewModel.isFullPeekHeight
              viewModelCollapsed = viewModel.isFullPeekHeight;
            }
            // Moves the slot 0 listener to the field of the current view model; passing null
            // leaves the slot unobserved.
            updateRegistration(0, viewModelCollapsed);


            // If the field or its value is null, safeUnbox yields false and the negation yields
            // true, so setPeekHeight receives true.
            if (viewModelCollapsed != null) {
              // read viewModel.collapsed.get()
              viewModelCollapsedGet = viewModelCollapsed.get();
            }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.collapsed.get())
        viewModelCollapsedGetAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCollapsedGet);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.collapsed.get())
        viewModelCollapsedGetAndroidxDatabindingViewDataBindingSafeUnbox = !viewModelCollapsedGetAndroidxDatabindingViewDataBindingSafeUnbox;
    }
    // When tab visibility is true, contentLayout becomes INVISIBLE and keeps its space; false or
    // null makes it VISIBLE. For example, setting visible to true gives 0x2, so only setVisibility
    // runs below.
    if ((dirtyFlags & 0xc2L) != 0) {



            if (viewModel != null) {
              // read viewModel.isVisibleTab
              viewModelVisible = viewModel.getIsVisibleTab();
            }
            updateRegistration(1, viewModelVisible);


            if (viewModelVisible != null) {
              // read viewModel.visible.get()
              viewModelVisibleGet = viewModelVisible.get();
            }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);

        if((dirtyFlags & 0xc2L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisible) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.get()) ? View.INVISIBLE : View.VISIBLE
        contentLayoutVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // game takes the detail text and viewModelGameGetGameTitle takes the title from the same Game.
    // A null view model, field or Game leaves both null, and setText then shows empty text.
    if ((dirtyFlags & 0xc4L) != 0) {



            if (viewModel != null) {
              // read viewModel.gameField
              viewModelGame = viewModel.getGameField();
            }
            updateRegistration(2, viewModelGame);


            if (viewModelGame != null) {
              // read viewModel.game.get()
              viewModelGameGet = viewModelGame.get();
            }


            if (viewModelGameGet != null) {
              // read viewModel.game.get().getGameDetail()
              game = viewModelGameGet.getGameDetail();
              // read viewModel.game.get().getGameTitle()
              viewModelGameGetGameTitle = viewModelGameGet.getGameTitle();
            }
    }
    // The commands have no observable slot, so they are read only when the view model is replaced
    // or on a full invalidate.
    if ((dirtyFlags & 0xc0L) != 0) {



            if (viewModel != null) {
              // read viewModel.shadowCommand
              viewModelClickRootView = viewModel.getShadowCommand();
              // read viewModel.indexCommand
              viewModelGameDetailPageChange = viewModel.getIndexCommand();
            }
    }
    // The includes receive the view model within this same pass.
    if ((dirtyFlags & 0xc0L) != 0) {

        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelClickRootView, false, 0);
        this.lightBottomView.setViewModel(viewModel);
        this.lightToolbarView.setViewModel(viewModel);
        com.lanlalin.gamedetail.adapter.GameDetailViewPager2BindAdapters.setViewPager2(this.gameViewPager, viewModelGameDetailPageChange);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        com.lanlalin.gamedetail.adapter.BottomSheetViewBindingAdapter.setPeekHeight(this.nestedScrollView, viewModelCollapsedGetAndroidxDatabindingViewDataBindingSafeUnbox);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDetailView, game);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTitleView, viewModelGameGetGameTitle);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        this.contentLayout.setVisibility(contentLayoutVisibility);
    }
    // Includes run last, after they got the view model above, so their views update in the same
    // pass.
    executeBindingsOn(lightToolbarView);
    executeBindingsOn(lightBottomView);
  }
  /**
   * Read and written only under synchronized(this). The constructor's invalidateAll replaces the
   * all-ones start value with 0x80.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): collapsed
      flag 1 (0x2L): visible
      flag 2 (0x4L): game
      flag 3 (0x8L): fundDialogViewModel
      flag 4 (0x10L): lightToolbarView
      flag 5 (0x20L): lightBottomView
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.get()) ? View.INVISIBLE : View.VISIBLE
      flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.get()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
