/*
 * Abstract binding with public final references to a dress item layout's views: three plain Views,
 * three ImageViews, two TextViews and a DrawableCenterTextView, plus a @Bindable
 * SingleDressItemViewModel field. A subclass passes the views in, and the constructor hands the
 * binding component, root and local field count to ViewDataBinding before storing each view.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.DrawableCenterTextView;
import com.lanlalin.decorate.view.activity.dress.SingleDressItemViewModel;

public abstract class DressActivityBinding2 extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View colorLine;

  @NonNull
  public final View modelLine;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final DrawableCenterTextView changeSuit;

  @NonNull
  public final TextView modelText;

  @Bindable
  protected SingleDressItemViewModel mDressItemViewModel;

  protected DressActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View colorLine, View modelLine, ImageView iconView, ImageView imgBg,
      TextView bottomText, ImageView imgClose, DrawableCenterTextView changeSuit, TextView modelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.colorLine = colorLine;
    this.modelLine = modelLine;
    this.iconView = iconView;
    this.imgBg = imgBg;
    this.bottomText = bottomText;
    this.imgClose = imgClose;
    this.changeSuit = changeSuit;
    this.modelText = modelText;
  }
}
