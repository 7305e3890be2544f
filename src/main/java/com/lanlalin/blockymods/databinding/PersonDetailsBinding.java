/*
 * Declares the view references of a person details layout, from the ad banner and avatar to the
 * name, level and tribe texts, the recycler view and five divider views, plus a bindable person
 * details view model. Every view arrives through the constructor and is kept in a final field, so
 * the set of views is fixed for the binding's life. A concrete subclass supplies setPersonDetails
 * and the logic that pushes model values into these views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.activity.persondetails.PersonDetailViewModel;
import com.lanlalin.center.view.widget.AdBannerView;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class PersonDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final ConstraintLayout constraintRoot2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textTribe;

  @NonNull
  public final GlowFrameLayout glowLayout;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  /**
   * It is protected so that subclasses can write it in setPersonDetails; this class itself never
   * reads it.
   */
  @Bindable
  protected PersonDetailViewModel personDetails;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable
   * registrations by it. Each view argument is stored in the field of the same name.
   */
  protected PersonDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerView, ConstraintLayout constraintRoot2, FrameLayout frameLayout,
      ImageView imageLeft, ImageView imageRight, TextView textName, ImageView imageBadge,
      AvatarLayout avatarLayout, RecyclerView recyclerView, TextView textTitle,
      TextView textSubtitle, TextView textLevel, TextView textTribe, GlowFrameLayout glowLayout,
      TextView textNickname, View viewDivider1, View viewDivider2, View viewDivider3,
      View viewDivider4, View viewDivider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.constraintRoot2 = constraintRoot2;
    this.frameLayout = frameLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textName = textName;
    this.imageBadge = imageBadge;
    this.avatarLayout = avatarLayout;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textLevel = textLevel;
    this.textTribe = textTribe;
    this.glowLayout = glowLayout;
    this.textNickname = textNickname;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
  }

  /**
   * The annotation allows null here; what a null model shows depends on the implementing subclass.
   */
  public abstract void setPersonDetails(@Nullable PersonDetailViewModel personDetails);
}
