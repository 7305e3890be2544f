/*
 * Binds a reward layout to an ActivityViewModel: four TextViews show award counts read from the
 * model's tubeInfo, and fifthImage loads the winner topic URL. Two observables are watched, slot 1
 * for the view model and slot 0 for its tubeInfo ObservableField. A change on either, a new model
 * through setViewModel, or invalidateAll sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears the bits, re-reads tubeInfo, re-registers both
 * observers so a replaced field is followed, and pushes all five values to the views.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.R;

/**
 * The unchecked warning comes from casting the Object in onFieldChange to a parameterized
 * ObservableField.
 */
@SuppressWarnings("unchecked")
public class BgRewardPersonBinding extends ActivityBaseBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 31 of the bindings array; slots 0 to 5 (root, the image at slot
     * 1 and the four count views) have no entry and must carry a binding tag in the layout for
     * mapBindings to find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_content_reward, 6);
        sViewsWithIds.put(R.id.tv_content_reward_tips, 7);
        sViewsWithIds.put(R.id.v_content_reward_detail_1, 8);
        sViewsWithIds.put(R.id.v_content_reward_detail_1_title, 9);
        sViewsWithIds.put(R.id.tv_content_reward_detail_1_title, 10);
        sViewsWithIds.put(R.id.tv_content_reward_detail_1_title_count, 11);
        sViewsWithIds.put(R.id.tv_content_reward_detail_1_badge, 12);
        sViewsWithIds.put(R.id.iv_add, 13);
        sViewsWithIds.put(R.id.v_content_reward_detail_2, 14);
        sViewsWithIds.put(R.id.v_content_reward_detail_2_title, 15);
        sViewsWithIds.put(R.id.tv_content_reward_detail_2_title, 16);
        sViewsWithIds.put(R.id.tv_content_reward_detail_2_title_count, 17);
        sViewsWithIds.put(R.id.tv_content_reward_detail_2_nickname, 18);
        sViewsWithIds.put(R.id.iv_add_2, 19);
        sViewsWithIds.put(R.id.v_content_reward_detail_3, 20);
        sViewsWithIds.put(R.id.v_content_reward_detail_3_title, 21);
        sViewsWithIds.put(R.id.tv_content_reward_detail_3_title, 22);
        sViewsWithIds.put(R.id.tv_content_reward_detail_3_title_count, 23);
        sViewsWithIds.put(R.id.tv_content_reward_detail_3_nickname, 24);
        sViewsWithIds.put(R.id.iv_add_3, 25);
        sViewsWithIds.put(R.id.v_content_reward_detail_4, 26);
        sViewsWithIds.put(R.id.v_content_reward_detail_4_title, 27);
        sViewsWithIds.put(R.id.tv_content_reward_detail_4_title, 28);
        sViewsWithIds.put(R.id.tv_content_reward_detail_4_title_count, 29);
        sViewsWithIds.put(R.id.tv_content_reward_detail_4_nickname, 30);
        sViewsWithIds.put(R.id.iv_add_4, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The four count views are private because only executeBindings writes them; the id-mapped
     * views are handed to the parent constructor instead.
     */
    @NonNull
    private final android.widget.TextView tvPopularCount;
    @NonNull
    private final android.widget.TextView tvCreativeCount;
    @NonNull
    private final android.widget.TextView tvEditingCount;
    @NonNull
    private final android.widget.TextView tvExcellentCount;

    /**
     * 32 is the bindings array size, one past the highest slot 31 used in sViewsWithIds.
     */
    public BgRewardPersonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count to match the two slots used with updateRegistration. The
     * cast entries must line up with the parent constructor's parameter order exactly; many share
     * a type, so a swap compiles but binds the wrong view.
     */
    private BgRewardPersonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            );
        // Clearing the tags of views found through their binding tag leaves those views' tags
        // empty after mapping.
        this.fifthImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPopularCount = (android.widget.TextView) bindings[2];
        this.tvPopularCount.setTag(null);
        this.tvCreativeCount = (android.widget.TextView) bindings[3];
        this.tvCreativeCount.setTag(null);
        this.tvEditingCount = (android.widget.TextView) bindings[4];
        this.tvEditingCount.setTag(null);
        this.tvExcellentCount = (android.widget.TextView) bindings[5];
        this.tvExcellentCount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Forces a first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value, so after construction only bit 0x4
                // is pending, which the 0x7 mask in executeBindings still covers.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, since they may set bits from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout variable id BR.activity is routed to setViewModel; any other id returns false
        // so the caller can tell this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setViewModel((com.lanlalin.videosubmit.view.activity.ActivityViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel) {
        // Registering in slot 1 before storing means BR.all notifications from the new model reach
        // onActivityChanged; a null model removes the old listener.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs callbacks on this binding that its activity property changed; the rebind is
        // scheduled on the next line.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the tubeInfo field and 1 for
        // the view model; returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTubeInfoChanged((androidx.databinding.ObservableField<com.lanlalin.videosubmit.entity.BGTubeInfoResponse>) object, fieldId);
            case 1 :
                return onActivityChanged((com.lanlalin.videosubmit.view.activity.ActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTubeInfoChanged(androidx.databinding.ObservableField<com.lanlalin.videosubmit.entity.BGTubeInfoResponse> ObservableField, int fieldId) {
        // Only the BR.all id sets bit 0x1; a notification for any other property id returns false
        // and leaves the views untouched.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityChanged(com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel, int fieldId) {
        // Same rule for the view model: BR.all sets bit 0x2, other property ids trigger nothing.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being set raises
        // fresh bits and a further pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mostPopularAwardText = null;
        java.lang.String mostCreativeAwardText = null;
        java.lang.String bestEditingAwardText = null;
        java.lang.String excellentPotentialAwardText = null;
        // Defaults used when the model, its field or the response is null: the counts stay 0 and
        // the URL stays null.
        int tubeInfoGetMostPopularAward = 0;
        int tubeInfoGetMostCreativeAward = 0;
        int tubeInfoGetBestEditingAward = 0;
        int tubeInfoGetExcellentPotentialAward = 0;
        int tubeInfoWinnerAwardTopicUrlFifthImageAndroidDrawableVideosubmitBgRewardPerson = 0;
        java.lang.String tubeInfoWinnerAwardTopicUrl = null;
        com.lanlalin.videosubmit.entity.BGTubeInfoResponse tubeInfo = null;
        androidx.databinding.ObservableField<com.lanlalin.videosubmit.entity.BGTubeInfoResponse> tubeInfo1 = null;
        com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel = this.mViewModel;

        // 0x7 covers all three flags, so any single change recomputes every value; there is no
        // per-view filtering.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read activity.tubeInfo
                    tubeInfo1 = viewModel.tubeInfo;
                }
                // Re-registering on each pass keeps slot 0 tied to whatever field the model holds
                // now; if tubeInfo is replaced or set to null, the old field's listener is
                // dropped.
                updateRegistration(1, viewModel);
                updateRegistration(0, tubeInfo1);


                if (tubeInfo1 != null) {
                    // read activity.tubeInfo.get()
                    tubeInfo = tubeInfo1.get();
                }


                if (tubeInfo != null) {
                    // read activity.tubeInfo.get().getMostPopularAward()
                    tubeInfoGetMostPopularAward = tubeInfo.getMostPopularAward();
                    // read activity.tubeInfo.get().getMostCreativeAward()
                    tubeInfoGetMostCreativeAward = tubeInfo.getMostCreativeAward();
                    // read activity.tubeInfo.get().getBestEditingAward()
                    tubeInfoGetBestEditingAward = tubeInfo.getBestEditingAward();
                    // read activity.tubeInfo.get().getExcellentPotentialAward()
                    tubeInfoGetExcellentPotentialAward = tubeInfo.getExcellentPotentialAward();
                    // read activity.tubeInfo.get().getWinnerAwardTopicUrl()
                    tubeInfoWinnerAwardTopicUrl = tubeInfo.getWinnerAwardTopicUrl();
                }


            // read String.valueOf(activity.tubeInfo.get().getMostPopularAward())
            mostPopularAwardText = java.lang.String.valueOf(tubeInfoGetMostPopularAward);
            // read String.valueOf(activity.tubeInfo.get().getMostCreativeAward())
            mostCreativeAwardText = java.lang.String.valueOf(tubeInfoGetMostCreativeAward);
            // read String.valueOf(activity.tubeInfo.get().getBestEditingAward())
            bestEditingAwardText = java.lang.String.valueOf(tubeInfoGetBestEditingAward);
            // read String.valueOf(activity.tubeInfo.get().getExcellentPotentialAward())
            excellentPotentialAwardText = java.lang.String.valueOf(tubeInfoGetExcellentPotentialAward);
            // read R.mipmap.videosubmit_bg_reward_person
            tubeInfoWinnerAwardTopicUrlFifthImageAndroidDrawableVideosubmitBgRewardPerson = R.mipmap.videosubmit_bg_reward_person;
        }
        // Worked example: getMostPopularAward() returning 12 gives tvPopularCount the text "12";
        // with no response loaded every count reads "0" instead of staying blank.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopularCount, mostPopularAwardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreativeCount, mostCreativeAwardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditingCount, bestEditingAwardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExcellentCount, excellentPotentialAwardText);
            // fifthImage gets the topic URL, with R.mipmap.videosubmit_bg_reward_person passed in
            // both resource positions and fixed constants for the remaining arguments.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.fifthImage, 0, tubeInfoWinnerAwardTopicUrl, tubeInfoWinnerAwardTopicUrlFifthImageAndroidDrawableVideosubmitBgRewardPerson, tubeInfoWinnerAwardTopicUrlFifthImageAndroidDrawableVideosubmitBgRewardPerson, false, false, false, false, 0f, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.tubeInfo
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
