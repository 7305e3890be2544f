/*
 * Keeps the game detail introduce screen's views in step with an IntroduceViewModel through a long
 * of dirty bits. Setters and the observable-change callbacks only set bits under the object lock
 * and request a rebind. executeBindings later snapshots and clears the bits, reads only the view
 * model values whose masks match, re-registers listeners on the observable fields it reads, and
 * writes only to the views whose masks match. Bits 0x1 to 0x400 each stand for one source, and
 * 0x800 is the full-refresh bit set by invalidateAll. Every mask in executeBindings contains both
 * 0x800 and 0x2 (the view model itself), so a full refresh or a new view model rewrites every
 * view.
 */
package com.lanlalin.gamedetail.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BR;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.fragment.introduce.IntroduceViewModel;
import com.lanlalin.greendao.entity.AuthorInfo;
import com.lanlalin.greendao.entity.BannerPic;
import com.lanlalin.greendao.entity.GameWarmUpResponse;

public class IntroduceFragmentBindingImpl extends IntroduceFragmentBinding {

    /**
     * With no included layouts, mapBindings resolves only the tagged views and the two id entries
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to binding slots 13 and 14, after the tagged views 0 to 12; the
        // constructor hands those two slots to the superclass as its ImageView and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tools_tips, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Follows dividerVisible, and runs the scale animation when the animate source is dirty.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Shown only while contentVisible holds true.
     */
    @NonNull
    private final ConstraintLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    /**
     * Shows the text from item.getGameDetail().
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Shows the title text and follows dividerVisible.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Follows dividerVisible, runs the close-rotate animation and fires expandClickCommand.
     */
    @NonNull
    private final View mboundView3;
    /**
     * Set to GONE when the warm-up response has no author info.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Takes its background from the warm-up response and is visible exactly when mboundView9 is
     * hidden.
     */
    @NonNull
    private final Button mboundView8;
    /**
     * Shows the description text and is visible when buttonVisible is true.
     */
    @NonNull
    private final TextView mboundView9;

    public IntroduceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 covers the tagged views 0 to 12 plus id slots 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IntroduceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, one for each onFieldChange case 0 to 8; slot
        // 14 must hold an ImageView and slot 13 a TextView, or these casts fail.
        super(bindingComponent, root, 9
            , (ImageView) bindings[14]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag each bound view carried for mapping, so the tags play no further part
        // once the fields are set.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues a first full bind; invalidateAll replaces the field's initial -1 with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are overwritten; 0x800 alone
                // already selects every view in the next pass.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable id is com.lanlalin.gamedetail.BindingIds.BUTTON, even though the setter is named for
        // IntroduceViewModel. Any other id is reported back as not handled.
        if (com.lanlalin.gamedetail.BindingIds.BUTTON == variableId) {
            setIntroduceViewModel((IntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntroduceViewModel(@Nullable IntroduceViewModel IntroduceViewModel) {
        // Slot 1 moves the property listener to the new view model, so its later property changes
        // reach onChangeIntroduceViewModel.
        updateRegistration(1, IntroduceViewModel);
        this.mIntroduceViewModel = IntroduceViewModel;
        synchronized(this) {
            // Because 0x2 is in every executeBindings mask, a new view model rereads all sources
            // and re-registers slots 0 and 2 to 8 on its fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.gamedetail.BindingIds.BUTTON);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slot numbers passed to updateRegistration in executeBindings
        // and setIntroduceViewModel; a true return tells the base class that a bit was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIntroduceViewModel((IntroduceViewModel) object, fieldId);
            case 2 :
                return onChangeIntroduceViewModelWarmUp((GameWarmUpResponse) object, fieldId);
            case 3 :
                return onChangeIntroduceViewModelButtonVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeIntroduceViewModelAnimate((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeIntroduceViewModelContentVisible((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeIntroduceViewModelBottomVisible((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeIntroduceViewModelDividerVisible((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeIntroduceViewModelDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Only whole-object changes count; any other property id on the title field returns false
        // and leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceViewModel(IntroduceViewModel IntroduceViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceViewModelWarmUp(GameWarmUpResponse IntroduceViewModelWarmUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.gamedetail.BindingIds.LIST) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the five after it each map one slot to one bit: buttonVisible 0x8, animate
     * 0x10, bottomVisible 0x40, contentVisible 0x20, description 0x100 and dividerVisible 0x80.
     */
    private boolean onChangeIntroduceViewModelButtonVisible(ObservableField<Boolean> IntroduceViewModelButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceViewModelAnimate(ObservableField<Boolean> IntroduceViewModelAnimate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceViewModelBottomVisible(ObservableField<Boolean> IntroduceViewModelBottomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceViewModelContentVisible(ObservableField<Boolean> IntroduceViewModelContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceViewModelDescription(ObservableField<String> IntroduceViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroduceViewModelDividerVisible(ObservableField<Boolean> IntroduceViewModelDividerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass, instead of being wiped out at the
        // end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IntroduceViewModel introduceViewModel = mIntroduceViewModel;
        String descriptionText = null;
        int buttonVisibility;
        int dividerVisibility;
        Drawable buttonBackground;
        int contentVisibility;
        ReplyCommand closeClickCommand;
        int authorVisibility;
        int bottomVisibility;
        String headPic;
        String nickName;
        String titleText;
        String gameDetail;
        ReplyCommand buttonClickCommand;
        ReplyCommand avatarClickCommand;
        int descriptionVisibility;
        ReplyCommand expandClickCommand;
        boolean animate;

        // 0xfff covers every source bit from 0x1 to 0x800, so with none set the else branch gives
        // every value its empty default.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Runs when the title changed (0x1), the view model was replaced (0x2) or a full
            // refresh is pending (0x800).
            if ((dirtyFlags & 0x803L) != 0L) {
                // read introduceViewModel.title
                ObservableField<String> title = introduceViewModel != null ? introduceViewModel.title : null;
                // Re-registering on each pass moves the listener if the view model now holds a
                // different title field instance.
                updateRegistration(0, title);
                titleText = title != null ? title.get() : null;
            } else {
                titleText = null;
            }
            // Commands are reread only when the view model changes; with no view model all four
            // are null and are passed on as null to the click adapters.
            if ((dirtyFlags & 0x802L) != 0L && introduceViewModel != null) {
                expandClickCommand = introduceViewModel.expandClickCommand;
                closeClickCommand = introduceViewModel.closeClickCommand;
                avatarClickCommand = introduceViewModel.avatarClickCommand;
                buttonClickCommand = introduceViewModel.buttonClickCommand;
            } else {
                expandClickCommand = null;
                avatarClickCommand = null;
                closeClickCommand = null;
                buttonClickCommand = null;
            }
            // LIST and warm-up changes both land here: for example 0x400 alone gives 0x400 & 0xc06
            // = 0x400, so this block runs, but 0x400 & 0x806 = 0, so buttonBackground becomes null
            // and is not applied, because the write below uses the same mask.
            long warmUpFlags = dirtyFlags & 0xc06L;
            if (warmUpFlags != 0L) {
                // read introduceViewModel.warmUp
                GameWarmUpResponse warmUp = introduceViewModel != null ? introduceViewModel.warmUp : null;
                updateRegistration(2, warmUp);
                buttonBackground = (dirtyFlags & 0x806L) != 0L ? ViewReturnTextUtils.getAuthorButtonIcon(warmUp) : null;
                AuthorInfo authorInfo = warmUp != null ? warmUp.getAuthorInfo() : null;
                // Missing author info nulls both the nickname and the avatar URL and makes
                // mboundView4 GONE.
                if (authorInfo != null) {
                    nickName = authorInfo.getNickName();
                    headPic = authorInfo.getHeadPic();
                } else {
                    nickName = null;
                    headPic = null;
                }
                boolean noAuthorInfo = authorInfo == null;
                if (warmUpFlags != 0L) {
                    dirtyFlags |= noAuthorInfo ? 0x2000L : 0x1000L;
                }
                // read introduceViewModel.warmUp.authorInfo == null ? View.GONE : View.VISIBLE
                authorVisibility = noAuthorInfo ? View.GONE : View.VISIBLE;
            } else {
                buttonBackground = null;
                nickName = null;
                headPic = null;
                authorVisibility = 0;
            }
            long buttonVisibleFlags = dirtyFlags & 0x80aL;
            if (buttonVisibleFlags != 0L) {
                // read introduceViewModel.buttonVisible
                ObservableField<Boolean> buttonVisible = introduceViewModel != null ? introduceViewModel.buttonVisible : null;
                updateRegistration(3, buttonVisible);
                // safeUnbox turns a missing field or a null value into false.
                boolean buttonVisibleGet = ViewDataBinding.safeUnbox(buttonVisible != null ? buttonVisible.get() : null);
                if (buttonVisibleFlags != 0L) {
                    dirtyFlags |= buttonVisibleGet ? 0x880000L : 0x440000L;
                }
                // The two visibilities are always opposite: true shows the description and hides
                // the button, while false, including the no-view-model case, shows the button and
                // hides the description.
                descriptionVisibility = buttonVisibleGet ? View.VISIBLE : View.GONE;
                buttonVisibility = buttonVisibleGet ? View.GONE : View.VISIBLE;
            } else {
                buttonVisibility = 0;
                descriptionVisibility = 0;
            }
            if ((dirtyFlags & 0xa02L) != 0L) {
                // read introduceViewModel.item.getGameDetail()
                BannerPic item = introduceViewModel != null ? introduceViewModel.getItem() : null;
                gameDetail = item != null ? item.getGameDetail() : null;
            } else {
                gameDetail = null;
            }
            if ((dirtyFlags & 0x812L) != 0L) {
                // read introduceViewModel.animate
                ObservableField<Boolean> animateField = introduceViewModel != null ? introduceViewModel.animate : null;
                updateRegistration(4, animateField);
                // A missing field or null value leaves animate false.
                animate = ViewDataBinding.safeUnbox(animateField != null ? animateField.get() : null);
            } else {
                animate = false;
            }
            long contentVisibleFlags = dirtyFlags & 0x822L;
            if (contentVisibleFlags != 0L) {
                // read introduceViewModel.contentVisible
                ObservableField<Boolean> contentVisible = introduceViewModel != null ? introduceViewModel.contentVisible : null;
                updateRegistration(5, contentVisible);
                boolean contentVisibleGet = ViewDataBinding.safeUnbox(contentVisible != null ? contentVisible.get() : null);
                if (contentVisibleFlags != 0L) {
                    dirtyFlags |= contentVisibleGet ? 0x200000L : 0x100000L;
                }
                // VISIBLE only when contentVisible holds true; a null or missing value gives GONE.
                contentVisibility = contentVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                contentVisibility = 0;
            }
            long bottomVisibleFlags = dirtyFlags & 0x842L;
            if (bottomVisibleFlags != 0L) {
                // read introduceViewModel.bottomVisible
                ObservableField<Boolean> bottomVisible = introduceViewModel != null ? introduceViewModel.bottomVisible : null;
                updateRegistration(6, bottomVisible);
                boolean bottomVisibleGet = ViewDataBinding.safeUnbox(bottomVisible != null ? bottomVisible.get() : null);
                if (bottomVisibleFlags != 0L) {
                    dirtyFlags |= bottomVisibleGet ? 0x8000L : 0x4000L;
                }
                bottomVisibility = bottomVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                bottomVisibility = 0;
            }
            long dividerVisibleFlags = dirtyFlags & 0x882L;
            if (dividerVisibleFlags != 0L) {
                // read introduceViewModel.dividerVisible
                ObservableField<Boolean> dividerVisible = introduceViewModel != null ? introduceViewModel.dividerVisible : null;
                updateRegistration(7, dividerVisible);
                boolean dividerVisibleGet = ViewDataBinding.safeUnbox(dividerVisible != null ? dividerVisible.get() : null);
                if (dividerVisibleFlags != 0L) {
                    dirtyFlags |= dividerVisibleGet ? 0x20000L : 0x10000L;
                }
                dividerVisibility = dividerVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                dividerVisibility = 0;
            }
            if ((dirtyFlags & 0x902L) != 0L) {
                // read introduceViewModel.description
                ObservableField<String> description = introduceViewModel != null ? introduceViewModel.description : null;
                updateRegistration(8, description);
                // If the field is missing, descriptionText keeps its null start value and the
                // description text is cleared.
                if (description != null) {
                    descriptionText = description.get();
                }
            }
        } else {
            nickName = null;
            titleText = null;
            gameDetail = null;
            buttonClickCommand = null;
            avatarClickCommand = null;
            expandClickCommand = null;
            closeClickCommand = null;
            headPic = null;
            buttonBackground = null;
            descriptionText = null;
            contentVisibility = 0;
            dividerVisibility = 0;
            bottomVisibility = 0;
            authorVisibility = 0;
            buttonVisibility = 0;
            descriptionVisibility = 0;
            animate = false;
        }
        long animateFlags = dirtyFlags & 0x812L;
        int scaleAnim;
        int closeRotateAnim;
        if (animateFlags != 0L) {
            // The animation resource ids are chosen only under the animate mask; otherwise they
            // stay 0, and the onAnimate calls below are skipped under the same mask.
            scaleAnim = R.anim.game_detail_update_content_scale;
            closeRotateAnim = R.anim.game_detail_update_content_close_rotate;
        } else {
            scaleAnim = 0;
            closeRotateAnim = 0;
        }
        long authorFlags = dirtyFlags & 0xc06L;
        int headPlaceholder;
        if (authorFlags != 0L) {
            // The default head image is supplied only when the author block is rewritten, and it
            // is passed as two of loadImage's arguments.
            headPlaceholder = R.mipmap.ic_head_default;
        } else {
            headPlaceholder = 0;
        }
        if ((dirtyFlags & 0x882L) != 0L) {
            // One divider flag drives the header container, the title and mboundView3 together.
            this.mboundView1.setVisibility(dividerVisibility);
            this.mboundView2.setVisibility(dividerVisibility);
            this.mboundView3.setVisibility(dividerVisibility);
        }
        if (animateFlags != 0L) {
            // Both views get the same animate flag, with the scale resource on mboundView1 and the
            // close-rotate resource on mboundView3.
            ViewBindingAdapters.onAnimate(this.mboundView1, 0, 0, false, scaleAnim, animate);
            ViewBindingAdapters.onAnimate(this.mboundView3, 0, 0, false, closeRotateAnim, animate);
        }
        if ((dirtyFlags & 0x822L) != 0L) {
            this.mboundView10.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            // mboundView3 gets expandClickCommand here in addition to the close-rotate animation
            // above.
            ViewBindingAdapters.clickCommand(this.mboundView11, closeClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView3, expandClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView5, avatarClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView8, buttonClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, gameDetail);
        }
        if ((dirtyFlags & 0x803L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
        if (authorFlags != 0L) {
            this.mboundView4.setVisibility(authorVisibility);
            // headPic is null here when the warm-up response has no author info.
            ImageViewBindingAdapters.loadImage(this.mboundView5, 0, headPic, headPlaceholder, headPlaceholder, false, false,
                    false, false, 0.0F, false, null);
            this.mboundView6.setText(nickName);
        }
        if ((dirtyFlags & 0x842L) != 0L) {
            this.mboundView7.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x806L) != 0L) {
            // Uses 0x806 rather than the author mask, so a LIST-only change leaves the current
            // background in place.
            ViewBindingAdapter.setBackground(this.mboundView8, buttonBackground);
        }
        if ((dirtyFlags & 0x80aL) != 0L) {
            // mboundView8 and mboundView9 are written together from one flag, so exactly one of
            // them is visible.
            this.mboundView8.setVisibility(buttonVisibility);
            this.mboundView9.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, descriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
