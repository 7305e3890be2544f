/*
 * Binds one activity-task row to an ActivityDialogViewModel and to the ActivityTaskAction that the
 * view model returns from getItem(). setViewModel, the two change callbacks and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the item, and pushes the date, content, picture and topType-driven
 * visibility into the seven views. Bit 0x1 means the view model was set or changed, 0x2 means the
 * item changed, and 0x4 means everything must be redrawn. The views catch up only when
 * executeBindings runs after one of these bits is set.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.entity.ActivityTaskAction;
import com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel;

public class ActivityTaskItemBinding extends ActivityDialogBinding4  {

    /**
     * Both values are null, so mapBindings gets no included layouts and no id-only views, and the
     * bindings array holds just the seven tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.LinearLayout timeLayout;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.RelativeLayout badgeLayout;
    @NonNull
    private final android.widget.ImageView picImage;
    @NonNull
    private final android.widget.ImageView blurImage;

    public ActivityTaskItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of seven views; the index of each view
        // decides which field it fills in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the view model and slot 1 the
        // item, matching the ids passed to updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so no view keeps the tag that
        // mapBindings used to find it.
        this.containerLayout.setTag(null);
        this.timeLayout = (android.widget.LinearLayout) bindings[1];
        this.timeLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.badgeLayout = (android.widget.RelativeLayout) bindings[4];
        this.badgeLayout.setTag(null);
        this.picImage = (android.widget.ImageView) bindings[5];
        this.picImage.setTag(null);
        this.blurImage = (android.widget.ImageView) bindings[6];
        this.blurImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing them. 0x4 alone is enough
                // because both masks checked in executeBindings, 0x7 and 0x5, include it, so every
                // view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; executeBindings resets the
            // field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 186 is handled. Any other id leaves the binding unchanged and returns false.
        if (186 == variableId) {
            setViewModel((ActivityDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ActivityDialogViewModel ViewModel) {
        // Moves the slot 0 listener onto the new view model so its notifications reach
        // onChangeViewModel; the lock guards mDirtyFlags against a concurrent executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new view model under the same id that setVariable accepts, then asks for a
        // rebind.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, where 0 is the view model and 1
        // the item. Returning true marks a rebind as needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActivityDialogViewModel) object, fieldId);
            case 1 :
                return onChangeItem((ActivityTaskAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ActivityDialogViewModel object, int fieldId) {
        // A fieldId 0 notification from the view model sets 0x1, which re-runs everything,
        // including the command. fieldId 254 sets only 0x2, which re-reads the item and its views
        // but not the command.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(ActivityTaskAction Item, int fieldId) {
        // Only a whole-object notification (fieldId 0) from the item is handled; a notification
        // for any single field returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isTopOneViewVisible = 0;
        int isTopThreeViewVisible = 0;
        boolean tipDateTextViewIsEmptyHandler = false;
        int isTopTwoViewVisible = 0;
        java.lang.String tipDateTextViewValue = null;
        java.lang.String channelIconImageViewValue = null;
        com.lanlalin.common.command.ReplyCommand viewModelClickBlurImageCommand = null;
        boolean isTopOne = false;
        boolean tipContentTextViewIsEmptyHandler = false;
        boolean isTopThree = false;
        boolean isTopTwo = false;
        java.lang.String tipContentTextViewValue = null;
        int tipDateTextViewViewViewIsVisible = 0;
        int tipContentTextViewViewViewIsVisible = 0;
        com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel viewModel = mViewModel;
        com.lanlalin.blockymods.entity.ActivityTaskAction item = null;
        int topType = 0;

        // This block runs when the view model, the item or a full invalidate is pending. If the
        // view model or its item is null, the strings stay null and topType stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    item = viewModel.getItem();
                }
                // Points slot 1 at the current item so its changes reach onChangeItem; with a null
                // item, the previous item is no longer listened to.
                updateRegistration(1, item);


                if (item != null) {
                    // read item.dateDesc
                    tipDateTextViewValue = item.getDateDesc();
                    // read item.content
                    tipContentTextViewValue = item.getContent();
                    // read item.pic
                    channelIconImageViewValue = item.getPic();
                    // read item.topType
                    topType = item.getTopType();
                }


                // read TextUtils.isEmpty(item.dateDesc)
                tipDateTextViewIsEmptyHandler = android.text.TextUtils.isEmpty(tipDateTextViewValue);
            // An empty or null dateDesc hides dateText with GONE instead of leaving a blank line;
            // content gets the same rule just below.
            if((dirtyFlags & 0x7L) != 0) {
                if(tipDateTextViewIsEmptyHandler) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(item.content)
                tipContentTextViewIsEmptyHandler = android.text.TextUtils.isEmpty(tipContentTextViewValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(tipContentTextViewIsEmptyHandler) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // read item.topType == 1
                isTopOne = (topType) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(isTopOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read item.topType == 1 ? View.VISIBLE : View.GONE
                isTopOneViewVisible = ((isTopOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.topType == 3
                isTopThree = (topType) == (3);
            if((dirtyFlags & 0x7L) != 0) {
                if(isTopThree) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.topType == 3 ? View.VISIBLE : View.GONE
                isTopThreeViewVisible = ((isTopThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.topType == 2
                isTopTwo = (topType) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(isTopTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.topType == 2 ? View.VISIBLE : View.GONE
                isTopTwoViewVisible = ((isTopTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(item.dateDesc) ? View.GONE : View.VISIBLE
                tipDateTextViewViewViewIsVisible = ((tipDateTextViewIsEmptyHandler) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE
                tipContentTextViewViewViewIsVisible = ((tipContentTextViewIsEmptyHandler) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // The command is read only when the view model itself changed (0x1) or on a full
            // invalidate (0x4). A pass with only 0x2 set skips this block and the setter at the
            // end, so the listener already on blurImage stays.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelClickBlurImageCommand = viewModel.command;
                    }
            }
        // Exactly one of the three layouts can show: timeLayout for topType 1, badgeLayout for 2
        // and blurImage for 3. Any other value, including the 0 used for a missing item, hides all
        // three. For example, topType 2 makes only badgeLayout VISIBLE and leaves the other two
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.timeLayout.setVisibility(isTopOneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, tipDateTextViewValue);
            this.dateText.setVisibility(tipDateTextViewViewViewIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, tipContentTextViewValue);
            this.contentText.setVisibility(tipContentTextViewViewViewIsVisible);
            this.badgeLayout.setVisibility(isTopTwoViewVisible);
            // Both images load the same pic URL. The blurImage call differs only in its four true
            // flags and the 12.0f value, and that image is visible only when topType is 3.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.picImage, 0, channelIconImageViewValue, 0, 0, false, false, false, false, 0.0f, false, null);
            this.blurImage.setVisibility(isTopThreeViewVisible);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.blurImage, 0, channelIconImageViewValue, 0, 0, true, true, true, true, 12.0f, false, null);
        }
            if ((dirtyFlags & 0x5L) != 0) {

                // Clicks on blurImage go to the view model's command; a null view model passes a
                // null command here.
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.blurImage, viewModelClickBlurImageCommand, false, 0);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
