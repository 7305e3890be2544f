/*
 * Abstract data-binding base for a scrap-box layout bound to a ScrapBoxListViewModel. It exposes
 * sixteen views as public final fields: five ScrapLevelImageView, five ImageView and six
 * ProgressBar. Each field is set once by the constructor, in the order of its parameters. The
 * class has no binding logic of its own; subclasses read the view model from scrapBoxViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.scrap.box.ScrapBoxListViewModel;
import com.lanlalin.center.view.widget.ScrapLevelImageView;

public abstract class ScrapBoxBinding2 extends ViewDataBinding {

    @Bindable
    protected ScrapBoxListViewModel scrapBoxViewModel;

    @NonNull
    public final ScrapLevelImageView levelImage1;

    @NonNull
    public final ScrapLevelImageView levelImage2;

    @NonNull
    public final ScrapLevelImageView levelImage3;

    @NonNull
    public final ScrapLevelImageView levelImage4;

    @NonNull
    public final ScrapLevelImageView levelImage5;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final ProgressBar progressBar4;

    @NonNull
    public final ProgressBar progressBar5;

    @NonNull
    public final ProgressBar progressBar6;

    /**
     * Callers must pass views in exactly this order, because the five level images, five icons and
     * six progress bars share types and are told apart only by position.
     */
    protected ScrapBoxBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ScrapLevelImageView levelImage1,
                               ScrapLevelImageView levelImage2,
                               ScrapLevelImageView levelImage3,
                               ScrapLevelImageView levelImage4,
                               ScrapLevelImageView levelImage5,
                               ImageView icon1,
                               ImageView icon2,
                               ImageView icon3,
                               ImageView icon4,
                               ImageView icon5,
                               ProgressBar progressBar1,
                               ProgressBar progressBar2,
                               ProgressBar progressBar3,
                               ProgressBar progressBar4,
                               ProgressBar progressBar5,
                               ProgressBar progressBar6) {
        super(_bindingComponent, _root, _localFieldCount);

        this.levelImage1 = levelImage1;
        this.levelImage2 = levelImage2;
        this.levelImage3 = levelImage3;
        this.levelImage4 = levelImage4;
        this.levelImage5 = levelImage5;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        // Six progress bars follow the ten image fields, one more than each image group.
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.progressBar6 = progressBar6;
    }
}
