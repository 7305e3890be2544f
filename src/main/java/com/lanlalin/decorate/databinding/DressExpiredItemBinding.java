/*
 * Binds a DressExpiredViewModel to one expired-dress row. It loads the item's icon URL into the
 * icon view and writes the item's name into expireText. Only the model is observed: setting it or
 * a whole-object notification sets 0x1, an item notification sets 0x2, and invalidateAll sets 0x4.
 * Any of the three re-reads the item and both of its fields.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.dialog.dressexpired.DressExpiredViewModel;

public class DressExpiredItemBinding extends DressExpiredDialogBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // v and tv_expired are located by id into indexes 3 and 4. They carry no bound values, so
        // the constructor leaves their tags as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 3);
        sViewsWithIds.put(R.id.tv_expired, 4);
    }
    
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public DressExpiredItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DressExpiredItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 1 becomes icon, 4 (tv_expired) becomes titleText, 2 becomes expireText
        // and 3 (v) becomes divider. One listener slot is reserved, for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expireText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so it forces a full refresh.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDressExpiredDirty((DressExpiredViewModel) object, fieldId);
        }
        return false;
    }

    public void setDressExpiredModel(@Nullable DressExpiredViewModel DressExpiredModel) {
        updateRegistration(0, DressExpiredModel);
        this.dressExpiredModel = DressExpiredModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.dressExpiredModel);
        super.requestRebind();
    }
    /**
     * The item's own fields are never registered. A changed name or icon URL reaches the row only
     * when the model notifies item or allId.
     */
    private boolean markDressExpiredDirty(DressExpiredViewModel DressExpiredModel, int fieldId) {
        if (fieldId == BindingIds.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.item) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.dressExpiredModel == variableId) {
            setDressExpiredModel((DressExpiredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.center.entity.DressExpireInfo dressExpiredModelItem = null;
        java.lang.String dressExpiredModelItemName = null;
        java.lang.String dressExpiredModelItemIconUrl = null;
        com.lanlalin.decorate.view.dialog.dressexpired.DressExpiredViewModel dressExpiredModel = this.dressExpiredModel;

        // 0x7 covers every bit, so any change re-reads all values; this row has no finer masks.
        if ((dirtyFlags & 0x7L) != 0) {

                if (dressExpiredModel != null) {
                    // read dressExpiredModel.item
                    dressExpiredModelItem = dressExpiredModel.getItem();
                }

                // With a null model or a null item, both strings stay null and are still passed to
                // the views.
                if (dressExpiredModelItem != null) {
                    // read dressExpiredModel.item.name
                    dressExpiredModelItemName = dressExpiredModelItem.getName();
                    // read dressExpiredModel.item.iconUrl
                    dressExpiredModelItemIconUrl = dressExpiredModelItem.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.icon, 0, dressExpiredModelItemIconUrl, 0, 0, false, false, false, false, 0.0f, false, null);
            // The item's name is written to expireText, the view taken from binding index 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, dressExpiredModelItemName);
        }
    }
}
