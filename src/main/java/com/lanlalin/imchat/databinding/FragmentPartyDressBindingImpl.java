/*
 * Keeps the party dress page's views in step with a PartyDressViewModel. Two things ask for a
 * rebind: setting the model, and a change in any of its five observed fields. Each sets a bit in
 * mDirtyFlags first. executeBindings then clears the bits, registers each field under local ids 0
 * to 4, and rewrites every bound view from the current values. The flags only record that work is
 * pending: the bind pass itself does not test them.
 */
package com.lanlalin.imchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.imchat.BR;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.ui.fragment.partydress.PartyDressViewModel;

/**
 * Binds the party dress page: the loading spinner shows while the model's isShowLoading is true,
 * the background picture hides once the scene has rendered (isHideBgImage), the mode, game and
 * room number texts follow the model, and a tap on the room number copies it.
 */
public class FragmentPartyDressBindingImpl extends FragmentPartyDressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry no binding expression but still need a slot. dressViewGroup lands in
     * slot 6 and is handed to the base as a FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dressViewGroup, 6);
    }

    @NonNull
    private final View rootView;
    @NonNull
    private final TextView modeText;
    @NonNull
    private final TextView gameText;
    @NonNull
    private final TextView roomText;
    @NonNull
    private final ImageView bgImage;
    // flags 0..4: the observed fields (loading, background, mode, game, room), 5: the view model, 6: all
    private long mDirtyFlags = -1L;

    public FragmentPartyDressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the five bound views in 1 to 5 and dressViewGroup in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPartyDressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five observed local fields, matching the registrations 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5, (FrameLayout) bindings[6], (ImageView) bindings[1]);
        this.rootView = (View) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootView.setTag(null);
        this.ivLoading.setTag(null);
        this.bgImage = (ImageView) bindings[2];
        this.bgImage.setTag(null);
        this.modeText = (TextView) bindings[3];
        this.modeText.setTag(null);
        this.gameText = (TextView) bindings[4];
        this.gameText.setTag(null);
        this.roomText = (TextView) bindings[5];
        this.roomText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with bit 6 alone, which still counts as pending.
            mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((PartyDressViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PartyDressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 5 marks the new model. The rebind request schedules executeBindings, which reads
            // the fields of whichever model is set at that time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField reports its changes with BR._all, so any other id is ignored. Returning
        // false tells the caller that nothing was marked.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // The local id picks the bit: a change to gameName, registered as 3, sets 1 << 3 =
            // 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a field changed during this pass sets its bit
            // again and triggers another bind.
            mDirtyFlags = 0;
        }
        PartyDressViewModel viewModel = this.viewModel;
        ObservableField<Boolean> loading = viewModel != null ? viewModel.isShowLoading : null;
        ObservableField<Boolean> hideBg = viewModel != null ? viewModel.isHideBgImage : null;
        ObservableField<String> mode = viewModel != null ? viewModel.modeName : null;
        ObservableField<String> game = viewModel != null ? viewModel.gameName : null;
        ObservableField<String> room = viewModel != null ? viewModel.roomNumber : null;
        // Registering again listens to the current model's fields and drops the listeners on a
        // previous model's. With no model, each slot is registered with null.
        updateRegistration(0, loading);
        updateRegistration(1, hideBg);
        updateRegistration(2, mode);
        updateRegistration(3, game);
        updateRegistration(4, room);
        // Only an explicit true shows the spinner: a null model, a null field or a null value each
        // give GONE.
        this.ivLoading.setVisibility(loading != null && Boolean.TRUE.equals(loading.get()) ? View.VISIBLE : View.GONE);
        // The inverse rule: the picture stays VISIBLE unless isHideBgImage holds true.
        this.bgImage.setVisibility(hideBg != null && Boolean.TRUE.equals(hideBg.get()) ? View.GONE : View.VISIBLE);
        this.modeText.setText(mode != null ? mode.get() : null);
        this.gameText.setText(game != null ? game.get() : null);
        this.roomText.setText(room != null ? room.get() : null);
        // With no model bound, the command passed is null.
        ViewBindingAdapters.clickCommand(this.roomText, viewModel != null ? viewModel.onCopyRoomNumberCommand : null, true, 0);
    }
}
