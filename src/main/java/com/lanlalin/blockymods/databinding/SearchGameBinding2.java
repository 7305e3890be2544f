/*
 * Holds a clear icon and a text view, plus two bindable variables: a keyword string and a
 * SearchRecordClickListener named adapter. Each variable has its own abstract setter, so they can
 * be set separately.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.searchgame.adapters.SearchRecordClickListener;

public abstract class SearchGameBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView emptyText;

  /**
   * A plain String variable. The setter's annotation allows null.
   */
  @Bindable
  protected String keyword;

  /**
   * Despite the name, the type is SearchRecordClickListener.
   */
  @Bindable
  protected SearchRecordClickListener adapter;

  protected SearchGameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearIcon, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIcon = clearIcon;
    this.emptyText = emptyText;
  }

  public abstract void setKeyword(@Nullable String keyword);

  /**
   * This is independent of setKeyword, and either may be null.
   */
  public abstract void setAdapter(@Nullable SearchRecordClickListener adapter);
}
