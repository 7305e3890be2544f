package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Holds the dress layout's views and its DressViewModel. A subclass maps the layout into these
 * fields and implements setViewModel.
 */
public abstract class DressBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivHat;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivShirt;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivPants;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivShoes;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivGlasses;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivBag;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivBackground;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivFace;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivHair;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivClose;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvTitle;
  @NonNull
  public final ConstraintLayout clContent;
  @NonNull
  public final FrameLayout flTop;
  @NonNull
  public final FrameLayout flBottom;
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
  public final android.support.v7.widget.AppCompatTextView tvPrice;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvCount;
  @NonNull
  public final RadioGroup rgCategory;
  @NonNull
  public final android.view.View vDivider;
  // variables
  protected com.lanlalin.indiegame.view.activity.dress.DressViewModel viewModel;

  /**
   * Parameter order differs from field order: rgCategory comes before the radio buttons. Most
   * parameters share a type, so passing views in the wrong order still compiles but fills the
   * wrong fields.
   */
  protected DressBinding(Object bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.AppCompatImageView ivHat
    , android.support.v7.widget.AppCompatImageView ivShirt
    , android.support.v7.widget.AppCompatImageView ivPants
    , android.support.v7.widget.AppCompatImageView ivShoes
    , android.support.v7.widget.AppCompatImageView ivGlasses
    , android.support.v7.widget.AppCompatImageView ivBag
    , android.support.v7.widget.AppCompatImageView ivBackground
    , android.support.v7.widget.AppCompatImageView ivFace
    , android.support.v7.widget.AppCompatImageView ivHair
    , android.support.v7.widget.AppCompatImageView ivClose
    , android.support.v7.widget.AppCompatTextView tvTitle
    , ConstraintLayout clContent
    , FrameLayout flTop
    , FrameLayout flBottom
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
    , android.support.v7.widget.AppCompatTextView tvPrice
    , android.support.v7.widget.AppCompatTextView tvCount
    , android.view.View vDivider
  ) {
    // localFieldCount fixes how many observable slots the subclass may register. It must cover
    // every index that subclass passes to updateRegistration.
    super(bindingComponent, root, localFieldCount);
    this.ivHat = ivHat;
    this.ivShirt = ivShirt;
    this.ivPants = ivPants;
    this.ivShoes = ivShoes;
    this.ivGlasses = ivGlasses;
    this.ivBag = ivBag;
    this.ivBackground = ivBackground;
    this.ivFace = ivFace;
    this.ivHair = ivHair;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.clContent = clContent;
    this.flTop = flTop;
    this.flBottom = flBottom;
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
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.vDivider = vDivider;
  }

  /**
   * An implementation must store the model and request a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable com.lanlalin.indiegame.view.activity.dress.DressViewModel viewModel);
}
