/*
 * Abstract holder for a tab bar layout: a RadioGroup of radio buttons (some ImageRadioButton, the
 * rest AppCompatRadioButton), a TabLayout, a filter ImageButton and the root LinearLayout. The
 * constructor only stores the views it is handed in public final fields; a subclass finds them in
 * its inflated layout and calls it once. It declares no variables and no binding logic, so all it
 * adds is view access.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Every view field is public final and set once in the constructor, so callers read views directly
 * with no lookup.
 */
public abstract class DressTabsBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton ivFilter;
    /**
     * rootLayout is the root view; DressTabsBinding passes bindings[0] here.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * rbAction is an ImageRadioButton; in DressTabsBinding it is slot 19, found through
     * R.id.rbAction.
     */
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbAction;
    /**
     * Every ImageRadioButton sits in slots 8 to 21 in DressTabsBinding. Every slot from 2 to 32
     * outside that range is an AppCompatRadioButton.
     */
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbBackground;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbBackpack;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbCloth;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbColor;
    /**
     * The buttons mix two types, so code that casts them must check which one it has. rbCosmetics,
     * rbEye, rbEyebrow, rbMouth, rbNose, rbSuit, rbTattoo and every rbMy and rbFavorites button
     * are AppCompatRadioButton.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbCosmetics;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbCrown;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbEmoticon;
    /**
     * rbEye, rbEyebrow, rbNose and rbMouth are slots 22 to 25 in DressTabsBinding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbEye;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbEyebrow;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbFaceDec;
    /**
     * The five rbFavorites and five rbMy buttons occupy consecutive slots in DressTabsBinding: 28
     * to 32 and 2 to 6.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbFavoritesDec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbFavoritesDress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbFavoritesFace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbFavoritesMan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbFavoritesSuit;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbHair;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbHeadWear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbMouth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbMyDec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbMyDress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbMyFace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbMyMan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbMySuit;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbNeck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbNose;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbOnesies;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbPants;
    @NonNull
    public final com.lanlalin.decorate.widget.ImageRadioButton rbShoes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbSuit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbTattoo;
    /**
     * rgDress is slot 1 in DressTabsBinding, the first slot after the root.
     */
    @NonNull
    public final android.widget.RadioGroup rgDress;
    /**
     * tabLayout comes from the Material Components library and is found through R.id.tl_tab, whose
     * name differs from the field name.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Parameters arrive in the order declared here, not in slot order. Many share a type, so
     * swapping two same-typed arguments would still compile and bind the wrong button.
     */
    protected DressTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ivFilter
        , android.widget.LinearLayout rootLayout
        , com.lanlalin.decorate.widget.ImageRadioButton rbAction
        , com.lanlalin.decorate.widget.ImageRadioButton rbBackground
        , com.lanlalin.decorate.widget.ImageRadioButton rbBackpack
        , com.lanlalin.decorate.widget.ImageRadioButton rbCloth
        , com.lanlalin.decorate.widget.ImageRadioButton rbColor
        , androidx.appcompat.widget.AppCompatRadioButton rbCosmetics
        , com.lanlalin.decorate.widget.ImageRadioButton rbCrown
        , com.lanlalin.decorate.widget.ImageRadioButton rbEmoticon
        , androidx.appcompat.widget.AppCompatRadioButton rbEye
        , androidx.appcompat.widget.AppCompatRadioButton rbEyebrow
        , com.lanlalin.decorate.widget.ImageRadioButton rbFaceDec
        , androidx.appcompat.widget.AppCompatRadioButton rbFavoritesDec
        , androidx.appcompat.widget.AppCompatRadioButton rbFavoritesDress
        , androidx.appcompat.widget.AppCompatRadioButton rbFavoritesFace
        , androidx.appcompat.widget.AppCompatRadioButton rbFavoritesMan
        , androidx.appcompat.widget.AppCompatRadioButton rbFavoritesSuit
        , com.lanlalin.decorate.widget.ImageRadioButton rbHair
        , com.lanlalin.decorate.widget.ImageRadioButton rbHeadWear
        , androidx.appcompat.widget.AppCompatRadioButton rbMouth
        , androidx.appcompat.widget.AppCompatRadioButton rbMyDec
        , androidx.appcompat.widget.AppCompatRadioButton rbMyDress
        , androidx.appcompat.widget.AppCompatRadioButton rbMyFace
        , androidx.appcompat.widget.AppCompatRadioButton rbMyMan
        , androidx.appcompat.widget.AppCompatRadioButton rbMySuit
        , com.lanlalin.decorate.widget.ImageRadioButton rbNeck
        , androidx.appcompat.widget.AppCompatRadioButton rbNose
        , com.lanlalin.decorate.widget.ImageRadioButton rbOnesies
        , com.lanlalin.decorate.widget.ImageRadioButton rbPants
        , com.lanlalin.decorate.widget.ImageRadioButton rbShoes
        , androidx.appcompat.widget.AppCompatRadioButton rbSuit
        , androidx.appcompat.widget.AppCompatRadioButton rbTattoo
        , android.widget.RadioGroup rgDress
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        // _localFieldCount goes to the base binding; DressTabsBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // No argument is checked; the @NonNull marks do not stop a null from being stored.
        this.ivFilter = ivFilter;
        this.rootLayout = rootLayout;
        this.rbAction = rbAction;
        this.rbBackground = rbBackground;
        this.rbBackpack = rbBackpack;
        this.rbCloth = rbCloth;
        this.rbColor = rbColor;
        this.rbCosmetics = rbCosmetics;
        this.rbCrown = rbCrown;
        this.rbEmoticon = rbEmoticon;
        this.rbEye = rbEye;
        this.rbEyebrow = rbEyebrow;
        this.rbFaceDec = rbFaceDec;
        this.rbFavoritesDec = rbFavoritesDec;
        this.rbFavoritesDress = rbFavoritesDress;
        this.rbFavoritesFace = rbFavoritesFace;
        this.rbFavoritesMan = rbFavoritesMan;
        this.rbFavoritesSuit = rbFavoritesSuit;
        this.rbHair = rbHair;
        this.rbHeadWear = rbHeadWear;
        this.rbMouth = rbMouth;
        this.rbMyDec = rbMyDec;
        this.rbMyDress = rbMyDress;
        this.rbMyFace = rbMyFace;
        this.rbMyMan = rbMyMan;
        this.rbMySuit = rbMySuit;
        this.rbNeck = rbNeck;
        this.rbNose = rbNose;
        this.rbOnesies = rbOnesies;
        this.rbPants = rbPants;
        this.rbShoes = rbShoes;
        this.rbSuit = rbSuit;
        this.rbTattoo = rbTattoo;
        this.rgDress = rgDress;
        this.tabLayout = tabLayout;
    }
}
