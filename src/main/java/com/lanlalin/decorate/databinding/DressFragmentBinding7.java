/*
 * Abstract binding base that keeps a SingleDressWithIdViewModel in the bindable field
 * mDressViewModel and exposes ten layout views, two constraint groups among them, as public final
 * fields. A subclass supplies the views. The constructor passes the root and local field count to
 * ViewDataBinding and stores each view unchanged.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.dress.SingleDressWithIdViewModel;

public abstract class DressFragmentBinding7 extends ViewDataBinding {

  @Bindable
  protected SingleDressWithIdViewModel mDressViewModel;
  @NonNull
  public final View bgView;
  @NonNull
  public final Group group;
  @NonNull
  public final Group group2;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final View view;
  @NonNull
  public final View view2;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;

  protected DressFragmentBinding7(Object bindingComponent, View root, int localFieldCount, View bgView, Group group,
      Group group2, ImageView imageView, ImageView imageView2, View view, View view2, TextView textView,
      TextView textView2, TextView textView3) {
    super(bindingComponent, root, localFieldCount);
    this.bgView = bgView;
    this.group = group;
    this.group2 = group2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.view = view;
    this.view2 = view2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
