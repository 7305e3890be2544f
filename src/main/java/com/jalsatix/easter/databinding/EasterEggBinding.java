/*
 * Binds an EasterActivityViewModel to a ConstraintLayout screen that holds seven included item
 * layouts, clickable images, reward-count texts, a progress bar and two countdown views. Setting
 * the view model, or a change in any observable it exposes, sets a bit in the 64-bit mDirtyFlags
 * mask and schedules a rebind. executeBindings snapshots and clears that mask under a lock. It
 * then re-reads only the fields whose masks meet the snapshot, re-registers listeners on them, and
 * adds derived bits from boolean fields to decide which icons to decode. It pushes values to the
 * views, hands item view models to the included bindings and finally runs their bindings. Bit 39
 * (0x8000000000), set by invalidateAll, is part of every field mask and forces a full refresh.
 */
package com.jalsatix.easter.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsatix.easter.BR;
import com.jalsatix.easter.R;
import com.jalsatix.easter.viewmodel.EasterActivityViewModel;
import com.jalsatix.easter.viewmodel.EasterRewardViewModel;
import com.jalsatix.easter.viewmodel.UserRewardViewModel;
import com.lanlalin.center.binding.adapter.TimeCountDownAdapters;
import com.lanlalin.center.view.widget.TimeCountDownView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.StrokeTextView;

/**
 * Slots of the bindings array built by mapBindings: slot 0 is the root, 1 to 18 are tagged views,
 * 19 to 25 are the included layouts, and 26 to 32 are views found through viewsWithIds.
 */
public class EasterEggBinding extends StrokeTextLayoutBinding {

  /**
   * Describes the seven layouts included under root slot 0. The three include_server_reward_item
   * go to slots 19 to 21 and become CollectItemBinding. The four include_user_reward_item go to
   * slots 22 to 25 and become GuidelineItemBinding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps layout ids to slots 26 to 32, for views that mapBindings locates by id rather than by
   * binding tag.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;

  /**
   * One bit per pending change: bits 0 to 38 match the localFieldId values in onFieldChange, and
   * bit 39 means refresh everything. Higher bits are only ever set in executeBindings' local copy.
   * Starts with all bits set; the constructor's invalidateAll replaces that with bit 39 alone.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  /**
   * Countdown view taken from bindings slot 4, driven by the start-time field together with
   * codeOne, codeTwo and codeThree.
   */
  private final TimeCountDownView mboundView10;

  /**
   * Text view from slot 6 that shows the view model's status text.
   */
  private final StrokeTextView mboundView6;

  /**
   * Countdown view from slot 7, driven by the end-time field with codeTwo, codeThree and codeFour;
   * its visibility follows the second-countdown flag.
   */
  private final TimeCountDownView mboundView7;

  static {
    // 33 is the length of the bindings array, covering slots 0 to 32.
    includes = new ViewDataBinding.IncludedLayouts(33);
    includes.setIncludes(0,
        new String[] {"include_server_reward_item", "include_server_reward_item", "include_server_reward_item", "include_user_reward_item", "include_user_reward_item", "include_user_reward_item", "include_user_reward_item"},
        new int[] {19, 20, 21, 22, 23, 24, 25},
        new int[] {R.layout.include_server_reward_item, R.layout.include_server_reward_item, R.layout.include_server_reward_item, R.layout.include_user_reward_item, R.layout.include_user_reward_item, R.layout.include_user_reward_item, R.layout.include_user_reward_item});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.guideline, 26);
    viewsWithIds.put(R.id.v_collect_num_bg, 27);
    viewsWithIds.put(R.id.stv_collect, 28);
    viewsWithIds.put(R.id.barrier, 29);
    viewsWithIds.put(R.id.iv_collect_egg, 30);
    viewsWithIds.put(R.id.guideline2, 31);
    viewsWithIds.put(R.id.iv_advanced_egg, 32);
  }

  /**
   * Public entry point: mapBindings walks the inflated root and fills a 33-slot array with tagged
   * views, id-mapped views and the included child bindings, which the private constructor then
   * unpacks.
   */
  public EasterEggBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
  }

  private EasterEggBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 39 is the count of local field ids, matching cases 0 to 38 in onFieldChange. Each cast fixes
    // which slot feeds which superclass field, so moving a tag in the layout means changing the
    // slot index here too.
    super(bindingComponent, root, 39
        , (androidx.constraintlayout.widget.Barrier) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[26]
        , (androidx.constraintlayout.widget.Guideline) bindings[31]
        , (GuidelineItemBinding) bindings[22]
        , (GuidelineItemBinding) bindings[23]
        , (GuidelineItemBinding) bindings[24]
        , (GuidelineItemBinding) bindings[25]
        , (CollectItemBinding) bindings[19]
        , (CollectItemBinding) bindings[20]
        , (CollectItemBinding) bindings[21]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[11]
        , (com.lanlalin.common.widget.StrokeTextView) bindings[28]
        , (com.lanlalin.common.widget.StrokeTextView) bindings[15]
        , (com.lanlalin.common.widget.StrokeTextView) bindings[8]
        , (com.lanlalin.common.widget.StrokeTextView) bindings[9]
        , (com.lanlalin.common.widget.StrokeTextView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[27]
        );
    // Marks the seven included bindings as contained in this one; executeBindings ends by running
    // each of them.
    setContainedBinding(this.topItem);
    setContainedBinding(this.middleItem);
    setContainedBinding(this.bottomItem);
    setContainedBinding(this.footerItem);
    setContainedBinding(this.rewardItemA);
    setContainedBinding(this.rewardItemB);
    setContainedBinding(this.rewardItemC);
    // Clears the binding tags that mapBindings used to find these views, so the tags do not stay
    // on the views.
    this.imageA.setTag(null);
    this.imageC.setTag(null);
    this.imageD.setTag(null);
    this.imageE.setTag(null);
    this.imageG.setTag(null);
    this.imageH.setTag(null);
    this.imageI.setTag(null);
    this.imageJ.setTag(null);
    this.imageK.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This field takes bindings slot 4, the countdown view paired with the start time.
    this.mboundView10 = (TimeCountDownView) bindings[4];
    this.mboundView10.setTag(null);
    this.mboundView6 = (StrokeTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TimeCountDownView) bindings[7];
    this.mboundView7.setTag(null);
    this.progressBar.setTag(null);
    this.tvLottery.setTag(null);
    this.tvFirstRewardNum.setTag(null);
    this.tvSecondRewardNum.setTag(null);
    this.tvThirdRewardNum.setTag(null);
    this.tvTip.setTag(null);
    // setRootTag stores this binding on the root view; invalidateAll then sets bit 39 and
    // schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the pending mask with bit 39 alone (549755813888 is 2^39). Every field mask in
   * executeBindings includes that bit, so the next pass re-reads every value and rebinds every
   * view. The seven children are invalidated too, and requestRebind schedules the pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 549755813888L;
    }
    rewardItemA.invalidateAll();
    rewardItemB.invalidateAll();
    rewardItemC.invalidateAll();
    topItem.invalidateAll();
    middleItem.invalidateAll();
    bottomItem.invalidateAll();
    footerItem.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true as soon as anything is pending: first this binding's own mask, read under the
   * lock, then each child in a fixed order.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (rewardItemA.hasPendingBindings()) {
      return true;
    }
    if (rewardItemB.hasPendingBindings()) {
      return true;
    }
    if (rewardItemC.hasPendingBindings()) {
      return true;
    }
    if (topItem.hasPendingBindings()) {
      return true;
    }
    if (middleItem.hasPendingBindings()) {
      return true;
    }
    if (bottomItem.hasPendingBindings()) {
      return true;
    }
    if (footerItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only BR.viewModel is accepted; any other id returns false so the caller can tell the variable
   * is not part of this layout. A value that is not an EasterActivityViewModel fails the cast with
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.jalsatix.easter.viewmodel.EasterActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

  /**
   * Registers under local id 1 before storing the model, so a later whole-object change on it
   * reaches onViewModelChanged; updateRegistration drops any listener on the previous model. Bit
   * 0x2 is in every field mask, so all values are re-read. With null, every value falls back to
   * null, false or 0 and those defaults are written to the views.
   */
  @Override
  public void setViewModel(@androidx.annotation.Nullable com.jalsatix.easter.viewmodel.EasterActivityViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding's own viewModel property, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Hands the same owner down to all seven included bindings, so parent and children share one
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rewardItemA.setLifecycleOwner(lifecycleOwner);
    rewardItemB.setLifecycleOwner(lifecycleOwner);
    rewardItemC.setLifecycleOwner(lifecycleOwner);
    topItem.setLifecycleOwner(lifecycleOwner);
    middleItem.setLifecycleOwner(lifecycleOwner);
    bottomItem.setLifecycleOwner(lifecycleOwner);
    footerItem.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Routes a change from a registered observable to the handler for its local id, which is the
   * first argument given to updateRegistration in setViewModel or executeBindings. Each handler
   * reacts only when fieldId is BR._all, the id reported by ObservableField.set and notifyChange,
   * and then sets its bit. A true return makes the base class schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onViewModelChanged((com.jalsatix.easter.viewmodel.EasterActivityViewModel) object, fieldId);
      case 2 :
        return onServerRewardChanged((GuidelineItemBinding) object, fieldId);
      case 3 :
        return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onEggStateChanged((androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.EasterRewardViewModel>) object, fieldId);
      case 5 :
        return onOwnerChanged((androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.UserRewardViewModel>) object, fieldId);
      case 6 :
        return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onUserRewardChanged((GuidelineItemBinding) object, fieldId);
      case 8 :
        return onCountdownChanged((com.jalsatix.easter.viewmodel.UserRewardViewModel) object, fieldId);
      case 9 :
        return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 10 :
        return onServerItemChanged((CollectItemBinding) object, fieldId);
      case 11 :
        return onUserItemChanged((com.jalsatix.easter.viewmodel.EasterRewardViewModel) object, fieldId);
      case 12 :
        return onEggItemChanged((androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.EasterRewardViewModel>) object, fieldId);
      case 13 :
        return onPrizeChanged((androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.UserRewardViewModel>) object, fieldId);
      case 14 :
        return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 15 :
        return onSecondRewardNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 16 :
        return onServerDetailChanged((CollectItemBinding) object, fieldId);
      case 17 :
        return onUserDetailChanged((com.jalsatix.easter.viewmodel.UserRewardViewModel) object, fieldId);
      case 18 :
        return onServerStateChanged((CollectItemBinding) object, fieldId);
      case 19 :
        return onUserStateChanged((com.jalsatix.easter.viewmodel.EasterRewardViewModel) object, fieldId);
      case 20 :
        return onTimerChanged((GuidelineItemBinding) object, fieldId);
      case 21 :
        return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 22 :
        return onPreviewChanged((com.jalsatix.easter.viewmodel.UserRewardViewModel) object, fieldId);
      case 23 :
        return onProgressChanged((com.jalsatix.easter.viewmodel.UserRewardViewModel) object, fieldId);
      case 24 :
        return onRewardChanged((com.jalsatix.easter.viewmodel.EasterRewardViewModel) object, fieldId);
      case 25 :
        return onEndTimeChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
      case 26 :
        return onCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 27 :
        return onProgressValueChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 28 :
        return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 29 :
        return onNoticeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 30 :
        return onBannerChanged((androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.UserRewardViewModel>) object, fieldId);
      case 31 :
        return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 32 :
        return onIconChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 33 :
        return onTimeRemainingChanged((GuidelineItemBinding) object, fieldId);
      case 34 :
        return onReadyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 35 :
        return onStartTimeChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
      case 36 :
        return onTipChanged((androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.UserRewardViewModel>) object, fieldId);
      case 37 :
        return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 38 :
        return onPrizeDetailChanged((androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.EasterRewardViewModel>) object, fieldId);
    }
    // Unknown ids are ignored and cause no rebind.
    return false;
  }

  /**
   * Local id 0 is the field that executeBindings registers as the third reward number; bit 0x1
   * re-reads it and resets tvThirdRewardNum. A property-specific fieldId returns false and changes
   * nothing.
   */
  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 1 is the view model itself. Only a whole-object change counts, and bit 0x2 re-reads
   * every field rather than one.
   */
  private boolean onViewModelChanged(
      com.jalsatix.easter.viewmodel.EasterActivityViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 2 sets bit 0x4, which the outer guard in executeBindings leaves out and no mask
   * tests, so a pass it starts touches no view of this layout and only runs the children.
   */
  private boolean onServerRewardChanged(GuidelineItemBinding ServerReward, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 3 is the second-reward-enabled flag; bit 0x8 re-reads it and re-picks the egg icon on
   * imageI.
   */
  private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Selected,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 4 is the field holding the second reward item; bit 0x10 re-reads it, registers id 24
   * on the new item and passes that item to rewardItemB.
   */
  private boolean onEggStateChanged(
      androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.EasterRewardViewModel> EggState,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 5 is the field holding the fourth user reward; bit 0x20 re-reads it, registers id 8
   * on its value and hands the value to footerItem.
   */
  private boolean onOwnerChanged(
      androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.UserRewardViewModel> Owner,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 6 is the tip text field; bit 0x40 re-reads it and resets tvTip.
   */
  private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 7 sets bit 0x80, one of the seven bits that the outer guard leaves out; no view mask
   * tests it.
   */
  private boolean onUserRewardChanged(GuidelineItemBinding UserReward, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 8 is the fourth user reward object; a whole-object change sets 0x100, which re-reads
   * its field and gives footerItem its view model again.
   */
  private boolean onCountdownChanged(
      com.jalsatix.easter.viewmodel.UserRewardViewModel Countdown, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 9 is the treasure-normal flag; bit 0x200 re-reads it and switches imageG between the
   * normal and the pressed treasure icon.
   */
  private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> Loading,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 10 sets bit 0x400, which the outer guard leaves out and no mask tests.
   */
  private boolean onServerItemChanged(CollectItemBinding ServerItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 11 is the third reward item object; bit 0x800 re-reads the third reward field and
   * passes the item to rewardItemC.
   */
  private boolean onUserItemChanged(
      com.jalsatix.easter.viewmodel.EasterRewardViewModel UserItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 12 is the first reward item field; bit 0x1000 re-reads it, registers id 19 on its
   * value and passes that value to rewardItemA.
   */
  private boolean onEggItemChanged(
      androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.EasterRewardViewModel> EggItem,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 13 is the first user reward field; bit 0x2000 re-reads it, registers id 23 on the
   * value and passes it to topItem.
   */
  private boolean onPrizeChanged(androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.UserRewardViewModel> Prize,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 14 is the first-reward-enabled flag; bit 0x4000 re-reads it and re-picks the egg icon
   * on imageH.
   */
  private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> Enabled,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 15 is the second reward number field; bit 0x8000 resets tvSecondRewardNum.
   */
  private boolean onSecondRewardNumberChanged(
      androidx.databinding.ObservableField<java.lang.String> SecondRewardNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 16 sets 0x10000, which the outer guard and every view mask leave out.
   */
  private boolean onServerDetailChanged(CollectItemBinding ServerDetail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 17 is the third user reward object; bit 0x20000 re-reads its field and gives
   * bottomItem the value again.
   */
  private boolean onUserDetailChanged(
      com.jalsatix.easter.viewmodel.UserRewardViewModel UserDetail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 18 sets 0x40000, another bit that the outer guard leaves out.
   */
  private boolean onServerStateChanged(CollectItemBinding ServerState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 19 is the first reward item object; bit 0x80000 rebinds rewardItemA with it.
   */
  private boolean onUserStateChanged(
      com.jalsatix.easter.viewmodel.EasterRewardViewModel UserState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 20 sets 0x100000, which the outer guard leaves out.
   */
  private boolean onTimerChanged(GuidelineItemBinding Timer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 21 is the second-countdown-visible flag; bit 0x200000 switches mboundView7 between
   * VISIBLE and GONE.
   */
  private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> Visible,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 22 is the second user reward object; bit 0x400000 re-reads its field and rebinds
   * middleItem.
   */
  private boolean onPreviewChanged(
      com.jalsatix.easter.viewmodel.UserRewardViewModel Preview, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 23 is the first user reward object; bit 0x800000 re-reads its field and rebinds
   * topItem.
   */
  private boolean onProgressChanged(
      com.jalsatix.easter.viewmodel.UserRewardViewModel Progress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 24 is the second reward item object; bit 0x1000000 rebinds rewardItemB.
   */
  private boolean onRewardChanged(
      com.jalsatix.easter.viewmodel.EasterRewardViewModel Reward, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 25 is the end-time field. Bit 0x2000000 re-reads the end listener, the end time and
   * codeFour. It is also in the codeTwo and codeThree mask, so initTime runs again on mboundView7
   * with fresh codes.
   */
  private boolean onEndTimeChanged(androidx.databinding.ObservableField<java.lang.Long> EndTime,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 26 is the banner URL field; bit 0x4000000 reloads the image in imageE.
   */
  private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.String> Count,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 27 is the progress field; bit 0x8000000 resets progressBar.
   */
  private boolean onProgressValueChanged(
      androidx.databinding.ObservableField<java.lang.Integer> ProgressValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 28 is the add-normal flag; bit 0x10000000 re-picks the normal or pressed add icon on
   * imageA.
   */
  private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> Flag,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 29 is the first reward number field; bit 0x20000000 resets tvFirstRewardNum.
   */
  private boolean onNoticeChanged(androidx.databinding.ObservableField<java.lang.String> Notice,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 30 is the second user reward field; bit 0x40000000 re-reads it, registers id 22 on
   * the value and rebinds middleItem.
   */
  private boolean onBannerChanged(
      androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.UserRewardViewModel> Banner,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 31 is the lottery text field; bit 0x80000000 resets tvLottery.
   */
  private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> Hint,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 32 is the advanced icon field, which holds a drawable resource id; bit 0x100000000
   * reloads imageC's drawable from it.
   */
  private boolean onIconChanged(androidx.databinding.ObservableField<java.lang.Integer> Icon,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 33 sets 0x200000000, which the outer guard leaves out.
   */
  private boolean onTimeRemainingChanged(GuidelineItemBinding TimeRemaining, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 34 is the third-reward-enabled flag; bit 0x400000000 re-picks the egg icon on imageJ.
   */
  private boolean onReadyChanged(androidx.databinding.ObservableField<java.lang.Boolean> Ready,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 35 is the start-time field; bit 0x800000000 re-reads the start values and the shared
   * codes and runs initTime again on mboundView10.
   */
  private boolean onStartTimeChanged(androidx.databinding.ObservableField<java.lang.Long> StartTime,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 36 is the third user reward field; bit 0x1000000000 re-reads it, registers id 17 on
   * the value and rebinds bottomItem.
   */
  private boolean onTipChanged(
      androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.UserRewardViewModel> Tip,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 37 is the status text field; bit 0x2000000000 resets mboundView6.
   */
  private boolean onTitleTextChanged(
      androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 38 is the third reward item field; bit 0x4000000000 re-reads it, registers id 11 on
   * the value and rebinds rewardItemC.
   */
  private boolean onPrizeDetailChanged(
      androidx.databinding.ObservableField<com.jalsatix.easter.viewmodel.EasterRewardViewModel> PrizeDetail,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000000000L;
      }
      return true;
    }
    return false;
  }

  /**
   * One binding pass. Each block tests the snapshot against a mask made of bit 39, the view-model
   * bit 0x2 and the bits of the fields it reads, so only stale values are fetched. Each view write
   * is gated by bits that also caused its inputs to be read. Locals keep null, false or 0 when
   * their block is skipped, and those unread defaults never reach a view.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the mask under the lock, so a change that arrives during this pass sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied once; the whole pass reads from this reference.
    EasterActivityViewModel viewModel = this.viewModel;
    UserRewardViewModel userRewardFour;
    EasterRewardViewModel firstRewardItem;
    boolean addNormal;
    boolean thirdRewardEnabled;
    EasterRewardViewModel thirdRewardItem;
    String tipText;
    int secondCountDownVisibility;
    String bannerUrl;
    UserRewardViewModel userRewardTwo;
    EasterRewardViewModel secondRewardItem;
    int codeFour;
    ObservableField<Long> endTime;
    TimeCountDownView.CountDownListener endCountDownListener;
    String statusText;
    ReplyCommand<Object> closeCommand;
    boolean firstRewardEnabled;
    int codeTwo;
    int codeOne;
    ReplyCommand<Object> addCommand;
    ReplyCommand<Object> advancedCommand;
    boolean secondRewardEnabled;
    int codeThree;
    UserRewardViewModel userRewardThree;
    UserRewardViewModel userRewardOne;
    ObservableField<Long> startTime;
    TimeCountDownView.CountDownListener startCountDownListener;
    boolean treasureNormal;
    Drawable advancedIconDrawable;
    ReplyCommand<Object> helpCommand;
    ReplyCommand<Object> treasureCommand;
    String thirdRewardNumber;
    String secondRewardNumber;
    String firstRewardNumber;
    int progress;
    String lotteryText;
    // 0xfdffeafb7b covers bits 0 to 39 except 2, 7, 10, 16, 18, 20 and 33, the ids whose handlers
    // take included-binding objects. When only those are dirty, every value takes its default in
    // the else branch.
    if ((0xfdffeafb7bL & dirtyFlags) != 0) {
      if ((dirtyFlags & 0x8000000003L) != 0) {
        ObservableField<String> thirdRewardNumberField;
        if (viewModel != null) {
          thirdRewardNumberField = viewModel.getThirdRewardNumber();
        } else {
          thirdRewardNumberField = null;
        }
        // Moves the id-0 listener to the field just fetched, or removes it when the field is null,
        // so later set calls on this field reach onFieldChange.
        updateRegistration(0, thirdRewardNumberField);
        if (thirdRewardNumberField != null) {
          thirdRewardNumber = thirdRewardNumberField.get();
        } else {
          thirdRewardNumber = null;
        }
      } else {
        thirdRewardNumber = null;
      }
      // Commands are fetched only on bit 39 or a new view model. No command is observed, so a
      // replaced command object is not picked up until one of those bits is set.
      if ((dirtyFlags & 0x8000000002L) != 0 && viewModel != null) {
        treasureCommand = viewModel.getTreasureCommand();
        helpCommand = viewModel.getHelpCommand();
        addCommand = viewModel.getAddCommand();
        advancedCommand = viewModel.getAdvancedCommand();
        closeCommand = viewModel.getCloseCommand();
      } else {
        treasureCommand = null;
        helpCommand = null;
        addCommand = null;
        advancedCommand = null;
        closeCommand = null;
      }
      long secondRewardEnabledFlags = dirtyFlags & 0x800000000aL;
      if (secondRewardEnabledFlags != 0) {
        ObservableField<Boolean> secondRewardEnabledField;
        if (viewModel != null) {
          secondRewardEnabledField = viewModel.getSecondRewardEnabled();
        } else {
          secondRewardEnabledField = null;
        }
        updateRegistration(3, secondRewardEnabledField);
        // safeUnbox turns a missing field or a null value into false.
        secondRewardEnabled = ViewDataBinding.safeUnbox(secondRewardEnabledField != null ? secondRewardEnabledField.get() : null);
        if (secondRewardEnabledFlags != 0) {
          // Adds a derived bit to the local copy only: 2^43 (8796093022208) when true, 2^42
          // (4398046511104) when false. The icon loads below test these bits, so only the drawable
          // that will be shown is decoded; true sets 2^43, which lies in the pressed-egg mask
          // 0x8280000000000.
          dirtyFlags |= secondRewardEnabled ? 8796093022208L : 4398046511104L;
        }
      } else {
        secondRewardEnabled = false;
      }
      // codeTwo and codeThree feed both countdowns, so their mask joins the start-time bit
      // 0x800000000 and the end-time bit 0x2000000.
      if ((dirtyFlags & 0x8802000002L) != 0 && viewModel != null) {
        codeTwo = viewModel.getCodeTwo();
        codeThree = viewModel.getCodeThree();
      } else {
        codeTwo = 0;
        codeThree = 0;
      }
      if ((dirtyFlags & 0x8001000012L) != 0) {
        ObservableField<EasterRewardViewModel> secondRewardItemField;
        if (viewModel != null) {
          secondRewardItemField = viewModel.getSecondRewardItem();
        } else {
          secondRewardItemField = null;
        }
        updateRegistration(4, secondRewardItemField);
        if (secondRewardItemField != null) {
          secondRewardItem = secondRewardItemField.get();
        } else {
          secondRewardItem = null;
        }
        // A second registration, id 24, observes the item object itself, so a whole-object change
        // on it rebinds rewardItemB even when the holding field keeps the same item.
        updateRegistration(24, secondRewardItem);
      } else {
        secondRewardItem = null;
      }
      if ((dirtyFlags & 0x8000000122L) != 0) {
        ObservableField<UserRewardViewModel> userRewardFourField;
        if (viewModel != null) {
          userRewardFourField = viewModel.getUserRewardFour();
        } else {
          userRewardFourField = null;
        }
        updateRegistration(5, userRewardFourField);
        if (userRewardFourField != null) {
          userRewardFour = userRewardFourField.get();
        } else {
          userRewardFour = null;
        }
        // Id 8 likewise observes the fourth user reward object, separately from its holding field
        // under id 5.
        updateRegistration(8, userRewardFour);
      } else {
        userRewardFour = null;
      }
      if ((dirtyFlags & 0x8000000042L) != 0) {
        ObservableField<String> tipTextField;
        if (viewModel != null) {
          tipTextField = viewModel.getTipText();
        } else {
          tipTextField = null;
        }
        updateRegistration(6, tipTextField);
        if (tipTextField != null) {
          tipText = tipTextField.get();
        } else {
          tipText = null;
        }
      } else {
        tipText = null;
      }
      long treasureNormalFlags = dirtyFlags & 0x8000000202L;
      if (treasureNormalFlags != 0) {
        ObservableField<Boolean> treasureNormalField;
        if (viewModel != null) {
          treasureNormalField = viewModel.getTreasureNormal();
        } else {
          treasureNormalField = null;
        }
        updateRegistration(9, treasureNormalField);
        treasureNormal = ViewDataBinding.safeUnbox(treasureNormalField != null ? treasureNormalField.get() : null);
        if (treasureNormalFlags != 0) {
          // Treasure derived bits: 0x800000000000 (2^47) when normal, 0x400000000000 (2^46) when
          // not.
          if (treasureNormal) {
            dirtyFlags |= 0x800000000000L;
          } else {
            dirtyFlags |= 0x400000000000L;
          }
        }
      } else {
        treasureNormal = false;
      }
      if ((dirtyFlags & 0x8000081002L) != 0) {
        ObservableField<EasterRewardViewModel> firstRewardItemField;
        if (viewModel != null) {
          firstRewardItemField = viewModel.getFirstRewardItem();
        } else {
          firstRewardItemField = null;
        }
        updateRegistration(12, firstRewardItemField);
        if (firstRewardItemField != null) {
          firstRewardItem = firstRewardItemField.get();
        } else {
          firstRewardItem = null;
        }
        updateRegistration(19, firstRewardItem);
      } else {
        firstRewardItem = null;
      }
      // The start values are read together; with a null view model all three fall back to null or
      // 0, and initTime still runs with those.
      if ((dirtyFlags & 0x8800000002L) != 0) {
        if (viewModel != null) {
          codeOne = viewModel.getCodeOne();
          startCountDownListener = viewModel.getStartCountDownListener();
          startTime = viewModel.getStartTime();
        } else {
          startTime = null;
          codeOne = 0;
          startCountDownListener = null;
        }
        // Observing id 35 makes a new start time run initTime again on mboundView10.
        updateRegistration(35, startTime);
        if (startTime != null) {
          // the value itself is unused; the adapter takes the field
          startTime.get();
        }
      } else {
        startTime = null;
        codeOne = 0;
        startCountDownListener = null;
      }
      if ((dirtyFlags & 0x8002000002L) != 0) {
        if (viewModel != null) {
          endCountDownListener = viewModel.getEndCountDownListener();
          endTime = viewModel.getEndTime();
          codeFour = viewModel.getCodeFour();
        } else {
          endTime = null;
          codeFour = 0;
          endCountDownListener = null;
        }
        // Observing id 25 makes a new end time run initTime again on mboundView7.
        updateRegistration(25, endTime);
        if (endTime != null) {
          // the value itself is unused; the adapter takes the field
          endTime.get();
        }
      } else {
        endTime = null;
        endCountDownListener = null;
        codeFour = 0;
      }
      if ((dirtyFlags & 0x8000802002L) != 0) {
        ObservableField<UserRewardViewModel> userRewardOneField;
        if (viewModel != null) {
          userRewardOneField = viewModel.getUserRewardOne();
        } else {
          userRewardOneField = null;
        }
        updateRegistration(13, userRewardOneField);
        if (userRewardOneField != null) {
          userRewardOne = userRewardOneField.get();
        } else {
          userRewardOne = null;
        }
        updateRegistration(23, userRewardOne);
      } else {
        userRewardOne = null;
      }
      long firstRewardEnabledFlags = dirtyFlags & 0x8000004002L;
      if (firstRewardEnabledFlags != 0) {
        ObservableField<Boolean> firstRewardEnabledField;
        if (viewModel != null) {
          firstRewardEnabledField = viewModel.getFirstRewardEnabled();
        } else {
          firstRewardEnabledField = null;
        }
        updateRegistration(14, firstRewardEnabledField);
        firstRewardEnabled = ViewDataBinding.safeUnbox(firstRewardEnabledField != null ? firstRewardEnabledField.get() : null);
        if (firstRewardEnabledFlags != 0) {
          // First egg: true adds 2^45 (35184372088832) for the pressed egg, false adds 2^44
          // (17592186044416) for the normal one.
          dirtyFlags |= firstRewardEnabled ? 35184372088832L : 17592186044416L;
        }
      } else {
        firstRewardEnabled = false;
      }
      if ((dirtyFlags & 0x8000008002L) != 0) {
        ObservableField<String> secondRewardNumberField;
        if (viewModel != null) {
          secondRewardNumberField = viewModel.getSecondRewardNumber();
        } else {
          secondRewardNumberField = null;
        }
        updateRegistration(15, secondRewardNumberField);
        if (secondRewardNumberField != null) {
          secondRewardNumber = secondRewardNumberField.get();
        } else {
          secondRewardNumber = null;
        }
      } else {
        secondRewardNumber = null;
      }
      long secondCountDownVisibleFlags = dirtyFlags & 0x8000200002L;
      if (secondCountDownVisibleFlags != 0) {
        ObservableField<Boolean> secondCountDownVisibleField;
        if (viewModel != null) {
          secondCountDownVisibleField = viewModel.getSecondCountDownVisible();
        } else {
          secondCountDownVisibleField = null;
        }
        updateRegistration(21, secondCountDownVisibleField);
        boolean secondCountDownVisible = ViewDataBinding.safeUnbox(secondCountDownVisibleField != null ? secondCountDownVisibleField.get() : null);
        if (secondCountDownVisibleFlags != 0) {
          // These derived bits, 2^41 and 2^40, are tested by no icon mask; the visibility below
          // comes straight from the boolean.
          dirtyFlags |= secondCountDownVisible ? 2199023255552L : 1099511627776L;
        }
        if (secondCountDownVisible) {
          secondCountDownVisibility = View.VISIBLE;
        } else {
          secondCountDownVisibility = View.GONE;
        }
      } else {
        // Only read when the mask below hits, and that mask matches this block's own, so this
        // default 0 is never applied.
        secondCountDownVisibility = 0;
      }
      if ((dirtyFlags & 0x8004000002L) != 0) {
        ObservableField<String> bannerUrlField;
        if (viewModel != null) {
          bannerUrlField = viewModel.getBannerUrl();
        } else {
          bannerUrlField = null;
        }
        updateRegistration(26, bannerUrlField);
        if (bannerUrlField != null) {
          bannerUrl = bannerUrlField.get();
        } else {
          bannerUrl = null;
        }
      } else {
        bannerUrl = null;
      }
      if ((dirtyFlags & 0x8008000002L) != 0) {
        ObservableField<Integer> progressField;
        if (viewModel != null) {
          progressField = viewModel.getProgress();
        } else {
          progressField = null;
        }
        updateRegistration(27, progressField);
        // A null progress field or value binds 0.
        progress = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
      } else {
        progress = 0;
      }
      long addNormalFlags = dirtyFlags & 0x8010000002L;
      if (addNormalFlags != 0) {
        ObservableField<Boolean> addNormalField;
        if (viewModel != null) {
          addNormalField = viewModel.getAddNormal();
        } else {
          addNormalField = null;
        }
        updateRegistration(28, addNormalField);
        addNormal = ViewDataBinding.safeUnbox(addNormalField != null ? addNormalField.get() : null);
        if (addNormalFlags != 0) {
          // Add icon: true adds 2^49 (562949953421312) for the normal icon, false adds 2^48
          // (281474976710656) for the pressed one.
          dirtyFlags |= addNormal ? 562949953421312L : 281474976710656L;
        }
      } else {
        addNormal = false;
      }
      if ((0x8020000002L & dirtyFlags) != 0) {
        ObservableField<String> firstRewardNumberField;
        if (viewModel != null) {
          firstRewardNumberField = viewModel.getFirstRewardNumber();
        } else {
          firstRewardNumberField = null;
        }
        updateRegistration(29, firstRewardNumberField);
        if (firstRewardNumberField != null) {
          firstRewardNumber = firstRewardNumberField.get();
        } else {
          firstRewardNumber = null;
        }
      } else {
        firstRewardNumber = null;
      }
      if ((dirtyFlags & 0x8040400002L) != 0) {
        ObservableField<UserRewardViewModel> userRewardTwoField;
        if (viewModel != null) {
          userRewardTwoField = viewModel.getUserRewardTwo();
        } else {
          userRewardTwoField = null;
        }
        updateRegistration(30, userRewardTwoField);
        if (userRewardTwoField != null) {
          userRewardTwo = userRewardTwoField.get();
        } else {
          userRewardTwo = null;
        }
        updateRegistration(22, userRewardTwo);
      } else {
        userRewardTwo = null;
      }
      if ((dirtyFlags & 0x8080000002L) != 0) {
        ObservableField<String> lotteryTextField;
        if (viewModel != null) {
          lotteryTextField = viewModel.getLotteryText();
        } else {
          lotteryTextField = null;
        }
        updateRegistration(31, lotteryTextField);
        if (lotteryTextField != null) {
          lotteryText = lotteryTextField.get();
        } else {
          lotteryText = null;
        }
      } else {
        lotteryText = null;
      }
      if ((dirtyFlags & 0x8100000002L) != 0) {
        ObservableField<Integer> advancedIconField;
        if (viewModel != null) {
          advancedIconField = viewModel.getAdvancedIcon();
        } else {
          advancedIconField = null;
        }
        updateRegistration(32, advancedIconField);
        int advancedIconRes = ViewDataBinding.safeUnbox(advancedIconField != null ? advancedIconField.get() : null);
        // The resource id is resolved against the root view's context each time this mask hits.
        advancedIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), advancedIconRes);
      } else {
        advancedIconDrawable = null;
      }
      long thirdRewardEnabledFlags = dirtyFlags & 0x8400000002L;
      if (thirdRewardEnabledFlags != 0) {
        ObservableField<Boolean> thirdRewardEnabledField;
        if (viewModel != null) {
          thirdRewardEnabledField = viewModel.getThirdRewardEnabled();
        } else {
          thirdRewardEnabledField = null;
        }
        updateRegistration(34, thirdRewardEnabledField);
        thirdRewardEnabled = ViewDataBinding.safeUnbox(thirdRewardEnabledField != null ? thirdRewardEnabledField.get() : null);
        if (thirdRewardEnabledFlags != 0) {
          // Third egg: true adds 2^51 (2251799813685248), false adds 2^50 (1125899906842624).
          dirtyFlags |= thirdRewardEnabled ? 2251799813685248L : 1125899906842624L;
        }
      } else {
        thirdRewardEnabled = false;
      }
      if ((0x9000020002L & dirtyFlags) != 0) {
        ObservableField<UserRewardViewModel> userRewardThreeField;
        if (viewModel != null) {
          userRewardThreeField = viewModel.getUserRewardThree();
        } else {
          userRewardThreeField = null;
        }
        updateRegistration(36, userRewardThreeField);
        if (userRewardThreeField != null) {
          userRewardThree = userRewardThreeField.get();
        } else {
          userRewardThree = null;
        }
        // Id 17 observes the third user reward object, so a whole-object change on it rebinds
        // bottomItem.
        updateRegistration(17, userRewardThree);
      } else {
        userRewardThree = null;
      }
      if ((dirtyFlags & 0xa000000002L) != 0) {
        ObservableField<String> statusTextField;
        if (viewModel != null) {
          statusTextField = viewModel.getStatusText();
        } else {
          statusTextField = null;
        }
        updateRegistration(37, statusTextField);
        if (statusTextField != null) {
          statusText = statusTextField.get();
        } else {
          statusText = null;
        }
      } else {
        statusText = null;
      }
      if ((dirtyFlags & 0xc000000802L) != 0) {
        ObservableField<EasterRewardViewModel> thirdRewardItemField;
        if (viewModel != null) {
          thirdRewardItemField = viewModel.getThirdRewardItem();
        } else {
          thirdRewardItemField = null;
        }
        updateRegistration(38, thirdRewardItemField);
        if (thirdRewardItemField != null) {
          thirdRewardItem = thirdRewardItemField.get();
        } else {
          thirdRewardItem = null;
        }
        updateRegistration(11, thirdRewardItem);
      } else {
        thirdRewardItem = null;
      }
    } else {
      // Only bits outside the guard are dirty, so every value takes its default; no view write
      // below fires, because no mask includes those bits and no derived bit was set.
      thirdRewardItem = null;
      firstRewardEnabled = false;
      userRewardOne = null;
      userRewardTwo = null;
      closeCommand = null;
      userRewardThree = null;
      advancedCommand = null;
      treasureCommand = null;
      secondRewardItem = null;
      userRewardFour = null;
      firstRewardItem = null;
      helpCommand = null;
      addCommand = null;
      thirdRewardNumber = null;
      secondRewardEnabled = false;
      secondRewardNumber = null;
      codeOne = 0;
      firstRewardNumber = null;
      progress = 0;
      treasureNormal = false;
      startCountDownListener = null;
      endTime = null;
      lotteryText = null;
      statusText = null;
      startTime = null;
      advancedIconDrawable = null;
      codeTwo = 0;
      codeThree = 0;
      codeFour = 0;
      endCountDownListener = null;
      addNormal = false;
      thirdRewardEnabled = false;
      bannerUrl = null;
      tipText = null;
      secondCountDownVisibility = 0;
    }
    // icons are only loaded when one of the boolean branches above asked for them
    Drawable addPressedDrawable;
    // Pressed add icon, loaded only when 2^48 was set, that is, when addNormal is false.
    if ((dirtyFlags & 0x1000000000000L) != 0) {
      addPressedDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_easter_add_p);
    } else {
      addPressedDrawable = null;
    }
    Drawable eggNormalDrawable;
    // The normal egg is decoded once if any of the three egg flags is false: 0x4140000000000 is
    // 2^50, 2^44 and 2^42 combined. For example, first enabled with second disabled sets 2^45 and
    // 2^42, so both egg drawables load and are shared across the three images.
    if ((dirtyFlags & 0x4140000000000L) != 0) {
      eggNormalDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_easter_egg_n);
    } else {
      eggNormalDrawable = null;
    }
    Drawable treasurePressedDrawable;
    // Pressed treasure icon, decoded only when 2^46 marked treasureNormal as false.
    if ((dirtyFlags & 0x400000000000L) != 0) {
      treasurePressedDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_easter_egg_treasure_p);
    } else {
      treasurePressedDrawable = null;
    }
    Drawable eggPressedDrawable;
    // Pressed egg: 0x8280000000000 is 2^51, 2^45 and 2^43 combined, the three enabled-true bits.
    if ((dirtyFlags & 0x8280000000000L) != 0) {
      eggPressedDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_easter_egg_p);
    } else {
      eggPressedDrawable = null;
    }
    Drawable addNormalDrawable;
    if ((dirtyFlags & 0x2000000000000L) != 0) {
      addNormalDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_easter_add_n);
    } else {
      addNormalDrawable = null;
    }
    Drawable treasureNormalDrawable;
    if ((dirtyFlags & 0x800000000000L) != 0) {
      treasureNormalDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_easter_egg_treasure_n);
    } else {
      treasureNormalDrawable = null;
    }
    // Uses the same mask as the second-enabled read, so imageI changes only when that flag or the
    // view model was re-read.
    long secondEggFlags = dirtyFlags & 0x800000000aL;
    Drawable secondEggDrawable;
    if (secondEggFlags != 0) {
      secondEggDrawable = secondRewardEnabled ? eggPressedDrawable : eggNormalDrawable;
    } else {
      secondEggDrawable = null;
    }
    long firstEggFlags = dirtyFlags & 0x8000004002L;
    // Pressed egg when the first flag is true, normal otherwise; null when the flag was not
    // re-read, in which case imageH is left untouched.
    Drawable firstEggDrawable = firstEggFlags != 0 ? firstRewardEnabled ? eggPressedDrawable : eggNormalDrawable : null;
    long treasureFlags = dirtyFlags & 0x8000000202L;
    Drawable treasureDrawable;
    if (treasureFlags != 0) {
      // A false treasureNormal selects the pressed treasure drawable, which was decoded above
      // because 2^46 was set.
      treasureDrawable = !treasureNormal ? treasurePressedDrawable : treasureNormalDrawable;
    } else {
      treasureDrawable = null;
    }
    long addFlags = dirtyFlags & 0x8010000002L;
    Drawable addDrawable;
    if (addFlags != 0) {
      // A false addNormal selects the pressed add icon, decoded above because 2^48 was set.
      addDrawable = !addNormal ? addPressedDrawable : addNormalDrawable;
    } else {
      addDrawable = null;
    }
    long thirdEggFlags = dirtyFlags & 0x8400000002L;
    // Same choice as the other eggs with the test written the other way: false gives the normal
    // egg, true the pressed one.
    Drawable thirdEggDrawable = thirdEggFlags != 0 ? !thirdRewardEnabled ? eggNormalDrawable : eggPressedDrawable : null;
    // Included bindings get their view models here. topItem to footerItem take the four user
    // rewards, and rewardItemA to rewardItemC take the three reward items; they run at the end of
    // this pass.
    if ((dirtyFlags & 0x8000802002L) != 0) {
      topItem.setViewModel(userRewardOne);
    }
    if ((0x8040400002L & dirtyFlags) != 0) {
      middleItem.setViewModel(userRewardTwo);
    }
    if ((0x9000020002L & dirtyFlags) != 0) {
      bottomItem.setViewModel(userRewardThree);
    }
    if ((dirtyFlags & 0x8000000122L) != 0) {
      footerItem.setViewModel(userRewardFour);
    }
    if ((dirtyFlags & 0x8000081002L) != 0) {
      rewardItemA.setViewModel(firstRewardItem);
    }
    if ((dirtyFlags & 0x8001000012L) != 0) {
      rewardItemB.setViewModel(secondRewardItem);
    }
    if ((0xc000000802L & dirtyFlags) != 0) {
      rewardItemC.setViewModel(thirdRewardItem);
    }
    if (addFlags != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imageA, addDrawable);
    }
    // All five click commands are rebound together, under the same mask that read them.
    if ((dirtyFlags & 0x8000000002L) != 0) {
      ViewBindingAdapters.clickCommand(this.imageA, addCommand, false, 0);
      ViewBindingAdapters.clickCommand(this.imageC, advancedCommand, false, 0);
      ViewBindingAdapters.clickCommand(this.imageD, closeCommand, false, 0);
      ViewBindingAdapters.clickCommand(this.imageG, treasureCommand, false, 0);
      ViewBindingAdapters.clickCommand(this.imageK, helpCommand, false, 0);
    }
    if ((0x8100000002L & dirtyFlags) != 0) {
      // imageC gets the drawable resolved from the advanced icon resource id.
      ImageViewBindingAdapter.setImageDrawable(this.imageC, advancedIconDrawable);
    }
    if ((0x8004000002L & dirtyFlags) != 0) {
      // imageE receives bannerUrl; the other arguments are fixed literals passed to
      // ImageViewBindingAdapters.loadImage.
      ImageViewBindingAdapters.loadImage(this.imageE, 0, bannerUrl, 0, 0, false, false, false, false, 0.0F, false, null);
    }
    if (treasureFlags != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imageG, treasureDrawable);
    }
    if (firstEggFlags != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imageH, firstEggDrawable);
    }
    if (secondEggFlags != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imageI, secondEggDrawable);
    }
    if (thirdEggFlags != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imageJ, thirdEggDrawable);
    }
    if ((dirtyFlags & 0x8800000002L) != 0) {
      // mboundView10 gets the start-time field, codeOne to codeThree and the start listener.
      // mboundView7 below gets codeTwo to codeFour, so the two countdowns share codeTwo and
      // codeThree.
      TimeCountDownAdapters.initTime(this.mboundView10, startTime, codeOne, codeTwo, codeThree, false, startCountDownListener);
    }
    if ((0xa000000002L & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.mboundView6, statusText);
    }
    if ((0x8000200002L & dirtyFlags) != 0) {
      // In a pass that touches both, visibility is set on mboundView7 before initTime runs on it.
      this.mboundView7.setVisibility(secondCountDownVisibility);
    }
    if ((dirtyFlags & 0x8002000002L) != 0) {
      TimeCountDownAdapters.initTime(this.mboundView7, endTime, codeTwo, codeThree, codeFour, false, endCountDownListener);
    }
    if ((0x8008000002L & dirtyFlags) != 0) {
      this.progressBar.setProgress(progress);
    }
    if ((0x8080000002L & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.tvLottery, lotteryText);
    }
    if ((0x8020000002L & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.tvFirstRewardNum, firstRewardNumber);
    }
    if ((0x8000008002L & dirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.tvSecondRewardNum, secondRewardNumber);
    }
    if ((dirtyFlags & 0x8000000003L) != 0) {
      TextViewBindingAdapter.setText(this.tvThirdRewardNum, thirdRewardNumber);
    }
    if ((dirtyFlags & 0x8000000042L) != 0) {
      TextViewBindingAdapter.setText(this.tvTip, tipText);
    }
    // Children run last, after receiving the view models set above, so their passes see the
    // current items.
    ViewDataBinding.executeBindingsOn(rewardItemA);
    ViewDataBinding.executeBindingsOn(rewardItemB);
    ViewDataBinding.executeBindingsOn(rewardItemC);
    ViewDataBinding.executeBindingsOn(topItem);
    ViewDataBinding.executeBindingsOn(middleItem);
    ViewDataBinding.executeBindingsOn(bottomItem);
    ViewDataBinding.executeBindingsOn(footerItem);
  }
}
