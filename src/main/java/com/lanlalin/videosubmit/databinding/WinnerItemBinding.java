/*
 * Binds a Winner to a card of images and text views under a ConstraintLayout root. setWinner
 * stores the object and sets bit 0x1, and bit 0x2 is the initial "everything" flag. When either
 * bit is set, executeBindings reads four values from the winner, loads the head image with a
 * placeholder and sets three text views. The content texts and the upper picture are only located
 * and exposed, not bound.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.entity.Winner;

public class WinnerItemBinding extends WinnerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // These three views carry no binding tag, so they are found by id and put in slots 5, 6
        // and 7; the tagged views fill slots 0 to 4.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_content_1st_content, 5);
        viewIdMap.put(R.id.tv_content_1st_content_up, 6);
        viewIdMap.put(R.id.iv_content_1st_content_up_pic, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root and 1 to 7 for the card's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private WinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot order: slot 1 becomes headImage, slot 7 upPicImage, slot 5
        // contentText, slot 3 growingFansText, slot 2 winnerNameText, slot 6 contentUpText and
        // slot 4 totalFansText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Only the views that carry a binding tag have it cleared here; the three views found by
        // id keep their own tags.
        this.headImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.growingFansText.setTag(null);
        this.winnerNameText.setTag(null);
        this.totalFansText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 tests in executeBindings, so the first pass fills
                // the whole card even with no winner set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The variable id checked here is BR.fbName, and a value under that id is passed on as
            // a Winner.
            if (BR.fbName == variableId) {
                setWinner((Winner) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The winner is not registered as an observable, so changes inside the Winner object only show
     * after setWinner or invalidateAll is called again.
     */
    @Override
    public void setWinner(@Nullable Winner winner) {
        this.mWinner = winner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fbName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int placeholderResId = 0;
        java.lang.String mWinnerTotalFans = null;
        java.lang.String mWinnerHeadUrl = null;
        java.lang.String mWinnerGrowingFans = null;
        java.lang.String mWinnerWinnerName = null;
        com.lanlalin.videosubmit.entity.Winner mWinner = this.mWinner;

        if ((dirtyFlags & 0x3L) != 0) {
        // The placeholder is chosen whenever the card refreshes, so it is still shown while the
        // head URL is null.
        placeholderResId = R.mipmap.videosubmit_ic_1st_pic;



                // With a null winner all four values stay null, and the views below are cleared
                // rather than left as they were.
                if (mWinner != null) {
                    // read mWinner.totalFans
                    mWinnerTotalFans = mWinner.getTotalFans();
                    // read mWinner.winnerHeadUrl
                    mWinnerHeadUrl = mWinner.getWinnerHeadUrl();
                    // read mWinner.growingFans
                    mWinnerGrowingFans = mWinner.getGrowingFans();
                    // read mWinner.winnerName
                    mWinnerWinnerName = mWinner.getWinnerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same placeholder resource goes in two slots of loadImage, and the remaining flag
            // and size arguments are fixed literals.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.headImage, 0, mWinnerHeadUrl, placeholderResId, placeholderResId, false, false, false, false, 0.0f, false, null);
            // All three text views are refreshed together, because the card uses one dirty bit for
            // the whole winner.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growingFansText, mWinnerGrowingFans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winnerNameText, mWinnerWinnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalFansText, mWinnerTotalFans);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fbName
        flag mapping end*/

}
