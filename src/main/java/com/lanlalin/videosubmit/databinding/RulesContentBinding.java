/*
 * Binds the rules content layout to an ActivityViewModel: it loads a header image from the
 * tubeInfo response and sets the rules adapter on the list. Three observables are watched in local
 * slots: tubeInfo (0), the view model itself (1) and rulesAdapter (2). Each raises one bit in
 * mDirtyFlags through onFieldChange. executeBindings tests those bits against two masks, so the
 * image path and the adapter path each run only when something they read has changed. The 0x8 bit
 * set by invalidateAll drives both paths.
 */
package com.lanlalin.videosubmit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.R;

public class RulesContentBinding extends RulesListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids without binding tags are placed after the tagged slots 0 to 2: v_content_rules goes
        // to slot 3 (divider) and tv_content_rules_title to slot 4 (titleText).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_rules, 3);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_rules_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView headImage;

    public RulesContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RulesContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved. The base constructor takes list, titleText and
        // divider in that order, so slot 4 becomes titleText and slot 3 becomes divider.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // headImage comes from slot 1 and receives the loaded image; slot 0 is the root layout.
        this.headImage = (android.widget.ImageView) bindings[1];
        this.headImage.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Queues the first bind. Bit 0x8 makes that pass run both the image path and the adapter
        // path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both 0xb and 0xe, so a full invalidate refreshes both the image and
                // the adapter.
                mDirtyFlags = 0x8L;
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
        // Only the linkText id sets the view model; any other id returns false and changes
        // nothing.
        if (com.lanlalin.videosubmit.VideoSubmitBindingIds.linkText == variableId) {
            setViewModel((com.lanlalin.videosubmit.view.activity.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel) {
        // Registers the view model in slot 1, so its own property changes come back through
        // onChangeViewModelRules. Passing null removes the earlier registration.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0xb and 0xe, so a new view model refreshes both the header
            // image and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.videosubmit.VideoSubmitBindingIds.linkText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number that was given to updateRegistration: 0 is tubeInfo, 1 is
        // the view model, 2 is rulesAdapter.
        switch (localFieldId) {
            case 0 :
                return onChangeTubeInfo((androidx.databinding.ObservableField<com.lanlalin.videosubmit.entity.BGTubeInfoResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelRules((com.lanlalin.videosubmit.view.activity.ActivityViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelRulesAdapter((androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.RulesAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTubeInfo(androidx.databinding.ObservableField<com.lanlalin.videosubmit.entity.BGTubeInfoResponse> TubeInfo, int fieldId) {
        // Only changes reported with the all id count; any other id returns false and leaves the
        // bits alone.
        if (fieldId == com.lanlalin.videosubmit.VideoSubmitBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRules(com.lanlalin.videosubmit.view.activity.ActivityViewModel ViewModelRules, int fieldId) {
        if (fieldId == com.lanlalin.videosubmit.VideoSubmitBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRulesAdapter(androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.RulesAdapter> ViewModelRulesAdapter, int fieldId) {
        if (fieldId == com.lanlalin.videosubmit.VideoSubmitBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change made during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lanlalin.videosubmit.entity.BGTubeInfoResponse> tubeInfo = null;
        com.lanlalin.videosubmit.view.activity.ActivityViewModel viewModel = this.viewModel;
        // Fixed mipmap id, passed to loadImage in the two positions after the URL.
        int viewModelRulesHeadValue = R.mipmap.videosubmit_bg_content_criterria_person;
        com.lanlalin.videosubmit.entity.BGTubeInfoResponse tubeInfoGet = null;
        androidx.databinding.ObservableField<com.lanlalin.videosubmit.view.activity.RulesAdapter> viewModelRulesAdapter = null;
        java.lang.String tubeInfoGetEventRulesHeadUrl = null;
        com.lanlalin.videosubmit.view.activity.RulesAdapter viewModelRulesAdapterGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers tubeInfo, the view model and a full invalidate. A change to rulesAdapter
            // alone (0x4) skips this block and leaves the header image untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tubeInfo
                        tubeInfo = viewModel.tubeInfo;
                    }
                    // Watches the current tubeInfo in slot 0, replacing any earlier one.
                    // Adapter-only passes skip this call, so the existing watch stays in place.
                    updateRegistration(0, tubeInfo);


                    if (tubeInfo != null) {
                        // read viewModel.tubeInfo.get()
                        tubeInfoGet = tubeInfo.get();
                    }


                    // A null tubeInfo, or an empty tubeInfo field, leaves the URL null; loadImage
                    // still runs with the fixed resource id.
                    if (tubeInfoGet != null) {
                        // read viewModel.tubeInfo.get().eventRulesHeadUrl
                        tubeInfoGetEventRulesHeadUrl = tubeInfoGet.getEventRulesHeadUrl();
                    }
            }

            // 0xe covers the view model, rulesAdapter and a full invalidate. A change to tubeInfo
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rulesAdapter
                        viewModelRulesAdapter = viewModel.rulesAdapter;
                    }
                    updateRegistration(2, viewModelRulesAdapter);


                    if (viewModelRulesAdapter != null) {
                        // read viewModel.rulesAdapter.get()
                        viewModelRulesAdapterGet = viewModelRulesAdapter.get();
                    }
            }
        }
        // Example: a tubeInfo change sets 0x1. Since 0x1 & 0xb is 1, the image reloads; since 0x1
        // & 0xe is 0, setAdapter below is not called with the still-null local.
        if ((dirtyFlags & 0xbL) != 0) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.headImage, 0, tubeInfoGetEventRulesHeadUrl, viewModelRulesHeadValue, viewModelRulesHeadValue, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model, or a null from rulesAdapter.get(), is passed straight to
            // setAdapter, which on a RecyclerView removes the current adapter.
            this.list.setAdapter(viewModelRulesAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tubeInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.rulesAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
