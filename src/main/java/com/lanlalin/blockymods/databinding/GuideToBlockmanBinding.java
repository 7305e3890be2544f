/*
 * Exposes the views of a guide layout (a root ConstraintLayout, a DataRecyclerView, an image, a
 * title text and an MVPager2 pager) together with a bindable GuideToBlockmanViewModel. The view
 * model is supplied only through the abstract setter, which a subclass must implement. The
 * constructor here just stores the views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.guide.GuideToBlockmanViewModel;
import com.lanlalin.center.view.viewpager2.MVPager2;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class GuideToBlockmanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DataRecyclerView listView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MVPager2 pager;

  @Bindable
  protected GuideToBlockmanViewModel guideViewModel;

  protected GuideToBlockmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DataRecyclerView listView, ImageView imageView,
      TextView titleText, MVPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.pager = pager;
  }

  public abstract void setGuideToBlockmanViewModel(@Nullable GuideToBlockmanViewModel GuideViewModel);
}
