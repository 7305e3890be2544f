package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the views of the inbox item layout for a MailItemViewModel. It declares no abstract
 * setViewModel, so viewModel is set only through a subclass.
 */
public abstract class InboxItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.support.v7.widget.AppCompatImageView ivIcon;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvTitle;
  @NonNull
  public final android.support.v7.widget.AppCompatTextView tvContent;
  @NonNull
  public final LinearLayout llContainer;
  // variables
  protected com.lanlalin.indiegame.view.activity.inbox.MailItemViewModel viewModel;

  /**
   * localFieldCount goes straight to ViewDataBinding and fixes how many observable slots a
   * subclass can register.
   */
  protected InboxItemBinding(Object bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.AppCompatImageView ivIcon
    , android.support.v7.widget.AppCompatTextView tvTitle
    , android.support.v7.widget.AppCompatTextView tvContent
    , LinearLayout llContainer
  ) {
    super(bindingComponent, root, localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.llContainer = llContainer;
  }
}
