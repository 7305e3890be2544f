/*
 * Holds the ads turn-table dialog's view references and its bindable view model. A subclass finds
 * the views and passes them to the constructor, which only stores them. The subclass also
 * implements setAdsTurnTable to trigger rebinding.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.view.dialog.adsturntable.AdsTurnTableViewModel;
import com.lanlalin.center.view.widget.CenterButton;

public abstract class BaseAdsTurnTableDialogBinding extends ViewDataBinding {
  @NonNull
  public final CenterButton btnConfirm;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View vSelect;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vDivider;

  @Bindable
  protected AdsTurnTableViewModel adsTurnTable;

  protected BaseAdsTurnTableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterButton btnConfirm, RecyclerView rvReward, TextView tvSelect, TextView tvSubtitle,
      View vSelect, View vLine, TextView tvTitle, View vBackground, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvReward = rvReward;
    this.tvSelect = tvSelect;
    this.tvSubtitle = tvSubtitle;
    this.vSelect = vSelect;
    this.vLine = vLine;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
    this.vDivider = vDivider;
  }

  /**
   * AdsTurnTableDialogBinding stores the model, marks bit 0x2 dirty and schedules a rebind; null
   * is accepted.
   */
  public abstract void setAdsTurnTable(@Nullable AdsTurnTableViewModel adsTurnTable);
}
