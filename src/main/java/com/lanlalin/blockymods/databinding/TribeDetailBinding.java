/*
 * Binds a TribeDetailViewModel to a tribe detail layout. The view model and three of its
 * observable fields are watched in four slots, and their changes set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads the tribe detail, the action text and the
 * loading flag only when their bits are set, and writes texts, images, click commands, list and
 * label adapters and visibilities. The observable fields are re-registered on every pass that
 * reads them, so replacing a field object moves the listener. With no view model, a pass writes
 * null texts, hides nameText and levelImage, and looks up icons for level 0 and free-verify 0.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

/**
 * Five view fields are its own; the recycler, guidelines, images, labels view, texts and plain
 * views it also uses come from the base class through the super call.
 */
public class TribeDetailBinding extends TribeDetailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These six views are found by id and stored in slots 12 to 17. They are handed to the
        // base class and never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.v2, 13);
        sViewsWithIds.put(R.id.v3, 14);
        sViewsWithIds.put(R.id.tv_introduction_title, 15);
        sViewsWithIds.put(R.id.gl_begin, 16);
        sViewsWithIds.put(R.id.gl_end, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView levelImage;
    @NonNull
    private final android.widget.ImageView badgeImage;
    @NonNull
    private final android.widget.TextView experienceText;

    public TribeDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: 0 to 11 for views with binding expressions and 12 to 17 for the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TribeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 for the detail field, 1 for the view model, 2
        // for the action-text field and 3 for the loading field.
        super(bindingComponent, root, 4
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.lanlalin.center.view.widget.LabelsView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The base class assigned these views from the same array in the super call, so only their
        // tags are cleared here, as for the views captured below.
        this.recyclerView.setTag(null);
        this.tribeLevelIcon.setTag(null);
        this.headImage.setTag(null);
        this.labelsView.setTag(null);
        // rootLayout is captured only so its tag can be cleared; no binding writes to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[10];
        this.nameText.setTag(null);
        this.levelImage = (android.widget.ImageView) bindings[11];
        this.levelImage.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[2];
        this.badgeImage.setTag(null);
        this.experienceText = (android.widget.TextView) bindings[5];
        this.experienceText.setTag(null);
        this.experienceValueText.setTag(null);
        this.descriptionText.setTag(null);
        this.tribeNameText.setTag(null);
        setRootTag(root);
        // Bit 0x10 from invalidateAll is in every write mask (0x10, 0x12, 0x13, 0x16, 0x1a), so
        // the first pass writes every view, including the block that runs only on full refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // binding variable id of the view model
        if (166 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailViewModel) variable);
        }
        else {
            // Ids other than the view model's are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailViewModel ViewModel) {
        // Slot 1 now watches the new view model, so whole-object change notifications from it
        // reach onTribeDetailChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in masks 0x12, 0x13, 0x16 and 0x1a, so a new view model re-reads every field
            // and re-registers slots 0, 2 and 3 on its field objects.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits: 0 (detail) sets 0x1, 1 (view model) sets 0x2, 2 (action text) sets
        // 0x4 and 3 (loading) sets 0x8. Each handler accepts only fieldId 0, which an
        // ObservableField reports on set().
        switch (localFieldId) {
            case 0 :
                return onDetailChange((androidx.databinding.ObservableField<com.lanlalin.center.entity.TribeDetail>) object, fieldId);
            case 1 :
                return onTribeDetailChange((com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailViewModel) object, fieldId);
            case 2 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDetailChange(androidx.databinding.ObservableField<com.lanlalin.center.entity.TribeDetail> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTribeDetailChange(com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailViewModel TribeDetail, int fieldId) {
        // As with the fields, only a whole-object change counts; a single property notified on the
        // view model is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChange(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes that arrive during this pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.center.entity.TribeDetail detail = null;
        java.lang.String detailVice = null;
        androidx.databinding.ObservableField<com.lanlalin.center.entity.TribeDetail> detail1 = null;
        com.lanlalin.common.command.ReplyCommand titleClick = null;
        java.lang.String titleText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> visible = null;
        int isCurrentClan = 0;
        boolean currentClan = false;
        boolean visible_Get = false;
        com.lanlalin.blockymods.adapter.TribeDetailLabelsAdapter labelsAdapter = null;
        int detailFreeVerify = 0;
        com.lanlalin.blockymods.view.fragment.tribedetail.TribeMembersModel membersModel = null;
        android.graphics.drawable.Drawable detailVerifiedDrawable = null;
        com.lanlalin.common.command.ReplyCommand clickHead = null;
        android.graphics.drawable.Drawable detailGrade = null;
        int visibleLevel = 0;
        // The view model is read once, so every block in this pass sees one instance.
        com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailViewModel tribeDetailViewModel = mViewModel;
        int visibleTribeLevel = 0;
        java.lang.String detailHeadPic = null;
        java.lang.String detailRule = null;
        java.lang.String detailExperience = null;
        java.lang.String detailCurrentTotalCount = null;
        com.lanlalin.blockymods.view.fragment.tribedetail.TribeLeaderListLayout tribeLeaderListAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> text = null;
        com.lanlalin.common.command.ReplyCommand introductionClick = null;

        // 0x1f spans all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands, adapters, members model and isCurrentClan() are refreshed only for a
            // new view model (0x2) or a full refresh (0x10).
            if ((dirtyFlags & 0x12L) != 0) {
                        if (tribeDetailViewModel != null) {
                            // read tribeDetailViewModel.introductionClick
                            introductionClick = tribeDetailViewModel.actionCommand;
                            // read tribeDetailViewModel.membersModel
                            membersModel = tribeDetailViewModel.membersModel;
                            // read tribeDetailViewModel.labelsAdapter
                            labelsAdapter = tribeDetailViewModel.labelsAdapter;
                            // read tribeDetailViewModel.clickHead
                            clickHead = tribeDetailViewModel.showLoadingCommand;
                            // read tribeDetailViewModel.isCurrentClan()
                            currentClan = tribeDetailViewModel.isCurrentClan();
                            // read tribeDetailViewModel.leaderListAdapter
                            tribeLeaderListAdapter = tribeDetailViewModel.leaderList;
                            // read tribeDetailViewModel.titleClick
                            titleClick = tribeDetailViewModel.hideLoadingCommand;
                        }
                // Without a view model, currentClan stays false, so nameText gets GONE.
                if((dirtyFlags & 0x12L) != 0) {
                    if(currentClan) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read tribeDetailViewModel.isCurrentClan() ? View.VISIBLE : View.GONE
                        isCurrentClan = ((currentClan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x13 adds the detail field bit. The field object comes from the view model first and
            // its value is read second, so replacing either one refreshes the detail views.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (tribeDetailViewModel != null) {
                        // read tribeDetailViewModel.detail
                        detail1 = tribeDetailViewModel.tribeDetail;
                    }


                    // Registering the current field object in slot 0 means a later set() on it
                    // sets 0x1 and refreshes only the detail block.
                    updateRegistration(0, detail1);


                    // The field may be null, or may hold null; both leave detail null.
                    if (detail1 != null) {
                        // read tribeDetailViewModel.detail.get()
                        detail = detail1.get();
                    }

                    // With a null detail, all strings stay null and the level and free-verify
                    // values stay 0, yet the two icon lookups still run with 0.
                    if (detail != null) {
                        // read tribeDetailViewModel.detail.get().freeVerify
                        detailFreeVerify = detail.getFreeVerify();
                        // read tribeDetailViewModel.detail.get().experience
                        detailExperience = detail.getExperience();
                        // read tribeDetailViewModel.detail.get().currentTotalCount
                        detailCurrentTotalCount = detail.getCurrentTotalCount();
                        // read tribeDetailViewModel.detail.get().headPic
                        detailHeadPic = detail.getHeadPic();
                        // read tribeDetailViewModel.detail.get().name
                        detailVice = detail.getName();
                        // read tribeDetailViewModel.detail.get().details
                        detailRule = detail.getDetails();
                        // read tribeDetailViewModel.detail.get().level
                        visibleTribeLevel = detail.getLevel();
                    }


                        // read ViewReturnTextUtils.getTribeAutoEnterIcon(detail.freeVerify)
                        detailVerifiedDrawable = com.lanlalin.center.utils.ViewReturnTextUtils.getTribeAutoEnterIcon(detailFreeVerify);
                        // read ViewReturnTextUtils.getTribeLevelIcon(detail.level)
                        detailGrade = com.lanlalin.center.utils.ViewReturnTextUtils.getTribeLevelIcon(visibleTribeLevel);
            }
            // 0x16 adds the action-text bit; this block reads the view model's actionText field.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (tribeDetailViewModel != null) {
                        // read tribeDetailViewModel.titleText
                        text = tribeDetailViewModel.actionText;
                    }


                    // Slot 2 moves to the current actionText object, so its set() calls set 0x4.
                    updateRegistration(2, text);


                    // A null field or a null value makes titleText null, which clears nameText.
                    if (text != null) {
                        // read tribeDetailViewModel.titleText.get()
                        titleText = text.get();
                    }
            }
            // 0x1a adds the loading bit; this block reads the isLoading field.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (tribeDetailViewModel != null) {
                        // read tribeDetailViewModel.visible
                        visible = tribeDetailViewModel.isLoading;
                    }


                    // Slot 3 moves to the current isLoading object, so its set() calls set 0x8.
                    updateRegistration(3, visible);


                        // read tribeDetailViewModel.visible.get()
                        visible_Get = ViewDataBinding.safeUnbox(visible != null ? visible.get() : null);

                // safeUnbox turns a missing field or a null Boolean into false, so levelImage is
                // hidden unless the field holds true.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(visible_Get) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read tribeDetailViewModel.visible.get() ? View.VISIBLE : View.GONE
                    visibleLevel = ((visible_Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Every write mask matches its read mask, so each view is written only when its source was
        // just read.
        if ((dirtyFlags & 0x12L) != 0) {

            // The recycler gets the leader list layout and the members model, together with a
            // linear layout manager.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, tribeLeaderListAdapter, membersModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(0, false), false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.headImage, clickHead, false, 0);
            // The labels view gets the view model's labels adapter and the
            // R.drawable.app_tribe_label_add_shape resource.
            com.lanlalin.blockymods.binding.adapter.LabelsViewBindingAdapter.setAdapter(this.labelsView, labelsAdapter, null, R.drawable.app_tribe_label_add_shape, 0, 7);
            // nameText's visibility comes from isCurrentClan() here, and its text comes from
            // actionText under 0x16. A text change therefore never re-evaluates the visibility.
            this.nameText.setVisibility(isCurrentClan);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.nameText, introductionClick, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.levelImage, titleClick, false, 0);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The level icon and the free-verify badge are the drawables looked up above from the
            // detail's level and freeVerify values.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tribeLevelIcon, detailGrade);
            // headImage loads headPic with R.mipmap.app_ic_tribe_default_head_radius passed in
            // both resource slots.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.headImage, 0, detailHeadPic, R.mipmap.app_ic_tribe_default_head_radius, R.mipmap.app_ic_tribe_default_head_radius, true, true, true, true, 10.0F, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.levelImage, 0, detailHeadPic, 0, 0, false, false, false, false, 0.0F, false, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeImage, detailVerifiedDrawable);
            // The texts map as the code reads them: experienceText shows currentTotalCount,
            // experienceValueText shows experience, descriptionText shows details and
            // tribeNameText shows name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceText, detailCurrentTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceValueText, detailExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, detailRule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tribeNameText, detailVice);
        }
        // Only invalidateAll sets 0x10, so the labels view is told not to show its add view only
        // on full refreshes, such as the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lanlalin.blockymods.binding.adapter.LabelsViewBindingAdapter.setIsShowAddView(this.labelsView, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // For example, set("Join") on actionText sets 0x4. The next pass matches only 0x16, so
            // it re-reads the text and writes "Join" to nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, titleText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, set(true) on isLoading sets 0x8. The next pass matches only 0x1a, so
            // levelImage becomes VISIBLE while every other view is left as it was.
            this.levelImage.setVisibility(visibleLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
