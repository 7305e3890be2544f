/*
 * Binds a rating dialog layout with a comment edit field, a counter text and cancel and submit
 * buttons to a FiveStarsRatingDialog. Two observable string fields of the dialog are watched, in
 * slots 0 and 1. The comment (bit 0x1) drives the counter text, and the reason (bit 0x2) is
 * written into the edit field. Replacing the dialog sets bit 0x4 and invalidateAll sets bit 0x8,
 * and each of these refreshes every group. executeBindings reads the dialog's getters,
 * re-registers both fields and then pushes commands and text to the views.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.fivestars.FiveStarsRatingDialog;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class FiveStarsBinding extends FiveStarsDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The background, title and rating bar are located by id into slots 5 to 7, which the
    // constructor casts to View, TextView and RatingBar.
    sViewsWithIds.put(R.id.v_bg, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.rb_five_stars, 7);
  }

  /**
   * All bits are set until the constructor's invalidateAll leaves only bit 0x8.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FiveStarsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FiveStarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: slot 0 for the comment field and slot 1 for the
    // reason field.
    super(bindingComponent, root, 2
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (EditText) bindings[1]
        , (RatingBar) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (View) bindings[5]
        );
    cancelButton.setTag(null);
    submitButton.setTag(null);
    commentEdit.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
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
    if (338 == variableId) {
      setViewModel((FiveStarsRatingDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FiveStarsRatingDialog viewModel) {
    // The dialog object itself gets no listener; only its comment and reason fields are observed,
    // once executeBindings registers them.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(338);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContent((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * An ObservableField reports set() as field id 0, so any new comment value marks bit 0x1 and
   * returns true to request a rebind.
   */
  private boolean onChangeContent(ObservableField<String> Content, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The same rule applies to the reason field, which marks bit 0x2.
   */
  private boolean onChangeText(ObservableField<String> Text, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps changes made during this pass for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelReasonGet = null;
    FiveStarsRatingDialog viewModel = this.viewModel;
    ObservableField<String> viewModelComment = null;
    String viewModelCommentGet = null;
    ReplyCommand<Object> viewModelCancelCommand = null;
    String viewModelCommentContentCountResourcesGetStringAppTribeEditContentViewModelCommentGetLengthViewModelContentMAXCOUNT = null;
    int viewModelCommentGetLength = 0;
    ReplyCommand<Object> viewModelSendCommand = null;
    ObservableField<String> viewModelReason = null;
    ReplyCommand<String> viewModelCommentChangeCommand = null;

    // 0xf covers all four bits, and the nested masks pick the groups: 0xd is comment, dialog or
    // full rebind; 0xc is dialog or full rebind; 0xe is reason, dialog or full rebind.
    if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelComment = viewModel.getComment();
                }
                // Registration runs even when the field is null, so switching to a dialog with no
                // comment field drops the old listener.
                updateRegistration(0, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentGet = viewModelComment.get();
                }
                // A null field or a null value leaves the length at 0, so the counter shows 0
                // against the maximum.
                if (viewModelCommentGet != null) {
                    viewModelCommentGetLength = viewModelCommentGet.length();
                }
                // character count out of a fixed maximum of 500
                viewModelCommentContentCountResourcesGetStringAppTribeEditContentViewModelCommentGetLengthViewModelContentMAXCOUNT = titleText.getResources().getString(R.string.app_tribe_edit_content, viewModelCommentGetLength, 500);
            }
            // The commands change only with the dialog object, so a comment or reason update alone
            // (bit 0x1 or 0x2) skips them and keeps the listeners already bound.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelCommentChangeCommand = viewModel.getCommentChangeCommand();
                viewModelCancelCommand = viewModel.getDismissCommand();
                viewModelSendCommand = viewModel.getSubmitCommand();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelReason = viewModel.getReason();
                }
                updateRegistration(1, viewModelReason);
                if (viewModelReason != null) {
                    viewModelReasonGet = viewModelReason.get();
                }
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewBindingAdapters.clickCommand(this.cancelButton, viewModelCancelCommand, false, 0);
        ViewBindingAdapters.clickCommand(this.submitButton, viewModelSendCommand, false, 0);
        EditTextBindingAdapters.editTextCommand(this.commentEdit, null, null, viewModelCommentChangeCommand);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Example: a reason set() gives dirtyFlags 0x2, which matches 0xe but neither 0xd nor 0xc,
        // so only this setText runs.
        TextViewBindingAdapter.setText(this.commentEdit, viewModelReasonGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Example: comment.set with a five-character string marks 0x1, which matches only 0xd, so
        // only the title is refreshed, with a count of 5.
        TextViewBindingAdapter.setText(this.titleText, viewModelCommentContentCountResourcesGetStringAppTribeEditContentViewModelCommentGetLengthViewModelContentMAXCOUNT);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.comment
      flag 1 (0x2L): viewModel.reason
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): full rebind
    flag mapping end*/
}
