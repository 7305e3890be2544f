/*
 * Abstract data binding base exposing a Banner from the com.youth.banner library, a LinearLayout
 * and a title TextView, with a bindable TribeNoViewModel2 and no setter declared here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeno.TribeNoViewModel2;
import com.youth.banner.Banner;

public abstract class TribeNoBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected TribeNoViewModel2 viewModel;

  /**
   * The three view types differ, so a misordered argument fails to compile; the references are
   * stored as given.
   */
  protected TribeNoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout linearLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
  }

}
