/*
 * Abstract binding for a group editing layout: confirm and cancel buttons, two custom edit fields
 * and a RecyclerView of members, plus a bindable GroupEditViewModel set through the declared
 * setViewModel. The views are final and assigned only in the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.fragment.groupedit.GroupEditViewModel;
import com.lanlalin.blockymods.view.widget.GroupNoticeEditText;
import com.lanlalin.blockymods.view.widget.XEditText;

public abstract class GroupEditBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final XEditText inputEdit;

  @NonNull
  public final GroupNoticeEditText noticeEdit;

  @NonNull
  public final RecyclerView memberList;

  /**
   * Nullable per setViewModel's signature; holds whatever model a subclass last stored.
   */
  @Bindable
  protected GroupEditViewModel viewModel;

  /**
   * confirmButton and cancelButton have the same type, so passing them in the wrong order still
   * compiles and silently swaps the two buttons.
   */
  protected GroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, XEditText inputEdit,
      GroupNoticeEditText noticeEdit, RecyclerView memberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputEdit = inputEdit;
    this.noticeEdit = noticeEdit;
    this.memberList = memberList;
  }

  public abstract void setViewModel(@Nullable GroupEditViewModel viewModel);
}
