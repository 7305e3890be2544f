/*
 * Keeps a layout's views in step with a FriendMatchViewModel and with the avatar URL read through
 * AccountCenter. The constructor resolves the views through mapBindings. After that, setViewModel
 * or a change on any registered ObservableField sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and reapplies only the view updates whose
 * bit mask matches. Each observable read during binding is registered under a fixed local field
 * id, so onFieldChange can turn a later change back into the right dirty bit. Every method that
 * reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.lanlalin.blockymods.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.friendmatch.FriendMatchViewModel;
import com.lanlalin.blockymods.view.widget.MapLayout;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.RoundImageView;

public class FriendMatchBinding extends FriendMatchBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 8 to 12 in the 13-slot
        // array from mapBindings, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTotal, 8);
        sViewsWithIds.put(R.id.mapLayout, 9);
        sViewsWithIds.put(R.id.rlMy, 10);
        sViewsWithIds.put(R.id.tvTip, 11);
        sViewsWithIds.put(R.id.clRadar, 12);
    }
    /**
     * The root view, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public FriendMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 13 slots, which the private constructor
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FriendMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids (0 to 5) that onFieldChange dispatches, and each
        // cast must match the layout's view type or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (RoundImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (MapLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[11]
            , (View) bindings[1]
            , (View) bindings[2]
            );
        // Clearing these tags releases the binding tags that mapBindings used to locate the views,
        // and slots 8 to 12, which were found by id, are not cleared here.
        this.confirmButton.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.crownImage.setTag(null);
        this.infoLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerTop.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some input changes.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, and 0x40 is in every mask that
     * executeBindings tests (0x48, 0x4a, 0x4c, 0x58, 0x60), so the next pass recomputes
     * everything; this also overwrites the all-ones value from the field initializer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the flags.
     */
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
        // Only variable id 58, the same id setViewModel notifies, is handled; any other id leaves
        // state untouched and returns false, and a non-FriendMatchViewModel value under 58 throws
        // ClassCastException.
        if (58 == variableId) {
            setViewModel((FriendMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendMatchViewModel ViewModel) {
        // Moves the local field 3 listener to the new model, or drops it for null, so
        // notifications the model raises reach onViewModelChange.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x48, 0x4a, 0x4c and 0x58, so a new model re-reads the
            // commands, radarActive, isSearching and isFinished, but not the avatar, whose mask
            // 0x60 lacks this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id, as given to updateRegistration, to its handler; each handler
        // reacts only to fieldId 0 and returns false for anything else, which tells the framework
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onAccountChange((AccountCenter) object, fieldId);
            case 1 :
                return onEnabledChange((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onViewModelChange((FriendMatchViewModel) object, fieldId);
            case 4 :
                return onSecondVisibleChange((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onPicUrlChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChange(AccountCenter object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1 is viewModel.radarActive, and bit 0x2 appears only in mask 0x4a, so only the
     * confirm button's enabled state is redone.
     */
    private boolean onEnabledChange(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 is viewModel.isSearching, and bit 0x4 is only in mask 0x4c, which covers the
     * badge, crown and bottom divider updates.
     */
    private boolean onVisibleChange(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 is the view model itself; a notification from it sets the same bit as swapping
     * the model, so every viewModel-derived value is re-read.
     */
    private boolean onViewModelChange(FriendMatchViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 4 is viewModel.isFinished, and bit 0x10 triggers only mask 0x58, which is the
     * top divider.
     */
    private boolean onSecondVisibleChange(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5 is the picUrl field from AccountCenter, and bit 0x20 triggers mask 0x60, which
     * reloads the avatar.
     */
    private boolean onPicUrlChange(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values derived from a null view model or a null observable fall back to false and null,
        // which gives a disabled button, GONE views and null commands.
        boolean viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewGONEAndroidViewViewGONE = false;
        int viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewVISIBLEViewGONEAndroidViewViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsFinished = null;
        boolean viewModelIsFinishedJava6BooleanTrueViewModelIsFinishedJava6BooleanFalseViewModelIsFinishedGetViewModelIsFinishedVisibilityViewGONEAndroidViewViewGONE = false;
        boolean viewModelRadarActiveJava6BooleanTrue = false;
        FriendMatchViewModel viewModel = this.viewModel;
        ObservableField<String> accountPicUrl = null;
        ObservableField<Boolean> viewModelRadarActive = null;
        Boolean viewModelRadarActiveGetJava6BooleanTrue = false;
        Boolean viewModelIsFinishedGetJava6BooleanTrueViewModelIsFinishedGetJava6BooleanFalse = false;
        ReplyCommand radarCommandreplyCommand = null;
        int viewModelIsFinishedJava6BooleanTrueViewModelIsFinishedJava6BooleanFalseViewModelIsFinishedGetViewModelIsFinishedVisibilityViewVISIBLEViewGONEAndroidViewViewVISIBLEViewGONE = 0;
        Boolean viewModelIsSearchingGetJava6BooleanTrue = false;
        ReplyCommand closeCommandreplyCommand = null;
        ObservableField<Boolean> viewModelIsSearching = null;
        String picUrl = null;

        // 0x48 is the reset bit 0x40 plus the model bit 0x8; the commands are plain fields of the
        // model, not observables, so only a new model or a full invalidate re-reads them.
        if ((dirtyFlags & 0x48L) != 0) {

                if (viewModel != null) {
                    // read viewModel.radarCommand
                    radarCommandreplyCommand = viewModel.radarCommand;
                    // read viewModel.closeCommand
                    closeCommandreplyCommand = viewModel.closeCommand;
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.radarActive
                    viewModelRadarActive = viewModel.radarActive;
                }
                // Registers even when the value is null, so id 1 follows the current radarActive
                // field or is dropped when there is none, and a replaced field stops driving this
                // binding.
                updateRegistration(1, viewModelRadarActive);

                // get() may return null, and safeUnbox then yields false, so an unset radarActive
                // disables the button.
                if (viewModelRadarActive != null) {
                    // read viewModel.radarActive.get()
                    viewModelRadarActiveGetJava6BooleanTrue = viewModelRadarActive.get();
                }

                // read safeUnbox(viewModel.radarActive.get())
                viewModelRadarActiveJava6BooleanTrue = ViewDataBinding.safeUnbox(viewModelRadarActiveGetJava6BooleanTrue);
        }
        // Example: isSearching flips to true, which sets bit 0x4; 0x4 & 0x4c is non-zero, so this
        // block runs and yields View.VISIBLE, and the badge, crown and bottom divider writes below
        // run as well.
        if ((dirtyFlags & 0x4cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSearching
                    viewModelIsSearching = viewModel.isSearching;
                }
                updateRegistration(2, viewModelIsSearching);

                if (viewModelIsSearching != null) {
                    // read viewModel.isSearching.get()
                    viewModelIsSearchingGetJava6BooleanTrue = viewModelIsSearching.get();
                }

                // read safeUnbox(viewModel.isSearching.get())
                viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewGONEAndroidViewViewGONE = ViewDataBinding.safeUnbox(viewModelIsSearchingGetJava6BooleanTrue);
            if((dirtyFlags & 0x4cL) != 0) {
                if(viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewGONEAndroidViewViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(viewModel.isSearching.get()) ? View.VISIBLE : View.GONE
                viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewVISIBLEViewGONEAndroidViewViewVISIBLEViewGONE = ((viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewGONEAndroidViewViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x58 is the reset bit, the model bit and the isFinished bit 0x10; a false or missing
        // value gives View.GONE.
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFinished
                    viewModelIsFinished = viewModel.isFinished;
                }
                updateRegistration(4, viewModelIsFinished);

                if (viewModelIsFinished != null) {
                    // read viewModel.isFinished.get()
                    viewModelIsFinishedGetJava6BooleanTrueViewModelIsFinishedGetJava6BooleanFalse = viewModelIsFinished.get();
                }

                // read safeUnbox(viewModel.isFinished.get())
                viewModelIsFinishedJava6BooleanTrueViewModelIsFinishedJava6BooleanFalseViewModelIsFinishedGetViewModelIsFinishedVisibilityViewGONEAndroidViewViewGONE = ViewDataBinding.safeUnbox(viewModelIsFinishedGetJava6BooleanTrueViewModelIsFinishedGetJava6BooleanFalse);
            if((dirtyFlags & 0x58L) != 0) {
                if(viewModelIsFinishedJava6BooleanTrueViewModelIsFinishedJava6BooleanFalseViewModelIsFinishedGetViewModelIsFinishedVisibilityViewGONEAndroidViewViewGONE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(viewModel.isFinished.get()) ? View.VISIBLE : View.GONE
                viewModelIsFinishedJava6BooleanTrueViewModelIsFinishedJava6BooleanFalseViewModelIsFinishedGetViewModelIsFinishedVisibilityViewVISIBLEViewGONEAndroidViewViewVISIBLEViewGONE = ((viewModelIsFinishedJava6BooleanTrueViewModelIsFinishedJava6BooleanFalseViewModelIsFinishedGetViewModelIsFinishedVisibilityViewGONEAndroidViewViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x60 leaves out the model bit because the URL comes from
        // AccountCenter.newInstance() rather than the view model, so setting a new view model does
        // not reload the avatar.
        if ((dirtyFlags & 0x60L) != 0) {

                // read account.picUrl
                accountPicUrl = AccountCenter.newInstance().picUrl;
                // Listening on picUrl under id 5 lets a later set() on it reload the avatar
                // through onPicUrlChange.
                updateRegistration(5, accountPicUrl);

                // A null field leaves picUrl null, and that null is what loadImage receives.
                if (accountPicUrl != null) {
                    // read account.picUrl.get()
                    picUrl = accountPicUrl.get();
                }
        }
        // View writes come after all reads and reuse the same masks, so each view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.confirmButton.setEnabled(viewModelRadarActiveJava6BooleanTrue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null command from a null view model is forwarded to clickCommand as is, and the
            // trailing false and 0 are fixed for both views.
            ViewBindingAdapters.clickCommand(this.confirmButton, radarCommandreplyCommand, false, (int) 0);
            ViewBindingAdapters.clickCommand(this.infoLayout, closeCommandreplyCommand, false, (int) 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same default head mipmap is passed in both resource slots, and the remaining
            // flags and 0.0F are constants for this image.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, picUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // badgeImage and dividerBottom take the VISIBLE/GONE int, while the onAnimate calls
            // take the raw isSearching boolean, so visibility and animation follow the same value.
            this.badgeImage.setVisibility(viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewVISIBLEViewGONEAndroidViewViewVISIBLEViewGONE);
            ViewBindingAdapters.onAnimate(this.badgeImage, R.anim.friend_match_radar_light_alpha_rotate, 0, viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewGONEAndroidViewViewGONE, 0, false);
            ViewBindingAdapters.onAnimate(this.crownImage, R.anim.friend_match_radar_rotate_anim, 0, viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewGONEAndroidViewViewGONE, 0, false);
            this.dividerBottom.setVisibility(viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewVISIBLEViewGONEAndroidViewViewVISIBLEViewGONE);
            ViewBindingAdapters.onAnimate(this.dividerBottom, R.anim.friend_match_friend_rotate, 0, viewModelIsSearchingJava6BooleanTrueViewModelIsSearchingJava6BooleanFalseViewModelIsSearchingGetViewModelIsSearchingVisibilityViewGONEAndroidViewViewGONE, 0, false);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // dividerTop follows isFinished in the same way, with visibility from the derived int
            // and animation from the boolean.
            this.dividerTop.setVisibility(viewModelIsFinishedJava6BooleanTrueViewModelIsFinishedJava6BooleanFalseViewModelIsFinishedGetViewModelIsFinishedVisibilityViewVISIBLEViewGONEAndroidViewViewVISIBLEViewGONE);
            ViewBindingAdapters.onAnimate(this.dividerTop, R.anim.friend_match_light_alpha_scale, 0, viewModelIsFinishedJava6BooleanTrueViewModelIsFinishedJava6BooleanFalseViewModelIsFinishedGetViewModelIsFinishedVisibilityViewGONEAndroidViewViewGONE, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): viewModel.radarActive
        flag 2 (0x4L): viewModel.isSearching
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.isFinished
        flag 5 (0x20L): account.picUrl
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isSearching.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isSearching.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isFinished.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isFinished.get() ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
