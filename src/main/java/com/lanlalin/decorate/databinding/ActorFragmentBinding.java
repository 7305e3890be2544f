/*
 * Abstract data-binding base that exposes typed references to a layout's views: one FrameLayout,
 * twelve ImageViews, one DataRecyclerView and nine plain Views, plus a bindable ActorViewModel. A
 * concrete subclass passes the inflated views to the protected constructor, which stores each in a
 * final field. The subclass also implements setActorViewModel, the only way this class offers to
 * supply the model.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.decorate.view.fragment.model.ActorViewModel;

public abstract class ActorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final ImageView imageViewSix;

  @NonNull
  public final ImageView imageViewSeven;

  @NonNull
  public final ImageView imageViewEight;

  @NonNull
  public final ImageView imageViewNine;

  /**
   * Typed as DataRecyclerView, so callers reach that class's methods without casting.
   */
  @NonNull
  public final DataRecyclerView recyclerView;

  @NonNull
  public final ImageView imageViewTen;

  @NonNull
  public final ImageView imageViewEleven;

  @NonNull
  public final ImageView imageViewTwelve;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewNine;

  @Bindable
  protected ActorViewModel actorViewModel;

  /**
   * Arguments are positional and most share a type, so a subclass that swaps two ImageViews or two
   * Views still compiles but wires the wrong widget; note that recyclerView sits between
   * imageViewNine and imageViewTen.
   */
  protected ActorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageViewOne, ImageView imageViewTwo,
      ImageView imageViewThree, ImageView imageViewFour, ImageView imageViewFive,
      ImageView imageViewSix, ImageView imageViewSeven, ImageView imageViewEight,
      ImageView imageViewNine, DataRecyclerView recyclerView, ImageView imageViewTen,
      ImageView imageViewEleven, ImageView imageViewTwelve, View viewOne, View viewTwo,
      View viewThree, View viewFour, View viewFive, View viewSix, View viewSeven, View viewEight,
      View viewNine) {
    // _localFieldCount sizes the base class's table of observed fields and must cover every local
    // field id the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.imageViewSix = imageViewSix;
    this.imageViewSeven = imageViewSeven;
    this.imageViewEight = imageViewEight;
    this.imageViewNine = imageViewNine;
    this.recyclerView = recyclerView;
    this.imageViewTen = imageViewTen;
    this.imageViewEleven = imageViewEleven;
    this.imageViewTwelve = imageViewTwelve;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.viewSix = viewSix;
    this.viewSeven = viewSeven;
    this.viewEight = viewEight;
    this.viewNine = viewNine;
  }

  /**
   * The parameter is nullable, so clearing the model is a valid call; how the views react is left
   * to the subclass.
   */
  public abstract void setActorViewModel(@Nullable ActorViewModel actorViewModel);
}
