/*
 * Holds the views of the disk space screen as final fields. These are a root and three inner
 * layouts, used and free progress bars with their labels, a switch, per-category size labels,
 * cache and clear rows, dividers, images and a footer. Every field is set once in the constructor,
 * so the layout must supply each view, and a subclass must pass them in the exact order listed.
 * The view model arrives through the abstract setViewModel, which each concrete subclass must
 * implement.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DiskSpaceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ConstraintLayout switchLayout;
    /**
     * usedProgress and freeProgress are two separate bars, so each must be updated on its own when
     * the usage figures change.
     */
    @NonNull
    public final ProgressBar usedProgress;
    @NonNull
    public final ProgressBar freeProgress;
    /**
     * SwitchCompat is the AndroidX switch, which keeps the same look across platform versions.
     */
    @NonNull
    public final SwitchCompat enableSwitch;
    @NonNull
    public final TextView usedText;
    @NonNull
    public final TextView freeText;
    @NonNull
    public final ImageView cleanImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView picText;
    @NonNull
    public final TextView videoText;
    @NonNull
    public final TextView audioText;
    @NonNull
    public final TextView docText;
    @NonNull
    public final TextView otherText;
    @NonNull
    public final TextView totalText;
    /**
     * The cache and clear rows each pair a caption view with a separate size view
     * (cacheText/cacheSizeText, clearText/clearSizeText), so a caption and its figure can be set
     * independently.
     */
    @NonNull
    public final TextView cacheText;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final TextView clearSizeText;
    /**
     * Four plain Views serve as dividers and carry no content of their own.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final ConstraintLayout footerLayout;
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.diskspace.DiskSpaceViewModel mViewModel;

    /**
     * Each argument fills the field in the same position, and many share the type TextView.
     * Swapping two labels here would still compile, but it would silently attach the wrong view to
     * a field.
     */
    protected DiskSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.constraintlayout.widget.ConstraintLayout switchLayout
        , android.widget.ProgressBar usedProgress
        , android.widget.ProgressBar freeProgress
        , androidx.appcompat.widget.SwitchCompat enableSwitch
        , android.widget.TextView usedText
        , android.widget.TextView freeText
        , android.widget.ImageView cleanImage
        , android.widget.TextView titleText
        , android.widget.TextView sizeText
        , android.widget.TextView pathText
        , android.widget.ImageView arrowImage
        , android.widget.TextView picText
        , android.widget.TextView videoText
        , android.widget.TextView audioText
        , android.widget.TextView docText
        , android.widget.TextView otherText
        , android.widget.TextView totalText
        , android.widget.TextView cacheText
        , android.widget.TextView cacheSizeText
        , android.widget.TextView clearText
        , android.widget.TextView clearSizeText
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.switchLayout = switchLayout;
        this.usedProgress = usedProgress;
        this.freeProgress = freeProgress;
        this.enableSwitch = enableSwitch;
        this.usedText = usedText;
        this.freeText = freeText;
        this.cleanImage = cleanImage;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.pathText = pathText;
        this.arrowImage = arrowImage;
        this.picText = picText;
        this.videoText = videoText;
        this.audioText = audioText;
        this.docText = docText;
        this.otherText = otherText;
        this.totalText = totalText;
        this.cacheText = cacheText;
        this.cacheSizeText = cacheSizeText;
        this.clearText = clearText;
        this.clearSizeText = clearSizeText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.footerLayout = footerLayout;
    }
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.diskspace.DiskSpaceViewModel ViewModel);
}
