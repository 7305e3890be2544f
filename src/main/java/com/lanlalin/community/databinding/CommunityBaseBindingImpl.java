/*
 * Binds six icon slots, a title row and two images to two objects. presenter supplies an icon URL
 * list and a matching list of click commands; viewModel supplies a followed flag, image URLs,
 * texts and two commands. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the sources whose bits are set, and re-registers each observable in its slot so later changes
 * reach onFieldChange. It then writes only the views those bits govern, hiding images whose URLs
 * are empty.
 */
package com.lanlalin.community.databinding;

import android.text.TextUtils;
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

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.community.BR;
import com.lanlalin.community.R;
import com.lanlalin.community.view.ChannelViewModel;
import com.lanlalin.community.view.CommunityFollowDialog;

import java.util.List;

public class CommunityBaseBindingImpl extends CommunityBaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to bindings-array slots 14 to 16; these views are located by id, not by
     * a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 14);
        sViewsWithIds.put(R.id.guideline1, 15);
        sViewsWithIds.put(R.id.community_cl_top, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Clicks on it run the close command from viewModel.
     */
    @NonNull
    private final ImageView ivBackground;
    /**
     * Visible only while viewModel's followed value is true.
     */
    @NonNull
    private final ImageView ivAction;

    /**
     * The bindings array has 17 entries, indexes 0 to 16, with the root at 0 and each bound or
     * id-mapped child at a fixed index that the private constructor casts back.
     */
    public CommunityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CommunityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching localFieldIds 0 to 6 in onFieldChange.
        // Index map: 1 ivIcon, 2 ivBackground, 3 tvTitle, 4 ivCover, 5 tvSubtitle, 6 ivAction, 7
        // to 9 the first three icons, 10 layoutTop, 11 to 13 the last three icons, 14 viewBg, 15
        // guidelineTop, 16 layoutBottom.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (Guideline) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (View) bindings[14]
            );
        // Tags are cleared on the views found by index; viewBg, guidelineTop and layoutBottom came
        // from sViewsWithIds and are skipped.
        this.layoutTop.setTag(null);
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        this.ivFourth.setTag(null);
        this.ivFifth.setTag(null);
        this.ivSixth.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBackground = (ImageView) bindings[2];
        this.ivBackground.setTag(null);
        this.ivAction = (ImageView) bindings[6];
        this.ivAction.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.ivCover.setTag(null);
        this.ivIcon.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with only the full-rebind bit 0x200, and every mask tested in
        // executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops nothing, because 0x200 alone already selects every
        // branch of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting, including one set by a field change after the last
        // executeBindings cleared the flags.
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
        if (BR.presenter == variableId) {
            setPresenter((ChannelViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommunityFollowDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onCommandsChanged((ObservableField<List<ReplyCommand<Object>>>) object, fieldId);
            case 2 :
                return onTagsChanged((ObservableField<List<String>>) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) marks slot 1 dirty and returns true; any other fieldId
     * sets nothing and returns false.
     */
    private boolean onCommandsChanged(ObservableField<List<ReplyCommand<Object>>> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: makes the next pass redo the icon URLs, the six visibilities and the top
     * layout.
     */
    private boolean onTagsChanged(ObservableField<List<String>> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: reruns the followed read, ivAction's visibility and tvTitle's enabled
     * state.
     */
    private boolean onEnabledChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: reruns the title text and the visibility it drives for tvSubtitle and
     * ivCover.
     */
    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: affects only tvSubtitle's text.
     */
    private boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: reloads ivCover.
     */
    private boolean onNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: reloads ivIcon.
     */
    private boolean onContentChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ChannelViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CommunityFollowDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass uses the same objects even if a
        // setter runs meanwhile.
        ChannelViewModel presenter = this.presenter;
        CommunityFollowDialog viewModel = this.viewModel;
        ReplyCommand<Object> ivFirstClickCommand = null;
        ReplyCommand<Object> ivSecondClickCommand = null;
        ReplyCommand<Object> ivThirdClickCommand = null;
        ReplyCommand<Object> ivFourthClickCommand = null;
        ReplyCommand<Object> ivFifthClickCommand = null;
        ReplyCommand<Object> ivSixthClickCommand = null;
        String ivFirstUrl = null;
        String ivSecondUrl = null;
        String ivThirdUrl = null;
        String ivFourthUrl = null;
        String ivFifthUrl = null;
        String ivSixthUrl = null;
        // Declared outside the icon block because the top-layout steps further down read them;
        // when that block is skipped they stay false, and those steps are skipped by the same
        // mask.
        boolean ivFourthUrlIsEmpty = false;
        boolean ivFifthUrlIsEmpty = false;
        boolean ivSixthUrlIsEmpty = false;
        int ivFirstVisibility = 0;
        int ivSecondVisibility = 0;
        int ivThirdVisibility = 0;
        int ivFourthVisibility = 0;
        int ivFifthVisibility = 0;
        int ivSixthVisibility = 0;
        int layoutTopVisibility = 0;
        boolean followedGet = false;
        int ivActionVisibility = 0;
        String coverUrl = null;
        String iconUrl = null;
        String title = null;
        int titleEmptyVisibility = 0;
        String subtitle = null;
        ReplyCommand<Object> closeCommand = null;
        ReplyCommand<Object> titleCommand = null;

        // 0x286 gathers the full-rebind bit, presenter and the two presenter slots; each inner
        // block then tests its own subset.
        if ((dirtyFlags & 0x286L) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<List<ReplyCommand<Object>>> presenterClickCommands = null;
                if (presenter != null) {
                    presenterClickCommands = presenter.getClickCommands();
                }
                // Re-registers slot 1 on every pass, so the binding follows a different list field
                // if presenter now returns one.
                updateRegistration(1, presenterClickCommands);
                List<ReplyCommand<Object>> clickCommandsGet = null;
                if (presenterClickCommands != null) {
                    clickCommandsGet = presenterClickCommands.get();
                }
                // A non-null list must hold at least six commands, since indexes 0 to 5 are read
                // and index i goes to the i-th icon. With a null list every icon gets a null
                // command.
                if (clickCommandsGet != null) {
                    ivFirstClickCommand = clickCommandsGet.get(0);
                    ivSixthClickCommand = clickCommandsGet.get(5);
                    ivFifthClickCommand = clickCommandsGet.get(4);
                    ivFourthClickCommand = clickCommandsGet.get(3);
                    ivThirdClickCommand = clickCommandsGet.get(2);
                    ivSecondClickCommand = clickCommandsGet.get(1);
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField<List<String>> presenterIconList = null;
                if (presenter != null) {
                    presenterIconList = presenter.getIconList();
                }
                // Slot 2 is re-registered the same way for the icon-list field.
                updateRegistration(2, presenterIconList);
                List<String> iconListGet = null;
                if (presenterIconList != null) {
                    iconListGet = presenterIconList.get();
                }
                // Index i gives the URL for the i-th icon, so this list also needs six entries. A
                // null list leaves every URL null, which TextUtils.isEmpty counts as empty, so all
                // six icons go GONE.
                if (iconListGet != null) {
                    ivSecondUrl = iconListGet.get(1);
                    ivThirdUrl = iconListGet.get(2);
                    ivFirstUrl = iconListGet.get(0);
                    ivSixthUrl = iconListGet.get(5);
                    ivFifthUrl = iconListGet.get(4);
                    ivFourthUrl = iconListGet.get(3);
                }
                boolean ivSecondUrlIsEmpty = TextUtils.isEmpty(ivSecondUrl);
                boolean ivThirdUrlIsEmpty = TextUtils.isEmpty(ivThirdUrl);
                boolean ivFirstUrlIsEmpty = TextUtils.isEmpty(ivFirstUrl);
                ivSixthUrlIsEmpty = TextUtils.isEmpty(ivSixthUrl);
                ivFifthUrlIsEmpty = TextUtils.isEmpty(ivFifthUrl);
                ivFourthUrlIsEmpty = TextUtils.isEmpty(ivFourthUrl);
                // These bits only record which branch each check took; they go into the local
                // copy, so mDirtyFlags is unaffected.
                if((dirtyFlags & 0x284L) != 0) {
                    dirtyFlags |= ivSecondUrlIsEmpty ? 0x800L : 0x400L;
                }
                if((dirtyFlags & 0x284L) != 0) {
                    dirtyFlags |= ivThirdUrlIsEmpty ? 0x200000L : 0x100000L;
                }
                if((dirtyFlags & 0x284L) != 0) {
                    dirtyFlags |= ivFirstUrlIsEmpty ? 0x2000000L : 0x1000000L;
                }
                if((dirtyFlags & 0x284L) != 0) {
                    dirtyFlags |= ivSixthUrlIsEmpty ? 0x8000L : 0x4000L;
                }
                if((dirtyFlags & 0x284L) != 0) {
                    dirtyFlags |= ivFifthUrlIsEmpty ? 0x20000000L : 0x10000000L;
                }
                if((dirtyFlags & 0x284L) != 0) {
                    dirtyFlags |= ivFourthUrlIsEmpty ? 0x80002000L : 0x40001000L;
                }
                // Example: URLs a, b, c and three empty strings make the first three icons VISIBLE
                // and the last three GONE.
                ivSecondVisibility = (ivSecondUrlIsEmpty) ? (View.GONE) : (View.VISIBLE);
                ivThirdVisibility = (ivThirdUrlIsEmpty) ? (View.GONE) : (View.VISIBLE);
                ivFirstVisibility = (ivFirstUrlIsEmpty) ? (View.GONE) : (View.VISIBLE);
                ivSixthVisibility = (ivSixthUrlIsEmpty) ? (View.GONE) : (View.VISIBLE);
                ivFifthVisibility = (ivFifthUrlIsEmpty) ? (View.GONE) : (View.VISIBLE);
                ivFourthVisibility = (ivFourthUrlIsEmpty) ? (View.GONE) : (View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x379L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> viewModelFollowed = null;
                if (viewModel != null) {
                    viewModelFollowed = viewModel.getFollowed();
                }
                updateRegistration(0, viewModelFollowed);
                Boolean viewModelFollowedGet = null;
                if (viewModelFollowed != null) {
                    viewModelFollowedGet = viewModelFollowed.get();
                }
                // safeUnbox turns a null Boolean into false, so a null viewModel or an unset
                // followed field hides ivAction and disables tvTitle.
                followedGet = ViewDataBinding.safeUnbox(viewModelFollowedGet);
                if((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= followedGet ? 0x80000L : 0x40000L;
                }
                ivActionVisibility = (followedGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelCoverUrl = null;
                if (viewModel != null) {
                    // Slot 3 follows getRewardIcon, and its value is loaded into ivCover.
                    viewModelCoverUrl = viewModel.getRewardIcon();
                }
                updateRegistration(3, viewModelCoverUrl);
                if (viewModelCoverUrl != null) {
                    coverUrl = viewModelCoverUrl.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelIconUrl = null;
                if (viewModel != null) {
                    // Slot 4 follows getTitlePic, and its value is loaded into ivIcon.
                    viewModelIconUrl = viewModel.getTitlePic();
                }
                updateRegistration(4, viewModelIconUrl);
                if (viewModelIconUrl != null) {
                    iconUrl = viewModelIconUrl.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // Slot 5 follows getRewardTip, whose value becomes tvTitle's text.
                    viewModelTitle = viewModel.getRewardTip();
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                }
                // Null and empty both count as empty: a null tip makes tvSubtitle and ivCover
                // VISIBLE, while a tip such as Win makes them GONE.
                boolean titleIsEmpty = TextUtils.isEmpty(title);
                if((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= titleIsEmpty ? 0x8000000L : 0x4000000L;
                }
                // shown only while the title is empty
                titleEmptyVisibility = (titleIsEmpty) ? (View.VISIBLE) : (View.GONE);
            }
            // The two commands come from plain getters, not observables, so they refresh only on a
            // full rebind or a new viewModel (mask 0x300). With viewModel null, both stay null and
            // the clicks are bound to null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                closeCommand = viewModel.getCloseCommand();
                titleCommand = viewModel.getRewardCommand();
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // Slot 6 follows getRewardCount, whose value becomes tvSubtitle's text.
                    viewModelSubtitle = viewModel.getRewardCount();
                }
                updateRegistration(6, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.get();
                }
            }
        }
        // Derived from the emptiness values above under the icon mask. With icons a, b, c and
        // three empty strings, both this flag and the next are true and layoutTop goes GONE; a
        // non-empty sixth URL alone keeps layoutTop VISIBLE.
        boolean fourthAndFifthUrlsEmpty = false;
        if ((dirtyFlags & 0x284L) != 0) {
            fourthAndFifthUrlsEmpty = ivFourthUrlIsEmpty && ivFifthUrlIsEmpty;
            if((dirtyFlags & 0x284L) != 0) {
                dirtyFlags |= fourthAndFifthUrlsEmpty ? 0x800000L : 0x400000L;
            }
        }
        boolean lastThreeUrlsEmpty = false;
        if ((dirtyFlags & 0x284L) != 0) {
            lastThreeUrlsEmpty = fourthAndFifthUrlsEmpty && ivSixthUrlIsEmpty;
            if((dirtyFlags & 0x284L) != 0) {
                dirtyFlags |= lastThreeUrlsEmpty ? 0x20000L : 0x10000L;
            }
            // the top layout hides only when the fourth to sixth icons are all missing
            layoutTopVisibility = (lastThreeUrlsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // Visibility and image loading are done together for each icon; loadImage still receives
        // the URL when it is empty and the view is GONE.
        if ((dirtyFlags & 0x284L) != 0) {
                this.layoutTop.setVisibility(layoutTopVisibility);
                this.ivFirst.setVisibility(ivFirstVisibility);
                ImageViewBindingAdapters.loadImage(this.ivFirst, 0, ivFirstUrl, 0, 0, false, false, false, false, 0.0F, false, null);
                this.ivSecond.setVisibility(ivSecondVisibility);
                ImageViewBindingAdapters.loadImage(this.ivSecond, 0, ivSecondUrl, 0, 0, false, false, false, false, 0.0F, false, null);
                this.ivThird.setVisibility(ivThirdVisibility);
                ImageViewBindingAdapters.loadImage(this.ivThird, 0, ivThirdUrl, 0, 0, false, false, false, false, 0.0F, false, null);
                this.ivFourth.setVisibility(ivFourthVisibility);
                ImageViewBindingAdapters.loadImage(this.ivFourth, 0, ivFourthUrl, 0, 0, false, false, false, false, 0.0F, false, null);
                this.ivFifth.setVisibility(ivFifthVisibility);
                ImageViewBindingAdapters.loadImage(this.ivFifth, 0, ivFifthUrl, 0, 0, false, false, false, false, 0.0F, false, null);
                this.ivSixth.setVisibility(ivSixthVisibility);
                ImageViewBindingAdapters.loadImage(this.ivSixth, 0, ivSixthUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // Click commands are rebound only when the command list or presenter changes, so an
        // icon-list change alone keeps the existing listeners.
        if ((dirtyFlags & 0x282L) != 0) {
                ViewBindingAdapters.clickCommand(this.ivFirst, ivFirstClickCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.ivSecond, ivSecondClickCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.ivThird, ivThirdClickCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.ivFourth, ivFourthClickCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.ivFifth, ivFifthClickCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.ivSixth, ivSixthClickCommand, false, 0);
        }
        // ivBackground runs the close command and tvTitle runs the command from getRewardCommand.
        if ((dirtyFlags & 0x300L) != 0) {
                ViewBindingAdapters.clickCommand(this.ivBackground, closeCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.tvTitle, titleCommand, false, 0);
        }
        // tvTitle is enabled only while followed is true, and ivAction is shown under the same
        // condition.
        if ((dirtyFlags & 0x301L) != 0) {
                this.ivAction.setVisibility(ivActionVisibility);
                this.tvTitle.setEnabled(followedGet);
        }
        // tvSubtitle's visibility is written here from the title, while its own text is set
        // separately under bit 0x40, so a subtitle change never alters its visibility.
        if ((dirtyFlags & 0x320L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, title);
                this.tvSubtitle.setVisibility(titleEmptyVisibility);
                this.ivCover.setVisibility(titleEmptyVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        // ivCover is reloaded only on slot 3 or a viewModel change; its visibility comes from the
        // title block above.
        if ((dirtyFlags & 0x308L) != 0) {
                ImageViewBindingAdapters.loadImage(this.ivCover, 0, coverUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // ivIcon is reloaded only on slot 4 or a viewModel change.
        if ((dirtyFlags & 0x310L) != 0) {
                ImageViewBindingAdapters.loadImage(this.ivIcon, 0, iconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
    }
    // dirty flag: bits 0-6 observable fields, bit 7 presenter, bit 8 viewModel, bit 9 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
