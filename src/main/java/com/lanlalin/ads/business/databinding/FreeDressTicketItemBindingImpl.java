/*
 * Binds one ticket of the board to its TaskRewardViewModel. mapBindings finds nine views: 0 is the
 * root and 1 the icon, and 2 to 8 come from sViewsWithIds. executeBindings registers nine
 * observable fields as ids 0 to 8. Their change notifications set one dirty bit and request a
 * rebind. Each pass reads all nine values, then sets the countdown ring and text, the quantity
 * label, the cover, the icon and the click command.
 */
package com.lanlalin.ads.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.ads.business.BR;
import com.lanlalin.ads.business.R;
import com.lanlalin.ads.business.view.fragment.TaskRewardViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;

/**
 * Binds one ticket of the board (free_dress_ticket_item) to its TaskRewardViewModel: the first
 * reward's icon and quantity, the ad countdown (its text and ring while it runs), the cover of a
 * locked or claimed task, and a click that starts the task. Any change of an observed field
 * rebinds the ticket.
 */
public class FreeDressTicketItemBindingImpl extends FreeDressTicketItemBinding {

    /**
     * Maps view ids to their index in the bindings array. These seven views are passed to the
     * superclass, while the root and the icon are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.tvText, 4);
        sViewsWithIds.put(R.id.viewBg, 5);
        sViewsWithIds.put(R.id.viewCover, 6);
        sViewsWithIds.put(R.id.viewDividerStart, 7);
        sViewsWithIds.put(R.id.viewDividerEnd, 8);
    }
    @NonNull
    private final View rootLayout;
    @NonNull
    private final ImageView iconView;

    /**
     * Starts with every bit set, so the binding is pending from construction; invalidateAll then
     * sets it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public FreeDressTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FreeDressTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, ids 0 to 8.
        super(bindingComponent, root, 9
            , (com.lanlalin.center.view.widget.CustomCircleProgressView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws if the variable is not a TaskRewardViewModel.
            setViewModel((TaskRewardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TaskRewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports its change with field id BR._all, so those changes mark the
        // ticket dirty. A change with any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private <T> T observe(int localFieldId, ObservableField<T> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading, so a change during this pass leaves the binding pending
            // again.
            mDirtyFlags = 0;
        }
        TaskRewardViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // safeUnbox turns a null number into 0 and a null flag into false.
        int remaining = safeUnbox(observe(0, viewModel.getRemainingSeconds()));
        int total = safeUnbox(observe(1, viewModel.getTotalSeconds()));
        String countdownText = observe(2, viewModel.getCountdownText());
        String quantity = observe(3, viewModel.getFirstQuantity());
        // A task in progress counts as locked here. Together with completed, it decides whether
        // the cover is shown.
        boolean locked = safeUnbox(observe(4, viewModel.getInProgress()));
        boolean completed = safeUnbox(observe(5, viewModel.getCompleted()));
        boolean countdownFinished = safeUnbox(observe(6, viewModel.getCountdownFinished()));
        int iconRes = safeUnbox(observe(7, viewModel.getFirstIconRes()));
        String imageUrl = observe(8, viewModel.getFirstImageUrl());

        // The ring shows the remaining seconds out of the total, for example 20 of 30.
        this.progressView.setCustomMaxProgress(total);
        this.progressView.setCustomProgress(remaining);
        // Once the countdown has finished, the ring and its text are hidden; the text is still set
        // below.
        this.progressView.setVisibility(countdownFinished ? View.GONE : View.VISIBLE);
        this.tvText.setVisibility(countdownFinished ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(this.tvText, countdownText);
        TextViewBindingAdapter.setText(this.tvLabel, quantity);
        this.viewCover.setVisibility(locked || completed ? View.VISIBLE : View.GONE);
        // Passes both the icon resource and the image URL, with every other loader option at zero,
        // false or null.
        ImageViewBindingAdapters.loadImage(this.iconView, iconRes, imageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        // The click command is rebound on every pass.
        ViewBindingAdapters.clickCommand(this.rootLayout, viewModel.getClickCommand(), false, 0);
    }
}
