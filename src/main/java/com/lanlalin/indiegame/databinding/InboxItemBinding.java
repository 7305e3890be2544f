/*
 * Abstract binding base for an inbox mail row. It stores the icon, title, content and container
 * views as public final fields and holds a protected MailItemViewModel. Unlike the sibling bases,
 * it declares no abstract setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

public abstract class InboxItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;
  @NonNull
  public final LinearLayout llContainer;
  // variables
  protected com.lanlalin.indiegame.view.activity.inbox.MailItemViewModel viewModel;

  protected InboxItemBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageView ivIcon
    , androidx.appcompat.widget.AppCompatTextView tvTitle
    , androidx.appcompat.widget.AppCompatTextView tvContent
    , LinearLayout llContainer
  ) {
    // The slot count goes straight to ViewDataBinding, and each view is stored exactly as given.
    super(bindingComponent, root, localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.llContainer = llContainer;
  }
}
