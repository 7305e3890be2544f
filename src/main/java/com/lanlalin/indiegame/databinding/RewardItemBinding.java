/*
 * Binds a reward cell to a RewardItemViewModel. The icon loads the picture URL and the text view
 * shows the text of the ChristmasRewardInfo that the model returns from getItem. The model is
 * observed in slot 0 and that reward object in slot 1, which is re-pointed each pass. Every change
 * falls under the single mask 0x7, so any change reloads the image and rewrites the text together.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.feature.christmas.reward.item.RewardItemViewModel;

public class RewardItemBinding extends ImageItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // R.id.view has no binding expression and is mapped to slot 3 so it can be passed to the
        // base class.
        sViewsWithIds.put(R.id.view, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView rewardText;
    private long mDirtyFlags = -1L;

    public RewardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the icon, the reward text and the id-mapped view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are used; the icon from slot 1 and the plain view from slot 3 go to
        // the base class.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardText = (android.widget.TextView) bindings[2];
        this.rewardText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-refresh bit and lies inside the only mask, 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is handled; any other id returns false.
        if (59 == variableId) {
            setItem((RewardItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable RewardItemViewModel Item) {
        // Observing the model in slot 0 routes its property changes to onItemChanged.
        updateRegistration(0, Item);
        // The model is kept in the base class's viewModel field, which executeBindings reads.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((RewardItemViewModel) object, fieldId);
            case 1 :
                return onRewardChanged((com.lanlalin.greendao.entity.ChristmasRewardInfo) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(RewardItemViewModel item, int fieldId) {
        // Field 0 marks the whole model dirty (0x1), while field 107 marks only the reward bit
        // (0x2). Both bits fall in 0x7, so either leads to the same full refresh of icon and text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardChanged(com.lanlalin.greendao.entity.ChristmasRewardInfo Reward, int fieldId) {
        // A change reported by the reward object itself also sets 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picUrl = null;
        java.lang.String rewardTextTextAndroidStringTvText = null;
        RewardItemViewModel item = viewModel;
        com.lanlalin.greendao.entity.ChristmasRewardInfo atableItemsetPicUrlJavaLangObjectNullItemReward = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // A null model leaves the reward null, so picUrl and text stay null.
            if (item != null) {
                // read item.item
                atableItemsetPicUrlJavaLangObjectNullItemReward = item.getItem();
            }
        // Slot 1 follows whichever reward the model returns now; passing null drops the listener
        // on a previous reward.
        updateRegistration(1, atableItemsetPicUrlJavaLangObjectNullItemReward);


            if (atableItemsetPicUrlJavaLangObjectNullItemReward != null) {
                // read item.item.picUrl
                picUrl = atableItemsetPicUrlJavaLangObjectNullItemReward.getPicUrl();
                // read item.item.text
                rewardTextTextAndroidStringTvText = atableItemsetPicUrlJavaLangObjectNullItemReward.getText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no reward, loadImage gets a null URL and the text view is given null.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.icon, 0, picUrl, 0, 0, false, false, false, false, 0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, rewardTextTextAndroidStringTvText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.item
        flag 2 (0x4L): null
    flag mapping end*/
}
