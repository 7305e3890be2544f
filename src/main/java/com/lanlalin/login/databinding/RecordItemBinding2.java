/*
 * Binds a UserRecordItemViewModel to one row of a saved-account list. The record's icon and frame
 * go into avatarLayout, its nickname goes to three text views of which either the plain one or the
 * two colorful ones show, a marker image appears when the record's uid equals the view model's
 * uidField, and recordText fills nameText. The view model is observable slot 0, recordText slot 1
 * and uidField slot 2. Setters and callbacks only set bits in mDirtyFlags, and executeBindings
 * writes the views whose masks match: 0x1 view model, 0x2 recordText, 0x4 uidField, 0x8 the item
 * property and 0x10 full invalidation.
 */
package com.lanlalin.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.BR;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.record.UserRecordItemViewModel;

public class RecordItemBinding2 extends RecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the row: hidden as INVISIBLE for placeholder records, and its click runs
     * clickCommand.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Marker image shown only for the record whose uid equals the view model's current uid.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Colorful nickname views; this one and mboundView5 always share the same visibility.
     */
    @NonNull
    private final StrokeTextView mboundView4;
    @NonNull
    private final ColorTextView mboundView5;
    /**
     * Plain nickname view, shown only when the record has no colorful nickname.
     */
    @NonNull
    private final TextView mboundView6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only bg_main is found by id, at slot 9 of the ten-slot array; slots 0 to 8 are views
        // with binding expressions, whose tags the constructor clears.
        sViewsWithIds.put(R.id.bg_main, 9);
    }

    public RecordItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: the view model, its recordText and its uidField.
        super(bindingComponent, root, 3
                , (View) bindings[9]
                , (ImageView) bindings[8]
                , (AvatarLayout) bindings[1]
                , (TextView) bindings[7]
                , (GlowFrameLayout) bindings[3]
                );
        this.ivAvatar.setTag(null);
        this.avatarLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (StrokeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ColorTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.glowFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used in executeBindings (0x1f, 0x11, 0x1d, 0x19, 0x13),
                // so a full invalidation rewrites the whole row.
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
        // Only BR.viewModel is accepted; other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setRecordViewModel((UserRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordViewModel(@Nullable UserRecordItemViewModel RecordViewModel) {
        // Registers the view model itself in slot 0 so its BR.item notifications reach
        // onChangeRecordViewModel; a null view model clears that slot.
        updateRegistration(0, RecordViewModel);
        this.viewModel = RecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewModel((UserRecordItemViewModel) object, fieldId);
            case 1 :
                return onChangeRecordViewModelTextField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRecordViewModelCurrentUid((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, which reaches every mask. BR.item sets only 0x8, which refreshes the
     * item-derived views and the current-user marker but not the commands or recordText.
     */
    private boolean onChangeRecordViewModel(UserRecordItemViewModel RecordViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelTextField(ObservableField<String> RecordViewModelTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelCurrentUid(ObservableField<String> RecordViewModelCurrentUid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock so that changes arriving during the
            // pass set fresh bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserRecordItemViewModel recordViewModel = viewModel;
        // Starts as null because the recordText branch below leaves it unassigned when the field
        // is missing.
        String recordViewModelRecordTextGet = null;
        ReplyCommand recordViewModelDeleteCommand;
        ReplyCommand recordViewModelClickCommand;
        String itemNickName;
        int currentUserVisibility;
        boolean hasColorfulNickName;
        int colorfulNickNameVisibility;
        String itemColorfulNickName;
        int plainNickNameVisibility;
        String itemUserIcon;
        int rootVisibility;
        String itemAvatarFrame;

    if ((dirtyFlags & 0x1fL) != 0) {
        // The commands are plain fields, re-read only on a new view model or full invalidation
        // (0x11).
        if ((dirtyFlags & 0x11L) != 0 && recordViewModel != null) {
                // read recordViewModel::deleteCommand
                recordViewModelDeleteCommand = recordViewModel.deleteCommand;
                // read recordViewModel::clickCommand
                recordViewModelClickCommand = recordViewModel.clickCommand;
        }
        else {
                recordViewModelDeleteCommand = null;
                recordViewModelClickCommand = null;
        }
        // 0x1d covers the view model, uidField, item and invalidation bits, the inputs of both the
        // item views and the current-user comparison.
        if ((dirtyFlags & 0x1dL) != 0) {
                UserRecord item;
                ObservableField<String> recordViewModelCurrentUid;
                if (recordViewModel != null) {
                    // read recordViewModel::item
                    item = recordViewModel.getItem();
                    // read recordViewModel::currentUid
                    recordViewModelCurrentUid = recordViewModel.uidField;
                }
                else {
                    recordViewModelCurrentUid = null;
                    item = null;
                }
            // Slot 2 follows the current uidField, or is dropped when there is no view model.
            updateRegistration(2, recordViewModelCurrentUid);
                // The marker stays GONE (8) unless the uid comparison below succeeds.
                currentUserVisibility = 8;
                // 0x19 leaves out the uidField bit, so a uid change alone does not reload avatar
                // or nickname views.
                long itemDirtyFlags = dirtyFlags & 0x19L;
                if (itemDirtyFlags != 0) {
                    long itemId;
                    if (item != null) {
                        itemUserIcon = item.getUserIcon();
                        itemNickName = item.getNickName();
                        itemAvatarFrame = item.getAvatarFrame();
                        itemId = item.getID();
                        itemColorfulNickName = item.getColorfulNickName();
                    }
                    else {
                        // With no item, the id is 0, so the row is not a placeholder and stays
                        // visible with empty text.
                        itemId = 0L;
                        itemUserIcon = null;
                        itemNickName = null;
                        itemAvatarFrame = null;
                        itemColorfulNickName = null;
                    }
                    // a record with ID -1 keeps its place in the list but is not shown
                    boolean isPlaceholder = itemId == -1L;
                    // TextUtils.isEmpty is true for both null and an empty string, so either one
                    // counts as having no colorful nickname.
                    boolean colorfulNickNameEmpty = TextUtils.isEmpty(itemColorfulNickName);
                    if (itemDirtyFlags != 0) {
                        if (isPlaceholder) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (colorfulNickNameEmpty) {
                                dirtyFlags |= 0x1400L;
                        }
                        else {
                                dirtyFlags |= 0xa00L;
                        }
                    }
                    // INVISIBLE (4) rather than GONE keeps the row's space; for example, an item
                    // with ID -1 gives 4 and any other ID gives 0.
                    rootVisibility = isPlaceholder ? 4 : 0;
                    hasColorfulNickName = !colorfulNickNameEmpty;
                    // For example, a colorful nickname "x" gives plain 8 and colorful 0, while an
                    // empty one gives plain 0 and colorful 8.
                    plainNickNameVisibility = colorfulNickNameEmpty ? 0 : 8;
                    colorfulNickNameVisibility = colorfulNickNameEmpty ? 8 : 0;
                }
                else {
                    // Reached when only the uidField bit changed. These values are never written,
                    // because every view using them is guarded by the 0x19 mask.
                    itemUserIcon = null;
                    itemNickName = null;
                    itemAvatarFrame = null;
                    itemColorfulNickName = null;
                    rootVisibility = 0;
                    hasColorfulNickName = false;
                    colorfulNickNameVisibility = 0;
                    plainNickNameVisibility = 0;
                }
                // read item == null ? null : item::uid
                String itemUid = item != null ? item.getUid() : null;
                String recordViewModelCurrentUidGet;
                if (recordViewModelCurrentUid != null) {
                    // read recordViewModel.currentUid.get()
                    recordViewModelCurrentUidGet = recordViewModelCurrentUid.get();
                }
                else {
                    recordViewModelCurrentUidGet = null;
                }
                boolean isCurrentUser;
                if (recordViewModelCurrentUidGet != null) {
                    // For example, uidField holding "abc" and an item uid of "abc" shows the
                    // marker. A null current uid, or a missing item whose uid is null, leaves it
                    // hidden.
                    isCurrentUser = recordViewModelCurrentUidGet.equals(itemUid);
                }
                else {
                    isCurrentUser = false;
                }
        if((dirtyFlags & 0x1dL) != 0) {
                if(isCurrentUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
                if (isCurrentUser) {
                    currentUserVisibility = 0;
                }
        }
        else {
                // Reached only when recordText alone changed (0x2). None of these values is
                // written, because their views need bits from 0x1d.
                itemUserIcon = null;
                itemNickName = null;
                itemAvatarFrame = null;
                itemColorfulNickName = null;
                currentUserVisibility = 0;
                rootVisibility = 0;
                hasColorfulNickName = false;
                colorfulNickNameVisibility = 0;
                plainNickNameVisibility = 0;
        }
        // 0x13 covers the view model, recordText and invalidation bits, the only inputs of
        // nameText.
        if((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> recordViewModelRecordText;
                if(recordViewModel != null) {
                    // read recordViewModel::recordText
                    recordViewModelRecordText = recordViewModel.recordText;
                }
                else {
                    recordViewModelRecordText = null;
                }
            // Slot 1 follows the current recordText field so its set() calls mark bit 0x2.
            updateRegistration(1, recordViewModelRecordText);
                if (recordViewModelRecordText != null) {
                    // read recordViewModel.recordText.get()
                    recordViewModelRecordTextGet = recordViewModelRecordText.get();
                }
        }
    }
    else {
        itemColorfulNickName = null;
        recordViewModelDeleteCommand = null;
        recordViewModelClickCommand = null;
        recordViewModelRecordTextGet = null;
        itemNickName = null;
        itemAvatarFrame = null;
        itemUserIcon = null;
        currentUserVisibility = 0;
        rootVisibility = 0;
        plainNickNameVisibility = 0;
        hasColorfulNickName = false;
        colorfulNickNameVisibility = 0;
    }
        long itemDirtyFlags = dirtyFlags & 0x19L;
        int defaultFrame;
        int defaultHead;
        if (itemDirtyFlags != 0) {
            // The default frame and head resources are only needed when the avatar is rebound,
            // which uses the same 0x19 condition.
            defaultFrame = R.mipmap.ic_default_frame_light;
            defaultHead = R.mipmap.login_ic_head_default;
        }
        else {
            defaultHead = 0;
            defaultFrame = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // ivAvatar runs deleteCommand and the whole row runs clickCommand; both are null when
            // there is no view model.
            ViewBindingAdapters.clickCommand(this.ivAvatar, recordViewModelDeleteCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView0, recordViewModelClickCommand, false, 0);
        }
        if (itemDirtyFlags != 0) {
            // Passes the frame and icon strings together with the default head resource twice and
            // the default frame resource once.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, itemAvatarFrame, itemUserIcon, defaultHead, defaultHead, defaultFrame, true, 0, null, false);
            this.mboundView0.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, itemNickName);
            this.mboundView4.setVisibility(colorfulNickNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, itemNickName);
            this.mboundView5.setVisibility(colorfulNickNameVisibility);
            // The ColorTextView gets the nickname as its text and the colorful nickname string
            // through its own adapter.
            ColorTextViewBindingAdapters.setColorTextView(this.mboundView5, itemColorfulNickName);
            TextViewBindingAdapter.setText(this.mboundView6, itemNickName);
            this.mboundView6.setVisibility(plainNickNameVisibility);
            // The glow effect is on exactly when a colorful nickname is present.
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, hasColorfulNickName);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Written whenever the view model, uidField, item or invalidation bit is set, so a uid
            // change alone still moves the marker.
            this.mboundView2.setVisibility(currentUserVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Null text when the view model or its recordText field is missing.
            TextViewBindingAdapter.setText(this.nameText, recordViewModelRecordTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
