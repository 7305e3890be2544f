/*
 * Holds the frame, image and background views of an increment-draw layout plus a bindable
 * IncrementDrawDialog. A subclass supplies the views through the constructor and implements
 * setIncrementDraw. getIncrementDraw only returns the protected field, so it reads whatever that
 * setter stored there.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.incrementdraw.IncrementDrawDialog;

public abstract class IncrementDrawBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView drawImage;

  @NonNull
  public final View backgroundView;

  @Bindable
  protected IncrementDrawDialog incrementDraw;

  /**
   * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a subclass
   * may register.
   */
  protected IncrementDrawBinding2(Object bindingComponent, View view, int localFieldCount,
      FrameLayout frameLayout, ImageView drawImage, View backgroundView) {
    super(bindingComponent, view, localFieldCount);
    this.frameLayout = frameLayout;
    this.drawImage = drawImage;
    this.backgroundView = backgroundView;
  }

  public abstract void setIncrementDraw(@Nullable IncrementDrawDialog newVipItemDialog);

    @Nullable
    public IncrementDrawDialog getIncrementDraw() {
        return incrementDraw;
    }
}
