/*
 * Abstract binding that holds a DataRecyclerView and a flash ImageView from one layout, plus a
 * bindable ScrapAnimViewModel2 field. The constructor takes the recycler view before the image, so
 * subclasses must pass them in that order.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel2;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class RecyclerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final DataRecyclerView recyclerView;

  @Bindable
  protected ScrapAnimViewModel2 viewModel;

  protected RecyclerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataRecyclerView recyclerView, ImageView flashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.flashImage = flashImage;
  }
}
