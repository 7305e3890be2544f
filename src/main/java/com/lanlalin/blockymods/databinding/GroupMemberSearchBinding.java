/*
 * Abstract binding holder for a search bar layout with an edit field, a clear icon and a root
 * layout, plus a nullable group member model. A concrete subclass passes the views to the
 * constructor and implements setGroupMemberViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberViewModel;

public abstract class GroupMemberSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView clearIcon;

  @Bindable
  protected GroupMemberViewModel mViewModel;

  /**
   * The base arguments go straight to ViewDataBinding; the three views are stored once and never
   * replaced.
   */
  protected GroupMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ConstraintLayout rootLayout, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.rootLayout = rootLayout;
    this.clearIcon = clearIcon;
  }

  /**
   * Abstract and nullable: the concrete binding decides how the model reaches the edit field, and
   * null may be passed.
   */
  public abstract void setGroupMemberViewModel(@Nullable GroupMemberViewModel groupMemberViewModel);
}
