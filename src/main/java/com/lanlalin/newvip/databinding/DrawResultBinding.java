/*
 * Abstract binding base for the draw-result layout. It holds seven ConstraintLayouts, thirteen
 * ImageViews and five TextViews received through its constructor, plus a DrawResultDialog as the
 * bindable view model. Subclasses supply the views and implement setViewModel, and getViewModel
 * returns whatever was last stored in the protected field.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.drawresult.DrawResultDialog;

public abstract class DrawResultBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout fifthLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    /**
     * contentView is typed as a ConstraintLayout here, whereas DrawFinalBinding types its
     * contentView as a plain View.
     */
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ConstraintLayout seventhLayout;
    @NonNull
    public final ConstraintLayout sixthLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final ImageView seventhImage;
    @Bindable
    protected DrawResultDialog viewModel;
    @NonNull
    public final ImageView fourteenthImage;
    @NonNull
    public final ImageView eighthImage;
    @NonNull
    public final ImageView ninthImage;
    @NonNull
    public final ImageView tenthImage;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final ImageView thirteenthImage;
    @NonNull
    public final ImageView twelfthImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView firstText;

    /**
     * Views are passed by position, so a subclass must pass them in exactly this order. This is
     * not numeric order: fourteenthImage comes before eighthImage, and fifthText comes before
     * thirteenthImage.
     */
    protected DrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout firstLayout
            , ConstraintLayout fifthLayout
            , ConstraintLayout fourthLayout
            , ConstraintLayout contentView
            , ConstraintLayout seventhLayout
            , ConstraintLayout sixthLayout
            , ConstraintLayout thirdLayout
            , ImageView firstImage
            , ImageView secondImage
            , ImageView thirdImage
            , ImageView fourthImage
            , ImageView fifthImage
            , ImageView sixthImage
            , ImageView seventhImage
            , ImageView fourteenthImage
            , ImageView eighthImage
            , ImageView ninthImage
            , ImageView tenthImage
            , TextView fifthText
            , ImageView thirteenthImage
            , ImageView twelfthImage
            , TextView secondText
            , TextView thirdText
            , TextView fourthText
            , TextView firstText
            ) {
        // The local field count tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.fifthLayout = fifthLayout;
        this.fourthLayout = fourthLayout;
        this.contentView = contentView;
        this.seventhLayout = seventhLayout;
        this.sixthLayout = sixthLayout;
        this.thirdLayout = thirdLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.fourteenthImage = fourteenthImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.tenthImage = tenthImage;
        this.fifthText = fifthText;
        this.thirteenthImage = thirteenthImage;
        this.twelfthImage = twelfthImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstText = firstText;
    }

    /**
     * Subclasses decide how storing a new dialog leads to a rebind.
     */
    public abstract void setViewModel(@Nullable DrawResultDialog viewModel);

    /**
     * Returns null until setViewModel has stored a dialog.
     */
    @Nullable
    public DrawResultDialog getViewModel() {
        return viewModel;
    }
}
