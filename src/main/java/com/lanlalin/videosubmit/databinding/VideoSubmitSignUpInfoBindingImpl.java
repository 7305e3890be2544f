/*
 * Binds the sign-up info layout to a SignUpInfoViewModel. Three observables, youtubeName,
 * submittedLinkCount and facebookName, are registered as ids 0 to 2. Their changes, like setting a
 * new view model, only set bits in mDirtyFlags and request a rebind. executeBindings then re-reads
 * the dirty values and derives display values: an empty-string fallback, a formatted count, a
 * visibility and a placeholder name. It writes them into contentText, priceText, scrollView,
 * tipText, the submit button and the DataRecyclerView. The submit command, item list and item
 * binding are plain fields, refreshed only when the view model is set or everything is
 * invalidated.
 */
package com.lanlalin.videosubmit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.VideoSubmitBindingIds;
import com.lanlalin.videosubmit.view.dialog.signupinfo.SignUpInfoItemList;
import com.lanlalin.videosubmit.view.dialog.signupinfo.SignUpInfoItemSelector;
import com.lanlalin.videosubmit.view.dialog.signupinfo.SignUpInfoViewModel;

public class VideoSubmitSignUpInfoBindingImpl extends VideoSubmitSignUpInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id go into slots 7 to 10 of the mapped array; the constructor
        // reads the bound views from slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_yt_name, 9);
        sViewsWithIds.put(R.id.tv_fb_name, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final DataRecyclerView dataRecyclerView;

    public VideoSubmitSignUpInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoSubmitSignUpInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable registrations, ids 0 to 2; the seven views are passed in the
        // order of the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[7]
            );
        this.contentText.setTag(null);
        // Bound views with no public field are kept privately: the root from slot 0, the button
        // from slot 1, the scroll view from slot 5 and the list from slot 6.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[1];
        this.submitButton.setTag(null);
        this.scrollView = (ScrollView) bindings[5];
        this.scrollView.setTag(null);
        this.dataRecyclerView = (DataRecyclerView) bindings[6];
        this.dataRecyclerView.setTag(null);
        this.tipText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own matches every mask, so the first pass computes and writes every
                // value.
                mDirtyFlags = 0x10L;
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
        // Only the signUpInfo id is accepted; any other id, such as htmlText, returns false.
        if (VideoSubmitBindingIds.signUpInfo == variableId) {
            setViewModel((SignUpInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignUpInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every mask, so a new view model refreshes all views and moves the three
            // registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(VideoSubmitBindingIds.signUpInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is youtubeName, 1 submittedLinkCount and 2
        // facebookName.
        switch (localFieldId) {
            case 0 :
                return onChangeYoutubeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubmittedLinkCount((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeFacebookName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFacebookName(ObservableField<String> ViewModelFacebookName, int fieldId) {
        // Only a whole-value change (id all) dirties the field; returning true makes the framework
        // schedule a rebind.
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmittedLinkCount(ObservableField<Integer> ViewModelSubmittedLinkCount, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYoutubeName(ObservableField<String> ViewModelYoutubeName, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; changes during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpInfoViewModel viewModel = this.viewModel;
        String viewModelYoutubeNameGet = null;
        boolean viewModelYoutubeNameNotNull = false;
        String submittedLinkText = null;
        int scrollViewVisibility = 0;
        ReplyCommand viewModelSubmitCommand = null;
        SignUpInfoItemList viewModelItems = null;
        SignUpInfoItemSelector viewModelItemBinding = null;
        String viewModelFacebookNameGet = null;
        boolean viewModelFacebookNameNull = false;

        // Each mask pairs a field bit with 0x8 and 0x10: 0x19 is youtubeName, 0x1a the count, 0x18
        // the plain fields and 0x1c facebookName.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> viewModelYoutubeName = null;

                    if (viewModel != null) {
                        // read viewModel.youtubeName
                        viewModelYoutubeName = viewModel.youtubeName;
                    }
                    // Keeps listener id 0 on the current field object and drops it when there is
                    // none.
                    updateRegistration(0, viewModelYoutubeName);

                    if (viewModelYoutubeName != null) {
                        // read viewModel.youtubeName.get()
                        viewModelYoutubeNameGet = viewModelYoutubeName.get();
                    }

                    // This flag decides at the end whether contentText shows the name or an empty
                    // string; for example, a null name becomes "".
                    viewModelYoutubeNameNotNull = viewModelYoutubeNameGet != null;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelYoutubeNameNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<Integer> viewModelSubmittedLinkCount = null;
                    Integer viewModelSubmittedLinkCountGet = null;

                    if (viewModel != null) {
                        // read viewModel.submittedLinkCount
                        viewModelSubmittedLinkCount = viewModel.submittedLinkCount;
                    }
                    updateRegistration(1, viewModelSubmittedLinkCount);

                    if (viewModelSubmittedLinkCount != null) {
                        // read viewModel.submittedLinkCount.get()
                        viewModelSubmittedLinkCountGet = viewModelSubmittedLinkCount.get();
                    }

                    // safeUnbox turns a null count into 0, so a missing count hides the scroll
                    // view just as 0 does.
                    int submittedLinkCount = ViewDataBinding.safeUnbox(viewModelSubmittedLinkCountGet);
                    // The count is formatted into the videosubmit_submited_link string through
                    // priceText's resources; this text and the visibility are written together
                    // under mask 0x1a.
                    submittedLinkText = priceText.getResources().getString(R.string.videosubmit_submited_link, viewModelSubmittedLinkCountGet);
                    boolean hasSubmittedLinks = submittedLinkCount > 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(hasSubmittedLinks) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // the submitted links are shown only once there is at least one
                    scrollViewVisibility = hasSubmittedLinks ? View.VISIBLE : View.GONE;
            }
            // These three are read as plain fields, so a later reassignment inside the view model
            // is not seen until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelFacebookName = null;

                    if (viewModel != null) {
                        // read viewModel.facebookName
                        viewModelFacebookName = viewModel.facebookName;
                    }
                    updateRegistration(2, viewModelFacebookName);

                    if (viewModelFacebookName != null) {
                        // read viewModel.facebookName.get()
                        viewModelFacebookNameGet = viewModelFacebookName.get();
                    }

                    // Records the null case: 0x800 (non-null) later enables the empty-string test,
                    // and 0x1000 (null) skips it.
                    viewModelFacebookNameNull = viewModelFacebookNameGet == null;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFacebookNameNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        String youtubeNameText = null;
        if ((dirtyFlags & 0x19L) != 0) {
            youtubeNameText = viewModelYoutubeNameNotNull ? viewModelYoutubeNameGet : "";
        }
        boolean facebookNameEmpty = false;
        // Tested only for a non-null name: "" gives true and "abc" gives false.
        if ((dirtyFlags & 0x800L) != 0) {
            facebookNameEmpty = "".equals(viewModelFacebookNameGet);
        }
        // A null name also counts as empty, so both null and "" end with facebookNameEmpty true.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModelFacebookNameNull) {
                facebookNameEmpty = true;
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(facebookNameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            // Without a facebook change the flag stays false. It is then unused, because
            // tipText is not rebound.
            facebookNameEmpty = false;
        }
        String facebookNameDisplay = null;
        // For example, facebookName "abc" is shown as it is, while null or "" shows the
        // videosubmit_sign_up_info_fb_name string.
        if ((dirtyFlags & 0x1cL) != 0) {
            // an empty facebook name falls back to the placeholder string
            facebookNameDisplay = facebookNameEmpty ? tipText.getResources().getString(R.string.videosubmit_sign_up_info_fb_name) : viewModelFacebookNameGet;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, youtubeNameText);
        }
        // The button's click command and the list's items and item binding refresh only under
        // 0x18; a null view model passes nulls to both adapters.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.clickCommand(this.submitButton, viewModelSubmitCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.dataRecyclerView, viewModelItems, viewModelItemBinding, null, false, null, null, null, false);
        }
        // Each view is written only when its mask matches, so a view whose inputs did not change
        // keeps what it showed before.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.scrollView.setVisibility(scrollViewVisibility);
            TextViewBindingAdapter.setText(this.priceText, submittedLinkText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tipText, facebookNameDisplay);
        }
    }
    // dirty flags: 0x1 youtubeName, 0x2 submittedLinkCount, 0x4 facebookName, 0x8 viewModel, 0x10 rebind all;
    // higher bits record which branch of a conditional expression was taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
