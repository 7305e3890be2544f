/*
 * Abstract binding for a reward panel that holds a background image, a DataRecyclerView of items,
 * a divider view and a bindable IncrementDrawRewardDialog2 slot. A subclass stores the model
 * through setPanelModel, and getPanelModel returns whatever was stored last, which is null until
 * then.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.newvip.view.incrementdraw.IncrementDrawRewardDialog2;

public abstract class IncrementDrawPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final DataRecyclerView itemList;

  @NonNull
  public final View dividerView;

  @Bindable
  protected IncrementDrawRewardDialog2 panelModel;

  protected IncrementDrawPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, DataRecyclerView itemList, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.itemList = itemList;
    this.dividerView = dividerView;
  }

  public abstract void setPanelModel(@Nullable IncrementDrawRewardDialog2 panelModel);

    /**
     * Returns the field directly, without locking, so the result may be null.
     */
    @Nullable
    public IncrementDrawRewardDialog2 getPanelModel() {
        return panelModel;
    }
}
