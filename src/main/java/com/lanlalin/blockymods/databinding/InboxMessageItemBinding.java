/*
 * Binds one inbox notice row to a NoticeItemViewModel. The view model and seven of its observable
 * fields are registered as local slots 0 to 7. Each change sets its own bit in mDirtyFlags: 0x1 to
 * 0x80 for the slots, 0x100 for the view model's item property and 0x200 for a full invalidate.
 * Each change also requests a rebind. executeBindings later snapshots and clears those bits, reads
 * only the values whose bits are set, derives visibilities from them and writes to the views under
 * the same masks. Until setViewModel is called, every value it reads is null or zero.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.NoticeInfo;
import com.lanlalin.blockymods.view.fragment.inbox.NoticeItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The shared row views (action, badge, content, date, level, name and time text, plus the avatar
 * and nickname layouts) live in InboxItemBinding2. This class adds the footer, the three nickname
 * views and the root, and owns the dirty-bit state.
 */
public class InboxMessageItemBinding extends InboxItemBinding2 {

    /**
     * Both stay null (see the static block), so mapBindings finds only the views tagged in the
     * layout and no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView footerText;
    @NonNull
    private final TextView nameText4;
    @NonNull
    private final StrokeTextView strokeNameText;
    @NonNull
    private final ColorTextView colorNameText;
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Pending-change bits; every read and write outside the constructor happens under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public InboxMessageItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Resolves 14 views from root into an array whose indexes the private constructor casts;
        // index 0 is the root ConstraintLayout.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private InboxMessageItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching the localFieldId values 0 to 7 used
        // by updateRegistration and onFieldChange.
        super(dataBindingComponent, root, 8
                , (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11], (AvatarLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (GlowFrameLayout) bindings[4], (TextView) bindings[10],
                (TextView) bindings[1]);
        // Marks everything dirty at once; invalidateAll below then replaces this with the single
        // full-refresh bit 0x200.
        this.mDirtyFlags = -1L;
        // Clearing each view's tag removes the binding tag the layout used so mapBindings could
        // locate it; the root instead receives this binding through setRootTag.
        this.actionText.setTag(null);
        this.badgeText.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.footerText = (TextView) bindings[2];
        this.footerText.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        this.nameText4 = (TextView) bindings[7];
        this.nameText4.setTag(null);
        this.nicknameLayout.setTag(null);
        this.avatarLayout.setTag(null);
        this.timeText.setTag(null);
        this.strokeNameText = (StrokeTextView) bindings[5];
        this.strokeNameText.setTag(null);
        this.colorNameText = (ColorTextView) bindings[6];
        this.colorNameText.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit still waits for executeBindings to consume it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask tested in executeBindings (0x281, 0x280, 0x3ff and so
            // on), so the next pass re-reads every value and rewrites every view. Plain assignment
            // is enough because the full refresh already covers any other pending bit.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only variable id 338 is accepted and routed to setViewModel; any other id is ignored and
        // returns false, so callers can tell the variable was not taken.
        if (338 == variableId) {
            setViewModel((NoticeItemViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setViewModel(@Nullable NoticeItemViewModel inboxViewModel) {
        // Slot 7 observes the view model itself, so its property changes reach onChangeViewModel;
        // a new model takes over the registration of the previous one.
        updateRegistration(7, inboxViewModel);
        this.inboxViewModel = inboxViewModel;
        synchronized (this) {
            // Every per-field mask in executeBindings contains 0x80, so a new model makes all
            // blocks run and every field slot re-register against the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 338 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each cast relies on
        // that slot having been registered with that field type. Unknown slots return false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextPreview((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelAvatarFrame((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelFooter((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelSubtitle((ObservableField<CharSequence>) object, fieldId);
            case 7:
                return onChangeViewModel((NoticeItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextPreview(ObservableField<CharSequence> observableField, int fieldId) {
        // ObservableField reports its changes with field id 0, and any other id is ignored here.
        // Returning true tells the binding framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 selects the blocks under mask 0x281, which read the text preview and
                // write dateText.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarFrame(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooter(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<CharSequence> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NoticeItemViewModel inboxViewModel, int fieldId) {
        // Field id 0 means the whole model changed, which refreshes every block just as
        // setViewModel does.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 254) {
            // the view model's item property changed
            synchronized (this) {
                // 0x100 appears only in masks 0x384 and 0x380, so an item change rebinds the
                // avatar, nickname and message views and leaves the other text fields alone.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        NoticeItemViewModel inboxViewModel = this.inboxViewModel;
        // These defaults stand when a block is skipped or the model is null. Each value is
        // computed and written under the same mask, so a skipped value never overwrites a view.
        CharSequence viewModelSubtitle = null;
        CharSequence viewModelTextPreview = null;
        CharSequence viewModelTitle = null;
        CharSequence viewModelContent = null;
        CharSequence viewModelFooter = null;
        String viewModelAvatarFrame = null;
        String itemPicUrl = null;
        String itemMsg = null;
        String itemColorfulNickName = null;
        ReplyCommand<Object> viewModelHomeCommand = null;
        ReplyCommand<Object> viewModelRefuseCommand = null;
        ReplyCommand<Object> viewModelAgreeCommand = null;
        ReplyCommand<Object> viewModelOpenGroupCommand = null;
        ReplyCommand<Object> viewModelOpenFriendCommand = null;
        boolean msgTypeThree = false;
        boolean hasColorfulNickName = false;
        int colorfulNameVisibility = 0;
        int plainNameVisibility = 0;
        int textPreviewVisibility = 0;
        int contentVisibility = 0;
        int countOneVisibility = 0;
        int countZeroVisibility = 0;

        // 0x3ff covers all ten source bits, 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<? extends CharSequence> textPreviewField = null;
                if (inboxViewModel != null) {
                    // read viewModel.textPreview
                    textPreviewField = inboxViewModel.getTime();
                }
                // Re-registering slot 0 tracks whichever field the current model exposes, so later
                // changes arrive through onChangeViewModelTextPreview.
                updateRegistration(0, textPreviewField);
                if (textPreviewField != null) {
                    viewModelTextPreview = textPreviewField.get();
                }
                boolean textPreviewEmpty = TextUtils.isEmpty(viewModelTextPreview);
                if ((dirtyFlags & 0x281L) != 0) {
                    if (textPreviewEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Empty or null text hides dateText with GONE, so it takes no space. For example,
                // "" gives GONE and "5m" gives VISIBLE.
                textPreviewVisibility = textPreviewEmpty ? View.GONE : View.VISIBLE;
            }
            // The commands depend only on the model reference (0x80) or a full refresh, never on
            // an observable field.
            if (((dirtyFlags & 0x280L) != 0) && (inboxViewModel != null)) {
                viewModelAgreeCommand = inboxViewModel.getAgreeCommand();
                viewModelOpenGroupCommand = inboxViewModel.getOpenGroupCommand();
                viewModelOpenFriendCommand = inboxViewModel.getOpenFriendCommand();
                viewModelHomeCommand = inboxViewModel.getHomeCommand();
                viewModelRefuseCommand = inboxViewModel.getRefuseCommand();
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<? extends CharSequence> titleField = null;
                if (inboxViewModel != null) {
                    // read viewModel.title
                    titleField = inboxViewModel.getTitle();
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    viewModelTitle = titleField.get();
                }
            }
            if ((dirtyFlags & 0x384L) != 0) {
                ObservableField<String> avatarFrameField = null;
                NoticeInfo item = null;
                if (inboxViewModel != null) {
                    // read viewModel.avatarFrame
                    avatarFrameField = inboxViewModel.getAvatarFrame();
                    // read viewModel.item
                    item = inboxViewModel.getItem();
                }
                updateRegistration(2, avatarFrameField);
                // The frame and picture URL are read outside the 0x380 check, because a frame-only
                // change (0x4) must still pass the current picture URL to setAvatarImageView.
                viewModelAvatarFrame = (avatarFrameField != null) ? avatarFrameField.get() : null;
                itemPicUrl = (item != null) ? item.getPicUrl() : null;

                // The remaining item values are needed only when the model, the item or everything
                // changed.
                if ((dirtyFlags & 0x380L) != 0) {
                    Integer itemMsgType = null;
                    if (item != null) {
                        // read item.msgType
                        itemMsgType = item.getMsgType();
                        // read item.msg
                        itemMsg = item.getMsg();
                        // read item.colorfulNickName
                        itemColorfulNickName = item.getColorfulNickName();
                    }
                    // safeUnbox turns a null msgType into 0, so a missing item or type counts as
                    // type 0, not 3.
                    int msgType = ViewDataBinding.safeUnbox(itemMsgType);
                    hasColorfulNickName = ViewReturnTextUtils.hasText(itemColorfulNickName);
                    if ((dirtyFlags & 0x380L) != 0) {
                        if (hasColorfulNickName) {
                            dirtyFlags |= 0x880000L;
                        } else {
                            dirtyFlags |= 0x440000L;
                        }
                    }
                    // For type 3 the message is hidden whatever its text. Any other type sets bit
                    // 0x1000000 below, which lets the emptiness check after this block run.
                    msgTypeThree = msgType == 3;
                    colorfulNameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
                    plainNameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x380L) != 0) {
                        if (msgTypeThree) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableField<? extends CharSequence> contentField = null;
                if (inboxViewModel != null) {
                    // read viewModel.content
                    contentField = inboxViewModel.getTypeText();
                }
                updateRegistration(3, contentField);
                if (contentField != null) {
                    viewModelContent = contentField.get();
                }
                boolean contentEmpty = TextUtils.isEmpty(viewModelContent);
                if ((dirtyFlags & 0x288L) != 0) {
                    if (contentEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<? extends CharSequence> footerField = null;
                if (inboxViewModel != null) {
                    // read viewModel.footer
                    footerField = inboxViewModel.getRecommendText();
                }
                updateRegistration(4, footerField);
                if (footerField != null) {
                    viewModelFooter = footerField.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableField<Integer> countField = null;
                if (inboxViewModel != null) {
                    // read viewModel.count
                    countField = inboxViewModel.getStatus();
                }
                updateRegistration(5, countField);
                int viewModelCount = ViewDataBinding.safeUnbox((countField != null) ? countField.get() : null);
                // Example: count 1 shows actionText and hides badgeText and contentText; count 0
                // does the reverse; any other value, such as 2, hides all three.
                boolean countEqualOne = viewModelCount == 1;
                boolean countEqualZero = viewModelCount == 0;
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (countEqualOne) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (countEqualZero) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                countOneVisibility = countEqualOne ? View.VISIBLE : View.GONE;
                countZeroVisibility = countEqualZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableField<? extends CharSequence> subtitleField = null;
                if (inboxViewModel != null) {
                    // read viewModel.subtitle
                    subtitleField = inboxViewModel.getSubtitle();
                }
                updateRegistration(6, subtitleField);
                if (subtitleField != null) {
                    viewModelSubtitle = subtitleField.get();
                }
            }
        }

        // the message text is only checked when the message type is not 3
        boolean itemMsgEmpty = false;
        // Without bit 0x1000000 itemMsgEmpty stays false. That only happens for type 3, where
        // hideMsg is forced true, or when the item block did not run, in which case its write
        // block is skipped too.
        if ((dirtyFlags & 0x1000000L) != 0) {
            itemMsgEmpty = TextUtils.isEmpty(itemMsg);
        }
        int itemMsgVisibility = 0;
        if ((dirtyFlags & 0x380L) != 0) {
            boolean hideMsg = itemMsgEmpty;
            // Trace: type 3 with "hi" gives GONE; type 1 with "" gives GONE; type 1 with "hi"
            // gives VISIBLE; no item gives type 0 with a null message, so GONE.
            if (msgTypeThree) {
                hideMsg = true;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (hideMsg) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            itemMsgVisibility = hideMsg ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x2a0L) != 0) {
            // actionText follows count 1, while badgeText and contentText follow count 0.
            this.actionText.setVisibility(countOneVisibility);
            this.badgeText.setVisibility(countZeroVisibility);
            this.contentText.setVisibility(countZeroVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Clicks go to the model's commands: actionText to home, badgeText to agree,
            // contentText to refuse, the avatar to open friend and the nickname layout to open
            // group. With no model every command passed is null.
            ViewBindingAdapters.clickCommand(this.actionText, viewModelHomeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.badgeText, viewModelAgreeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.contentText, viewModelRefuseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.avatarLayout, viewModelOpenFriendCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.nicknameLayout, viewModelOpenGroupCommand, false, 0);
        }
        if ((dirtyFlags & 0x384L) != 0) {
            // Passes the frame URL and picture URL to the avatar, using the same default head
            // resource for both fallback image arguments and a light default frame.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelAvatarFrame, itemPicUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, R.mipmap.ic_default_frame_light, true, 0, null, false);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelFooter);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // The same subtitle feeds the stroke, colorful and plain name views, so switching
            // visibility never shows stale text.
            TextViewBindingAdapter.setText(this.strokeNameText, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.colorNameText, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.nameText4, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // When the item has a colorful nickname, the stroke and color views show, nameText4
            // hides and the nickname layout shimmers. Otherwise the reverse happens, with no
            // shimmer.
            this.strokeNameText.setVisibility(colorfulNameVisibility);
            this.colorNameText.setVisibility(colorfulNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNameText, itemColorfulNickName);
            this.nameText4.setVisibility(plainNameVisibility);
            // timeText shows item.msg, not a time value, and its visibility follows the type-3 and
            // empty rules computed above.
            TextViewBindingAdapter.setText(this.timeText, itemMsg);
            this.timeText.setVisibility(itemMsgVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, hasColorfulNickName);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // levelText shows the content text and hides when it is empty.
            TextViewBindingAdapter.setText(this.levelText, viewModelContent);
            this.levelText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelTextPreview);
            this.dateText.setVisibility(textPreviewVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The title has no visibility rule, so a null title only clears nameText.
            TextViewBindingAdapter.setText(this.nameText, viewModelTitle);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
