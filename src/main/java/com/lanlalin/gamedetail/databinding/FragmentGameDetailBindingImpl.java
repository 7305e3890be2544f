/*
 * Binds the game detail fragment layout to a GameDetailViewModel, turning five observable fields
 * and an update command into text, click handlers, visibility and a content animation. The view
 * model setter, invalidateAll and the five field listeners each set one bit of mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits and recomputes only the
 * values whose mask includes a set bit. During that pass it ORs extra high bits into its local
 * copy to record branch results, such as whether the comment list exists, and later steps test
 * those bits to decide what to read and what to write. updateRegistration calls keep listener
 * slots 0–4 pointed at the view model's current fields.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.WonderfulComment;

import java.util.List;

public class FragmentGameDetailBindingImpl extends FragmentGameDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_new_content_title and v_content_filling are found by resource id into slots 14 and
        // 15; slots 0–13 are filled from the layout's binding tags, which the setTag(null) calls
        // below clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_new_content_title, 14);
        sViewsWithIds.put(R.id.v_content_filling, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group groupDetail;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupEmpty;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 track the loading-mask, game, notice-text, download-tip and
     * empty fields, 0x20 the view model variable and 0x40 invalidateAll; bits from 0x80 upward
     * appear only in executeBindings' local copy. The -1L start is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout inflates to several top-level views, so mapBindings searches all roots for the 16
     * slots and the first root is handed to the base class.
     */
    public FragmentGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Five local fields match the updateRegistration slots 0–4 used in executeBindings.
        super(bindingComponent, roots[0]
            , 5
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.lanlalin.gamedetail.view.widget.ExpandableTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
        );
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.ivBack.setTag(null);
        this.layoutContent.setTag(null);
        this.groupDetail = (androidx.constraintlayout.widget.Group) bindings[10];
        this.groupDetail.setTag(null);
        this.groupEmpty = (androidx.constraintlayout.widget.Group) bindings[11];
        this.groupEmpty.setTag(null);
        this.tvCommentAuthor.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvContentHint.setTag(null);
        this.etGameDetail.setTag(null);
        this.tvCommentLabel.setTag(null);
        this.viewContentFilling.setTag(null);
        this.viewBackground.setTag(null);
        // Tags every root with this binding, then invalidateAll schedules the first full pass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every low-bit mask in executeBindings (0x60 through 0x7f), so
                // the next pass recomputes and writes every bound view.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set after executeBindings took its copy, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.DATA is accepted; the value is cast to GameDetailViewModel, so another
        // type throws ClassCastException, and any other id returns false.
        if (BindingIds.DATA == variableId) {
            setViewModel((com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Like 0x40, 0x20 is part of every low-bit mask in executeBindings, so a new view
            // model re-reads all five fields and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 loading mask, 1 game, 2
        // notice text, 3 download tip, 4 empty; a true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onAnimateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onGameChanged((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onAnimateChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingMask, int fieldId) {
        // Only BindingIds.ANY marks the field dirty; any other property id returns false and
        // triggers no rebind.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameChanged(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game> ViewModelGameField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeText, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDownloadTipShown, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameDetailViewModel viewModel = this.viewModel;

        // Starts at 1 and survives only if later checks find a non-null, non-empty comment list.
        int showComment = 1;
        ReplyCommand<Object> viewModelUpdateCommand;
        ObservableField<Game> viewModelGameField;
        Game viewModelGameFieldGet;
        String viewModelNoticeTextGet;
        int layoutContentVisibility;
        int groupEmptyVisibility;
        boolean viewModelIsEmpty;
        boolean viewModelIsLoadingMask;
        String viewModelGameDetail;
        int hasCommentList;
        List<WonderfulComment> viewModelCommentList;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask below is one field bit plus 0x20 and 0x40, for example 0x61 for the
            // loading mask and 0x64 for the notice text, so a field is re-read when it changes or
            // when the whole binding is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Boolean> isLoadingMaskField;
                if (viewModel != null) {
                    // read viewModel.isLoadingMask
                    isLoadingMaskField = viewModel.getIsLoadingMask();
                } else {
                    isLoadingMaskField = null;
                }
                // Re-points slot 0's listener at the current field, or drops it when there is no
                // view model, so a replaced field stops driving this binding.
                updateRegistration(0, isLoadingMaskField);
                // safeUnbox turns a null field or a null value into false.
                viewModelIsLoadingMask = ViewDataBinding.safeUnbox(isLoadingMaskField != null ? isLoadingMaskField.get() : null);
            } else {
                viewModelIsLoadingMask = false;
            }
            // The command is not observable, so it is only re-read when the view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.updateCommand
                viewModelUpdateCommand = viewModel.getUpdateCommand();
            } else {
                viewModelUpdateCommand = null;
            }
            // Example: a game with one comment and the empty flag false gives hasCommentList 1 and
            // emptyWithCommentList 0; showComment stays 1, so the author and content texts are
            // filled while the detail group is GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gameField
                    viewModelGameField = viewModel.getGameField();
                } else {
                    viewModelGameField = null;
                }
                updateRegistration(1, viewModelGameField);
                if (viewModelGameField != null) {
                    viewModelGameFieldGet = viewModelGameField.get();
                } else {
                    viewModelGameFieldGet = null;
                }
                if (viewModelGameFieldGet != null) {
                    viewModelGameDetail = viewModelGameFieldGet.getGameDetail();
                    viewModelCommentList = viewModelGameFieldGet.getCommentList();
                } else {
                    viewModelGameDetail = null;
                    viewModelCommentList = null;
                }
                // Records a non-null list as bit 0x400000, else 0x200000; the comment gate at
                // 0x401000 uses it to decide whether to read the list.
                hasCommentList = viewModelCommentList != null ? 1 : 0;
                if (hasCommentList != 0) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            } else {
                viewModelGameField = null;
                viewModelGameFieldGet = null;
                viewModelGameDetail = null;
                viewModelCommentList = null;
                hasCommentList = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> noticeTextField;
                if (viewModel != null) {
                    // read viewModel.noticeText
                    noticeTextField = viewModel.getTxtNotice();
                } else {
                    noticeTextField = null;
                }
                updateRegistration(2, noticeTextField);
                if (noticeTextField != null) {
                    viewModelNoticeTextGet = noticeTextField.get();
                } else {
                    viewModelNoticeTextGet = null;
                }
            } else {
                viewModelNoticeTextGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> downloadTipShownField;
                if (viewModel != null) {
                    // read viewModel.isDownloadTipShown
                    downloadTipShownField = viewModel.getIsDownloadTipShown();
                } else {
                    downloadTipShownField = null;
                }
                updateRegistration(3, downloadTipShownField);
                boolean viewModelIsDownloadTipShown = ViewDataBinding.safeUnbox(downloadTipShownField != null ? downloadTipShownField.get() : null);
                dirtyFlags |= viewModelIsDownloadTipShown ? 0x400L : 0x200L;
                // Example: a true download tip makes layoutContent VISIBLE, while false or a null
                // field makes it GONE.
                layoutContentVisibility = viewModelIsDownloadTipShown ? View.VISIBLE : View.GONE;
            } else {
                layoutContentVisibility = 0;
            }
            // 0x72 joins the empty bit with the game bit because the detail group depends on both
            // the empty flag and the comment list.
            if ((dirtyFlags & 0x72L) != 0) {
                ObservableField<Boolean> isEmptyField;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    isEmptyField = null; // the detail view model holds no empty flag
                } else {
                    isEmptyField = null;
                }
                // groupEmpty stays INVISIBLE unless the empty flag is true; the zero values
                // assigned where 0x70 is clear are never applied, since groupEmpty is only written
                // under 0x70.
                groupEmptyVisibility = View.INVISIBLE;
                updateRegistration(4, isEmptyField);
                viewModelIsEmpty = ViewDataBinding.safeUnbox(isEmptyField != null ? isEmptyField.get() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= viewModelIsEmpty ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x72L) != 0) {
                    if (viewModelIsEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelIsEmpty) {
                        groupEmptyVisibility = View.VISIBLE;
                    }
                } else {
                    groupEmptyVisibility = 0;
                }
            } else {
                groupEmptyVisibility = 0;
                viewModelIsEmpty = false;
            }
        } else {
            viewModelGameDetail = null;
            viewModelUpdateCommand = null;
            viewModelGameField = null;
            viewModelNoticeTextGet = null;
            viewModelGameFieldGet = null;
            viewModelCommentList = null;
            groupEmptyVisibility = 0;
            viewModelIsEmpty = false;
            layoutContentVisibility = 0;
            hasCommentList = 0;
            viewModelIsLoadingMask = false;
        }
        // The scale animation resource is chosen only when the loading-mask bits are set, the same
        // condition under which onAnimate is called.
        int animationRes = (dirtyFlags & 0x61L) != 0 ? R.anim.game_detail_update_content_scale : 0;
        // Set only when the empty flag read above was true; re-reads the game field and comment
        // list so hasCommentList reflects the current game.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelGameField = viewModel.getGameField();
            }
            updateRegistration(1, viewModelGameField);
            if (viewModelGameField != null) {
                viewModelGameFieldGet = viewModelGameField.get();
            }
            if (viewModelGameFieldGet != null) {
                viewModelCommentList = viewModelGameFieldGet.getCommentList();
            }
            hasCommentList = viewModelCommentList != null ? 1 : 0;
            if ((dirtyFlags & 0x62L) != 0) {
                if (hasCommentList != 0) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        int emptyWithCommentList;
        // Example: empty flag true with a non-null list gives 1 and bit 0x1000; empty flag false
        // gives 0 and bit 0x800.
        if ((dirtyFlags & 0x72L) != 0) {
            emptyWithCommentList = viewModelIsEmpty ? hasCommentList : 0;
            dirtyFlags |= emptyWithCommentList != 0 ? 0x1000L : 0x800L;
        } else {
            emptyWithCommentList = 0;
        }
        // Entered when the list is known to be non-null (0x400000) or the empty-with-list case
        // (0x1000) holds; showComment drops to 0 for a null or empty list.
        if ((dirtyFlags & 0x401000L) != 0) {
            if (viewModel != null) {
                viewModelGameField = viewModel.getGameField();
            }
            updateRegistration(1, viewModelGameField);
            if (viewModelGameField != null) {
                viewModelGameFieldGet = viewModelGameField.get();
            }
            if (viewModelGameFieldGet != null) {
                viewModelCommentList = viewModelGameFieldGet.getCommentList();
            }
            if (viewModelCommentList == null || viewModelCommentList.size() <= 0) {
                showComment = 0;
            }
        } else {
            showComment = 0;
        }
        int groupDetailVisibility;
        if ((dirtyFlags & 0x72L) != 0) {
            // Example: empty flag true and a list of two comments give showDetail 1 and a VISIBLE
            // detail group; empty flag false or an empty list gives GONE.
            int showDetail = emptyWithCommentList != 0 ? showComment : 0;
            dirtyFlags |= showDetail != 0 ? 0x100000L : 0x80000L;
            groupDetailVisibility = showDetail != 0 ? View.VISIBLE : View.GONE;
        } else {
            groupDetailVisibility = 0;
        }
        // Clears showComment whenever the game pass found no list, then records the result as
        // 0x50000 (author and content texts) or 0x28000.
        if ((dirtyFlags & 0x62L) != 0) {
            if (hasCommentList == 0) {
                showComment = 0;
            }
            if (showComment != 0) {
                dirtyFlags |= 0x50000L;
            }
            else {
                dirtyFlags |= 0x28000L;
            }
        } else {
            showComment = 0;
        }
        String commentAuthor;
        String commentContent;
        // only reached when the comment list holds at least one entry
        if ((dirtyFlags & 0x50000L) != 0) {
            WonderfulComment firstComment;
            if (viewModelCommentList != null) {
                firstComment = viewModelCommentList.get(0);
            } else {
                firstComment = null;
            }
            // Example: a first comment with nickname N gives the author text "By : N".
            commentAuthor = (dirtyFlags & 0x40000L) != 0 ? "By : " + (firstComment != null ? firstComment.getNickName() : null) : null;
            commentContent = (dirtyFlags & 0x10000L) != 0 && firstComment != null ? firstComment.getContent() : null;
        } else {
            commentContent = null;
            commentAuthor = null;
        }
        String commentAuthorText;
        String commentContentText;
        if ((dirtyFlags & 0x62L) != 0) {
            // With no comment, both views get empty strings, so text left from an earlier game is
            // cleared rather than kept.
            commentAuthorText = showComment != 0 ? commentAuthor : "";
            commentContentText = showComment == 0 ? "" : commentContent;
        } else {
            commentAuthorText = null;
            commentContentText = null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The back icon and the content area trigger the same update command.
            ViewBindingAdapters.clickCommand(this.ivBack, viewModelUpdateCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.layoutContent, viewModelUpdateCommand, false, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.layoutContent.setVisibility(layoutContentVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapters.onAnimate(this.layoutContent, 0, 0, false, animationRes, viewModelIsLoadingMask);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            this.groupDetail.setVisibility(groupDetailVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.groupEmpty.setVisibility(groupEmptyVisibility);
        }
        // Comment texts and the detail text are rewritten only on game, view-model or full
        // refreshes.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentAuthor, commentAuthorText);
            TextViewBindingAdapter.setText(this.tvCommentContent, commentContentText);
            TextViewBindingAdapter.setText(this.etGameDetail, viewModelGameDetail);
        }
        // The title changes only on notice-text, view-model or full refreshes.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelNoticeTextGet);
        }
    }
}
