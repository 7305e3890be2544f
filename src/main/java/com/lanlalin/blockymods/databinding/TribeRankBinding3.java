/*
 * Every rebind rewrites all five views from the TribeRank held by the TribeRankItemViewModel,
 * whichever bits are set. setVariable with BR.item, or invalidateAll, raises a bit and requests a
 * rebind. No field is observed, so a change inside the item shows only after another rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeRank;
import com.lanlalin.blockymods.view.fragment.triberank.TribeRankItemViewModel;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

/**
 * Binds one tribe's row of a tribe ranking (item_tribe_rank, variable item): the first three
 * places show their badge, the others their number; the tribe's picture, name and experience.
 */
public class TribeRankBinding3 extends TribeRankBinding2 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.v is found by id into slot 6 and handed to the superclass; unlike slots 0 to 5, its
        // tag is not cleared.
        sViewsWithIds.put(R.id.v, 6);
    }

    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; executeBindings only clears them.
     */
    private long mDirtyFlags = -1L;

    public TribeRankBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TribeRankBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (AppCompatTextView) bindings[5], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        iconImage.setTag(null);
        badgeImage.setTag(null);
        rankText.setTag(null);
        nameText.setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        // Stores the item in the superclass's field; an object of any other type fails this cast
        // with a ClassCastException.
        mTribeRankItem = (TribeRankItemViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TribeRank rank = mTribeRankItem == null ? null : mTribeRankItem.getItem();
        // With no item or no rank, the place falls back to 0, which the checks below treat like a
        // top-three place.
        int place = rank == null ? 0 : rank.getRank();
        // The same mipmap is passed for both default-image arguments, and with no rank the url
        // passed is null.
        ImageViewBindingAdapters.loadImage(iconImage, 0, rank == null ? null : rank.getHeadPic(), R.mipmap.app_ic_tribe_default_head_radius, R.mipmap.app_ic_tribe_default_head_radius, true, true, true, true, 10.0f, false, null);
        ImageViewBindingAdapter.setImageDrawable(badgeImage, ViewReturnTextUtils.getRankDrawable(place));
        // Example: place 2 keeps the badge visible and hides the number, while place 7 sets the
        // badge to GONE, freeing its space, and shows "7".
        badgeImage.setVisibility(place > 3 ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(rankText, String.valueOf(place));
        // INVISIBLE rather than GONE keeps the number's space in top-three rows. The text is still
        // set to the place, for example "0" when there is no rank.
        rankText.setVisibility(place > 3 ? View.VISIBLE : View.INVISIBLE);
        TextViewBindingAdapter.setText(nameText, rank == null ? null : rank.getName());
        TextViewBindingAdapter.setText(valueText, rank == null ? null : rank.getExperience());
    }
}
