/*
 * Abstract binding base for the dress screen: it holds the screen's inflated views as public final
 * fields and keeps a protected DressViewModel slot. A subclass passes the mapped views into the
 * constructor, which stores each one as given, and must implement setViewModel to supply the view
 * model.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class DressBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCrown;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHead;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackpack;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFace;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShoulder;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClothes;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPants;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShoes;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTopUp;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
  @NonNull
  public final ConstraintLayout clContent;
  @NonNull
  public final FrameLayout flTop;
  @NonNull
  public final FrameLayout flGlView;
  @NonNull
  public final NestedScrollView scrollContent;
  @NonNull
  public final RadioButton rbAll;
  @NonNull
  public final RadioButton rbHat;
  @NonNull
  public final RadioButton rbClothes;
  @NonNull
  public final RadioButton rbPants;
  @NonNull
  public final RadioButton rbShoes;
  @NonNull
  public final RadioButton rbAccessory;
  @NonNull
  public final RadioButton rbFace;
  @NonNull
  public final RadioButton rbOther;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDiamonds;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGDiamonds;
  @NonNull
  public final RadioGroup rgCategory;
  /**
   * vMask is typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final android.view.View vMask;
  // variables
  protected com.lanlalin.indiegame.view.activity.dress.DressViewModel viewModel;

  /**
   * Parameters are positional and many share the same type. A subclass that swaps two
   * AppCompatImageView arguments still compiles but binds the wrong views. The order here also
   * differs from the field order, with rgCategory coming before rbAll.
   */
  protected DressBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageView ivCrown
    , androidx.appcompat.widget.AppCompatImageView ivHead
    , androidx.appcompat.widget.AppCompatImageView ivBackpack
    , androidx.appcompat.widget.AppCompatImageView ivFace
    , androidx.appcompat.widget.AppCompatImageView ivShoulder
    , androidx.appcompat.widget.AppCompatImageView ivClothes
    , androidx.appcompat.widget.AppCompatImageView ivPants
    , androidx.appcompat.widget.AppCompatImageView ivShoes
    , androidx.appcompat.widget.AppCompatImageView ivClose
    , androidx.appcompat.widget.AppCompatImageView ivTopUp
    , androidx.appcompat.widget.AppCompatTextView tvConfirm
    , ConstraintLayout clContent
    , FrameLayout flTop
    , FrameLayout flGlView
    , NestedScrollView scrollContent
    , RadioGroup rgCategory
    , RadioButton rbAll
    , RadioButton rbHat
    , RadioButton rbClothes
    , RadioButton rbPants
    , RadioButton rbShoes
    , RadioButton rbAccessory
    , RadioButton rbFace
    , RadioButton rbOther
    , androidx.appcompat.widget.AppCompatTextView tvDiamonds
    , androidx.appcompat.widget.AppCompatTextView tvGDiamonds
    , android.view.View vMask
  ) {
    // localFieldCount tells ViewDataBinding how many observable slots the subclass will use with
    // updateRegistration.
    super(bindingComponent, root, localFieldCount);
    this.ivCrown = ivCrown;
    this.ivHead = ivHead;
    this.ivBackpack = ivBackpack;
    this.ivFace = ivFace;
    this.ivShoulder = ivShoulder;
    this.ivClothes = ivClothes;
    this.ivPants = ivPants;
    this.ivShoes = ivShoes;
    this.ivClose = ivClose;
    this.ivTopUp = ivTopUp;
    this.tvConfirm = tvConfirm;
    this.clContent = clContent;
    this.flTop = flTop;
    this.flGlView = flGlView;
    this.scrollContent = scrollContent;
    this.rgCategory = rgCategory;
    this.rbAll = rbAll;
    this.rbHat = rbHat;
    this.rbClothes = rbClothes;
    this.rbPants = rbPants;
    this.rbShoes = rbShoes;
    this.rbAccessory = rbAccessory;
    this.rbFace = rbFace;
    this.rbOther = rbOther;
    this.tvDiamonds = tvDiamonds;
    this.tvGDiamonds = tvGDiamonds;
    this.vMask = vMask;
  }

  /**
   * Each subclass decides how a new view model reaches the views; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable com.lanlalin.indiegame.view.activity.dress.DressViewModel viewModel);
}
