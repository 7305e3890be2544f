/*
 * Binds a report-detail layout. An input field, a report list, and submit and cancel texts are
 * exposed as fields, and the ReportDetailViewModel is held for the layout's bindings. The abstract
 * setViewModel is the entry point a subclass implements to accept a new model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.fragment.reportdetail.ReportDetailViewModel;

public abstract class AbstractReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView cancelText;

  @Bindable
  protected ReportDetailViewModel reportDetailViewModel;

  /**
   * The four views are assigned once here; _localFieldCount sizes the observable registrations the
   * subclass can make.
   */
  protected AbstractReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, RecyclerView reportList, TextView submitText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.reportList = reportList;
    this.submitText = submitText;
    this.cancelText = cancelText;
  }

  public abstract void setViewModel(@Nullable ReportDetailViewModel viewModel);
}
