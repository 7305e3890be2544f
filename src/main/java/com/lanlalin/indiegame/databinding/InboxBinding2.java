/*
 * Binds a mail detail view model to the inbox layout: the constructor maps the view tree into
 * slots, and from then on every change flows through one bitmask. setModel, invalidateAll and the
 * callbacks for the model's observable fields each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the mask under the object's lock and re-reads only the
 * model values whose bits are set. It re-registers listeners on the ObservableFields it reads,
 * then pushes texts, click commands, list data and visibilities into the views. Bits 0x10 (model
 * replaced) and 0x80 (everything) appear in every model-driven mask.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;

public class InboxBinding2 extends InboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are placed by id: slot 11 feeds the
        // first superclass argument and slot 12 the trailing View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatButton8, 11);
        sViewsWithIds.put(R.id.view1, 12);
    }
    // pending-change bits: one per observed field, 0x80 rebinds everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Kept in this class rather than the superclass; its visibility follows model.claimVisible.
     */
    @NonNull
    private final ConstraintLayout footerLayout;

    /**
     * mapBindings walks the root's tree and returns a 13-entry array (slots 0 to 12), filled from
     * the layout's binding tags and from sViewsWithIds.
     */
    public InboxBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InboxBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange and
        // the updateRegistration calls in executeBindings; observing another field needs a higher
        // count.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[10]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Clears the tags mapBindings used to find each bound view, which leaves the tag free for
        // other code.
        this.claimButton.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.sendButton.setTag(null);
        this.deleteButton.setTag(null);
        this.listLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.inboxList.setTag(null);
        this.systemList.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.footerLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Runs after every view is assigned. With no model yet, the first pass sets the texts to
        // null and sets emptyLayout, footerLayout, sendButton and deleteButton to GONE, while
        // inboxList stays VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 the field starts with before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 167 belongs to this layout; returning false for any other id tells the
        // caller the variable was not taken.
        if (167 == variableId) {
            setModel((com.lanlalin.indiegame.view.activity.inbox.MailDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanlalin.indiegame.view.activity.inbox.MailDetailViewModel Model) {
        // Registers the model itself as observable slot 4 before storing it, so a whole-object
        // notification from the model reaches onViewModelChanged and raises 0x10 again.
        updateRegistration(4, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x10 sits in every data mask (0x90, 0x91, 0x92, 0x94, 0x98, 0xb0, 0xd0), so
            // replacing the model re-reads all of its fields; only the movement-method step, gated
            // on 0x80 alone, is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when a registered observable fires, with localFieldId being the
     * slot given to updateRegistration. As executeBindings registers them, slot 0 holds
     * model.content, 1 detailVisible, 2 claimVisible, 3 title, 4 the model, 5 claimEnabled and 6
     * prizeVisible. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFlag1Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFlag2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.lanlalin.indiegame.view.activity.inbox.MailDetailViewModel) object, fieldId);
            case 5 :
                return onFlag5Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFlag6Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports fieldId 0, which raises 0x1 and reruns the step that copies
     * model.content into emptyText; other ids are ignored and return false.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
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
     * Bit 0x2 reruns the detailVisible step that sets emptyLayout's visibility.
     */
    private boolean onFlag1Changed(androidx.databinding.ObservableField<java.lang.Boolean> Flag1, int fieldId) {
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
     * Bit 0x4 reruns the claimVisible step that sets footerLayout's visibility.
     */
    private boolean onFlag2Changed(androidx.databinding.ObservableField<java.lang.Boolean> Flag2, int fieldId) {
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
     * Bit 0x8 reruns the model.title step that fills titleText.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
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
     * Raises the same bit as setModel, so a notification from the model rebinds as fully as
     * replacing it.
     */
    private boolean onViewModelChanged(com.lanlalin.indiegame.view.activity.inbox.MailDetailViewModel ViewModel, int fieldId) {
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
     * Bit 0x20 reruns the claimEnabled step that sets sendButton's visibility.
     */
    private boolean onFlag5Changed(androidx.databinding.ObservableField<java.lang.Boolean> Flag5, int fieldId) {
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
    /**
     * Bit 0x40 reruns the prizeVisible step that sets deleteButton and inboxList.
     */
    private boolean onFlag6Changed(androidx.databinding.ObservableField<java.lang.Boolean> Flag6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the same lock the setters use, so a change arriving while views
        // are updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that every step below, and every view in one pass, draws from the same
        // model.
        com.lanlalin.indiegame.view.activity.inbox.MailDetailViewModel model = this.mModel;
        ReplyCommand modelConfirm = null;
        ReplyCommand modelReceive = null;
        ReplyCommand modelEnterGame = null;
        ReplyCommand modelListLayoutOnItemTouch = null;
        com.lanlalin.indiegame.view.activity.inbox.InboxListLayout modelListLayout = null;
        com.lanlalin.indiegame.view.activity.inbox.AttachmentListModel modelAttachListModel = null;
        com.lanlalin.indiegame.view.activity.inbox.MailListModel modelDatas = null;
        String modelContent = null;
        String modelSubTitle = null;
        int modelFlag1ViewVisibleGone = 0;
        int modelFlag2ViewVisibleGone = 0;
        int modelFlag5ViewVisibleGone = 0;
        int modelFlag6ViewVisibleGone = 0;
        int modelFlag6ViewGoneVisible = 0;

        // 0xff covers the seven slot bits and the full-rebind bit.
        if ((dirtyFlags & 0xffL) != 0) {

            // Commands and lists are plain fields, not observables, so only a new model or a full
            // rebind re-reads them; assigning one of them in place on the same model goes unseen.
            if ((dirtyFlags & 0x90L) != 0) {

                    if (model != null) {
                        modelConfirm = model.confirmCommand;
                        modelReceive = model.receiveCommand;
                        modelEnterGame = model.enterGameCommand;
                        modelListLayoutOnItemTouch = model.closeCommand;
                        modelListLayout = model.attachmentList;
                        modelAttachListModel = model.prizeList;
                        modelDatas = model.mailList;
                    }
            }


            if ((dirtyFlags & 0x91L) != 0) {
                    ObservableField<String> modelContent1 = null;

                    if (model != null) {
                        modelContent1 = model.content;
                    }
                    // Runs each time this step runs, so the listener follows whatever
                    // ObservableField the current model holds; a null model passes null, which
                    // drops the old listener.
                    updateRegistration(0, modelContent1);


                    if (modelContent1 != null) {
                        modelContent = modelContent1.get();
                    }
            }


            if ((dirtyFlags & 0x92L) != 0) {
                    ObservableField<Boolean> modelFlag1 = null;

                    if (model != null) {
                        modelFlag1 = model.detailVisible;
                    }
                    updateRegistration(1, modelFlag1);

                    // safeUnbox turns a missing field or a null value into false, so absent data
                    // hides the view.
                    boolean modelFlag1Boolean = ViewDataBinding.safeUnbox(modelFlag1 != null ? modelFlag1.get() : null);
                if((dirtyFlags & 0x92L) != 0) {
                    if(modelFlag1Boolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    modelFlag1ViewVisibleGone = ((modelFlag1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x94L) != 0) {
                    ObservableField<Boolean> modelFlag2 = null;

                    if (model != null) {
                        modelFlag2 = model.claimVisible;
                    }
                    updateRegistration(2, modelFlag2);

                    boolean modelFlag2Boolean = ViewDataBinding.safeUnbox(modelFlag2 != null ? modelFlag2.get() : null);
                if((dirtyFlags & 0x94L) != 0) {
                    if(modelFlag2Boolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    modelFlag2ViewVisibleGone = ((modelFlag2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x98L) != 0) {
                    ObservableField<String> modelTitle = null;

                    if (model != null) {
                        modelTitle = model.title;
                    }
                    // Slot 3 listens to model.title, whose value is what reaches titleText.
                    updateRegistration(3, modelTitle);


                    if (modelTitle != null) {
                        modelSubTitle = modelTitle.get();
                    }
            }


            // 0xb0 reruns this step on a claimEnabled change, a new model or a full rebind.
            if ((dirtyFlags & 0xb0L) != 0) {
                    ObservableField<Boolean> modelFlag5 = null;

                    if (model != null) {
                        modelFlag5 = model.claimEnabled;
                    }
                    updateRegistration(5, modelFlag5);

                    boolean modelFlag5Boolean = ViewDataBinding.safeUnbox(modelFlag5 != null ? modelFlag5.get() : null);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(modelFlag5Boolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    modelFlag5ViewVisibleGone = ((modelFlag5Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<Boolean> modelFlag6 = null;

                    if (model != null) {
                        modelFlag6 = model.prizeVisible;
                    }
                    updateRegistration(6, modelFlag6);

                    boolean modelFlag6Boolean = ViewDataBinding.safeUnbox(modelFlag6 != null ? modelFlag6.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelFlag6Boolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // the delete button and the inbox list are shown alternately
                    modelFlag6ViewVisibleGone = ((modelFlag6Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    modelFlag6ViewGoneVisible = ((modelFlag6Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // When only a field bit fired, the command locals stay null, but this block is skipped, so
        // the existing click listeners are kept rather than cleared.
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapters.clickCommand(this.claimButton, modelConfirm, false);
            ViewBindingAdapters.clickCommand(this.sendButton, modelReceive, false);
            ViewBindingAdapters.clickCommand(this.deleteButton, modelEnterGame, false);
            ViewBindingAdapters.clickCommand(this.listLayout, modelListLayoutOnItemTouch, false);
            // inboxList gets the prizeList items, with attachmentList as the item layout argument,
            // and a horizontal LinearLayoutManager (orientation 0, not reversed); systemList gets
            // mailList with no layout argument or manager.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.inboxList, modelListLayout, modelAttachListModel, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false), false, null, false, 0, false);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.systemList, null, modelDatas, null, false, null, false, 0, false);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelSubTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, modelContent);
        }
        // Depends on no model value, so it runs only on the full-rebind bit: at construction and
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapters.setMovementMethod(this.emptyText, true);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.sendButton.setVisibility(modelFlag5ViewVisibleGone);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.deleteButton.setVisibility(modelFlag6ViewVisibleGone);
            this.inboxList.setVisibility(modelFlag6ViewGoneVisible);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.emptyLayout.setVisibility(modelFlag1ViewVisibleGone);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.footerLayout.setVisibility(modelFlag2ViewVisibleGone);
        }
    }
}
