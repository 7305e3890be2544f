/*
 * Binds one reward cell (a name text, a reward icon and a clickable background) from a
 * SevenTaskItemViewModel and a TaskReward. The setters record which input changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, recomputes only the values whose inputs changed and pushes them to the views. Bit
 * 0x1 marks a new view model, 0x2 a new reward, 0x4 a HEAR property change on the view model and
 * 0x8 a full invalidation. A click on the background goes through mCallback3 into handle, which
 * forwards the current reward to the view model.
 */
package com.lanlalin.redeem.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.entity.TaskInfo;
import com.lanlalin.center.entity.TaskReward;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.generated.callback.ClickListener;
import com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel;

public class SevenTaskRewardItemBinding extends RewardItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView nameText;
    /**
     * The constructor's invalidateAll replaces this with 0x8, so the first pass runs every
     * view-model and reward block and also attaches the click listener.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback3;

    public SevenTaskRewardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views taken from the layout; the private constructor reads
        // indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SevenTaskRewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the view model registration in setViewModel and handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (View) bindings[1]
        );
        this.rewardIcon.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);

        this.backgroundView.setTag(null);

        setRootTag(root);
        // handle ignores the id 1, since this is the only click callback created in this class.
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is taken because flags can be set by setters and field callbacks while
        // executeBindings is reading them.
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    private boolean onViewModelChanged(SevenTaskItemViewModel viewModelChanged, int viewModelChangedId) {
        if (viewModelChangedId == BindingIds.ID_ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A HEAR change sets 0x4, which only the alpha masks (0xf and 0xd) contain, so it re-dims
        // the icon without recomputing text, background or image.
        if (viewModelChangedId == BindingIds.ID_HEAR) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((SevenTaskItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SevenTaskItemViewModel viewModel = mViewModel;
        TaskReward reward = mReward;
        boolean rewardNull = true;
        float rewardIconAlpha;
        long itemDirtyFlags;
        // 0xd is a new view model, a HEAR change or invalidation. A reward change alone (0x2)
        // skips this block and keeps the current alpha.
        if ((dirtyFlags & 0xfL) != 0 && (itemDirtyFlags = dirtyFlags & 0xdL) != 0) {
            TaskInfo item = null;
            if (viewModel != null) {
                // read viewModel.item
                item = viewModel.getItem();
            }
            // items with status 2 are shown dimmed
            boolean dimmed = item != null && item.getStatus() == 2;
            if (itemDirtyFlags != 0) {
                dirtyFlags |= dimmed ? 0x800L : 0x400L;
            }
            // Example: an item whose status is 2 gives 0.5F; any other status, or a null item,
            // gives 1.0F.
            rewardIconAlpha = dimmed ? 0.5F : 1.0F;
        } else {
            // This 0 is never written to the view, because the setAlpha call below is guarded by
            // the same 0xd bits.
            rewardIconAlpha = 0F;
        }

        String rewardText;
        Drawable rewardBackground;
        int rewardVisibility;
        // 0xb is a new view model, a new reward or invalidation. The text and background come from
        // the view model applied to the reward, so they depend on both.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                rewardText = viewModel.getRewardQuantity(reward);
                rewardBackground = viewModel.getRewardBackground(reward);
            } else {
                rewardBackground = null;
                rewardText = null;
            }
            // 0xa leaves out the view model bit, so visibility is recomputed only when the reward
            // changes or on invalidation.
            long rewardDirtyFlags = dirtyFlags & 0xaL;
            if (rewardDirtyFlags != 0) {
                if (reward != null) {
                    rewardNull = false;
                }
                if (rewardDirtyFlags != 0) {
                    // A non-null reward gets 0x150, which contains 0x40 and 0x100 and so unlocks
                    // reading the icon id and picture URL below. A null reward gets 0x2a0, which
                    // contains neither, so reward is never dereferenced.
                    dirtyFlags |= rewardNull ? 0x2a0L : 0x150L;
                }
                // read rewardNull ? View.GONE : View.VISIBLE
                rewardVisibility = rewardNull ? 8 : 0;
            } else {
                // Without reward bits these defaults go unused, because every write that needs
                // them is guarded by the same 0xa mask.
                rewardNull = false;
                rewardVisibility = 0;
            }
        } else {
            rewardBackground = null;
            rewardText = null;
            rewardNull = false;
            rewardVisibility = 0;
        }

        // read reward.getResIcon()
        int rewardResIcon = (dirtyFlags & 0x40L) != 0 && reward != null ? reward.getResIcon() : 0;
        // read reward.getRewardPic()
        String rewardPic = (dirtyFlags & 0x100L) != 0 && reward != null ? reward.getRewardPic() : null;
        long rewardFlags = dirtyFlags & 0xaL;
        int rewardIconRes;
        String rewardIconUrl;
        if (rewardFlags != 0) {
            // Example: setReward(null) yields resource 0, URL null and visibility GONE for both
            // the icon and the background.
            rewardIconRes = rewardNull ? 0 : rewardResIcon;
            rewardIconUrl = rewardNull ? null : rewardPic;
        } else {
            rewardIconRes = 0;
            rewardIconUrl = null;
        }

        // View.setAlpha needs API 11, so older builds skip the dimming.
        if ((dirtyFlags & 0xdL) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.rewardIcon.setAlpha(rewardIconAlpha);
        }
        if (rewardFlags != 0) {
            this.rewardIcon.setVisibility(rewardVisibility);
            // Both the resource id and the URL are passed; loadImage decides which one is shown.
            ImageViewBindingAdapters.loadImage(this.rewardIcon, rewardIconRes, rewardIconUrl
                    , 0, 0, false, false, false, false, 0f, false, null);
            this.backgroundView.setVisibility(rewardVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, rewardText);
            ViewBindingAdapter.setBackground(this.backgroundView, rewardBackground);
        }
        // The listener is attached only on passes that include the invalidation bit, not on each
        // reward or view model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backgroundView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void handle(int callbackId, View callbackArg_0) {
        SevenTaskItemViewModel viewModel = mViewModel;
        TaskReward reward = mReward;
        // is viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Only the view model is checked; a null reward is still passed to showRewardGoods.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showRewardGoods(reward);
        }
    }

    @Override
    public void setViewModel(@Nullable SevenTaskItemViewModel ViewModel) {
        // Registering slot 0 makes view model property changes reach onFieldChange and
        // onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ID_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void setReward(@Nullable TaskReward Reward) {
        // The reward is not registered as an observable, so changes inside a TaskReward show only
        // after setReward is called again.
        this.mReward = Reward;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.ID_REWARD);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.ID_VIEW_MODEL == variableId) {
            setViewModel((SevenTaskItemViewModel) variable);
        } else if (BindingIds.ID_REWARD == variableId) {
            setReward((TaskReward) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
