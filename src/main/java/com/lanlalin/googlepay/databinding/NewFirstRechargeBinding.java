/*
 * Exposes the views of a first-recharge screen as final, non-null fields and declares three
 * bindable variables: a NewFirstRechargeVM, a FirstRechargeListModel and a
 * NoRefreshDataListLayout. A concrete subclass must implement the setters for all three. The
 * constructor only stores the views it is handed, so the subclass that inflates the layout decides
 * which view lands in which field. Callers reach the views directly through the public fields and
 * push data in through the setters, but only the list item can be read back.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.NewFirstRechargeVM;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.FirstRechargeListModel;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.NoRefreshDataListLayout;

public abstract class NewFirstRechargeBinding extends ViewDataBinding {

    @NonNull
    public final DataRecyclerView recyclerView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView giftImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatImageView coinImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final StrokeTextView priceText;

    @NonNull
    public final StrokeTextView bonusText;

    @NonNull
    public final StrokeTextView discountText;

    @NonNull
    public final AppCompatTextView tipText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View background;

    @NonNull
    public final View glowView;

    @NonNull
    public final View shadowView;

    @NonNull
    public final View bannerTop;

    @NonNull
    public final View bannerBottom;

    @NonNull
    public final View highlightView;

    @NonNull
    public final View lineView;

    @NonNull
    public final View cornerView;

    @NonNull
    public final View footerView;

    @Bindable
    protected NewFirstRechargeVM viewModel;

    /**
     * Unlike the other two bindable variables, this one also has a public getter below.
     */
    @Bindable
    protected FirstRechargeListModel listItem;

    @Bindable
    protected NoRefreshDataListLayout listHeader;

    /**
     * Takes the binding component, root and observed-field count for ViewDataBinding, then the
     * views in field order; many parameters share a type, so swapping two of them goes unnoticed
     * and wires the wrong view to a field.
     */
    protected NewFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      DataRecyclerView recyclerView, Guideline guideline, ImageView topImage,
                                      AppCompatImageView closeImage, AppCompatImageView backImage,
                                      AppCompatImageView arrowImage, AppCompatImageView giftImage,
                                      AppCompatImageView badgeImage, AppCompatImageView coinImage,
                                      AppCompatTextView titleText, StrokeTextView priceText,
                                      StrokeTextView bonusText, StrokeTextView discountText,
                                      AppCompatTextView tipText, AppCompatTextView noteText,
                                      View dividerTop, View dividerBottom, View background,
                                      View glowView, View shadowView, View bannerTop,
                                      View bannerBottom, View highlightView, View lineView,
                                      View cornerView, View footerView) {
        // The base class must be initialised first; the assignments after it only copy references
        // into the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.guideline = guideline;
        this.topImage = topImage;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.arrowImage = arrowImage;
        this.giftImage = giftImage;
        this.badgeImage = badgeImage;
        this.coinImage = coinImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.bonusText = bonusText;
        this.discountText = discountText;
        this.tipText = tipText;
        this.noteText = noteText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.background = background;
        this.glowView = glowView;
        this.shadowView = shadowView;
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
        this.highlightView = highlightView;
        this.lineView = lineView;
        this.cornerView = cornerView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(@Nullable NewFirstRechargeVM viewModel);

    /**
     * Returns the listItem field as it stands, which stays null until a subclass assigns it.
     */
    @Nullable
    public FirstRechargeListModel getListItem() {
        return listItem;
    }

    public abstract void setListItem(@Nullable FirstRechargeListModel listItem);

    public abstract void setListHeader(@Nullable NoRefreshDataListLayout listHeader);
}
