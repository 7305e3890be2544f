/*
 * Binds one inbox row to a MailItemViewModel: title and content text, a status icon, a received
 * marker, a highlighted background and a click command. The model is observed in slot 0 and its
 * status, received and mailIdField ObservableFields in slots 1–3, each source setting one dirty
 * bit, plus bit 0x10 for the model's item and 0x20 for invalidate-all. executeBindings snapshots
 * and clears the mask, recomputes only the values whose masks are hit, and writes them to views
 * under the same masks.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.MailInfo;
import com.lanlalin.indiegame.helper.ResourceHelper;
import com.lanlalin.indiegame.view.activity.inbox.MailItemViewModel;

public class MailItemBinding extends InboxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // linearLayout1 has an id but no expression, so it sits in slot 5 and goes to the parent
        // without its tag being cleared.
        sViewsWithIds.put(R.id.linearLayout1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;

    public MailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout 0, status icon 1, the two texts 2–3, received icon 4, linear
        // layout 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: the model plus its three fields.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The second image view (slot 4) is kept private; its only binding is its visibility.
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is invalidate-all and is part of every mask in executeBindings, so all
                // views refresh.
                mDirtyFlags = 0x20L;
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
        // Only the mailItem variable id is accepted; other ids return false.
        if (59 == variableId) {
            setMailItem((com.lanlalin.indiegame.view.activity.inbox.MailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMailItem(@Nullable MailItemViewModel MailItem) {
        // Registering the model in slot 0 routes its property changes to onMailItemChanged and
        // moves the listener off any earlier model.
        updateRegistration(0, MailItem);
        this.viewModel = MailItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMailItemChanged((com.lanlalin.indiegame.view.activity.inbox.MailItemViewModel) object, fieldId);
            case 1 :
                return onIntegerChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onLongChanged((ObservableField<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onMailItemChanged(MailItemViewModel MailItem, int fieldId) {
        // Field id 0 marks the whole model (0x1); field id 107 sets only the item bit 0x10, which
        // is in masks 0x39 and 0x31, so texts and background refresh but status, received and
        // click bindings do not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntegerChanged(ObservableField<Integer> ObservableInt, int fieldId) {
        // Each field callback sets its bit only for field id 0, the ObservableField's own change
        // notice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableField<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLongChanged(ObservableField<Long> ObservableLong, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MailItemViewModel mailItem = viewModel;
        Drawable rootBackground;
        String title;
        String dataText;
        Drawable statusIcon;
        int receivedVisibility;
        ReplyCommand mailItemClickCommand;

        // 0x3f covers every defined bit; with a clean mask all locals stay null or 0.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 is the model, mailIdField, item and invalidate bits, since the background
            // depends on both the stored id and the item.
            if ((dirtyFlags & 0x39L) != 0) {
                MailInfo item;
                ObservableField<Long> mailIdField;
                if (mailItem != null) {
                    item = mailItem.getItem();
                    mailIdField = mailItem.mailIdField;
                } else {
                    item = null;
                    mailIdField = null;
                }
                // Registering mailIdField in slot 3 makes later changes of the stored id set bit
                // 0x8 and recompute the background.
                updateRegistration(3, mailIdField);
                // A missing item gives id 0; with a null field value, unboxed to 0, the comparison
                // is 0 == 0 and the row counts as highlighted.
                long itemId = item != null ? item.getId() : 0L;
                // the row is highlighted when it shows the mail whose id is stored in mailIdField
                rootBackground = ResourceHelper.getSettingItemBackground(ViewDataBinding.safeUnbox(mailIdField != null ? mailIdField.get() : null) == itemId);
                // Texts are read only under 0x31 (model, item or invalidate); a mailIdField-only
                // change (0x8) leaves them null here, and the 0x31 write below is skipped so the
                // views keep their text.
                if ((dirtyFlags & 0x31L) != 0 && item != null) {
                    title = item.getTitle();
                    dataText = item.getDataText();
                } else {
                    dataText = null;
                    title = null;
                }
            } else {
                dataText = null;
                rootBackground = null;
                title = null;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<Integer> status;
                if (mailItem != null) {
                    status = mailItem.status;
                } else {
                    status = null;
                }
                updateRegistration(1, status);
                // The raw Integer, null when there is no status field, selects the status
                // drawable.
                statusIcon = ResourceHelper.getMailIcon(status != null ? status.get() : null);
            } else {
                statusIcon = null;
            }
            // 0x25 is the model, received and invalidate bits.
            long receivedDirtyFlags = dirtyFlags & 0x25L;
            if (receivedDirtyFlags != 0) {
                ObservableField<Boolean> received;
                if (mailItem != null) {
                    received = mailItem.received;
                } else {
                    received = null;
                }
                updateRegistration(2, received);
                boolean isReceived = ViewDataBinding.safeUnbox(received != null ? received.get() : null);
                if (receivedDirtyFlags != 0) {
                    // Records the outcome of the received test in the local mask: 0x80 when
                    // received, 0x40 otherwise.
                    dirtyFlags |= isReceived ? 0x80L : 0x40L;
                }
                // A null received field unboxes to false, so the icon is hidden with GONE, which
                // also frees its space.
                if (!isReceived) {
                    receivedVisibility = View.GONE;
                } else {
                    receivedVisibility = View.VISIBLE;
                }
            } else {
                receivedVisibility = 0;
            }
            // The click command is read only when the model or invalidate bit is set.
            mailItemClickCommand = (dirtyFlags & 0x21L) != 0 && mailItem != null ? mailItem.clickCommand : null;
        } else {
            mailItemClickCommand = null;
            dataText = null;
            rootBackground = null;
            title = null;
            statusIcon = null;
            receivedVisibility = 0;
        }
        // Each write reuses the mask of its computation, so views whose inputs did not change stay
        // untouched; a status-only change (0x2) reaches just the ivIcon background.
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setBackground(this.ivIcon, statusIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, dataText);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The click command is attached to the whole row layout.
            ViewBindingAdapters.clickCommand(this.rootLayout, mailItemClickCommand, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.iconView.setVisibility(receivedVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailItem
        flag 1 (0x2L): mailItem.status
        flag 2 (0x4L): mailItem.received
        flag 3 (0x8L): mailItem.mailIdField
        flag 4 (0x10L): mailItem.item
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
