/*
 * Exposes the grid image and the name text of a group row and holds its view model. A subclass
 * finds the two views and passes them in that order.
 */
package com.lanlalin.social.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lanlalin.center.view.widget.NineGirdImageView;
import com.lanlalin.social.view.fragment.group.item.GroupItemViewModel;

public abstract class GroupItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final NineGirdImageView nineGridImage;

  @NonNull
  public final TextView nameText;

  /**
   * Set by the subclass's setViewModel and read at the start of each binding pass.
   */
  @Bindable
  protected GroupItemViewModel mViewModel;

  protected GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGirdImageView nineGridImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nineGridImage = nineGridImage;
    this.nameText = nameText;
  }
}
