/*
 * Binds a FriendViewModel to the friend screen: an empty-state flag, an unread count, two recycler
 * lists, an inbox icon and a radio group. Changes reach the views only through the long dirtyFlags
 * bitmask. setViewModel and the observable callbacks in onFieldChange set bits, and requestRebind
 * schedules a pass. executeBindings then takes and clears the mask, recomputes only the values
 * whose masks overlap it, and pushes them to the views. Bit 0x1 tracks isEmpty, 0x2 the view
 * model, 0x4 unreadCount and 0x8 a full rebind.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.activity.inbox.InboxListLayout;
import com.lanlalin.indiegame.view.fragment.friend.FriendDataListModel;
import com.lanlalin.indiegame.view.fragment.friend.FriendPageListModel;
import com.lanlalin.indiegame.view.fragment.friend.FriendViewModel;

public class FriendBinding extends FriendRadioBinding {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views located by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView unreadText;
    @NonNull
    private final AppCompatTextView emptyText;
    @NonNull
    private final AppCompatImageView inboxIcon;
    @NonNull
    private final DataRecyclerView dataList;
    @NonNull
    private final PageRecyclerView pageList;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rbRecommend, 7);
        viewsWithIds.put(R.id.rbFriend, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask.
     */
    private long dirtyFlags = -1L;

    public FriendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: indices 0 to 6 come from the layout's binding tags, and 7 and 8
        // come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private FriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: isEmpty at 0, the view
        // model at 1 and unreadCount at 2.
        super(bindingComponent, root, 3
            , (AppCompatRadioButton) bindings[8]
            , (AppCompatRadioButton) bindings[7]
            , (RadioGroup) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same step follows for each
        // tagged view.
        this.rootLayout.setTag(null);
        this.unreadText = (TextView) bindings[2];
        this.unreadText.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[3];
        this.emptyText.setTag(null);
        this.inboxIcon = (AppCompatImageView) bindings[4];
        this.inboxIcon.setTag(null);
        this.dataList = (DataRecyclerView) bindings[5];
        this.dataList.setTag(null);
        this.pageList = (PageRecyclerView) bindings[6];
        this.pageList.setTag(null);
        this.radioGroup.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask executeBindings checks (0xf, 0xb, 0xe, 0xa), so
                // every section recomputes on the next pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 159 is the same id that setViewModel sends through notifyPropertyChanged; any other id
        // is refused by returning false.
        if (159 == variableId) {
            setViewModel((FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendViewModel ViewModel) {
        // Slot 1 observes the view model itself, so its notifications arrive as onFieldChange case
        // 1; a later call with another model moves the listener to the new object.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks 0xb, 0xe and 0xa, so a new model refreshes every bound
            // view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId 0 means the whole observed
        // object changed, and that is the only case that sets a bit here.
        switch (localFieldId) {
            case 0 :
                return onEmptyChange((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onDataChange((FriendViewModel) object, fieldId);
            case 2 :
                return onCountChange((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyChange(ObservableField<Boolean> Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChange(FriendViewModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChange(ObservableField<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            InboxListLayout Model1DataItemLayout = null;
            FriendDataListModel Model1DataItems = null;
            FriendPageListModel Model1PageItems = null;
            ObservableField<java.lang.Boolean> EmptyObserver = null;
            // The view model is read once, so every section of this pass sees the same object.
            FriendViewModel ModelObserver = viewModel;
            java.lang.String countValString = null;
            ReplyCommand Model1InboxClickCommand = null;
            ObservableField<java.lang.Integer> CountObserver = null;
            ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> ModelRadioOnCheckedChangeCommand = null;
            int pageListVisibility = 0;
            int emptyVisibility = 0;
            int unreadTextVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb means isEmpty, the view model or a full rebind changed.
                if ((dirtyFlags & 0xbL) != 0) {
                        if(ModelObserver!=null) {
                            // read Model.isEmpty
                            EmptyObserver = ModelObserver.isEmpty;
                    }
                        // Registering even a null observer keeps slot 0 tied to the current
                        // model's field and drops the old one.
                        updateRegistration(0, EmptyObserver);

                    // read Model.isEmpty.get()
                        boolean emptyGet = ViewDataBinding.safeUnbox(EmptyObserver != null ? EmptyObserver.get() : null);
                            // safeUnbox turns a null model or a null value into false, which shows
                            // the page list and hides the empty text.
                            if(emptyGet) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                    // empty: hide the page list, show the empty hint and the data list
                        pageListVisibility = emptyGet ? View.GONE : View.VISIBLE;
                        emptyVisibility = emptyGet ? View.VISIBLE : View.GONE;
                }


                // 0xe means unreadCount, the view model or a full rebind changed.
                if ((dirtyFlags & 0xeL) != 0) {
                        if(ModelObserver!=null) {
                            // read Model.unreadCount
                            CountObserver = ModelObserver.unreadCount;
                    }
                        // Slot 2 follows the current model's unreadCount, or nothing when the
                        // model is null.
                        updateRegistration(2, CountObserver);

                    // read Model.unreadCount.get()
                        int countVal = ViewDataBinding.safeUnbox(CountObserver != null ? CountObserver.get() : null);
                        countValString = String.valueOf(countVal);
                        // For example, a count of 5 gives the text "5" and a visible unreadText. A
                        // count of 0, or a null model or value unboxed to 0, hides it.
                        boolean countValZero = countVal == 0;
                            if(countValZero) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                    // read Count.get() == 0 ? View.GONE : View.VISIBLE
                        unreadTextVisibility = countValZero ? View.GONE : View.VISIBLE;
                }


                // 0xa covers only model replacement and a full rebind, because these fields are
                // plain references with no observer of their own. With a null model they stay
                // null, and the adapters below receive null.
                if ((dirtyFlags & 0xaL) != 0 && ModelObserver != null) {
                    Model1DataItems = ModelObserver.dataListModel;
                    Model1PageItems = ModelObserver.pageListModel;
                    Model1DataItemLayout = ModelObserver.inboxListLayout;
                    Model1InboxClickCommand = ModelObserver.inboxClickCommand;
                    ModelRadioOnCheckedChangeCommand = ModelObserver.radioOnCheckedChangeCommand;
                }
        }
        // The views are updated under the same masks as the computations above, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.unreadText, countValString);
            this.unreadText.setVisibility(unreadTextVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.emptyText.setVisibility(emptyVisibility);
            this.dataList.setVisibility(emptyVisibility);
            this.pageList.setVisibility(pageListVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.clickCommand(this.inboxIcon, Model1InboxClickCommand, false);
            // The data list gets the model's item layout and items with a three-column grid layout
            // manager.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.dataList, Model1DataItemLayout, Model1DataItems, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3), false, null, false, 0, false);
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageList, null, Model1PageItems, null, false, false, false, 0, 0, false);
            // Hands the radio group the model's checked-change command, with 0 as the checked
            // value.
            RadioGroupBindingAdapters.onCheckedChangeListener(this.radioGroup, ModelRadioOnCheckedChangeCommand, 0);
        }
    }
}
