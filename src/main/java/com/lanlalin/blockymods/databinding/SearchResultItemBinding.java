/*
 * Typed handle for a search result item made of an AvatarLayout, an AppCompatTextView for the name
 * and a GlowFrameLayout. A SearchResultItemViewModel is held in the bindable mViewModel field. A
 * concrete subclass supplies the three views, already found in the inflated item, through the
 * constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.newsearch.SearchResultItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class SearchResultItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final GlowFrameLayout glowLayout;
    // variables
    @Bindable
    protected SearchResultItemViewModel mViewModel;

    /**
     * References are stored as given and never reassigned, so every rebind works on the same view
     * objects.
     */
    protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarLayout avatarLayout, AppCompatTextView nameText, GlowFrameLayout glowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.nameText = nameText;
        this.glowLayout = glowLayout;
    }
}
