/*
 * Keeps the dialog's three observable fields and its commands in step with the views. Setting the
 * dialog, or a whole-field change of one of the fields, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * own bit, the dialog bit or the full bit is set. Each field is registered again on every pass, so
 * later changes of a new ObservableField reach onFieldChange.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.dialog.ScrapRewardReceiveDialog;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binds dialog_scrap_reward_receive to ScrapRewardReceiveDialog: the card's title, picture and
 * remaining time, the decoration mark, and the close, confirm and card-detail taps. Dirty bits:
 * 0x1 cardTitle, 0x2 expireText, 0x4 isDecoration, 0x8 the dialog, 0x10 full invalidation.
 */
public class ActionDialogBindingImpl extends ActionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView confirmView;
    @NonNull
    private final TextView decorationView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1;

    public ActionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped from the layout: the root at index 0, seven handed to the base
        // class and two kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (View) bindings[1], (View) bindings[2], (View) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Together with the root above, this clears the tag of each of the ten mapped views.
        for (int i = 1; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.confirmView = (TextView) bindings[8];
        this.decorationView = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops any other bits, but 0x10 is in every mask of
            // executeBindings, so all blocks run anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 28 is the id of the dialog variable; any other id is refused by returning false.
        if (28 == variableId) {
            setDialogViewModel((ScrapRewardReceiveDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialogViewModel(@Nullable ScrapRewardReceiveDialog dialogViewModel) {
        this.viewModel = dialogViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-field change (fieldId 0) of local fields 0 to 2 is taken. Local id n sets
        // bit 1 << n, so an expireText change (id 1) sets 0x2.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a change that arrives during the
            // pass sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScrapRewardReceiveDialog dialog = this.viewModel;
        // With no dialog all three fields are null, so the title is cleared, the message and the
        // mark are hidden, and the taps lose their commands.
        ObservableField<String> title = dialog != null ? dialog.cardTitle : null;
        ObservableField<String> expire = dialog != null ? dialog.expireText : null;
        ObservableField<Boolean> decoration = dialog != null ? dialog.isDecoration : null;
        // 0x19 is the title, dialog and full bits. A cardTitle change alone (0x1) updates the
        // title but skips the other blocks.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, expire);
            String text = expire != null ? expire.get() : null;
            TextViewBindingAdapter.setText(this.messageText, text);
            // A null expire text hides the message line instead of showing it empty.
            this.messageText.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, decoration);
            // A null Boolean counts as not a decoration.
            boolean isDecoration = decoration != null && Boolean.TRUE.equals(decoration.get());
            this.decorationView.setVisibility(isDecoration ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ReplyCommand close = dialog != null ? dialog.closeCommand : null;
            ReplyCommand confirm = dialog != null ? dialog.confirmCommand : null;
            ReplyCommand detail = dialog != null ? dialog.cardDetailCommand : null;
            ViewBindingAdapters.clickCommand(this.overlayView, close, false, 0);
            ViewBindingAdapters.clickCommand(this.confirmView, confirm, false, 0);
            ViewBindingAdapters.clickCommand(this.backgroundView, detail, false, 0);
            // The card picture loads only when reward details exist; otherwise the icon keeps what
            // it showed.
            if (dialog != null && dialog.rewardDetails != null) {
                ImageViewBindingAdapters.loadImage(this.rightIcon, dialog.rewardDetails.getCardPic());
            }
        }
    }
}
