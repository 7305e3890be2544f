/*
 * Binds one TabItemViewModel to a tab row made of a LinearLayout root, an ImageView icon and a
 * marker View. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits in one locked step, reads the view
 * model and pushes values to the views. A row counts as selected when item.activityId equals
 * selectedTab.get(): the icon then comes from selectedIconUrl and the marker is hidden, otherwise
 * iconUrl is used and the marker is shown. Listener slot 0 watches the selectedTab field and slot
 * 1 watches the view model itself.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.entity.OptionalActivityTab;
import com.lanlalin.newvip.view.dressdraw.TabItemViewModel;

public class DressDrawBindingImpl extends DressDrawBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the selectedTab value was set, 0x2 means the view model was replaced or
     * fully changed, 0x4 means its item property changed, and 0x8 means full invalidation. 0x10
     * and 0x20 are only set on the local copy in executeBindings. Starting at -1 marks every bit
     * dirty until the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final ImageView mboundView1;

    public DressDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array in the order the private
        // constructor reads them; no included layouts or id-only views are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DressDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable listener slots: slot 0 for selectedTab, slot 1 for the
        // view model.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags that located each view during mapping are cleared once the view is captured.
        this.rootLayout.setTag(null);
        this.mboundView2 = (View) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView1 = (ImageView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no view model is ever set. With a null view model,
        // activityId is null, so the row is unselected: the marker is visible and loadImage
        // receives a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 lies inside both the 0xf and the 0xa
                // masks, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setDressDrawViewModel((TabItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDressDrawViewModel(@Nullable TabItemViewModel DressDrawViewModel) {
        // Moves the slot-1 listener to the new view model before the field is stored, so later
        // notifications from it reach onDressDrawChange.
        updateRegistration(1, DressDrawViewModel);
        this.dressDrawViewModel = DressDrawViewModel;
        synchronized(this) {
            // 0x2 falls in both the 0xf and 0xa masks, so the next pass re-reads selectedTab, item
            // and clickCommand.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration; returning true reports the
        // change as one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onDressDrawFieldChange((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDressDrawChange((TabItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onDressDrawFieldChange(ObservableField<java.lang.String> DressDrawField, int fieldId) {
        // Only BR._all counts, which is the id ObservableField.set notifies with.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDressDrawChange(TabItemViewModel DressDrawViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // An item change sets 0x4, which is inside 0xf but not 0xa, so the icon and marker refresh
        // while clickCommand is not re-read. Any other property id returns false and triggers
        // nothing.
        if (fieldId == BR.item) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a change reported while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dressDrawSelectedTabGet = null;
        java.lang.String dressDrawViewModelItemSelectedIconUrl = null;
        java.lang.String dressDrawViewModelItemActivityId = null;
        OptionalActivityTab dressDrawViewModelItem = null;
        boolean dressDrawViewModelItemActivityIdEquals = false;
        int androidxDatabindingViewDataBindingSafeUnboxMboundView2ViewVISIBLEViewGONE = 0;
        TabItemViewModel dressDrawViewModel = this.dressDrawViewModel;
        java.lang.String dressDrawViewModelItemIconUrl = null;
        java.lang.String dressDrawViewModelTabIconUrl = null;
        ReplyCommand dressDrawViewModelClickCommand = null;
        ObservableField<java.lang.String> dressDrawViewModelSelectedTab = null;

        // 0xf covers all four input bits, so any of them re-reads the whole selection state.
        if ((dirtyFlags & 0xfL) != 0) {

                if (dressDrawViewModel != null) {
                    // read dressDrawViewModel.selectedTab
                    dressDrawViewModelSelectedTab = dressDrawViewModel.getSelectedTab();
                    // read dressDrawViewModel.item
                    dressDrawViewModelItem = dressDrawViewModel.getItem();
                }
                // Re-registering slot 0 on every pass follows a different selectedTab object
                // returned by the view model, or drops the listener when that object is null.
                updateRegistration(0, dressDrawViewModelSelectedTab);

                if (dressDrawViewModelSelectedTab != null) {
                    // read dressDrawViewModel.selectedTab.get()
                    dressDrawSelectedTabGet = dressDrawViewModelSelectedTab.get();
                }

                if (dressDrawViewModelItem != null) {
                    // read dressDrawViewModel.item.activityId
                    dressDrawViewModelItemActivityId = dressDrawViewModelItem.getActivityId();
                }

                // A null activityId leaves the flag false, so the row is unselected; a non-null
                // activityId with a null selected value also gives false via equals(null).
                if (dressDrawViewModelItemActivityId != null) {
                    // read dressDrawViewModel.item.activityId.equals(dressDrawViewModel.selectedTab.get())
                    dressDrawViewModelItemActivityIdEquals = dressDrawViewModelItemActivityId.equals(dressDrawSelectedTabGet);
                }
            // These derived bits choose which URL is read below: 0x20 for selectedIconUrl, 0x10
            // for iconUrl. For example, activityId "a" with selected tab "a" sets 0x20, so only
            // selectedIconUrl is fetched.
            if((dirtyFlags & 0xfL) != 0) {
                // In the selected case the marker is set to GONE further down; unselected rows,
                // including those with no view model, get VISIBLE.
                if(dressDrawViewModelItemActivityIdEquals) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read dressDrawViewModel.item.activityId.equals(dressDrawViewModel.selectedTab.get()) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxMboundView2ViewVISIBLEViewGONE = ((dressDrawViewModelItemActivityIdEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // 0xa is 0x2 | 0x8, so the click command is read only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0xaL) != 0) {

                if (dressDrawViewModel != null) {
                    // read dressDrawViewModel.clickCommand
                    dressDrawViewModelClickCommand = dressDrawViewModel.getClickCommand();
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (dressDrawViewModelItem != null) {
                    // read dressDrawViewModel.item.iconUrl
                    dressDrawViewModelItemIconUrl = dressDrawViewModelItem.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (dressDrawViewModelItem != null) {
                    // read dressDrawViewModel.item.selectedIconUrl
                    dressDrawViewModelItemSelectedIconUrl = dressDrawViewModelItem.getSelectedIconUrl();
                }
        }

        // Picks between the two URLs read above; the URL not chosen was never fetched and is still
        // null.
        if ((dirtyFlags & 0xfL) != 0) {

            // read dressDrawViewModel.item.activityId.equals(dressDrawViewModel.selectedTab.get()) ? dressDrawViewModel.item.selectedIconUrl : dressDrawViewModel.item.iconUrl
            dressDrawViewModelTabIconUrl = dressDrawViewModelItemActivityIdEquals ? dressDrawViewModelItemSelectedIconUrl : dressDrawViewModelItemIconUrl;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Attaches the view model's ReplyCommand to clicks on the whole row; without a view
            // model, a null command is passed.
            ViewBindingAdapters.clickCommand(this.rootLayout, dressDrawViewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both views update together on any input bit, so the marker and the icon always
            // reflect the same selection result.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMboundView2ViewVISIBLEViewGONE);
            // Only the URL varies between calls; every other argument is fixed.
            ImageViewBindingAdapters.loadImage(this.mboundView1, 0, dressDrawViewModelTabIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
    }
}
