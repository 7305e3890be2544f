/*
 * Binds a SummonViewModel to a summon screen. Four click commands go to four views, the observable
 * callCode string becomes the text of the bottom view, and the observable callNum integer fills a
 * formatted reward string and also feeds SummonBindingAdapter.setSummonedFriendTitleText.
 * setViewModel sets bit 0x4. executeBindings registers callCode as slot 0 and callNum as slot 1,
 * and their notifications set bits 0x1 and 0x2 via onFieldChange, so each field refreshes only its
 * own views. Bit 0x8 from invalidateAll binds everything. The model itself is not observed, so if
 * its getters start returning different field objects, this binding only sees them after
 * setViewModel is called again.
 */
package com.lanlalin.summon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.summon.R;
import com.lanlalin.summon.SummonBR;
import com.lanlalin.summon.adapter.SummonBindingAdapter;
import com.lanlalin.summon.view.SummonViewModel;
import com.lanlalin.summon.widget.CenterStrokeTextView;

public class SummonFragmentBinding extends SummonFragmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.v_friend, 8);
        sViewsWithIds.put(R.id.rc_friend, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.rc_reward, 11);
        sViewsWithIds.put(R.id.iv_deer, 12);
        sViewsWithIds.put(R.id.tv_link, 13);
        sViewsWithIds.put(R.id.iv_link, 14);
        sViewsWithIds.put(R.id.gl_top, 15);
        sViewsWithIds.put(R.id.gl_bottom, 16);
        sViewsWithIds.put(R.id.gl_bottom1, 17);
        sViewsWithIds.put(R.id.gl_bottom2, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView6;

    public SummonFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots are allocated: indices 0 to 6 come from tagged views, and 7 to 18 come
        // from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SummonFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for callCode and one for callNum.
        super(bindingComponent, root, 2
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (Guideline) bindings[18]
            , (Guideline) bindings[15]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (CenterStrokeTextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[5]
            );
        // Only views carrying bindings have tags to clear; views found through the id map are left
        // as they are.
        this.countText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.picImage.setTag(null);
        this.rewardText.setTag(null);
        this.bottomView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xc, 0xd, 0xe, 0xf) contains bit 0x8, so this one
                // bit rebinds all three groups.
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
        if (SummonBR.viewModel == variableId) {
            setViewModel((SummonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SummonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all three group masks, so a new model refreshes the commands, the
            // code and the count together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(SummonBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is callCode, registered in the 0xd branch, and slot 1 is callNum,
                // registered in the 0xe branch of executeBindings.
                return onChangeViewModelCallCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCallNum((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallCode(ObservableField<String> ViewModelCallCode, int fieldId) {
        // ObservableField.set reports the id all, so each new code value sets bit 0x1.
        if (fieldId == SummonBR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallNum(ObservableField<Integer> ViewModelCallNum, int fieldId) {
        // Each new count sets bit 0x2, which only the 0xe group reacts to.
        if (fieldId == SummonBR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelCallCodeGet = null;
        ReplyCommand<Object> viewModelFinishCommand = null;
        ReplyCommand<Object> viewModelShareCommand = null;
        ObservableField<Integer> viewModelCallNum = null;
        ReplyCommand<Object> viewModelBindCodeCommand = null;
        ObservableField<String> viewModelCallCode = null;
        ReplyCommand<Object> viewModelShowRulesCommand = null;
        Integer viewModelCallNumGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelCallNum = 0;
        String stringFormatRewardTextGetResourcesGetStringSummon_event_tip_summon_success_listViewModelCallNum = null;

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummonViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {

                // The mask 0xc means the model changed or everything was invalidated; a field
                // notification alone (0x1 or 0x2) skips fetching the commands.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            viewModelFinishCommand = viewModel.getFinishCommand();
                            viewModelBindCodeCommand = viewModel.getBindCodeCommand();
                            viewModelShowRulesCommand = viewModel.getShowRulesCommand();
                            viewModelShareCommand = viewModel.getShareCommand();
                        }
                }
                // For example, flags 0x1 pass only this mask among the three inner groups, so the
                // code is read again while the count and the commands are untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewModelCallCode = viewModel.getCallCode();
                        }

                    // Registering even a null field removes the listener from the previous field,
                    // so a replaced model's code no longer triggers rebinds.
                    updateRegistration(0, viewModelCallCode);


                    if (viewModelCallCode != null) {
                        viewModelCallCodeGet = viewModelCallCode.get();
                    }
                }
                // The mask 0xe matches a count change, a new model or an invalidate.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelCallNum = viewModel.getCallNum();
                        }

                    updateRegistration(1, viewModelCallNum);


                    if (viewModelCallNum != null) {
                        viewModelCallNumGet = viewModelCallNum.get();
                    }
                    // safeUnbox turns a null Integer (no model, no field or no value set) into 0
                    // for the int-taking adapter below.
                    androidDatabindingViewDataBindingSafeUnboxViewModelCallNum = ViewDataBinding.safeUnbox(viewModelCallNumGet);

                    // The boxed value goes to the format arguments as it is: with callNum 3 both
                    // uses see 3, but with null the format receives null while the adapter below
                    // receives 0.
                    stringFormatRewardTextGetResourcesGetStringSummon_event_tip_summon_success_listViewModelCallNum = rewardText.getResources().getString(R.string.summon_event_tip_summon_success_list, viewModelCallNumGet);
                }
        }
        // With a null model all four views receive null commands.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.clickCommand(this.countText, viewModelBindCodeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView6, viewModelFinishCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.picImage, viewModelShowRulesCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.subtitleText, viewModelShareCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.rewardText, stringFormatRewardTextGetResourcesGetStringSummon_event_tip_summon_success_listViewModelCallNum);
            // This runs after setText, so any text the adapter writes replaces the formatted
            // string.
            SummonBindingAdapter.setSummonedFriendTitleText(this.rewardText, androidDatabindingViewDataBindingSafeUnboxViewModelCallNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // bottomView is declared as a View, so this cast needs the view in that slot to be a
            // TextView at runtime.
            TextViewBindingAdapter.setText((TextView) this.bottomView, viewModelCallCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callCode
        flag 1 (0x2L): viewModel.callNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
