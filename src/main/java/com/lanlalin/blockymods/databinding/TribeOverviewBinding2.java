/*
 * Binds a tribe overview layout, made of icons, buttons, labels and a DiffDataRecyclerView, to two
 * sources. A TribeOverview view model supplies the click commands and list setup, and the object
 * returned by TribeCenter.newInstance() supplies observable fields for counts, experience, head
 * image, verification, level and name. Each observable is registered under its own local id (0–8),
 * and a change sets one bit in mDirtyFlags; setting the view model sets 0x8, and invalidateAll
 * sets 0x200. executeBindings takes and clears those bits, recomputes only the sections whose mask
 * matches, and turns integers into drawables or text through ViewReturnTextUtils. The tribe-center
 * sections do not test the view-model bit, so swapping the model leaves those views as they were.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribeoverview.TribeMemberItemHandler;
import com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverview;
import com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverviewListLayout;
import com.lanlalin.center.view.widget.DrawableCenterTextView;
import com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView;

public class TribeOverviewBinding2 extends TribeOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views with no binding expressions are placed by id into slots 15–17. The
        // constructor passes slots 16 and 17 to the superclass as Guidelines and slot 15 as a
        // plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 15);
        sViewsWithIds.put(R.id.gl_begin, 16);
        sViewsWithIds.put(R.id.gl_end, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView recyclerView;
    @NonNull
    private final android.widget.ImageView avatarImage;

    public TribeOverviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots (0–17): the root in slot 0, bound views in 1–14, and the id-only
        // views in 15–17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TribeOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching cases 0–8 in onFieldChange.
        // Every view goes to the superclass except slots 0, 2 and 14, which this class keeps as
        // rootLayout, avatarImage and recyclerView.
        super(bindingComponent, root, 9
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (DrawableCenterTextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (DrawableCenterTextView) bindings[11]
            , (DrawableCenterTextView) bindings[10]
            , (DrawableCenterTextView) bindings[9]
            , (DrawableCenterTextView) bindings[8]
            , (View) bindings[15]
            );
        // These fields belong to the superclass and are already assigned by the super call above,
        // so their tags can be cleared here.
        this.ivFirst.setTag(null);
        this.tribeIcon.setTag(null);
        this.ivSecond.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (DiffDataRecyclerView) bindings[14];
        this.recyclerView.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.btnFifth.setTag(null);
        this.btnFourth.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvFourth.setTag(null);
        this.btnThird.setTag(null);
        this.btnSecond.setTag(null);
        this.btnFirst.setTag(null);
        this.tvThird.setTag(null);
        // Stores this binding on the root view so that the root can be mapped back to it.
        setRootTag(root);
        // Queues the first full bind of every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is flag 9, and every section mask in executeBindings includes it, so a full
            // invalidate recomputes and pushes every value. Assigning it replaces any pending bits
            // it already covers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 186 is accepted; any other id returns false.
        if (186 == variableId) {
            setOverviewViewModel((TribeOverview) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // binding methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateRegistration in executeBindings or in the
        // setter; each handler turns a fieldId 0 (whole-object) notice into its dirty bit and
        // ignores other property ids.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeExperience((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeTribeHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverview) object, fieldId);
            case 4 :
                return onChangeTribeCenter((com.lanlalin.center.entity.TribeCenter) object, fieldId);
            case 5 :
                return onChangeMaxCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVerification((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeTribeLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeTribeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTribeCenter(com.lanlalin.center.entity.TribeCenter TribeCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * currentCount and maxCount both feed the member-count section (mask 0x221), so a change to
     * either one rebuilds the tvSecond text from both values.
     */
    private boolean onChangeCurrentCount(androidx.databinding.ObservableField<java.lang.Integer> currentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the experience text in tvFirst.
     */
    private boolean onChangeExperience(androidx.databinding.ObservableField<java.lang.Long> experience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxCount(androidx.databinding.ObservableField<java.lang.Integer> maxCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reloads the head image into ivSecond.
     */
    private boolean onChangeTribeHead(androidx.databinding.ObservableField<java.lang.String> tribeHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the level drawable shown in tribeIcon.
     */
    private boolean onChangeTribeLevel(androidx.databinding.ObservableField<java.lang.Integer> tribeLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the name shown in tvFourth.
     */
    private boolean onChangeTribeName(androidx.databinding.ObservableField<java.lang.String> tribeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes the drawable shown in avatarImage.
     */
    private boolean onChangeVerification(androidx.databinding.ObservableField<java.lang.Integer> verification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads every command and the recycler setup from the model; it does not touch the
     * tribe-center sections.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverview ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOverviewViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverview OverviewViewModel) {
        // Moves the slot-3 listener to the new model; null removes it.
        updateRegistration(3, OverviewViewModel);
        this.overviewViewModel = OverviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 186 changed; the views follow on the
        // requested rebind.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass set a fresh
            // bit and trigger another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model throughout the pass.
        com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverview overviewViewModel = this.overviewViewModel;
        // Each view update below tests the same mask as the section that computes its value, so
        // these defaults reach a view only when a section found a null model or field.
        java.lang.Integer tribeCenterTribeLevelGet = null;
        java.lang.Integer tribeCenterMaxCountGet = null;
        // A primitive long, so a missing experience is shown as 0 rather than as null.
        long tribeCenterExperienceGet = 0;
        java.lang.Integer tribeCenterCurrentCountGet = null;
        android.graphics.drawable.Drawable tribeLevelIconTribeCenterVerificationGet = null;
        java.lang.Long tribeCenterExperienceGet1 = null;
        android.graphics.drawable.Drawable tribeLevelIconTribeCenterTribeLevelGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> tribeCenterCurrentCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> tribeCenterMaxCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> tribeCenterTribeLevel = null;
        java.lang.String ViewReturnTextUtilsGetMemberCountTextTribeCenterCurrentCountGetTribeCenterMaxCountGet = null;
        java.lang.Integer tribeCenterVerificationGet = null;
        androidx.databinding.ObservableField<java.lang.String> tribeCenterTribeName = null;
        androidx.databinding.ObservableField<java.lang.Integer> tribeCenterVerification = null;
        androidx.databinding.ObservableField<java.lang.Long> tribeCenterExperience = null;
        java.lang.String tribeCenterTribeHeadGet = null;
        java.lang.String tribeCenterTribeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> tribeCenterTribeHead = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<com.lanlalin.greendao.entity.TribeMember> tribeMembers = null;
        TribeOverviewListLayout overviewViewModelListLayout = null;
        TribeMemberItemHandler overviewViewModelItemHandler = null;
        com.lanlalin.common.command.ReplyCommand ivFirstOnClickCommand = null;
        com.lanlalin.common.command.ReplyCommand ivSecondOnClickCommand = null;
        com.lanlalin.common.command.ReplyCommand tvFirstOnClickCommand = null;
        com.lanlalin.common.command.ReplyCommand tvSecondOnClickCommand = null;
        com.lanlalin.common.command.ReplyCommand tvThirdOnClickCommand = null;
        com.lanlalin.common.command.ReplyCommand tvFourthOnClickCommand = null;
        com.lanlalin.common.command.ReplyCommand tvFifthOnClickCommand = null;
        com.lanlalin.common.command.ReplyCommand tvSixthOnClickCommand = null;

        // 0x221 is 0x200 | 0x20 | 0x1. For example, if only maxCount changes, bit 0x20 is set,
        // this section runs, and both fields are read again so the text uses the current count as
        // well.
        if ((dirtyFlags & 0x221L) != 0) {

                // read com.lanlalin.center.entity.TribeCenter.newInstance().currentCount
                tribeCenterCurrentCount = com.lanlalin.center.entity.TribeCenter.newInstance().currentCount;
                // read com.lanlalin.center.entity.TribeCenter.newInstance().maxCount
                tribeCenterMaxCount = com.lanlalin.center.entity.TribeCenter.newInstance().maxCount;
                // updateRegistration moves the listener when the field object differs from the one
                // registered before; a null field clears slots 0 and 5.
                updateRegistration(0, tribeCenterCurrentCount);
                updateRegistration(5, tribeCenterMaxCount);


                //  read com.lanlalin.center.entity.TribeCenter.newInstance().currentCount.get()
                tribeCenterCurrentCountGet = androidx.databinding.ViewDataBinding.safeUnbox(tribeCenterCurrentCount == null ? null : tribeCenterCurrentCount.get());
                //  read com.lanlalin.center.entity.TribeCenter.newInstance().maxCount.get()
                tribeCenterMaxCountGet = androidx.databinding.ViewDataBinding.safeUnbox(tribeCenterMaxCount == null ? null : tribeCenterMaxCount.get());
                // safeUnbox maps a null count to 0, so an unset maxCount still yields text for the
                // pair. For example, a current count of 3 with no max calls getTribeMemberText(3,
                // 0).
                ViewReturnTextUtilsGetMemberCountTextTribeCenterCurrentCountGetTribeCenterMaxCountGet = com.lanlalin.center.utils.ViewReturnTextUtils.getTribeMemberText(tribeCenterCurrentCountGet, tribeCenterMaxCountGet);
        }
        // 0x202 is 0x200 | 0x2: a full invalidate or an experience change.
        if ((dirtyFlags & 0x202L) != 0) {

                // read com.lanlalin.center.entity.TribeCenter.newInstance().experience
                tribeCenterExperience = com.lanlalin.center.entity.TribeCenter.newInstance().experience;
                updateRegistration(1, tribeCenterExperience);


                //  read com.lanlalin.center.entity.TribeCenter.newInstance().experience.get()
                tribeCenterExperienceGet1 = tribeCenterExperience == null ? null : tribeCenterExperience.get();
                // safeUnbox turns a null Long into 0, so tvFirst shows "0" when experience is
                // unset; a value of 1500 shows "1500".
                tribeCenterExperienceGet = androidx.databinding.ViewDataBinding.safeUnbox(tribeCenterExperienceGet1);
        }
        // 0x204 is 0x200 | 0x4: a full invalidate or a tribeHead change.
        if ((dirtyFlags & 0x204L) != 0) {

                // read com.lanlalin.center.entity.TribeCenter.newInstance().tribeHead
                tribeCenterTribeHead = com.lanlalin.center.entity.TribeCenter.newInstance().tribeHead;
                updateRegistration(2, tribeCenterTribeHead);


                //  read com.lanlalin.center.entity.TribeCenter.newInstance().tribeHead.get()
                tribeCenterTribeHeadGet = tribeCenterTribeHead == null ? null : tribeCenterTribeHead.get();
        }
        // 0x208 is 0x200 | 0x8. The commands and list parts have no listener of their own, and a
        // null model leaves all of them null when they are handed to the adapters.
        if ((dirtyFlags & 0x208L) != 0) {

            if (overviewViewModel != null) {
                // read overviewViewModel.tribeMemberDiff
                tribeMembers = overviewViewModel.tribeMemberDiff;
                // read overviewViewModel.ivFirstClickCommand
                ivFirstOnClickCommand = overviewViewModel.ivFirstClickCommand;
                // read overviewViewModel.tvSecondClickCommand
                tvSecondOnClickCommand = overviewViewModel.tvSecondClickCommand;
                // read overviewViewModel.tvThirdClickCommand
                tvThirdOnClickCommand = overviewViewModel.tvThirdClickCommand;
                // read overviewViewModel.ivSecondClickCommand
                ivSecondOnClickCommand = overviewViewModel.ivSecondClickCommand;
                // read overviewViewModel.tvFifthClickCommand
                tvFifthOnClickCommand = overviewViewModel.tvFifthClickCommand;
                // read overviewViewModel.itemHandler
                overviewViewModelItemHandler = overviewViewModel.itemHandler;
                // read overviewViewModel.tvSixthClickCommand
                tvSixthOnClickCommand = overviewViewModel.tvSixthClickCommand;
                // read overviewViewModel.tvFourthClickCommand
                tvFourthOnClickCommand = overviewViewModel.tvFourthClickCommand;
                // read overviewViewModel.listLayout
                overviewViewModelListLayout = overviewViewModel.listLayout;
                // read overviewViewModel.tvFirstClickCommand
                tvFirstOnClickCommand = overviewViewModel.tvFirstClickCommand;
            }
        }
        // 0x240 is 0x200 | 0x40: a full invalidate or a verification change.
        if ((dirtyFlags & 0x240L) != 0) {

                // read com.lanlalin.center.entity.TribeCenter.newInstance().verification
                tribeCenterVerification = com.lanlalin.center.entity.TribeCenter.newInstance().verification;
                updateRegistration(6, tribeCenterVerification);


                //  read com.lanlalin.center.entity.TribeCenter.newInstance().verification.get()
                tribeCenterVerificationGet = tribeCenterVerification == null ? null : tribeCenterVerification.get();


                // A null verification is unboxed to 0 before it is passed to
                // getTribeAutoEnterIcon.
                tribeLevelIconTribeCenterVerificationGet = com.lanlalin.center.utils.ViewReturnTextUtils.getTribeAutoEnterIcon(androidx.databinding.ViewDataBinding.safeUnbox(tribeCenterVerificationGet));
        }
        // 0x280 is 0x200 | 0x80: a full invalidate or a tribeLevel change.
        if ((dirtyFlags & 0x280L) != 0) {

                // read com.lanlalin.center.entity.TribeCenter.newInstance().tribeLevel
                tribeCenterTribeLevel = com.lanlalin.center.entity.TribeCenter.newInstance().tribeLevel;
                updateRegistration(7, tribeCenterTribeLevel);


                //  read com.lanlalin.center.entity.TribeCenter.newInstance().tribeLevel.get()
                tribeCenterTribeLevelGet = tribeCenterTribeLevel == null ? null : tribeCenterTribeLevel.get();


                // A null level is unboxed to 0 before the icon lookup.
                tribeLevelIconTribeCenterTribeLevelGet = com.lanlalin.center.utils.ViewReturnTextUtils.getTribeLevelIcon(androidx.databinding.ViewDataBinding.safeUnbox(tribeCenterTribeLevelGet));
        }
        // 0x300 is 0x200 | 0x100: a full invalidate or a tribeName change.
        if ((dirtyFlags & 0x300L) != 0) {

                // read com.lanlalin.center.entity.TribeCenter.newInstance().tribeName
                tribeCenterTribeName = com.lanlalin.center.entity.TribeCenter.newInstance().tribeName;
                updateRegistration(8, tribeCenterTribeName);


                //  read com.lanlalin.center.entity.TribeCenter.newInstance().tribeName.get()
                tribeCenterTribeNameGet = tribeCenterTribeName == null ? null : tribeCenterTribeName.get();
        }
        // batch finished
        if ((dirtyFlags & 0x208L) != 0) {

            // The two icon views get the model's ivFirst and ivSecond commands; each call passes
            // false and 0 for the adapter's remaining options.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivFirst, ivFirstOnClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivSecond, ivSecondOnClickCommand, false, 0);
            // The recycler receives the model's listLayout, itemHandler and the tribeMemberDiff
            // callback; all other adapter arguments are fixed nulls and false values.
            com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.recyclerView, overviewViewModelListLayout, overviewViewModelItemHandler, null, tribeMembers, false, null, null, null, false);
            // The button fields take the text commands in reverse order: btnFifth runs
            // tvFirstClickCommand, and so on down to btnFirst, which runs tvFifthClickCommand.
            // tvThird runs tvSixthClickCommand.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnFifth, tvFirstOnClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnFourth, tvSecondOnClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnThird, tvThirdOnClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnSecond, tvFourthOnClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnFirst, tvFifthOnClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvThird, tvSixthOnClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Shows the drawable chosen from the tribe level.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tribeIcon, tribeLevelIconTribeCenterTribeLevelGet);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Loads the tribeHead string into ivSecond, passing the tribe default head resource
            // for both of the adapter's drawable arguments. The head string is null when the field
            // is missing.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivSecond, 0, tribeCenterTribeHeadGet, R.mipmap.app_ic_tribe_default_head_radius, R.mipmap.app_ic_tribe_default_head_radius, true, true, true, true, (float) 10, false, null);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Shows the drawable chosen from the verification value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, tribeLevelIconTribeCenterVerificationGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // String.valueOf turns the unboxed long into text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, java.lang.String.valueOf(tribeCenterExperienceGet));
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Shows the text built from the current and maximum counts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, ViewReturnTextUtilsGetMemberCountTextTribeCenterCurrentCountGetTribeCenterMaxCountGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Shows the tribe name, or null when the field or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, tribeCenterTribeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tribeCenter.currentCount
        flag 1 (0x2L): tribeCenter.experience
        flag 2 (0x4L): tribeCenter.tribeHead
        flag 3 (0x8L): overviewViewModel
        flag 4 (0x10L): tribeCenter
        flag 5 (0x20L): tribeCenter.maxCount
        flag 6 (0x40L): tribeCenter.verification
        flag 7 (0x80L): tribeCenter.tribeLevel
        flag 8 (0x100L): tribeCenter.tribeName
        flag 9 (0x200L): null
    flag mapping end*/
}
