/*
 * Binds a community header to two sources: a ChannelViewModel presenter that supplies six icon
 * URLs and six click commands, and a CommunityFollowDialog that supplies title, subtitle, cover
 * and icon URLs, an enabled flag and two commands. Setters and field-change callbacks only OR bits
 * into mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits, rereads only the sources whose bits are set, and pushes the results to the
 * views. Each ObservableField it reads is registered under a fixed slot from 0 to 6, so a later
 * change returns through onFieldChange and sets the matching bit. Bit 0x200, set by invalidateAll,
 * makes every section run.
 */
package com.lanlalin.community.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.community.BR;
import com.lanlalin.community.R;
import com.lanlalin.community.view.CommunityFollowDialog;
import com.lanlalin.community.view.ChannelViewModel;

import java.util.List;

/**
 * Dirty bits are 0x1 enabled, 0x2 click commands, 0x4 icon list, 0x8 cover URL, 0x10 icon URL,
 * 0x20 title, 0x40 subtitle, 0x80 presenter, 0x100 viewModel and 0x200 full refresh. Each guard in
 * executeBindings is an OR of these bits.
 */
public class CommunityTopBinding extends com.lanlalin.community.databinding.CommunityBaseBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 16 sit after the tagged views in slots 0 to 13, and together they fill the
        // 17 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 14);
        sViewsWithIds.put(R.id.guideline1, 15);
        sViewsWithIds.put(R.id.community_cl_top, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    private final android.widget.ImageView ivLeftIcon;
    @NonNull
    private final android.widget.ImageView ivRightIcon;

    /**
     * Collects all 17 views from the inflated root into one array before the private constructor
     * casts each slot to its view type.
     */
    public CommunityTopBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable-field slots, 0 to 6, which matches the
     * cases in onFieldChange.
     */
    private CommunityTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the views, so the views hold no leftover
        // binding tags.
        this.layoutTop.setTag(null);
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        this.ivFourth.setTag(null);
        this.ivFifth.setTag(null);
        this.ivSixth.setTag(null);
        // These three views are kept only here, not in the base class, because this class alone
        // binds them.
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clContent.setTag(null);
        this.ivLeftIcon = (android.widget.ImageView) bindings[2];
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon = (android.widget.ImageView) bindings[6];
        this.ivRightIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.ivCover.setTag(null);
        this.ivIcon.setTag(null);
        // Calling invalidateAll last means the first executeBindings has every view assigned and
        // runs all sections under bit 0x200.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any earlier bits, because 0x200 alone already
                // satisfies every guard in executeBindings.
                mDirtyFlags = 0x200L;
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
        if (BR.presenter == variableId) {
            setPresenter((com.lanlalin.community.view.ChannelViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.community.view.CommunityFollowDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.lanlalin.community.view.ChannelViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies before the rebind request so observers of this binding learn of the new
        // presenter as well.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanlalin.community.view.CommunityFollowDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onReplyCommandsChanged((androidx.databinding.ObservableField<java.util.List<com.lanlalin.common.command.ReplyCommand<java.lang.Object>>>) object, fieldId);
            case 2 :
                return onStringListChanged((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> Flag, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value change is counted and
        // any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onReplyCommandsChanged(androidx.databinding.ObservableField<java.util.List<com.lanlalin.common.command.ReplyCommand<java.lang.Object>>> ReplyCommands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringListChanged(androidx.databinding.ObservableField<java.util.List<java.lang.String>> StringList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives while this method
        // runs sets fresh bits and triggers a new pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelViewModel presenter = mPresenter;
        CommunityFollowDialog viewModel = mViewModel;
        ReplyCommand<Object> firstCommand = null;
        ReplyCommand<Object> secondCommand = null;
        ReplyCommand<Object> thirdCommand = null;
        ReplyCommand<Object> fourthCommand = null;
        ReplyCommand<Object> fifthCommand = null;
        ReplyCommand<Object> sixthCommand = null;
        String firstIcon = null;
        String secondIcon = null;
        String thirdIcon = null;
        String fourthIcon = null;
        String fifthIcon = null;
        String sixthIcon = null;
        boolean fourthIconEmpty = false;
        boolean fifthIconEmpty = false;
        boolean sixthIconEmpty = false;
        int firstIconVisibility = 0;
        int secondIconVisibility = 0;
        int thirdIconVisibility = 0;
        int fourthIconVisibility = 0;
        int fifthIconVisibility = 0;
        int sixthIconVisibility = 0;

        // 0x286 covers the presenter, its two fields and a full refresh. The inner guards split it
        // so a change to only one field rereads only that field.
        if ((dirtyFlags & 0x286L) != 0) {

                if ((dirtyFlags & 0x282L) != 0) {

                        ObservableField<List<ReplyCommand<Object>>> presenterClickCommands = null;
                        if (presenter != null) {
                            // read presenter.clickCommands
                            presenterClickCommands = presenter.getClickCommands();
                        }
                        // Points slot 1 at the presenter's current field. When the presenter or
                        // its field is null, the slot is left unwatched.
                        updateRegistration(1, presenterClickCommands);

                        List<ReplyCommand<Object>> clickCommandList = null;
                        if (presenterClickCommands != null) {
                            // read presenter.clickCommands.get()
                            clickCommandList = presenterClickCommands.get();
                        }

                        // Entries are taken by index 0 to 5, so a non-null list needs at least six
                        // entries. A null list leaves all six commands null.
                        if (clickCommandList != null) {
                            firstCommand = clickCommandList.get(0);
                            sixthCommand = clickCommandList.get(5);
                            fifthCommand = clickCommandList.get(4);
                            fourthCommand = clickCommandList.get(3);
                            thirdCommand = clickCommandList.get(2);
                            secondCommand = clickCommandList.get(1);
                        }
                }

                if ((dirtyFlags & 0x284L) != 0) {

                        ObservableField<List<String>> presenterIconList = null;
                        if (presenter != null) {
                            // read presenter.iconList
                            presenterIconList = presenter.getIconList();
                        }
                        // Slot 2 watches the icon list field, so replacing the list through set()
                        // reaches onStringListChanged and bit 0x4.
                        updateRegistration(2, presenterIconList);

                        List<String> iconList = null;
                        if (presenterIconList != null) {
                            // read presenter.iconList.get()
                            iconList = presenterIconList.get();
                        }

                        // The icon list has the same six-entry precondition. When the list is
                        // null, all six URLs stay null, which makes every icon and the top row
                        // GONE below.
                        if (iconList != null) {
                            secondIcon = iconList.get(1);
                            thirdIcon = iconList.get(2);
                            firstIcon = iconList.get(0);
                            sixthIcon = iconList.get(5);
                            fifthIcon = iconList.get(4);
                            fourthIcon = iconList.get(3);
                        }

                        // TextUtils.isEmpty is true for both null and "", so a missing URL and a
                        // blank URL are handled alike.
                        boolean secondIconEmpty = TextUtils.isEmpty(secondIcon);
                        boolean thirdIconEmpty = TextUtils.isEmpty(thirdIcon);
                        boolean firstIconEmpty = TextUtils.isEmpty(firstIcon);
                        sixthIconEmpty = TextUtils.isEmpty(sixthIcon);
                        fifthIconEmpty = TextUtils.isEmpty(fifthIcon);
                        fourthIconEmpty = TextUtils.isEmpty(fourthIcon);
                    // The bits ORed into the local copy from here on record which branch was
                    // taken. Later guards test only bits up to 0x200, so these bits do not change
                    // which blocks run.
                    if((dirtyFlags & 0x284L) != 0) {
                        if(secondIconEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x284L) != 0) {
                        if(thirdIconEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x284L) != 0) {
                        if(firstIconEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x284L) != 0) {
                        if(sixthIconEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x284L) != 0) {
                        if(fifthIconEmpty) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x284L) != 0) {
                        if(fourthIconEmpty) {
                                dirtyFlags |= 0x80002000L;
                        }
                        else {
                                dirtyFlags |= 0x40001000L;
                        }
                    }
                        // an empty icon url hides its icon
                        secondIconVisibility = secondIconEmpty ? View.GONE : View.VISIBLE;
                        thirdIconVisibility = thirdIconEmpty ? View.GONE : View.VISIBLE;
                        firstIconVisibility = firstIconEmpty ? View.GONE : View.VISIBLE;
                        sixthIconVisibility = sixthIconEmpty ? View.GONE : View.VISIBLE;
                        fifthIconVisibility = fifthIconEmpty ? View.GONE : View.VISIBLE;
                        fourthIconVisibility = fourthIconEmpty ? View.GONE : View.VISIBLE;
                }
        }

        boolean viewModelEnabled = false;
        int ivRightIconVisibility = 0;
        String viewModelCoverUrl = null;
        String viewModelIconUrl = null;
        String viewModelTitle = null;
        int titleEmptyVisibility = 0;
        ReplyCommand<Object> leftIconCommand = null;
        ReplyCommand<Object> titleCommand = null;
        String viewModelSubtitle = null;

        // 0x379 is the union of the viewModel bits, its five observed fields and a full refresh. A
        // presenter-only change therefore skips the whole block.
        if ((dirtyFlags & 0x379L) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {

                        ObservableField<Boolean> viewModelEnabledField = null;
                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabledField = viewModel.getEnabled();
                        }
                        // Slot 0 watches the enabled field. The same boolean drives both the right
                        // icon's visibility and the title's enabled state below.
                        updateRegistration(0, viewModelEnabledField);

                        // safeUnbox turns a null Boolean into false. A null viewModel or field
                        // therefore hides the right icon and disables the title.
                        viewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledField != null ? viewModelEnabledField.get() : null);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelEnabled) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        ivRightIconVisibility = viewModelEnabled ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x308L) != 0) {

                        ObservableField<String> viewModelCoverUrlField = null;
                        if (viewModel != null) {
                            // read viewModel.coverUrl
                            viewModelCoverUrlField = viewModel.getCoverUrl();
                        }
                        // Slot 3 re-targets to the cover URL field of the current viewModel, so a
                        // field from an earlier viewModel no longer triggers updates.
                        updateRegistration(3, viewModelCoverUrlField);

                        if (viewModelCoverUrlField != null) {
                            viewModelCoverUrl = viewModelCoverUrlField.get();
                        }
                }

                if ((dirtyFlags & 0x310L) != 0) {

                        ObservableField<String> viewModelIconUrlField = null;
                        if (viewModel != null) {
                            // read viewModel.iconUrl
                            viewModelIconUrlField = viewModel.getIconUrl();
                        }
                        updateRegistration(4, viewModelIconUrlField);

                        if (viewModelIconUrlField != null) {
                            viewModelIconUrl = viewModelIconUrlField.get();
                        }
                }

                if ((dirtyFlags & 0x320L) != 0) {

                        ObservableField<String> viewModelTitleField = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitleField = viewModel.getTitle();
                        }
                        updateRegistration(5, viewModelTitleField);

                        if (viewModelTitleField != null) {
                            viewModelTitle = viewModelTitleField.get();
                        }

                        // With a null viewModel the title is null and counts as empty, so the
                        // subtitle and cover become VISIBLE.
                        boolean titleEmpty = TextUtils.isEmpty(viewModelTitle);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(titleEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                        // subtitle and cover are only shown while the title is empty
                        titleEmptyVisibility = titleEmpty ? View.VISIBLE : View.GONE;
                }

                // These two commands are plain getters, not observed fields. A new command object
                // inside the same viewModel is picked up only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModel != null) {
                            leftIconCommand = viewModel.getLeftIconCommand();
                            titleCommand = viewModel.getTitleCommand();
                        }
                }

                if ((dirtyFlags & 0x340L) != 0) {

                        ObservableField<String> viewModelSubtitleField = null;
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitleField = viewModel.getSubtitle();
                        }
                        // Slot 6 ties subtitle changes to bit 0x40, which guards only the subtitle
                        // text. Subtitle visibility follows the title instead.
                        updateRegistration(6, viewModelSubtitleField);

                        if (viewModelSubtitleField != null) {
                            viewModelSubtitle = viewModelSubtitleField.get();
                        }
                }
        }

        boolean lowerIconsEmpty = false;
        // fourthIconEmpty and fifthIconEmpty hold real values only when 0x284 is set, which is the
        // same condition this guard checks, so their false defaults are never used here.
        if ((dirtyFlags & 0x284L) != 0) {
                lowerIconsEmpty = fourthIconEmpty && fifthIconEmpty;
            if((dirtyFlags & 0x284L) != 0) {
                if(lowerIconsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        int layoutTopVisibility = 0;
        if ((dirtyFlags & 0x284L) != 0) {
                // the row is hidden when the fourth, fifth and sixth icons are all empty
                lowerIconsEmpty = lowerIconsEmpty && sixthIconEmpty;
            if((dirtyFlags & 0x284L) != 0) {
                if(lowerIconsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Only the last three icons decide the row. For example, icons a, b, c, "", "",
                // null hide layoutTop even though the first three image views are VISIBLE.
                layoutTopVisibility = lowerIconsEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x284L) != 0) {

            // Visibility is set before loadImage for each view, so an empty URL hides its view in
            // the same pass that hands that URL to the loader.
            this.layoutTop.setVisibility(layoutTopVisibility);
            this.ivFirst.setVisibility(firstIconVisibility);
            ImageViewBindingAdapters.loadImage(this.ivFirst, 0, firstIcon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.ivSecond.setVisibility(secondIconVisibility);
            ImageViewBindingAdapters.loadImage(this.ivSecond, 0, secondIcon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.ivThird.setVisibility(thirdIconVisibility);
            ImageViewBindingAdapters.loadImage(this.ivThird, 0, thirdIcon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.ivFourth.setVisibility(fourthIconVisibility);
            ImageViewBindingAdapters.loadImage(this.ivFourth, 0, fourthIcon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.ivFifth.setVisibility(fifthIconVisibility);
            ImageViewBindingAdapters.loadImage(this.ivFifth, 0, fifthIcon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.ivSixth.setVisibility(sixthIconVisibility);
            ImageViewBindingAdapters.loadImage(this.ivSixth, 0, sixthIcon, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // Applied only when the command list or presenter changed, so a new icon list alone leaves
        // the existing click handlers on the six icons in place.
        if ((dirtyFlags & 0x282L) != 0) {

            ViewBindingAdapters.clickCommand(this.ivFirst, firstCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivSecond, secondCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivThird, thirdCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivFourth, fourthCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivFifth, fifthCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivSixth, sixthCommand, false, 0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Rebound only under 0x300, meaning a new viewModel or a full refresh, since no
            // observed field feeds these commands.
            ViewBindingAdapters.clickCommand(this.ivLeftIcon, leftIconCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tvTitle, titleCommand, false, 0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.ivRightIcon.setVisibility(ivRightIconVisibility);
            // Runs under 0x301 with the value computed in the enabled block, which shares that
            // mask, so the right icon and the title stay in step.
            this.tvTitle.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The title text and the visibility of the subtitle and cover share bit 0x20, so they
            // always change in the same pass.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            this.tvSubtitle.setVisibility(titleEmptyVisibility);
            this.ivCover.setVisibility(titleEmptyVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The cover URL is applied under its own bit 0x8. Whether the cover is shown is
            // decided separately by the title block above.
            ImageViewBindingAdapters.loadImage(this.ivCover, 0, viewModelCoverUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Bit 0x10 guards only this icon load, so a change to the icon URL leaves every other
            // view untouched.
            ImageViewBindingAdapters.loadImage(this.ivIcon, 0, viewModelIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
