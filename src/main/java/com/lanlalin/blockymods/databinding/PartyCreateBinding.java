/*
 * Abstract data binding base that exposes twenty-four views of one layout: a button, a
 * PageRecyclerView, two edit fields, four images, two layouts, a NestRadioGroup with three radio
 * buttons, seven text labels and three dividers. It also holds a bindable PartyCreateViewModel2,
 * which a concrete subclass stores through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateViewModel2;
import com.lanlalin.blockymods.view.widget.NestRadioGroup;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public abstract class PartyCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button createButton;

  @NonNull
  public final PageRecyclerView pageRecyclerView;

  /**
   * nameEdit is typed as AppCompatEditText while descEdit is a plain EditText, so only nameEdit
   * can be used where the AppCompat type is required.
   */
  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout optionLayout;

  /**
   * This class holds the three radio buttons and radioGroup as independent references and does not
   * link them.
   */
  @NonNull
  public final AppCompatRadioButton radioOne;

  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final AppCompatRadioButton radioThree;

  @NonNull
  public final NestRadioGroup radioGroup;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @Bindable
  protected PartyCreateViewModel2 viewModel;

  /**
   * All twenty-four views arrive by position, and many share a type (seven TextViews, four
   * ImageViews, three AppCompatRadioButtons, three plain Views). A swapped argument therefore
   * compiles yet puts the wrong view in a field, so the subclass's order must match this list
   * exactly.
   */
  protected PartyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createButton, PageRecyclerView pageRecyclerView, AppCompatEditText nameEdit,
      EditText descEdit, ImageView avatarImage, ImageView coverImage, ImageView genderImage,
      ImageView clearImage, LinearLayout optionLayout, AppCompatRadioButton radioOne,
      AppCompatRadioButton radioTwo, AppCompatRadioButton radioThree, NestRadioGroup radioGroup,
      RelativeLayout bottomLayout, TextView titleText, TextView subtitleText, TextView hintText,
      TextView countText, TextView limitText, TextView errorText, TextView tipText,
      View dividerTop, View dividerMiddle, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = createButton;
    this.pageRecyclerView = pageRecyclerView;
    this.nameEdit = nameEdit;
    this.descEdit = descEdit;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.genderImage = genderImage;
    this.clearImage = clearImage;
    this.optionLayout = optionLayout;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioGroup = radioGroup;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.countText = countText;
    this.limitText = limitText;
    this.errorText = errorText;
    this.tipText = tipText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Accepts null, so a caller can detach the view model.
   */
  public abstract void setViewModel(@Nullable PartyCreateViewModel2 viewModel);
}
