/*
 * Binds one VideoTagInfo item, obtained from a VideoTagDialogViewModel, to a single check box. The
 * box's text is the tag name, its checked state comes from comparing the game ids of the item and
 * the model's selectedTag, and its checked-change events go to the model's checkedChangeCommand.
 * The model, the item and the selected tag are each observed in their own slot, and each kind of
 * notice sets its own bit in mDirtyFlags. executeBindings uses those bits so that, for example, a
 * property-308 change on the item refreshes only the text, while any change on the selected tag
 * refreshes only the checked state.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.dialog.videotag.VideoTagDialogViewModel;
import com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.VideoTagInfo;

public class VideoTagItemBinding extends VideoTagDialogBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0x1 means the item changed as a whole or the model reported property
     * 254, 0x2 the selectedTag changed as a whole, 0x4 the model was replaced, 0x8 item property
     * 229, 0x10 item property 308, 0x20 selectedTag property 229, and 0x40 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppCompatCheckBox mboundView0;

    public VideoTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private VideoTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the item, 1 the selected tag and 2 the model. The check box
        // is the only view, in binding slot 0.
        super(bindingComponent, root, 3);
        this.mboundView0 = (AppCompatCheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (338 == variableId) {
            setVideoTagModel((VideoTagDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoTagModel(@Nullable VideoTagDialogViewModel VideoTagModel) {
        updateRegistration(2, VideoTagModel);
        this.videoTagViewModel = VideoTagModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((VideoTagInfo) object, fieldId);
            case 1:
                return onSelectedChanged((VideoTagInfo) object, fieldId);
            case 2:
                return onViewModelChanged((VideoTagDialogViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(VideoTagInfo item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 229) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 308) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(VideoTagInfo selectedTag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 229) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(VideoTagDialogViewModel VideoTagModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 254) {
            // Property 254 on the model sets the item bit 0x1. The item is then read again through
            // getItem(), and both its text and its checked state are rebound.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoTagDialogViewModel videoTagViewModel = this.videoTagViewModel;
        String tagName = null;
        ReplyCommand replyCommand = null;
        boolean checked = false;

        // The item is read and registered again in slot 0 on any change, so observation follows
        // whichever item the model currently returns.
        if ((dirtyFlags & 0x7fL) != 0) {
            VideoTagInfo item = null;
            if (videoTagViewModel != null) {
                // read viewModel.item
                item = videoTagViewModel.getItem();
            }
            updateRegistration(0, item);

            // Each value is read only when its mask matches. Otherwise it stays null or false and
            // is not applied, because the setters below test the same masks.
            long checkedFlags = dirtyFlags & 0x6fL;
            String itemGameId = checkedFlags != 0 && item != null ? item.getGameId() : null;
            tagName = (dirtyFlags & 0x55L) != 0 && item != null ? item.getTagName() : null;
            replyCommand = (dirtyFlags & 0x44L) != 0 && videoTagViewModel != null ? videoTagViewModel.checkedChangeCommand : null;

            // Example: the selected tag reports property 229 and sets 0x20. Then 0x20 & 0x6f is
            // non-zero, but 0x20 & 0x55 and 0x20 & 0x44 are zero, so only the checked state is
            // recomputed.
            if (checkedFlags != 0) {
                VideoTagInfo selectedTag = null;
                if (videoTagViewModel != null) {
                    // read viewModel.selectedTag
                    selectedTag = videoTagViewModel.selectedTag;
                }
                // TextUtils.equals also treats two nulls as equal. An item without a game id is
                // therefore checked when there is no selected tag, or when the selected tag has no
                // game id.
                updateRegistration(1, selectedTag);

                // the item is checked when it belongs to the same game as the selected tag
                checked = TextUtils.equals(itemGameId, selectedTag != null ? selectedTag.getGameId() : null);
            }
        }
        if ((dirtyFlags & 0x6fL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, checked);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, tagName);
        }
        // The listener is rebound only when the model is replaced or on a full refresh, because
        // checkedChangeCommand is a plain field that is not observed.
        if ((dirtyFlags & 0x44L) != 0) {
            CheckBoxBindingAdapters.onCheckedChangeListener(this.mboundView0, replyCommand, true);
        }
    }
}
