/*
 * Binds a turntable dialog layout to an AdsTurntableDialog: the left button runs the dialog's
 * cancel command, the right button runs its confirm command, and the right button is enabled only
 * while the dialog's canScroll field holds true. setAdsModel and changes to canScroll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes those bits and refreshes
 * only the views they touch. The constructor ends with invalidateAll, so the first pass binds
 * every view.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.adsturntable.AdsTurntableDialog;
import com.lanlalin.center.view.widget.CenterButton;

public class AdsTurnTableBinding extends AbstractAdsTurnTableBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a canScroll change, 0x2 a new model and 0x4 a full rebind; the constructor
   * replaces the -1 start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final Button leftButton;

  @NonNull
  private final CenterButton rightButton;

  static {
    sIncludes = null;
    // Views without expressions, mapped to their slots in the array mapBindings fills; slots 0 to
    // 2 are the root and the two buttons found through their tags, so 10 slots cover indices 0 to
    // 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view13, 3);
    sViewsWithIds.put(R.id.view14, 4);
    sViewsWithIds.put(R.id.textvSelect, 5);
    sViewsWithIds.put(R.id.rvReward, 6);
    sViewsWithIds.put(R.id.vSelect, 7);
    sViewsWithIds.put(R.id.view17, 8);
    sViewsWithIds.put(R.id.view16, 9);
  }

  public AdsTurnTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AdsTurnTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot: slot 0 holds the canScroll field registered in executeBindings.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[7]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[9]
        , (View) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate the bound views.
    this.rootLayout.setTag(null);
    this.leftButton = (Button) bindings[1];
    this.leftButton.setTag(null);
    this.rightButton = (CenterButton) bindings[2];
    this.rightButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bits are folded into the full rebind.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Only id 128 is accepted, the id setAdsModel reports through notifyPropertyChanged; any other
    // id returns false and changes nothing.
    if (128 == variableId) {
      setAdsModel((AdsTurntableDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdsModel(@Nullable AdsTurntableDialog adsModel) {
    this.adsModel = adsModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the binding dirty and returns true; any other id returns false and
   * triggers no rebind.
   */
  private boolean onEnabledChanged(ObservableField<Boolean> ads, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change that arrives mid-bind sets
      // fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean adsModelCanScrollGet = null;
    com.lanlalin.common.command.ReplyCommand adsModelCancelCommand = null;
    com.lanlalin.common.command.ReplyCommand adsModelConfirmCommand = null;
    boolean androidDatabindingViewDataBindingSafeUnboxAdsModelCanScrollGet = false;
    com.lanlalin.indiegame.view.dialog.adsturntable.AdsTurntableDialog adsModel = this.adsModel;
    ObservableField<java.lang.Boolean> adsModelCanScroll = null;

    // Mask 0x6 matches a new model or a full rebind. A canScroll change alone gives flags 0x1, and
    // 0x1 & 0x6 is 0, so this is skipped and the click commands stay as they were.
    if ((dirtyFlags & 0x6L) != 0) {
                if (adsModel != null) {
                    // read adsModel.cancelCommand
                    adsModelCancelCommand = adsModel.cancelCommand;
                    // read adsModel.confirmCommand
                    adsModelConfirmCommand = adsModel.confirmCommand;
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
                if (adsModel != null) {
                    // read adsModel.canScroll
                    adsModelCanScroll = adsModel.canScroll;
                }
                // Points slot 0 at the current model's canScroll, so a later set on that field
                // reaches onFieldChange.
                updateRegistration(0, adsModelCanScroll);

                if (adsModelCanScroll != null) {
                    // read adsModel.canScroll.get()
                    adsModelCanScrollGet = adsModelCanScroll.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(adsModel.canScroll.get())
                androidDatabindingViewDataBindingSafeUnboxAdsModelCanScrollGet = androidx.databinding.ViewDataBinding.safeUnbox(adsModelCanScrollGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.leftButton, adsModelCancelCommand, false);
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rightButton, adsModelConfirmCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // safeUnbox turns a null value into false, so a null model or a null field leaves the
        // right button disabled.
        this.rightButton.setEnabled(androidDatabindingViewDataBindingSafeUnboxAdsModelCanScrollGet);
    }
  }
}
