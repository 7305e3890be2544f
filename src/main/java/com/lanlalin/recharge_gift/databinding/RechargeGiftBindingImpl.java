/*
 * Pushes RechargeGiftViewModel data into the recharge gift layout through a dirty-bit scheme. The
 * constructor collects the views, clears their lookup tags and invalidates everything. The view
 * model setter and the two observable-field callbacks only OR bits into dirtyFlags while holding
 * the lock. executeBindings then takes the flags and clears them, rereads only the properties
 * whose bits are set, and writes them to the views. Two observable fields are watched: local id 0
 * is the remaining-time text and local id 1 is the limit-recharge flag, both registered inside
 * executeBindings.
 */
package com.lanlalin.recharge_gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.recharge_gift.BR;
import com.lanlalin.recharge_gift.R;
import com.lanlalin.recharge_gift.view.GiftListLayout;
import com.lanlalin.recharge_gift.view.RechargeGiftListViewModel;

public class RechargeGiftBindingImpl extends RechargeGiftBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // These two views carry no binding expressions, so mapBindings finds them by id and puts
        // them in slots 5 and 6. The other slots are filled from the views' binding tags.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.topImage, 5);
        viewIds.put(R.id.timerBg, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView image;
    // dirty flag
    private long dirtyFlags = -1;

    public RechargeGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, match the casts in the private constructor, with slot 3
        // kept as the private image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private RechargeGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the listener ids 0 and 1 used by updateRegistration
        // in executeBindings. Changing the order of these casts would hand the wrong views to the
        // public fields.
        super(bindingComponent, root, 2
                , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.lanlalin.center.view.widget.StrokeTextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
        );
        // The layout set these tags so the views could be located. They are cleared once each view
        // has been found.
        this.dataRecyclerView.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 3 has no public field, so only this class holds it. Its visibility follows the same
        // flag as the action button.
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is contained in every mask executeBindings tests (0xf, 0xd, 0xe, 0xc), so
            // this single bit forces every branch to run. For example, 0x8 & 0xd = 0x8, which is
            // nonzero.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to zero, including while only a
            // field-change bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rechargeGiftViewModel is accepted. Any other id returns false so the caller
        // knows the variable does not belong to this layout, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.rechargeGiftViewModel == variableId) {
            setViewModel((com.lanlalin.recharge_gift.view.RechargeGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.recharge_gift.view.RechargeGiftViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside 0xd, 0xe and 0xc, so replacing the view model rereads the
            // title, the visibility, and the command, store and repository.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rechargeGiftViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones passed to updateRegistration: 0 for the remaining-time field and
        // 1 for the limit-recharge field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // A bit is set only when the notification's fieldId equals BR.giftTypeNone, and every
        // other fieldId returns false. Bit 0x1 lies only in mask 0xd, so only the title text is
        // rebound.
        if (fieldId == BR.giftTypeNone) {

                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so a change to the flag refreshes only the visibility of
        // the image and the action button.
        if (fieldId == BR.giftTypeNone) {

                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives while binding sets
        // fresh bits and schedules another pass, instead of being wiped out afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleFieldGet = null;
        int visibility = 0;
        java.lang.Boolean visibleFieldGet = null;
        boolean androidBooleanViewModelLimitRechargeFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        RechargeGiftListViewModel viewModelRepository = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> payCommand = null;
        GiftListLayout viewModelStore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> visibleField = null;
        com.lanlalin.recharge_gift.view.RechargeGiftViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8: the text field changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainTimeText
                        titleField = viewModel.getRemainTimeText();
                    }
                    // Listener id 0 is re-pointed at the current field object on every pass, so a
                    // view model that returns a new field object is observed in place of the old
                    // one.
                    updateRegistration(0, titleField);


                    if (titleField != null) {
                        // read viewModel.remainTimeText.get()
                        titleFieldGet = titleField.get();
                    }
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8. A missing view model or a null flag value unboxes to
            // false, which gives View.GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.limitRechargeFlag
                        visibleField = viewModel.getLimitRechargeFlag();
                    }
                    updateRegistration(1, visibleField);


                    if (visibleField != null) {
                        // read viewModel.limitRechargeFlag.get()
                        visibleFieldGet = visibleField.get();
                    }


                    // read ViewModel.limitRechargeFlag.get() ? View.VISIBLE : View.GONE
                    androidBooleanViewModelLimitRechargeFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(visibleFieldGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidBooleanViewModelLimitRechargeFlagGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read ViewModel.limitRechargeFlag.get() ? View.VISIBLE : View.GONE
                    visibility = ((androidBooleanViewModelLimitRechargeFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0xc is 0x4 | 0x8. The command, store and repository are reread only when the
            // view model is replaced or fully invalidated, never on changes to the two fields.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payCommand
                        payCommand = viewModel.getPayCommand();
                        // read viewModel.store
                        viewModelStore = viewModel.getStore();
                        // read viewModel.repository
                        viewModelRepository = viewModel.getRepository();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The store and repository from the view model feed the recycler view adapter. When
            // the view model is null, both arrive as null.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.dataRecyclerView, viewModelStore, viewModelRepository, null, false, null, null, null, true);
            // The view model's payCommand becomes the click handler of the action button.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionButton, payCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The image and the action button always share one visibility value.
            this.image.setVisibility(visibility);
            this.actionButton.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title view shows the current value of the remaining-time field, which is null
            // when the view model or the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.remainTimeText
        flag 1 (0x2L): viewModel.limitRechargeFlag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.limitRechargeFlag.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.limitRechargeFlag.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
