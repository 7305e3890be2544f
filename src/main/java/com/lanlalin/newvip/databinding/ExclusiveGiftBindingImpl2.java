/*
 * Binds the exclusive gift views to an OptionalRewardDialog view model. Setters and field
 * listeners OR bits into dirtyFlags under a lock and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bits are set. Three
 * ObservableField<String> values are watched through registration slots 0 to 2, and their changes
 * come back through onFieldChange. Until a view model is set through setViewModel or setVariable,
 * only null text and null commands are bound.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;

public class ExclusiveGiftBindingImpl2 extends ExclusiveGiftBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    includes = null;
    // Maps the two views without binding expressions, v_bg and v_line, to slots 7 and 8 so
    // mapBindings can place them in the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bg, 7);
    sViewsWithIds.put(R.id.v_line, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x10
   * before any binding runs.
   */
  private long dirtyFlags = -1L;

  public ExclusiveGiftBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a nine-entry array, indexes 0 to 8, with the
    // tagged views and the ones listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }

  private ExclusiveGiftBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots differ from parameter order: slot 5 is buyButton, 6 closeImage, 2 giftList, 4
    // nameText, 3 timeText, 1 descText, and 7 and 8 the plain views. The 3 is the count of
    // observed fields.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        );
    // Tags are cleared only after mapBindings has already read them to locate the views.
    this.buyButton.setTag(null);
    this.closeImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.giftList.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.descText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 lies inside every mask tested in executeBindings (0x1f, 0x18, 0x19, 0x1a,
        // 0x1c), so a full invalidation rereads and rebinds every view.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id changes nothing and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.lanlalin.newvip.view.exclusivegift.OptionalRewardDialog) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanlalin.newvip.view.exclusivegift.OptionalRewardDialog viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 also lies in all four inner masks, so a new view model rereads the commands, the
      // adapter and all three text fields, and re-registers the field listeners.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the desc
    // field, 1 for the title field and 2 for the field shown in timeText. An unknown slot marks
    // nothing and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDescField(ObservableField<java.lang.String> DescField, int fieldId) {
    // Only BR._all notifications mark the text dirty; returning true tells the base class that a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNameField(ObservableField<java.lang.String> NameField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimeField(ObservableField<java.lang.String> TimeField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a change arriving during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String descFieldGet = null;
    java.lang.String nameFieldGet = null;
    com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftRewardListModel viewModelItemViewModel = null;
    com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;
    com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftListLayout viewModelListAdapter = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDescField = null;
    java.lang.String timeFieldGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
    com.lanlalin.common.command.ReplyCommand viewModelDismissCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
    com.lanlalin.newvip.view.exclusivegift.OptionalRewardDialog viewModel = this.viewModel;

    // For example, a desc field change sets only 0x1. Since 0x1 & 0x18 is 0, the commands are not
    // reread; 0x1 & 0x19 is nonzero, so the desc text is reread; and the 0x1a and 0x1c branches
    // are skipped.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
            // read viewModel.confirmCommand
            viewModelConfirmCommand = viewModel.getConfirmCommand();
            // read viewModel.itemViewModel
            viewModelItemViewModel = viewModel.getItemViewModel();
            // read viewModel.listAdapter
            viewModelListAdapter = viewModel.getListAdapter();
            // read viewModel.dismissCommand
            viewModelDismissCommand = viewModel.getDismissCommand();
          }
      }
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.descField
            viewModelDescField = viewModel.getDescField();
          }
          // Registration runs even when the field is null, so slot 0 always follows what the
          // current view model supplies and drops a listener left from an earlier one.
          updateRegistration(0, viewModelDescField);

          if (viewModelDescField != null) {
            // read viewModel.descField.get()
            descFieldGet = viewModelDescField.get();
          }
      }
      // nameText is fed from the view model's title field, registered in slot 1.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.titleField
            viewModelNameField = viewModel.getTitleField();
          }
          updateRegistration(1, viewModelNameField);

          if (viewModelNameField != null) {
            // read viewModel.titleField.get()
            nameFieldGet = viewModelNameField.get();
          }
      }
      // timeText is fed from the field returned by getNameField, registered in slot 2.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.timeField
            viewModelTimeField = viewModel.getNameField();
          }
          updateRegistration(2, viewModelTimeField);

          if (viewModelTimeField != null) {
            // read viewModel.timeField.get()
            timeFieldGet = viewModelTimeField.get();
          }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // With a null view model, the commands, adapter and item model are null here and are passed
      // on as null.
      com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.buyButton, viewModelConfirmCommand, false, 0);
      com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeImage, viewModelDismissCommand, false, 0);
      // The list gets a layout manager from LayoutManagers.grid(4) each time this branch runs.
      com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.giftList, viewModelListAdapter, viewModelItemViewModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid( 4), false, null, null, null, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // A null view model or null field leaves nameFieldGet null, and null is what setText
      // receives.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameFieldGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeFieldGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descFieldGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.descField
      flag 1 (0x2L): viewModel.titleField
      flag 2 (0x4L): viewModel.timeField
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
