/*
 * Abstract binding for a single TextView that shows a string beside an optional drawable;
 * VideoSubmitTextBindingImpl stores both nullable inputs and applies them.
 */
package com.lanlalin.videosubmit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VideoSubmitTextBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected Drawable drawable;

  /**
   * The subclass passes this through the HTML text adapter rather than setting it as plain text.
   */
  @Nullable
  @Bindable
  protected String text;

  @NonNull
  public final TextView contentText;

  /**
   * contentText is the only view this binding exposes.
   */
  protected VideoSubmitTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  /**
   * Sets the drawable
   * @param drawable the drawable
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  /**
   * Sets the text
   * @param text the text
   */
  public abstract void setText(@Nullable String text);
}
