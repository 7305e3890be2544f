/*
 * Binds a ReproduceViewModel to a title label, a subtitle label and a DataRecyclerView, observing
 * the model and its headerName and headerIcon fields. Observer callbacks and the model setter set
 * bits in dirtyFlags under a lock and a rebind is requested. executeBindings later takes and
 * clears those bits, then re-reads and pushes only the values whose mask the bits hit. The
 * constructor ends with invalidateAll so the first pass binds everything.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceListModel;
import com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public class ReproduceBinding extends AbstractReproduceBinding {
    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseViewIds = new SparseIntArray();

    static {
        // bgMain carries no binding expression, so it is found by id and placed in slot 4, which
        // becomes backgroundView.
        sparseViewIds.put(R.id.bgMain, 4);
    }

    private final ConstraintLayout rootLayout;
    private final DataRecyclerView recyclerView;
    // One bit per observed local field plus the variable; 8 marks a full rebind.
    private long dirtyFlags;

    public ReproduceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array holds the root at 0, subtitle at 1, title at 2, recycler at 3 and
        // background at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    private ReproduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for headerName, 1 for the view model, 2 for headerIcon.
        super(bindingComponent, root, 3, (View) bindings[4], (CenterStrokeTextView) bindings[1], (CenterStrokeTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (DataRecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only BR._all marks the model dirty; a notification for one named property returns false and
     * triggers no rebind.
     */
    private boolean onChangeReproduceViewModel(ReproduceViewModel reproduceViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * ObservableField.set notifies with BR._all, so a new header name sets bit 1 and, through mask
     * 11, refreshes only the title.
     */
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSubtitleText(ObservableField<String> subtitleText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setReproduceViewModel(@Nullable ReproduceViewModel reproduceViewModel) {
        // Moves slot 1's listener from the previous model to this one, or drops it when the model
        // is null.
        updateRegistration(1, reproduceViewModel);
        this.reproduceViewModel = reproduceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the bits together means a change arriving mid-pass sets fresh
            // bits and is bound on the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReproduceViewModel reproduceViewModel = this.reproduceViewModel;
        String titleString;
        String subtitleString;
        ReproduceListModel listModel;
        // Masks: 11 is bits 8, 2 and 1 for the title; 10 is bits 8 and 2 for the list; 14 is bits
        // 8, 4 and 2 for the subtitle. Example: j = 4 after a headerIcon change reads and sets
        // only the subtitle.
        if ((j & 15) != 0) {
            if ((j & 11) != 0) {
                ObservableField<String> titleField;
                if (reproduceViewModel != null) {
                    titleField = reproduceViewModel.headerName;
                } else {
                    titleField = null;
                }
                // Re-registers slot 0 on whichever field the current model holds, so a replaced
                // model stops updating the title.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    titleString = titleField.get();
                } else {
                    titleString = null;
                }
            } else {
                titleString = null;
            }
            // listModel is read as a plain field with no observer, so it is re-read only on a new
            // model or a full rebind.
            if ((j & 10) != 0 && reproduceViewModel != null) {
                listModel = reproduceViewModel.listModel;
            } else {
                listModel = null;
            }
            if ((j & 14) != 0) {
                ObservableField<String> subtitleField;
                if (reproduceViewModel != null) {
                    subtitleField = reproduceViewModel.headerIcon;
                } else {
                    subtitleField = null;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitleString = subtitleField.get();
                } else {
                    subtitleString = null;
                }
            } else {
                subtitleString = null;
            }
        } else {
            titleString = null;
            subtitleString = null;
            listModel = null;
        }
        if ((j & 10) != 0) {
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, null, listModel, LayoutManagers.linear(1, false), false, null, null, null, false);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
        }
        if ((j & 11) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 is in all three masks, so it alone forces every value
            // to be re-read.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slot ids passed to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField) object, fieldId);
            case 1:
                return onChangeReproduceViewModel((ReproduceViewModel) object, fieldId);
            case 2:
                return onChangeSubtitleText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a non-null value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setReproduceViewModel((ReproduceViewModel) variable);
        }
        return variableSet;
    }
}
