/*
 * Binds a family list section to a FamilyListViewModel: a header whose title and label visibility
 * follow observable fields, a RadioGroup filter that expands and collapses, a DataRecyclerView,
 * and click commands. Assigning the model, or a change in any of its four observed fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. Every access to the flags happens under the
 * object's lock.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.familylist.FamilyApplyListModel;
import com.lanlalin.blockymods.view.fragment.familylist.FamilyListViewModel;
import com.lanlalin.blockymods.view.fragment.familylist.FamilyMainListLayout;
import com.lanlalin.blockymods.view.fragment.friends.FriendMainFragment;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class FamilyListBinding extends FamilyListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 9 to 15 of the bindings array. The constructor reads the
     * remaining views from slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final DataRecyclerView recyclerView;
    @NonNull
    private final TextView leftLabel;
    @NonNull
    private final TextView rightLabel;
    @NonNull
    private final RadioGroup filterGroup;
    @NonNull
    private final View footerView;
    /**
     * Bit set of pending updates: 1 is recruit status, 2 is checked id, 4 is expanded, 8 is type
     * name, 16 is the view model and 32 is a full refresh. It starts at -1, but the constructor's
     * call to invalidateAll replaces that with 32.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_filter, 9);
        sViewsWithIds.put(R.id.rb_custom, 10);
        sViewsWithIds.put(R.id.rb_old_brother, 11);
        sViewsWithIds.put(R.id.rb_old_sister, 12);
        sViewsWithIds.put(R.id.rb_young_brother, 13);
        sViewsWithIds.put(R.id.rb_young_sister, 14);
        sViewsWithIds.put(R.id.rb_custom_2, 15);
    }

    public FamilyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array covering slots 0 to 15, which is every slot the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FamilyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching onFieldChange cases 0 to 4. The
        // remaining arguments fill inherited fields, including the titleText and bottomDivider
        // used below.
        super(bindingComponent, root, 5, (RadioButton)bindings[10], (RadioButton)bindings[15], (RadioButton)bindings[11], (RadioButton)bindings[12], (RadioButton)bindings[13], (RadioButton)bindings[14], (TextView)bindings[2], (View)bindings[9], (View)bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.recyclerView = (DataRecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.leftLabel = (TextView) bindings[5];
        this.leftLabel.setTag(null);
        this.rightLabel = (TextView) bindings[6];
        this.rightLabel.setTag(null);
        this.filterGroup = (RadioGroup) bindings[7];
        this.filterGroup.setTag(null);
        this.footerView = (View) bindings[8];
        this.footerView.setTag(null);
        this.titleText.setTag(null);
        this.bottomDivider.setTag(null);
        this.setRootTag(root);
        // Ends with a full refresh so that the first executeBindings pass writes every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is part of every mask executeBindings tests (63, 49, 48, 50, 52 and 56), so
            // this one bit forces every view to refresh.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including a full refresh, has not yet been consumed by
            // executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 338 is accepted, and setFamilyItem announces the same id. Any other id
        // returns false, which tells the caller the variable does not belong here.
        if (338 == variableId) {
            this.setFamilyItem((FamilyListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls. Case 0 is the recruit status field and
        // sets bit 1, case 1 is the checked id and sets bit 2, case 2 is the expanded field and
        // sets bit 4, case 3 is the type name and sets bit 8, and case 4 is the model itself and
        // sets bit 16.
        switch(localFieldId) {
            case 0:
                return this.onTypeFieldChanged((ObservableField)object, fieldId);
            case 1:
                return this.onCountFieldChanged((ObservableField)object, fieldId);
            case 2:
                return this.onCheckedFieldChanged((ObservableField)object, fieldId);
            case 3:
                return this.onTitleFieldChanged((ObservableField)object, fieldId);
            case 4:
                return this.onViewModelChanged((FamilyListViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(FamilyListViewModel object, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty. A change to any single
        // property returns false and leads to no rebind. The four field handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onCountFieldChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTitleFieldChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onCheckedFieldChanged(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTypeFieldChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setFamilyItem(@Nullable FamilyListViewModel FamilyItem) {
        // Registering under local id 4 routes the model's own change notices to
        // onViewModelChanged, replacing any earlier model's registration in that slot.
        this.updateRegistration(4, FamilyItem);
        this.familyItem = FamilyItem;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(338);
        // Sets bit 16 and then asks for a rebind, so every mask that includes 16 is recomputed on
        // the next pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FamilyListViewModel familyListViewModel = this.familyItem;
        int filterGroupVisibility = 0;
        String familyItemTitleText = null;
        ObservableField<String> familyItemTitle = null;
        ObservableField<Boolean> familyItemChecked = null;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedDataWrapper = null;
        ObservableField<Integer> itemTypeInteger = null;
        int itemTypeCount = 0;
        ObservableField<Integer> indexBoolean = null;
        int typeCount = 0;
        FamilyMainListLayout helper = null;
        FamilyApplyListModel itemModel = null;
        ReplyCommand<Object> payListTop = null;
        ReplyCommand<Object> subTitleClick = null;
        ReplyCommand<Object> currentGroupInfo = null;
        ReplyCommand<Object> currentGroup = null;
        // Mask 63 covers all six bits, so a pass with nothing dirty touches no view.
        if ((63L & dirtyFlags) != 0L) {
            // Recruit status is registered again and read whenever bits 1, 16 or 32 are dirty.
            // safeUnbox turns a null field or null value into 0.
            if ((dirtyFlags & 49L) != 0L) {
                if (familyListViewModel != null) {
                    indexBoolean = familyListViewModel.getRecruitStatus();
                }

                this.updateRegistration(0, indexBoolean);
                typeCount = ViewDataBinding.safeUnbox(indexBoolean != null ? indexBoolean.get() : null);
                boolean getFansCount = typeCount != 1;
                boolean getFriendCount = typeCount == 1;
                if ((dirtyFlags & 49L) != 0L) {
                    dirtyFlags |= getFansCount ? 2048L : 1024L;
                }

                dirtyFlags |= getFriendCount ? 128L : 64L;
                // Exactly one label is shown. A status of 1 sets leftLabel to 8 (GONE) and
                // rightLabel to 0 (VISIBLE). Any other value, such as 0 from a null field, shows
                // leftLabel and hides rightLabel. typeCount is reused here to hold a visibility.
                typeCount = getFansCount ? 0 : 8;
                itemTypeCount = getFriendCount ? 0 : 8;
            }

            // The commands, item model and view helper are read only on a model change or a full
            // refresh. With a null model they stay null and are passed to the adapters below as
            // null.
            if ((dirtyFlags & 48L) != 0L && familyListViewModel != null) {
                payListTop = familyListViewModel.getCancelCommand();
                subTitleClick = familyListViewModel.getToggleCommand();
                currentGroupInfo = familyListViewModel.getInfoCommand();
                currentGroup = familyListViewModel.getCreateCommand();
                itemModel = familyListViewModel.getFamilyItemModel();
                helper = familyListViewModel.getViewHelper();
            }

            int itemTypeP;
            if ((dirtyFlags & 50L) != 0L) {
                if (familyListViewModel != null) {
                    checkedDataWrapper = familyListViewModel.getCheckedChangeCommand();
                    itemTypeInteger = familyListViewModel.getCheckedId();
                }

                this.updateRegistration(1, itemTypeInteger);
                // A null checked-id field or value unboxes to 0, and that 0 is handed to the
                // RadioGroup adapter as the checked value.
                itemTypeP = ViewDataBinding.safeUnbox(itemTypeInteger != null ? itemTypeInteger.get() : null);
            } else {
                itemTypeP = 0;
            }

            if ((dirtyFlags & 52L) != 0L) {
                if (familyListViewModel != null) {
                    familyItemChecked = familyListViewModel.getExpanded();
                }

                this.updateRegistration(2, familyItemChecked);
                boolean checked = ViewDataBinding.safeUnbox(familyItemChecked != null ? familyItemChecked.get() : null);
                if ((dirtyFlags & 52L) != 0L) {
                    dirtyFlags |= checked ? 512L : 256L;
                }

                // A null expanded field counts as false and gives 8 (GONE), which hides the filter
                // group. true gives 0 (VISIBLE).
                filterGroupVisibility = checked ? 0 : 8;
            }

            if ((dirtyFlags & 56L) != 0L) {
                if (familyListViewModel != null) {
                    familyItemTitle = familyListViewModel.getTypeName();
                }

                this.updateRegistration(3, familyItemTitle);
                // A null type-name field leaves the title text null.
                if (familyItemTitle != null) {
                    familyItemTitleText = familyItemTitle.get();
                }
            }

            // Views are written only after all values are gathered. Each block repeats the mask
            // that computed its values, so a view is touched only when its inputs were recomputed
            // in this pass.
            if ((dirtyFlags & 52L) != 0L) {
                FriendMainFragment.changeArrowStatus(this.avatarImage, familyItemChecked);
                this.filterGroup.setVisibility(filterGroupVisibility);
            }

            if ((dirtyFlags & 48L) != 0L) {
                // Only the helper and item model come from the view model; the other arguments are
                // fixed literals.
                DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, helper, itemModel, null, false, null, null, null, false);
                ViewBindingAdapters.clickCommand(this.leftLabel, currentGroup, false, 0);
                ViewBindingAdapters.clickCommand(this.rightLabel, currentGroupInfo, false, 0);
                ViewBindingAdapters.clickCommand(this.footerView, payListTop, false, 0);
                ViewBindingAdapters.clickCommand(this.bottomDivider, subTitleClick, false, 0);
            }

            if ((dirtyFlags & 49L) != 0L) {
                this.leftLabel.setVisibility(typeCount);
                this.rightLabel.setVisibility(itemTypeCount);
            }

            if ((dirtyFlags & 50L) != 0L) {
                // The change command and the current checked id are applied together, so the group
                // shows the model's selection and reports changes through the command.
                RadioGroupBindingAdapters.onCheckedChangeListener(this.filterGroup, checkedDataWrapper, itemTypeP);
            }

            if ((dirtyFlags & 56L) != 0L) {
                TextViewBindingAdapter.setText(this.titleText, familyItemTitleText);
            }
        }

    }
}
