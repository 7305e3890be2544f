/*
 * Holds typed references to fifteen views of a layout and the FamilyApplyDialog bound to it; a
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.familyapply.FamilyApplyDialog;

public abstract class FamilyApplyBinding3 extends ViewDataBinding {

   @NonNull
   public final RadioButton acceptRadio;
   @NonNull
   public final RadioButton rejectRadio;
   @NonNull
   public final EditText reasonInput;
   @NonNull
   public final ImageView statusImage;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView submitText;
   @NonNull
   public final TextView cancelText;
   @NonNull
   public final TextView tipText;
   @NonNull
   public final TextView countText;
   @NonNull
   public final View divider;
   @NonNull
   public final View bottomBar;
   @NonNull
   public final View topBar;
   @NonNull
   public final View leftBar;
   @NonNull
   public final View rightBar;
   @Bindable
   protected FamilyApplyDialog viewModel;

   /**
    * Arguments are assigned in order: two radio buttons, the edit text, the image view, six text
    * views, then five plain views. Swapping two arguments of the same type still compiles but
    * fills the wrong field. i is passed to ViewDataBinding as the number of observable slots.
    */
   protected FamilyApplyBinding3(Object obj, View view, int i, RadioButton radioButton, RadioButton radioButton2, EditText editText, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view2, View view3, View view4, View view5, View view6) {
      super(obj, view, i);
      this.acceptRadio = radioButton;
      this.rejectRadio = radioButton2;
      this.reasonInput = editText;
      this.statusImage = imageView;
      this.titleText = textView;
      this.subtitleText = textView2;
      this.submitText = textView3;
      this.cancelText = textView4;
      this.tipText = textView5;
      this.countText = textView6;
      this.divider = view2;
      this.bottomBar = view3;
      this.topBar = view4;
      this.leftBar = view5;
      this.rightBar = view6;
   }

   /**
    * The base class stores nothing here; the subclass decides how the dialog is kept and rebound.
    */
   public abstract void setViewModel(@Nullable FamilyApplyDialog viewModel);
}
