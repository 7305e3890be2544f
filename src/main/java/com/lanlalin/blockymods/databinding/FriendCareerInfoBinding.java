/*
 * Fills a friend's career panel from the `careerInfo` of a `CareerInfoItemViewModel`. `setFriend`
 * stores the model, listens to it through slot 0 and marks it dirty. The data binding framework
 * later calls `executeBindings`, which copies the rate, time and kill texts and the game-time map
 * onto the views. It also switches between the statistics layouts and an empty-state layout
 * depending on whether the total time is zero.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.binding.adapter.CareerPentagonBindAdapters;
import com.lanlalin.blockymods.view.activity.friends.CareerInfoItemViewModel;
import com.lanlalin.blockymods.view.widget.CareerPentagonView;
import com.lanlalin.greendao.entity.UserGameCareerInfo;

import java.util.HashMap;

public class FriendCareerInfoBinding extends FriendsBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means the friend model was replaced or reported a whole-object change, and
     * 0x2 means a full refresh from `invalidateAll`; every read and write happens under
     * `synchronized (this)`.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerOne;
    @NonNull
    private final LinearLayout pentagonLayout;
    @NonNull
    private final CareerPentagonView careerPentagon;
    @NonNull
    private final LinearLayout totalTimeLayout;
    @NonNull
    private final TextView completeRateText;
    @NonNull
    private final TextView victoryRateText;
    @NonNull
    private final TextView killCountText;
    @NonNull
    private final TextView averageTimeText;
    @NonNull
    private final TextView totalTimeText;
    @NonNull
    private final LinearLayout emptyStateLayout;

    public FriendCareerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` collects the ten views of the layout into an array whose indices 0 to 9
        // match the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FriendCareerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, which `setFriend` fills with
        // `updateRegistration(0, ...)`.
        super(bindingComponent, root, 1);
        this.containerOne = (LinearLayout) bindings[0];
        this.containerOne.setTag(null);
        this.pentagonLayout = (LinearLayout) bindings[1];
        this.pentagonLayout.setTag(null);
        this.careerPentagon = (CareerPentagonView) bindings[2];
        this.careerPentagon.setTag(null);
        this.totalTimeLayout = (LinearLayout) bindings[3];
        this.totalTimeLayout.setTag(null);
        this.completeRateText = (TextView) bindings[4];
        this.completeRateText.setTag(null);
        this.victoryRateText = (TextView) bindings[5];
        this.victoryRateText.setTag(null);
        this.killCountText = (TextView) bindings[6];
        this.killCountText.setTag(null);
        this.averageTimeText = (TextView) bindings[7];
        this.averageTimeText.setTag(null);
        this.totalTimeText = (TextView) bindings[8];
        this.totalTimeText.setTag(null);
        this.emptyStateLayout = (LinearLayout) bindings[9];
        this.emptyStateLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind, so the views are filled even if
        // no friend is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are replaced by the full-refresh
            // bit, which already covers every view.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id is left alone and reported back as
        // `false`.
        if (58 == variableId) {
            setFriend((CareerInfoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFriend(@Nullable CareerInfoItemViewModel friend) {
        // Moves slot 0's listener to the new model, so a later change on it reaches
        // `onFieldChange` with local id 0.
        updateRegistration(0, friend);
        this.friendsViewModel = friend;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFriendChanged((CareerInfoItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onFriendChanged(CareerInfoItemViewModel object, int fieldId) {
        // Only field id 0 marks the panel dirty; a change reported for any single property is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views are being set raises new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CareerInfoItemViewModel friendsViewModel = this.friendsViewModel;

        int emptyVisibility = 0;
        int contentVisibility = 0;
        String totalTimeFormatter = null;
        String averageTimeFormatter = null;
        String completeRateText = null;
        String victoryRateText = null;
        HashMap<String, Long> gameTimeMap = null;
        String killCountString = null;
        // 0x3 is true for a new friend or a full refresh, which are the only two bits this binding
        // sets.
        if ((dirtyFlags & 0x3L) != 0) {
            UserGameCareerInfo careerInfo = null;
            if (friendsViewModel != null) {
                careerInfo = friendsViewModel.careerInfo;
            }
            int totalTime = 0;
            int killCount = 0;
            // With a null model or null career info, every text stays null, the map stays null and
            // both counts stay 0, so the empty state is shown.
            if (careerInfo != null) {
                totalTimeFormatter = careerInfo.getTotalTimeText();
                gameTimeMap = careerInfo.getGameTimeMap();
                averageTimeFormatter = careerInfo.getAverageTimeText();
                completeRateText = careerInfo.getCompleteRateText();
                totalTime = careerInfo.getTotalTime();
                killCount = careerInfo.getKillCount();
                victoryRateText = careerInfo.getVictoryRateText();
            }
            // For example, totalTime 0 gives contentVisibility 8 (`View.GONE`) and emptyVisibility
            // 0 (`View.VISIBLE`), while totalTime 120 gives the reverse.
            boolean isTotalTimeZero = totalTime == 0;
            killCountString = String.valueOf(killCount);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isTotalTimeZero ? 40L : 20L;
            }
            int visibilityFromTotalTime = isTotalTimeZero ? 0x8 : 0;
            int visibilityInvertedFromTotalTime = isTotalTimeZero ? 0 : 0x8;
            contentVisibility = visibilityFromTotalTime;
            emptyVisibility = visibilityInvertedFromTotalTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.pentagonLayout.setVisibility(contentVisibility);
            // The game-time map is handed over even when null, so the adapter receives null when
            // there is no career info.
            CareerPentagonBindAdapters.setData(this.careerPentagon, gameTimeMap);
            this.totalTimeLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.completeRateText, completeRateText);
            TextViewBindingAdapter.setText(this.victoryRateText, victoryRateText);
            TextViewBindingAdapter.setText(this.killCountText, killCountString);
            TextViewBindingAdapter.setText(this.averageTimeText, averageTimeFormatter);
            TextViewBindingAdapter.setText(this.totalTimeText, totalTimeFormatter);
            // The empty-state layout always takes the opposite visibility of the pentagon and
            // total-time layouts, so exactly one of the two is shown.
            this.emptyStateLayout.setVisibility(emptyVisibility);
        }
    }

    static {
        // No included layouts and no id-only views, so all ten views are found through the tags
        // that `mapBindings` reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
