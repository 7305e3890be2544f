/*
 * Binds the video-submission screen's views to an ActivityViewModel. The constructor maps the
 * inflated view tree into fixed slots. setActivity stores the model and marks it dirty, and
 * executeBindings later reads the model's observable fields and pushes text, images, visibility
 * and click commands into the views. Changes are tracked as bits in mDirtyFlags: one bit per
 * observable local field (0 to 13) and a full-refresh bit 0x4000. The bits are set under the
 * object's lock by setActivity, invalidateAll and the onChange handlers, and executeBindings takes
 * and clears them in one swap. Six included layouts are child bindings; invalidation, pending
 * checks, lifecycle owner and each execution pass are forwarded to them, and they receive the same
 * view model.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.VideoSubmitBindingIds;
import com.lanlalin.videosubmit.adapter.VideoSubmitTextViewBindingAdapters;
import com.lanlalin.videosubmit.entity.BGTubeInfoResponse;
import com.lanlalin.videosubmit.utils.DictionaryUtils;
import com.lanlalin.videosubmit.view.activity.ActivityViewModel;

public class ActivityVideoSubmitBinding extends ActivityVideoSubmitBindingBase  {

    /**
     * Describes the layouts included inside the view at slot 1 (rootLayout). The six layout names
     * are placed, in order, into binding slots 14 to 19, which is why the binding array needs 49
     * slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(1, 
            new String[] {"videosubmit_event_rules", "videosubmit_rwards", "videosubmit_games", "videosubmit_video_themes", "videosubmit_tips", "videosubmit_winners"},
            new int[] {14, 15, 16, 17, 18, 19},
            new int[] {com.lanlalin.videosubmit.R.layout.videosubmit_event_rules, com.lanlalin.videosubmit.R.layout.videosubmit_rwards, com.lanlalin.videosubmit.R.layout.videosubmit_games, com.lanlalin.videosubmit.R.layout.videosubmit_video_themes, com.lanlalin.videosubmit.R.layout.videosubmit_tips, com.lanlalin.videosubmit.R.layout.videosubmit_winners});
        // Views that have ids but no bound expressions, mapped to slots 20 to 48 so the
        // constructor can read them out of the binding array and pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.ns_content, 20);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content, 21);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_awards, 22);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_games, 23);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.im_title_reward, 24);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_total_cubes, 25);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_games, 26);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_award_in_game_title, 27);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_award_in_game_nickname, 28);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_award_in_game_effects, 29);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_award_in_game_badge, 30);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_plan, 31);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_plan_title, 32);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_plan_divide, 33);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_process, 34);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_process_title, 35);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_process_item_1, 36);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.iv_content_process_item_1_left, 37);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_process_item_1_left, 38);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_time_detail_arrow_1, 39);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_process_item_2, 40);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.iv_content_process_item_2_left, 41);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_process_item_2_left, 42);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_time_detail_arrow_2, 43);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_process_item_3, 44);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.iv_content_process_item_3_left, 45);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_content_process_item_3_left, 46);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_content_signup_tips, 47);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_bottom, 48);
    }
    /**
     * Slots 0, 1, 3, 5 and 9 to 13 hold views that only this class writes to. Each has its tag
     * cleared in the constructor right after it is read.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView topImage;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.Button firstButton;
    @NonNull
    private final android.widget.Button secondButton;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.ImageView playImage;

    /**
     * mapBindings walks root and fills a 49-entry array by slot number. It uses sIncludes to
     * create the included child bindings and sViewsWithIds to find the id-only views.
     */
    public ActivityVideoSubmitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityVideoSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable local fields, matching localFieldIds 0 to
        // 13 in onFieldChange. Each cast assumes the layout puts the expected view or binding type
        // in that slot; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (com.lanlalin.videosubmit.databinding.ActivityBaseBinding) bindings[15]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[43]
            , (com.lanlalin.videosubmit.databinding.RulesListBindingBase) bindings[14]
            , (com.lanlalin.videosubmit.databinding.ActivityListBinding) bindings[16]
            , (com.lanlalin.videosubmit.databinding.TagsListBaseBinding) bindings[17]
            , (com.lanlalin.videosubmit.databinding.ActivityRecyclerBinding) bindings[18]
            , (com.lanlalin.videosubmit.databinding.ContentTitleBaseBinding) bindings[19]
            );
        // Tags on bound views are cleared once mapBindings has used them to locate the views, so
        // those tags do not stay on the views afterwards.
        this.backgroundImage.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.topImage = (android.widget.ImageView) bindings[10];
        this.topImage.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[11];
        this.backImage.setTag(null);
        this.firstButton = (android.widget.Button) bindings[12];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[13];
        this.secondButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.playImage = (android.widget.ImageView) bindings[9];
        this.playImage.setTag(null);
        this.effectsText.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleHtml.setTag(null);
        this.signUpTipsText.setTag(null);
        // Registers each included layout's binding as contained in this one, so the library treats
        // these six as children of this binding.
        setContainedBinding(this.signupInfoBinding);
        setContainedBinding(this.tagsBinding);
        setContainedBinding(this.contentTitleBaseBinding);
        setContainedBinding(this.contentTitleBinding);
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.toolbarBinding);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full bind; it must run after every field above is assigned, because executeBindings
        // reads all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 instead of OR-ing them in. Every mask tested in
     * executeBindings contains 0x4000, so the next pass recomputes and rewrites every view; any
     * narrower bits would be redundant. The children are invalidated before requestRebind
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        tagsBinding.invalidateAll();
        signupInfoBinding.invalidateAll();
        contentTitleBaseBinding.invalidateAll();
        contentTitleBinding.invalidateAll();
        emptyBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the six children has pending work.
     * The children are checked after the lock is released, in the same order used elsewhere.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagsBinding.hasPendingBindings()) {
            return true;
        }
        if (signupInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (contentTitleBaseBinding.hasPendingBindings()) {
            return true;
        }
        if (contentTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only VideoSubmitBindingIds.subtitle is accepted, and it is routed to setActivity with the
     * value cast to ActivityViewModel. Any other id leaves the binding untouched and returns
     * false, so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VideoSubmitBindingIds.subtitle == variableId) {
            setActivity((com.lanlalin.videosubmit.view.activity.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(7, ...) moves the change listener from the previous model to this one as
     * local field 7. Bit 0x80 is part of every mask in executeBindings, so a new model makes every
     * derived value recompute. A null model is accepted: each field read then sees null, and step
     * falls back to 0.
     */
    @Override
    public void setActivity(@Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel Activity) {
        updateRegistration(7, Activity);
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(VideoSubmitBindingIds.subtitle);
        super.requestRebind();
    }

    /**
     * The same owner is forwarded to all six children, so their observations follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tagsBinding.setLifecycleOwner(lifecycleOwner);
        signupInfoBinding.setLifecycleOwner(lifecycleOwner);
        contentTitleBaseBinding.setLifecycleOwner(lifecycleOwner);
        contentTitleBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an object registered under localFieldId reports a change.
     * Each case casts to the type registered in that slot and sets bit 1 << localFieldId; for
     * example, id 9 (tubeInfo) sets 0x200 and id 12 (effects) sets 0x1000. Returning true asks the
     * base class to schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWinnersModel((com.lanlalin.videosubmit.databinding.ContentTitleBaseBinding) object, fieldId);
            case 1 :
                return onChangeRewardsModel((com.lanlalin.videosubmit.databinding.ActivityBaseBinding) object, fieldId);
            case 2 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeThemesModel((com.lanlalin.videosubmit.databinding.TagsListBaseBinding) object, fieldId);
            case 4 :
                return onChangeGamesModel((com.lanlalin.videosubmit.databinding.ActivityListBinding) object, fieldId);
            case 5 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.lanlalin.videosubmit.view.activity.ActivityViewModel) object, fieldId);
            case 8 :
                return onChangeBadgeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTotalAwardsField((androidx.databinding.ObservableField<com.lanlalin.videosubmit.entity.BGTubeInfoResponse>) object, fieldId);
            case 10 :
                return onChangeStepField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeTipsModel((com.lanlalin.videosubmit.databinding.ActivityRecyclerBinding) object, fieldId);
            case 12 :
                return onChangeEffectsField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeRulesModel((com.lanlalin.videosubmit.databinding.RulesListBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId all) marks the bit; a notification for any single
     * property id returns false and triggers no rebind. Every handler below follows this rule with
     * its own bit.
     */
    private boolean onChangeWinnersModel(com.lanlalin.videosubmit.databinding.ContentTitleBaseBinding WinnersModel, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsModel(com.lanlalin.videosubmit.databinding.ActivityBaseBinding RewardsModel, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemesModel(com.lanlalin.videosubmit.databinding.TagsListBaseBinding ThemesModel, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGamesModel(com.lanlalin.videosubmit.databinding.ActivityListBinding GamesModel, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x80 with setActivity, so a notifyChange on the model itself re-reads every
     * field, just as assigning a new model does.
     */
    private boolean onChangeViewModel(com.lanlalin.videosubmit.view.activity.ActivityViewModel ViewModel, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeField(androidx.databinding.ObservableField<java.lang.String> BadgeField, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalAwardsField(androidx.databinding.ObservableField<com.lanlalin.videosubmit.entity.BGTubeInfoResponse> TotalAwardsField, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepField(androidx.databinding.ObservableField<java.lang.Integer> StepField, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipsModel(com.lanlalin.videosubmit.databinding.ActivityRecyclerBinding TipsModel, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEffectsField(androidx.databinding.ObservableField<java.lang.String> EffectsField, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRulesModel(com.lanlalin.videosubmit.databinding.RulesListBindingBase RulesModel, int fieldId) {
        if (fieldId == VideoSubmitBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied into a local and zeroed under the lock. A change that arrives while
        // the views are being updated therefore sets fresh bits and schedules another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one instance even if setActivity is
        // called meanwhile.
        ActivityViewModel Activity = mActivity;
        // 0x4084 is full refresh | model changed | headPicUrl (bit 0x4, local field 2). The
        // placeholder id is 0 when the avatar is not being rebound, and it is only used under that
        // same mask.
        int headDefaultResId = ((dirtyFlags & 0x4084L) != 0) ? R.mipmap.videosubmit_ic_head_default : 0;
        java.lang.String NameFieldGet = null;
        ReplyCommand secondButtonCommand = null;
        ReplyCommand firstButtonCommand = null;
        ReplyCommand backCommand = null;
        ReplyCommand playCommand = null;
        int TopImageVisibility = 0;
        int FirstButtonVisibility = 0;
        int SecondButtonVisibility = 0;
        java.lang.String stringValueOfTotalGcubeAwards = null;
        java.lang.String LoadImageTotalAwardsFieldEntityTopBackgroundUrl = null;
        java.lang.String titleValue = null;
        java.lang.String subtitleValue = null;
        java.lang.String descriptionValue = null;
        java.lang.String effectsValue = null;

        // 0x57e4 is the union of the masks below (0x4000, 0x1000, 0x400, 0x200, 0x100, 0x80, 0x40,
        // 0x20 and 0x4), so the model is read only when at least one derived value is stale.
        if ((dirtyFlags & 0x57e4L) != 0) {
            if ((dirtyFlags & 0x4084L) != 0) {
                ObservableField<String> NameField = null;
                if (Activity != null) {
                    NameField = Activity.headPicUrl;
                }
                // Registering on every pass ties local field 2 to whichever ObservableField the
                // current model holds. With a null model, null is registered and the listener on
                // the old field is dropped.
                updateRegistration(2, NameField);
                if (NameField != null) {
                    NameFieldGet = NameField.get();
                }
            }
            // The four commands are plain fields read without any registration. They are picked up
            // only on a full refresh or when a new model is set, not when a field is reassigned
            // later.
            if ((dirtyFlags & 0x4080L) != 0 && Activity != null) {
                secondButtonCommand = Activity.secondButtonCommand;
                firstButtonCommand = Activity.firstButtonCommand;
                playCommand = Activity.playCommand;
                backCommand = Activity.backCommand;
            }
            if ((dirtyFlags & 0x40a0L) != 0) {
                ObservableField<String> TitleField = null;
                if (Activity != null) {
                    TitleField = Activity.title;
                }
                updateRegistration(5, TitleField);
                // The raw title goes through DictionaryUtils.translate before display. A null
                // model or an empty field passes null into it.
                titleValue = DictionaryUtils.translate(TitleField != null ? TitleField.get() : null);
            }
            if ((dirtyFlags & 0x40c0L) != 0) {
                ObservableField<String> SubtitleField = null;
                if (Activity != null) {
                    SubtitleField = Activity.subtitle;
                }
                updateRegistration(6, SubtitleField);
                if (SubtitleField != null) {
                    subtitleValue = SubtitleField.get();
                }
            }
            if ((dirtyFlags & 0x4180L) != 0) {
                ObservableField<String> OptionField = null;
                if (Activity != null) {
                    OptionField = Activity.description;
                }
                updateRegistration(8, OptionField);
                // description (local field 8, bit 0x100) is translated the same way as the title;
                // the result goes to descriptionText.
                descriptionValue = DictionaryUtils.translate(OptionField != null ? OptionField.get() : null);
            }
            // If tubeInfo or its value is null, the count stays 0 and is shown as "0". The
            // background URL stays null, and the default image id is still passed to loadImage.
            if ((dirtyFlags & 0x4280L) != 0) {
                ObservableField<BGTubeInfoResponse> TotalAwardsField = null;
                if (Activity != null) {
                    TotalAwardsField = Activity.tubeInfo;
                }
                updateRegistration(9, TotalAwardsField);
                BGTubeInfoResponse TotalAwardsFieldEntity = null;
                if (TotalAwardsField != null) {
                    TotalAwardsFieldEntity = TotalAwardsField.get();
                }
                int totalGcubeAwards = 0;
                if (TotalAwardsFieldEntity != null) {
                    totalGcubeAwards = TotalAwardsFieldEntity.getTotalGcubeAwards();
                    LoadImageTotalAwardsFieldEntityTopBackgroundUrl = TotalAwardsFieldEntity.getTopBackgroundUrl();
                }
                stringValueOfTotalGcubeAwards = String.valueOf(totalGcubeAwards);
            }
            if ((dirtyFlags & 0x4480L) != 0) {
                ObservableField<Integer> StepField = null;
                if (Activity != null) {
                    StepField = Activity.step;
                }
                updateRegistration(10, StepField);
                // safeUnbox turns a null step into 0, so a model without a step shows the step-0
                // layout. For a value such as 2, neither test matches: both buttons become
                // INVISIBLE and the top images VISIBLE.
                int stepValue = ViewDataBinding.safeUnbox(StepField != null ? StepField.get() : null);
                boolean stepIsZero = stepValue == 0;
                boolean stepIsOne = stepValue == 1;
                dirtyFlags |= stepIsZero ? 0x40000L : 0x20000L;
                dirtyFlags |= stepIsZero ? 0x100000L : 0x80000L;
                dirtyFlags |= stepIsOne ? 0x10000L : 0x8000L;
                // step 0 shows the first button and hides the top images, step 1 shows the second button
                FirstButtonVisibility = stepIsZero ? View.VISIBLE : View.INVISIBLE;
                // GONE removes the top images from layout at step 0, while the buttons use
                // INVISIBLE and keep their space in every step.
                TopImageVisibility = stepIsZero ? View.GONE : View.VISIBLE;
                SecondButtonVisibility = stepIsOne ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                ObservableField<String> EffectsField = null;
                if (Activity != null) {
                    EffectsField = Activity.effects;
                }
                updateRegistration(12, EffectsField);
                // effects is local field 12 (bit 0x1000). Its translated value goes to
                // effectsText, a view held by the base class.
                effectsValue = DictionaryUtils.translate(EffectsField != null ? EffectsField.get() : null);
            }
        }
        // The sign-up tips text is a fixed string resource id, so it is bound only on a full
        // refresh. The 0 used otherwise is never applied, because the matching block checks the
        // same 0x4000 bit.
        int SignUpTipsValue = ((dirtyFlags & 0x4000L) != 0) ? R.string.videosubmit_tv_content_signup_tips : 0;
        // The default title background id is non-zero only when tubeInfo is being rebound, the
        // same condition as its use just below.
        int backgroundDefaultResId = ((dirtyFlags & 0x4280L) != 0) ? R.mipmap.videosubmit_bg_title : 0;

        // The background image and the count written into titleText both come from tubeInfo, so
        // they are refreshed together under its mask 0x4280.
        if ((dirtyFlags & 0x4280L) != 0) {
            ImageViewBindingAdapters.loadImage(backgroundImage, 0, LoadImageTotalAwardsFieldEntityTopBackgroundUrl, backgroundDefaultResId, backgroundDefaultResId, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(titleText, stringValueOfTotalGcubeAwards);
        }
        if ((dirtyFlags & 0x4480L) != 0) {
            // topImage and backImage share one visibility value, so they always show or hide
            // together as step changes.
            topImage.setVisibility(TopImageVisibility);
            backImage.setVisibility(TopImageVisibility);
            firstButton.setVisibility(FirstButtonVisibility);
            secondButton.setVisibility(SecondButtonVisibility);
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            // The avatar is loaded from headPicUrl with the default head mipmap as its
            // placeholder; a null URL still passes that default.
            ImageViewBindingAdapters.loadImage(topImage, 0, NameFieldGet, headDefaultResId, 0, true, true, true, true, 23.0F, false, null);
        }
        // Click commands and the model handed to each child are rebound together whenever the
        // model changes. Each child then computes its own values from that model.
        if ((dirtyFlags & 0x4080L) != 0) {
            ViewBindingAdapters.clickCommand(backImage, backCommand, false, 0);
            ViewBindingAdapters.clickCommand(firstButton, firstButtonCommand, false, 0);
            ViewBindingAdapters.clickCommand(secondButton, secondButtonCommand, false, 0);
            ViewBindingAdapters.clickCommand(playImage, playCommand, false, 0);
            signupInfoBinding.setViewModel(Activity);
            tagsBinding.setViewModel(Activity);
            contentTitleBaseBinding.setViewModel(Activity);
            contentTitleBinding.setActivity(Activity);
            emptyBinding.setViewModel(Activity);
            toolbarBinding.setActivity(Activity);
        }
        if ((dirtyFlags & 0x4180L) != 0) {
            TextViewBindingAdapter.setText(descriptionText, descriptionValue);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            TextViewBindingAdapter.setText(effectsText, effectsValue);
        }
        if ((dirtyFlags & 0x40a0L) != 0) {
            TextViewBindingAdapter.setText(titleTextView, titleValue);
        }
        if ((dirtyFlags & 0x40c0L) != 0) {
            // The subtitle is rendered as HTML instead of plain text, unlike the title,
            // description and effects, which go through setText.
            VideoSubmitTextViewBindingAdapters.setHtmlText(subtitleHtml, subtitleValue);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            VideoSubmitTextViewBindingAdapters.setHtmlText(signUpTipsText, SignUpTipsValue);
        }
        // Children are flushed after they have received the model above, so their views update in
        // this same pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(tagsBinding);
        executeBindingsOn(signupInfoBinding);
        executeBindingsOn(contentTitleBaseBinding);
        executeBindingsOn(contentTitleBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
