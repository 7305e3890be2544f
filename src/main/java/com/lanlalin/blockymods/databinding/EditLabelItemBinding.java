/*
 * Binds one editable family-label row to a FamilyLabelItemViewModel: a checkbox for whether the
 * label is on, a second checkbox for marking it as the only tag, the label text shown in three
 * text views, and group visibilities that depend on whether the row is first. Changes arrive
 * through four observed slots (the view model, its checked field, its text field and its only-tag
 * field), and each one ORs its own bit into mDirtyFlags. requestRebind later runs executeBindings,
 * which takes and clears those bits, reads values from the view model and writes only the views
 * whose source bits are set. Bit 32 stands for a full refresh.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FamilyLabel;
import com.lanlalin.blockymods.view.fragment.editlabel.FamilyLabelItemViewModel;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class EditLabelItemBinding extends AbstractEditLabelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 the view model or its property 0, 2 the checked field, 4 the text
     * field, 8 the only-tag field, 16 the view model's property 254, 32 a full refresh; it starts
     * at -1 until the constructor's invalidateAll sets it to 32.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Group mboundView1;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final Group mboundView2;
    @NonNull
    private final StrokeTextView mboundView4;
    @NonNull
    private final ColorTextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView8;

    static {
        sViewsWithIds.put(R.id.v_title, 11);
        sViewsWithIds.put(R.id.tv_tag_tips, 12);
        sViewsWithIds.put(R.id.tv_only_tips, 13);
        sViewsWithIds.put(R.id.tv_end, 14);
        sViewsWithIds.put(R.id.v_bg, 15);
    }

    public EditLabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering bound-view slots 0 to 10 and slots 11 to
        // 15 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EditLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of observed slots (0 to 3) and hands the superclass its views by
        // fixed array index, so each index and cast must match the slot mapBindings filled for
        // that view.
        super(bindingComponent, root, 4, (CheckBox) bindings[9], (CheckBox) bindings[7], (TextView) bindings[14], (GlowFrameLayout) bindings[3], (TextView) bindings[13], (TextView) bindings[12], (View) bindings[15], (View) bindings[11]);
        // Clears the tags that mapBindings read to locate each bound view.
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (StrokeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ColorTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.glowFrame.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: bit 32 falls inside every mask executeBindings tests (63,
            // 33, 57, 49, 35, 37), so it forces every view group to refresh.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onMemberIdChanged((ObservableField) object, fieldId);
                }
                return onTextChanged((ObservableField) object, fieldId);
            }
            return onCheckedChanged((ObservableField) object, fieldId);
        }
        return onEditLabelChanged((FamilyLabelItemViewModel) object, fieldId);
    }

    private boolean onEditLabelChanged(FamilyLabelItemViewModel editLabel, int fieldId) {
        // Property id 0 marks the whole view model as changed (bit 1), while property 254 sets
        // only bit 16, which later refreshes the only-tag and first-item views but not the checked
        // state, the text or the commands.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 254) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    private boolean onCheckedChanged(ObservableField<Boolean> checked, int fieldId) {
        // Only a whole-field change (property id 0) counts; any other id leaves the flags alone
        // and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls only in masks 63 and 35, so a checked change refreshes the checkboxes,
            // text color and background and nothing else.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTextChanged(ObservableField<String> localText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 falls only in masks 63 and 37, so a text change rewrites just the three text
            // views.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onMemberIdChanged(ObservableField<Long> memberId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 falls only in masks 63 and 57, so it refreshes the only-tag checkbox, the
            // text-view visibilities and the shimmer.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 259 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (259 != variableId) {
            return false;
        }
        setEditLabel((FamilyLabelItemViewModel) variable);
        return true;
    }

    @Override // com.lanlalin.blockymods.databinding.AbstractEditLabelBinding
    public void setEditLabel(@Nullable FamilyLabelItemViewModel editLabel) {
        // Moves slot 0's observation to the new view model before storing it, so property changes
        // on the old one no longer reach onFieldChange.
        updateRegistration(0, editLabel);
        this.editLabelViewModel = editLabel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The dirty bit is set under the lock before the notification and the rebind request, so
        // the scheduled pass is sure to see it.
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock; a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FamilyLabelItemViewModel editLabel = this.editLabelViewModel;
        String localText = null;
        String color;
        ReplyCommand<Object> statusCommand;
        ReplyCommand<Object> onlyTagCommand;
        int mboundView6Visibility;
        boolean isOnlyTag;
        boolean checked;
        int textColor;
        Drawable labelBackground;
        int mboundView4Visibility;
        int mboundView2Visibility;
        int mboundView1Visibility;
        // 63 covers all six bits, so this branch runs whenever anything is pending; the else
        // branch only fills defaults.
        if ((dirtyFlags & 63) != 0) {
            // Color and both commands are read only on bits 1 or 32; with a null view model they
            // stay null and the adapters below receive null.
            if ((dirtyFlags & 33) != 0 && editLabel != null) {
                color = editLabel.getHighlightColor();
                statusCommand = editLabel.getStatusCommand();
                onlyTagCommand = editLabel.getOnlyTagCommand();
            } else {
                color = null;
                statusCommand = null;
                onlyTagCommand = null;
            }
            // Mask 57 is bits 1, 8, 16 and 32. For example, an only-tag change alone (flags 8)
            // enters here but skips the first-item block below, since 8 & 49 is 0; the defaults
            // that block leaves are never written, because the group-visibility write at the end
            // also tests 49.
            if ((dirtyFlags & 57) != 0) {
                FamilyLabel item;
                ObservableField<Long> onlyTagField;
                if (editLabel != null) {
                    item = editLabel.getItem();
                    onlyTagField = editLabel.getOnlyTagField();
                } else {
                    onlyTagField = null;
                    item = null;
                }
                // Registered again on every pass, so slot 3 follows whichever field object the
                // view model currently returns.
                updateRegistration(3, onlyTagField);
                long firstItemFlags = dirtyFlags & 49;
                if (firstItemFlags != 0) {
                    boolean firstItem = item != null ? item.isFirstItem() : false;
                    if (firstItemFlags != 0) {
                        dirtyFlags |= firstItem ? 139264L : 69632L;
                    }
                    // First rows show both groups (0 is VISIBLE); other rows make group 2
                    // INVISIBLE, keeping its space, and group 1 GONE, removing it from layout.
                    mboundView2Visibility = firstItem ? 0 : 4;
                    mboundView1Visibility = firstItem ? 0 : 8;
                } else {
                    mboundView2Visibility = 0;
                    mboundView1Visibility = 0;
                }
                // The label is the "only" tag when its member id matches the selected one
                isOnlyTag = (item != null ? item.getMemberId() : 0L)
                        == ViewDataBinding.safeUnbox(onlyTagField != null ? onlyTagField.get() : null);
                if ((dirtyFlags & 57) != 0) {
                    dirtyFlags |= isOnlyTag ? 32896L : 16448L;
                }
                // Exactly one presentation of the text shows: views 4 and 5 when the row is the
                // only tag, the plain view 6 otherwise; safeUnbox turns a null selection into 0L,
                // the same value used when item is null.
                mboundView4Visibility = isOnlyTag ? 0 : 8;
                mboundView6Visibility = isOnlyTag ? 8 : 0;
            } else {
                isOnlyTag = false;
                mboundView6Visibility = 0;
                mboundView4Visibility = 0;
                mboundView2Visibility = 0;
                mboundView1Visibility = 0;
            }
            // Mask 35 is bits 1, 2 and 32; a null checked field or value unboxes to false.
            long checkedFlags = dirtyFlags & 35;
            if (checkedFlags != 0) {
                ObservableField<Boolean> checkedField = editLabel != null ? editLabel.getCheckedField() : null;
                updateRegistration(1, checkedField);
                checked = ViewDataBinding.safeUnbox(checkedField != null ? checkedField.get() : null);
                if (checkedFlags != 0) {
                    dirtyFlags |= checked ? 2560L : 1280L;
                }
                // Checked rows get the primary text color and the normal label background,
                // unchecked rows the secondary color and the disable background.
                textColor = ContextCompat.getColor(getRoot().getContext(),
                        checked ? R.color.textColorPrimaryNotNight : R.color.textColorSecondary);
                labelBackground = checked ? ContextCompat.getDrawable(getRoot().getContext(), R.drawable.app_family_bg_label)
                        : ContextCompat.getDrawable(getRoot().getContext(), R.drawable.app_family_bg_label_disable);
            } else {
                labelBackground = null;
                checked = false;
                textColor = 0;
            }
            // Mask 37 is bits 1, 4 and 32; when the view model or its field is null, localText
            // stays null and the text views are set to null.
            if ((dirtyFlags & 37) != 0) {
                ObservableField<String> labelTextField = editLabel != null ? editLabel.getLabelTextField() : null;
                updateRegistration(2, labelTextField);
                if (labelTextField != null) {
                    localText = labelTextField.get();
                }
            }
        } else {
            color = null;
            statusCommand = null;
            onlyTagCommand = null;
            labelBackground = null;
            mboundView1Visibility = 0;
            checked = false;
            mboundView4Visibility = 0;
            textColor = 0;
            mboundView2Visibility = 0;
            isOnlyTag = false;
            mboundView6Visibility = 0;
        }
        // Each block below writes its views only when a bit from its own mask is set, so a value
        // left at its default by a skipped compute step is never applied.
        if ((dirtyFlags & 35) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, checked);
            // The only-tag checkbox is usable only while the label is checked.
            this.secondCheckBox.setEnabled(checked);
            this.mboundView6.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.glowFrame, labelBackground);
        }
        if ((dirtyFlags & 33) != 0) {
            // firstCheckBox and mboundView10 both carry statusCommand, so tapping either runs the
            // same command; onlyTagCommand goes to mboundView8.
            ViewBindingAdapters.clickCommand(this.firstCheckBox, statusCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView10, statusCommand, false, 0);
            ColorTextViewBindingAdapters.setColorTextView(this.mboundView5, color);
            ViewBindingAdapters.clickCommand(this.mboundView8, onlyTagCommand, false, 0);
        }
        if ((dirtyFlags & 57) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, isOnlyTag);
            this.mboundView4.setVisibility(mboundView4Visibility);
            // mboundView5 reuses mboundView4's visibility, so the two only-tag text views appear
            // and disappear together.
            this.mboundView5.setVisibility(mboundView4Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            // The glow frame shimmers only for the only-tag row.
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, isOnlyTag);
        }
        if ((dirtyFlags & 49) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 37) != 0) {
            // All three text views get the same text; the visibilities above decide which one is
            // seen.
            TextViewBindingAdapter.setText(this.mboundView4, localText);
            TextViewBindingAdapter.setText(this.mboundView5, localText);
            TextViewBindingAdapter.setText(this.mboundView6, localText);
        }
    }
}
