/*
 * Binds the mail detail screen: a time text, an action button, two type-dependent buttons and an
 * attachment list, all driven by a MailDetailViewModel. setViewModel and changes in the observed
 * values set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits under the lock, reads only the values whose bits are set, then writes each view only when a
 * bit it depends on is set. Registration slots 0 to 3 hold buttonText, the view model itself,
 * buttonEnabled and buttonVisible, each tied to one dirty bit.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.Attachment;
import com.lanlalin.blockymods.entity.MailInfo;
import com.lanlalin.blockymods.view.fragment.inboxdetail.MailDetailViewModel;
import com.lanlalin.blockymods.view.fragment.inboxdetail.InboxDetailListViewModel;
import com.lanlalin.blockymods.view.fragment.recommend.RecommendListViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

import java.util.List;

public class MailDetailBinding extends InboxDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids are found by resource id at indexes 7 to 9; indexes 0 to 6 are the views whose
        // tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.idLine, 7);
        sViewsWithIds.put(R.id.idContentTile, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
    }
    // views
    @NonNull
    private final android.widget.Button firstButton;
    @NonNull
    private final android.widget.Button secondButton;
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout attachmentLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView attachmentList;

    public MailDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one for each index from 0 to 9 used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MailDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of registration slots, matching cases 0 to 3 in onFieldChange; the
        // superclass receives the views at indexes 4, 8, 7, 1 and 9 in that order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.buttonAction.setTag(null);
        this.textTime.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.attachmentLayout = (android.widget.LinearLayout) bindings[2];
        this.attachmentLayout.setTag(null);
        this.attachmentList = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[3];
        this.attachmentList.setTag(null);
        this.firstButton = (android.widget.Button) bindings[5];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[6];
        this.secondButton.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned, because the rebind it requests writes to those
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask in executeBindings (0x12, 0x13, 0x16, 0x1a), so
                // a full invalidation recomputes and rewrites every view.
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
        // Variable id 90 is the only one handled; it is also the id passed to
        // notifyPropertyChanged in setViewModel.
        if (90 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.inboxdetail.MailDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.inboxdetail.MailDetailViewModel ViewModel) {
        // Registers the new view model in slot 1 so its own change notifications reach
        // onChangeMailInfo; a later call with another model replaces what slot 1 observes.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every group mask, so a new view model rereads and rewrites all views,
            // since any of its fields may differ.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 buttonText, 1 the view model, 2
        // buttonEnabled, 3 buttonVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMailInfo((com.lanlalin.blockymods.view.fragment.inboxdetail.MailDetailViewModel) object, fieldId);
            case 2 :
                return onChangeButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        // Slot 0 holds viewModel.buttonText; field id 0, which ObservableField reports when set,
        // marks bit 0x1, which reruns only the action button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMailInfo(com.lanlalin.blockymods.view.fragment.inboxdetail.MailDetailViewModel MailInfo, int fieldId) {
        // Slot 1 is the view model; a field-id-0 notification marks 0x2, the same bit setViewModel
        // sets, so every view is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ButtonEnabled, int fieldId) {
        // Slot 2 is buttonEnabled; its bit 0x4 reruns only the action button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableField<java.lang.Boolean> Visibility, int fieldId) {
        // Slot 3 is buttonVisible; its bit 0x8 reruns only the action button's visibility.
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
            // Snapshot and reset happen together under the lock, so a change arriving during this
            // pass sets fresh bits in mDirtyFlags and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so the whole pass works from one view model
        // reference.
        MailDetailViewModel viewModel = this.viewModel;
        ReplyCommand viewModelSecondButtonCommand = null;
        ReplyCommand viewModelButtonCommand = null;
        ReplyCommand viewModelFirstButtonCommand = null;
        int viewModelMailInfoTypeViewGONEViewVISIBLE2 = 0;
        String viewModelTitleTextGet = null;
        boolean viewModelButtonEnabledGet = false;
        RecommendListViewModel viewModelAttachmentViewModel = null;
        InboxDetailListViewModel viewModelAttachmentListModel = null;
        int viewModelMailInfoTypeViewGONEViewVISIBLE1 = 0;
        int viewModelVisibilityGetViewVISIBLEViewGONE = 0;
        int viewModelMailInfoAttachmentSizeInt0Int1 = 0;
        String viewModelMailInfoTitleText = null;

        // 0x1f covers bits 0 to 4, the five bits set by invalidation, setViewModel and the field
        // callbacks.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x12 means the view model was replaced or notified (0x2) or everything was
                // invalidated (0x10); only then are the commands, mailInfo and attachment models
                // reread.
                if((dirtyFlags & 0x12L) != 0) {
                    // mailInfo is read as a plain field and is not observed itself, so a new
                    // mailInfo shows only after a field-id-0 notification from the view model or a
                    // new setViewModel call.
                    MailInfo viewModelMailInfo = null;
                    if(viewModel != null) {
                        viewModelSecondButtonCommand = viewModel.secondButtonCommand;
                        viewModelMailInfo = viewModel.mailInfo;
                        viewModelAttachmentViewModel = viewModel.attachmentViewModel;
                        viewModelButtonCommand = viewModel.buttonCommand;
                        viewModelAttachmentListModel = viewModel.attachmentListModel;
                        viewModelFirstButtonCommand = viewModel.firstButtonCommand;
                    }
                    List<Attachment> viewModelMailInfoAttachment = null;
                    int viewModelMailInfoType = 0;
                    // With no view model or no mailInfo, type stays 0 and the attachment list
                    // stays null, so both type buttons and the attachment layout end GONE and the
                    // time text is set to null.
                    if(viewModelMailInfo != null) {
                        // read viewModel.mailInfo.attachment
                        viewModelMailInfoAttachment = viewModelMailInfo.getAttachment();
                        // read viewModel.mailInfo.titleText()
                        viewModelMailInfoTitleText = viewModelMailInfo.titleText();
                        // read viewModel.mailInfo.type
                        viewModelMailInfoType = viewModelMailInfo.getType();
                    }
                    // read viewModel.mailInfo.attachment != null ? viewModel.mailInfo.attachment.size() : 0
                    int viewModelMailInfoAttachmentSizeInt0 = ((viewModelMailInfoAttachment != null) ? (viewModelMailInfoAttachment.size()) : (0));
                    // A null attachment list counts as size 0, so it hides the attachment layout
                    // just as an empty one does; a list of 3 attachments gives VISIBLE.
                    boolean viewModelMailInfoAttachmentIsEmpty = (viewModelMailInfoAttachmentSizeInt0) == (0);
                    // Type 3 shows the first button and type 2 the second; any other type, such as
                    // 0 or 1, hides both, and no type shows both at once.
                    boolean isTypeThree = (viewModelMailInfoType) == (3);
                    boolean isTypeTwo = (viewModelMailInfoType) == (2);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(isTypeThree) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(isTypeTwo) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(viewModelMailInfoAttachmentIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.mailInfo.type == 3 ? View.VISIBLE : View.GONE
                        viewModelMailInfoTypeViewGONEViewVISIBLE1 = ((isTypeThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.mailInfo.type == 2 ? View.VISIBLE : View.GONE
                        viewModelMailInfoTypeViewGONEViewVISIBLE2 = ((isTypeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.mailInfo.attachment.size() == 0 ? View.GONE : View.VISIBLE
                        viewModelMailInfoAttachmentSizeInt0Int1 = ((viewModelMailInfoAttachmentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x13 adds bit 0x1, so a new buttonText value is reread without touching other
                // views; the local named for a title holds buttonText.
                if((dirtyFlags & 0x13L) != 0) {
                    ObservableField<String> viewModelTitleText = null;
                    if(viewModel != null) {
                        viewModelTitleText = viewModel.buttonText;
                    }
                    // Registering on each pass of this group follows whichever buttonText field
                    // the view model now holds; with no view model it registers null and slot 0
                    // observes nothing.
                    updateRegistration(0, viewModelTitleText);
                    // read buttonText.get()
                    viewModelTitleTextGet = ((viewModelTitleText != null) ? (viewModelTitleText.get()) : (null));
                }
                if((dirtyFlags & 0x16L) != 0) {
                    ObservableField<Boolean> viewModelButtonEnabled = null;
                    if(viewModel != null) {
                        viewModelButtonEnabled = viewModel.buttonEnabled;
                    }
                    // safeUnbox turns a null field or null value into false, so without a view
                    // model or a buttonEnabled value the action button is disabled.
                    updateRegistration(2, viewModelButtonEnabled);
                    // read buttonEnabled.get()
                    viewModelButtonEnabledGet = ViewDataBinding.safeUnbox((viewModelButtonEnabled != null) ? (viewModelButtonEnabled.get()) : (null));
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<Boolean> viewModelVisibility = null;
                    if(viewModel != null) {
                        viewModelVisibility = viewModel.buttonVisible;
                    }
                    // Slot 3 follows buttonVisible the same way; a null value unboxes to false and
                    // the action button becomes GONE, while true gives VISIBLE.
                    updateRegistration(3, viewModelVisibility);
                    // read buttonVisible.get()
                    boolean viewModelVisibilityGet = ViewDataBinding.safeUnbox((viewModelVisibility != null) ? (viewModelVisibility.get()) : (null));
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelVisibilityGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read buttonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelVisibilityGetViewVISIBLEViewGONE = ((viewModelVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view write uses the same mask as the computation of its value, so a write never
        // uses a local that this pass left at its default.
        if ((dirtyFlags & 0x16L) != 0) {
            this.buttonAction.setEnabled(viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.buttonAction, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.buttonAction.setVisibility(viewModelVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Click commands, the time text, the attachments and the two type buttons are
            // rewritten only in the 0x12 group, so a change in buttonText, buttonEnabled or
            // buttonVisible alone leaves them as they were.
            ViewBindingAdapters.clickCommand(this.buttonAction, viewModelButtonCommand, false, 0);
            TextViewBindingAdapter.setText(this.textTime, viewModelMailInfoTitleText);
            this.attachmentLayout.setVisibility(viewModelMailInfoAttachmentSizeInt0Int1);
            // The attachment list takes both the item view model and the list model from the view
            // model and is laid out with LayoutManagers.grid(5); the remaining arguments are
            // fixed.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.attachmentList, viewModelAttachmentViewModel, viewModelAttachmentListModel, LayoutManagers.grid(5), false, null, null, null, false);
            this.firstButton.setVisibility(viewModelMailInfoTypeViewGONEViewVISIBLE1);
            ViewBindingAdapters.clickCommand(this.firstButton, viewModelFirstButtonCommand, false, 0);
            this.secondButton.setVisibility(viewModelMailInfoTypeViewGONEViewVISIBLE2);
            ViewBindingAdapters.clickCommand(this.secondButton, viewModelSecondButtonCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.buttonEnabled
        flag 3 (0x8L): viewModel.buttonVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mailInfo.attachment.size() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.mailInfo.attachment.size() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.mailInfo.type == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.mailInfo.type == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.buttonVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.buttonVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.mailInfo.type == 3 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.mailInfo.type == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
