/*
 * Keeps the family-creation dialog layout in step with a FamilyCreateDialog that supplies
 * observable fields and reply commands. setDialog and invalidateAll set bits in a shared dirty
 * mask and ask for a rebind. executeBindings later snapshots and clears that mask, reads only the
 * fields whose bit (or the dialog or full-rebind bit) is set, and registers listeners on them. It
 * then pushes text, colors, checked state, clickability, visibility, focus, cursor position and
 * command hooks onto the views. When a registered field changes, onFieldChange routes to a handler
 * that sets that field's bit, so the next pass refreshes only the views that depend on it; the
 * mask is only touched inside synchronized(this) blocks.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.EditTextCursorBindAdapter;
import com.lanlalin.blockymods.view.dialog.familycreate.FamilyCreateDialog;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Concrete binding for the layout: the view references are fields of
 * FamilyCreateDialogBaseBinding, filled from the mapped binding array, while the root layout and
 * the third input's counter view are held only here.
 */
public class FamilyCreateDialogBinding extends FamilyCreateDialogBaseBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to array slots 40 through 51 after
     * the bound views; that range is why mapBindings is asked for 52 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.tv_tips_line, 42);
        sViewsWithIds.put(R.id.v_line_0, 43);
        sViewsWithIds.put(R.id.img_choose, 44);
        sViewsWithIds.put(R.id.v_sex, 45);
        sViewsWithIds.put(R.id.tv_sex, 46);
        sViewsWithIds.put(R.id.tv_check_tips, 47);
        sViewsWithIds.put(R.id.mid_line, 48);
        sViewsWithIds.put(R.id.tv_tobe_tips_red, 49);
        sViewsWithIds.put(R.id.tv_tobe_tips, 50);
        sViewsWithIds.put(R.id.tv_apply_tips, 51);
    }

    /**
     * The root ConstraintLayout, taken from slot 0 of the binding array.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Shows the third input's character count; taken from slot 36.
     */
    @NonNull
    private final TextView mNameCounter;
    /**
     * Pending-work mask: bits 0x1 through 0x1000 each stand for one observed field (local ids 0 to
     * 12), 0x2000 for the dialog variable and 0x4000 for a full rebind. Starting at -1 sets every
     * bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree into a 52-slot array (bound views by their layout tag, the
     * id-only views at 40 to 51) and hands it to the private constructor.
     */
    public FamilyCreateDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 52, sIncludes, sViewsWithIds));
    }

    private FamilyCreateDialogBinding(DataBindingComponent component, View view,
                                      Object[] bindings) {
        // 13 is the number of observable fields this binding can register, matching local ids 0 to
        // 12 used by updateRegistration and onFieldChange. Each cast reads a fixed slot, so these
        // indexes must match the slots mapBindings assigns for this layout or a view lands in the
        // wrong field or fails its cast.
        super(component, view, 13, (View) bindings[17], (View) bindings[33],
                (CheckBox) bindings[3], (CheckBox) bindings[6], (CheckBox) bindings[19],
                (CheckBox) bindings[22], (CheckBox) bindings[25], (CheckBox) bindings[28],
                (CheckBox) bindings[31], (CheckBox) bindings[9], (CheckBox) bindings[12],
                (CheckBox) bindings[15], (View) bindings[5], (View) bindings[8],
                (View) bindings[21], (View) bindings[24], (View) bindings[27],
                (View) bindings[30], (View) bindings[11], (View) bindings[14],
                (EditText) bindings[16], (EditText) bindings[32], (EditText) bindings[35],
                (ImageView) bindings[44], (Guideline) bindings[48], (TextView) bindings[51],
                (TextView) bindings[37], (TextView) bindings[47], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[20], (TextView) bindings[23],
                (TextView) bindings[26], (TextView) bindings[29], (TextView) bindings[10],
                (TextView) bindings[13], (TextView) bindings[38], (TextView) bindings[46],
                (TextView) bindings[18], (TextView) bindings[34], (TextView) bindings[42],
                (TextView) bindings[41], (TextView) bindings[50], (TextView) bindings[49],
                (TextView) bindings[2], (View) bindings[1], (View) bindings[40],
                (View) bindings[39], (View) bindings[43], (View) bindings[45]);

        // Bound views carry marker tags from the layout that are needed only for mapping; they are
        // cleared once the views are captured, and the remaining lines do the same for every bound
        // view.
        this.bottomOption.setTag(null);
        this.topOption.setTag(null);
        this.centerOption.setTag(null);
        this.rightOption.setTag(null);
        this.middleOption.setTag(null);
        this.fourthOption.setTag(null);
        this.lowerOption.setTag(null);
        this.upperOption.setTag(null);
        this.thirdOption.setTag(null);
        this.secondOption.setTag(null);
        this.firstOption.setTag(null);
        this.fourthRadio.setTag(null);
        this.centerOption2.setTag(null);
        this.sixthOption.setTag(null);
        this.seventhOption.setTag(null);
        this.eighthOption.setTag(null);
        this.ninthOption.setTag(null);
        this.tenthOption.setTag(null);
        this.eleventhOption.setTag(null);
        this.twelfthOption.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        // The root and the counter view are kept in private fields because the base class has no
        // field for them.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameCounter = (TextView) bindings[36];
        this.mNameCounter.setTag(null);
        this.firstButton.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.errorView.setTag(null);
        this.firstHintView.setTag(null);
        this.secondCounterView.setTag(null);
        this.firstAction.setTag(null);
        this.secondAction.setTag(null);
        this.thirdAction.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setDialog(@Nullable FamilyCreateDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // 338 is the id this binding uses for the dialog variable, the same id setVariable checks.
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset under the lock, so a bit that a listener sets while this pass runs is
        // kept for the next pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read into a local once, so every lookup below uses the same dialog.
        FamilyCreateDialog dialog = mDialog;
        // Each local below is computed in the evaluation stage only when its dirty bits ask for
        // it; otherwise it gets null, false or 0. The apply stage checks the same bits before
        // using a value, so those defaults never reach a view.
        ReplyCommand<String> firstInputTextCommand;
        ReplyCommand<Object> errorViewClickCommand;
        ReplyCommand<String> thirdInputTextCommand;
        ReplyCommand<String> secondInputTextCommand;
        ReplyCommand<Object> thirdActionClickCommand;
        ReplyCommand<Integer> secondGroupChooseCommand;
        ReplyCommand<Object> thirdInputClickCommand;
        ReplyCommand<Integer> firstGroupChooseCommand;
        ReplyCommand<Object> firstButtonClickCommand;
        ReplyCommand<Object> secondActionClickCommand;
        int firstInputCursor;
        int secondInputCursor;
        int thirdInputCursor;
        ObservableField<Integer> firstInputFocus;
        ObservableField<Integer> secondInputFocus;
        ObservableField<Integer> thirdInputFocus;
        int inputsVisibility;
        String firstInputText;
        String firstCounterText;
        String secondInputText;
        String secondCounterText;
        String thirdInputText;
        String thirdCounterText;
        String firstActionText;
        boolean firstGroupIs0;
        boolean firstGroupNot0;
        boolean firstGroupIs1;
        boolean firstGroupNot1;
        boolean firstGroupIs2;
        boolean firstGroupNot2;
        boolean firstGroupIs3;
        boolean firstGroupNot3;
        boolean firstGroupIs4;
        boolean firstGroupNot4;
        int firstGroupColor0;
        int firstGroupColor1;
        int firstGroupColor2;
        int firstGroupColor3;
        int firstGroupColor4;
        int firstGroupLastVisibility;
        boolean secondGroupIs0;
        boolean secondGroupNot0;
        boolean secondGroupIs1;
        boolean secondGroupNot1;
        boolean secondGroupIs2;
        boolean secondGroupNot2;
        boolean secondGroupIs3;
        boolean secondGroupNot3;
        boolean secondGroupIs4;
        boolean secondGroupNot4;
        int secondGroupColor0;
        int secondGroupColor1;
        int secondGroupColor2;
        int secondGroupColor3;
        int secondGroupColor4;
        int secondGroupLastVisibility;
        // 0x7fff covers all fifteen bits (13 fields, the dialog and the full rebind); when none is
        // set the else branch gives every local its default.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Commands are re-read only when the dialog is replaced or everything is invalidated,
            // because a field change cannot swap them. With a null dialog every command becomes
            // null.
            if ((dirtyFlags & 0x6000L) != 0L && dialog != null) {
                firstInputTextCommand = dialog.getFirstInputTextCommand();
                errorViewClickCommand = dialog.getErrorViewClickCommand();
                thirdInputTextCommand = dialog.getThirdInputTextCommand();
                secondInputTextCommand = dialog.getSecondInputTextCommand();
                thirdActionClickCommand = dialog.getThirdActionClickCommand();
                secondGroupChooseCommand = dialog.getSecondGroupChooseCommand();
                thirdInputClickCommand = dialog.getThirdInputClickCommand();
                firstGroupChooseCommand = dialog.getFirstGroupChooseCommand();
                firstButtonClickCommand = dialog.getFirstButtonClickCommand();
                secondActionClickCommand = dialog.getSecondActionClickCommand();
            } else {
                firstInputTextCommand = null;
                errorViewClickCommand = null;
                thirdInputTextCommand = null;
                secondInputTextCommand = null;
                thirdActionClickCommand = null;
                secondGroupChooseCommand = null;
                thirdInputClickCommand = null;
                firstGroupChooseCommand = null;
                firstButtonClickCommand = null;
                secondActionClickCommand = null;
            }
            // Local id 0, the first input's cursor position. updateRegistration moves the listener
            // onto the current field, so a later change sets 0x1 through onStatusChanged;
            // safeUnbox turns a null field or value into 0.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<Integer> cursorField;
                if (dialog != null) {
                    cursorField = dialog.getFirstInputCursorPosition();
                } else {
                    cursorField = null;
                }
                updateRegistration(0, cursorField);
                firstInputCursor = ViewDataBinding.safeUnbox(cursorField != null ? cursorField.get() : null);
            } else {
                firstInputCursor = 0;
            }
            // Local id 1, the first input's focus field. The field object itself is handed to
            // changeFocus in the apply stage, and a change sets 0x2 through onSelectionChanged.
            if ((dirtyFlags & 0x6002L) != 0L) {
                if (dialog != null) {
                    firstInputFocus = dialog.getFirstInputFocus();
                } else {
                    firstInputFocus = null;
                }
                updateRegistration(1, firstInputFocus);
                if (firstInputFocus != null) {
                    firstInputFocus.get();
                }
            } else {
                firstInputFocus = null;
            }
            // Local id 2, one flag shared by six views; a change sets 0x4 through
            // onVisibilityFlagChanged.
            long visibilityFlags = dirtyFlags & 0x6004L;
            if (visibilityFlags != 0L) {
                ObservableField<Boolean> visibleField;
                if (dialog != null) {
                    visibleField = dialog.getInputsVisible();
                } else {
                    visibleField = null;
                }
                updateRegistration(2, visibleField);
                // A null field or null value unboxes to false, which hides the views.
                boolean inputsVisible = ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
                if (visibilityFlags != 0L) {
                    dirtyFlags |= inputsVisible ? 16777216L : 8388608L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE; for example, a field holding false yields
                // 8, and the 0x6004 block hides both groups' slot-4 checkboxes, the first two
                // inputs and their counters.
                if (!inputsVisible) {
                    inputsVisibility = 8;
                } else {
                    inputsVisibility = 0;
                }
            } else {
                inputsVisibility = 0;
            }
            // Local id 3, the second input's text; a change sets 0x8 through onDescriptionChanged.
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableField<String> textField;
                if (dialog != null) {
                    textField = dialog.getSecondInputText();
                } else {
                    textField = null;
                }
                updateRegistration(3, textField);
                if (textField != null) {
                    secondInputText = textField.get();
                } else {
                    secondInputText = null;
                }
                // Null text counts as length 0. The counter is the app_family_content string
                // formatted with the length and a limit of 10, so "abcd" gives the arguments 4 and
                // 10.
                int length = secondInputText != null ? secondInputText.length() : 0;
                secondCounterText = secondCounterView.getResources()
                        .getString(R.string.app_family_content, Integer.valueOf(length), Integer.valueOf(10));
            } else {
                secondInputText = null;
                secondCounterText = null;
            }
            // Local id 4, the first group's selected position; a change sets 0x10 through
            // onPrimaryStateChanged.
            long firstGroupFlags = dirtyFlags & 0x6010L;
            if (firstGroupFlags != 0L) {
                ObservableField<Integer> positionField;
                if (dialog != null) {
                    positionField = dialog.getFirstGroupPosition();
                } else {
                    positionField = null;
                }
                updateRegistration(4, positionField);
                // A null field or value unboxes to 0, which selects slot 0.
                int position = ViewDataBinding.safeUnbox(positionField != null ? positionField.get() : null);
                // Each position 0 to 4 gets an is/not pair: "is" drives that slot's checked state
                // and primary text color, "not" its clickability, so the selected slot cannot be
                // tapped again. A value outside 0 to 4 leaves every slot unchecked, clickable and
                // in the secondary color.
                firstGroupNot3 = position != 3;
                firstGroupIs0 = position == 0;
                firstGroupNot0 = position != 0;
                firstGroupIs3 = position == 3;
                firstGroupNot2 = position != 2;
                firstGroupIs2 = position == 2;
                firstGroupNot4 = position != 4;
                firstGroupIs1 = position == 1;
                firstGroupNot1 = position != 1;
                firstGroupIs4 = position == 4;
                if (firstGroupFlags != 0L) {
                    dirtyFlags |= firstGroupIs0 ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                    dirtyFlags |= firstGroupIs3 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                    dirtyFlags |= firstGroupIs2 ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                    dirtyFlags |= firstGroupIs1 ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                    dirtyFlags |= firstGroupIs4 ? 268697600L : 134348800L;
                }
                // The selected slot's text uses textColorPrimary and the others
                // textColorSecondary. For position 2, seventhLabel turns primary, while
                // firstLabel, secondLabel, eighthLabel and the first input's text stay secondary.
                if (firstGroupIs0) {
                    firstGroupColor0 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorPrimary);
                } else {
                    firstGroupColor0 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorSecondary);
                }
                if (firstGroupIs3) {
                    firstGroupColor3 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorPrimary);
                } else {
                    firstGroupColor3 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorSecondary);
                }
                if (firstGroupIs2) {
                    firstGroupColor2 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorPrimary);
                } else {
                    firstGroupColor2 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorSecondary);
                }
                if (firstGroupIs1) {
                    firstGroupColor1 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorPrimary);
                } else {
                    firstGroupColor1 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorSecondary);
                }
                // At position 4, bottomOption gets 8 (GONE); any other position shows it with 0
                // (VISIBLE).
                if (firstGroupIs4) {
                    firstGroupLastVisibility = 8;
                } else {
                    firstGroupLastVisibility = 0;
                }
                if (firstGroupIs4) {
                    firstGroupColor4 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorPrimary);
                } else {
                    firstGroupColor4 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorSecondary);
                }
            } else {
                firstGroupColor0 = 0;
                firstGroupColor4 = 0;
                firstGroupIs4 = false;
                firstGroupColor1 = 0;
                firstGroupLastVisibility = 0;
                firstGroupIs3 = false;
                firstGroupColor3 = 0;
                firstGroupColor2 = 0;
                firstGroupNot3 = false;
                firstGroupIs0 = false;
                firstGroupNot0 = false;
                firstGroupNot2 = false;
                firstGroupIs2 = false;
                firstGroupNot4 = false;
                firstGroupIs1 = false;
                firstGroupNot1 = false;
            }
            // Local id 5, the second input's focus field; a change sets 0x20 through
            // onLevelChanged.
            if ((dirtyFlags & 0x6020L) != 0L) {
                if (dialog != null) {
                    secondInputFocus = dialog.getSecondInputFocus();
                } else {
                    secondInputFocus = null;
                }
                updateRegistration(5, secondInputFocus);
                if (secondInputFocus != null) {
                    secondInputFocus.get();
                }
            } else {
                secondInputFocus = null;
            }
            // Local id 6, the second group's position, handled like the first group; a change sets
            // 0x40 through onSecondaryStateChanged.
            long secondGroupFlags = dirtyFlags & 0x6040L;
            if (secondGroupFlags != 0L) {
                ObservableField<Integer> positionField;
                if (dialog != null) {
                    positionField = dialog.getSecondGroupPosition();
                } else {
                    positionField = null;
                }
                updateRegistration(6, positionField);
                // Null unboxes to 0, selecting middleOption. Positions 1 to 4 select fourthOption,
                // lowerOption, upperOption and thirdOption, and position 4 also hides topOption.
                int position = ViewDataBinding.safeUnbox(positionField != null ? positionField.get() : null);
                secondGroupIs4 = position == 4;
                secondGroupNot1 = position != 1;
                secondGroupIs1 = position == 1;
                secondGroupNot3 = position != 3;
                secondGroupIs3 = position == 3;
                secondGroupNot0 = position != 0;
                secondGroupIs0 = position == 0;
                secondGroupNot2 = position != 2;
                secondGroupIs2 = position == 2;
                secondGroupNot4 = position != 4;
                if (secondGroupFlags != 0L) {
                    dirtyFlags |= secondGroupIs4 ? 4299161600L : 2149580800L;
                }
                if ((dirtyFlags & 0x6040L) != 0L) {
                    dirtyFlags |= secondGroupIs1 ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x6040L) != 0L) {
                    dirtyFlags |= secondGroupIs3 ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x6040L) != 0L) {
                    dirtyFlags |= secondGroupIs0 ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x6040L) != 0L) {
                    dirtyFlags |= secondGroupIs2 ? 274877906944L : 137438953472L;
                }
                // The slot-4 color becomes the second input's text color in the apply stage, just
                // as the first group's slot-4 color becomes the first input's.
                secondGroupColor4 = ContextCompat.getColor(getRoot().getContext(),
                        secondGroupIs4 ? R.color.textColorPrimary : R.color.textColorSecondary);
                if (secondGroupIs4) {
                    secondGroupLastVisibility = 8;
                } else {
                    secondGroupLastVisibility = 0;
                }
                if (secondGroupIs1) {
                    secondGroupColor1 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorPrimary);
                } else {
                    secondGroupColor1 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorSecondary);
                }
                if (secondGroupIs3) {
                    secondGroupColor3 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorPrimary);
                } else {
                    secondGroupColor3 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorSecondary);
                }
                if (secondGroupIs0) {
                    secondGroupColor0 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorPrimary);
                } else {
                    secondGroupColor0 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorSecondary);
                }
                if (secondGroupIs2) {
                    secondGroupColor2 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorPrimary);
                } else {
                    secondGroupColor2 = ContextCompat.getColor(getRoot().getContext(), R.color.textColorSecondary);
                }
            } else {
                secondGroupColor1 = 0;
                secondGroupColor2 = 0;
                secondGroupIs4 = false;
                secondGroupIs1 = false;
                secondGroupIs3 = false;
                secondGroupIs2 = false;
                secondGroupLastVisibility = 0;
                secondGroupNot1 = false;
                secondGroupNot3 = false;
                secondGroupNot0 = false;
                secondGroupIs0 = false;
                secondGroupNot2 = false;
                secondGroupColor4 = 0;
                secondGroupNot4 = false;
                secondGroupColor3 = 0;
                secondGroupColor0 = 0;
            }
            // Local id 7, the third input's cursor position; a change sets 0x80 through
            // onTabChanged, and null becomes 0.
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<Integer> cursorField;
                if (dialog != null) {
                    cursorField = dialog.getThirdInputCursorPosition();
                } else {
                    cursorField = null;
                }
                updateRegistration(7, cursorField);
                thirdInputCursor = ViewDataBinding.safeUnbox(cursorField != null ? cursorField.get() : null);
            } else {
                thirdInputCursor = 0;
            }
            // Local id 8, the third input's focus field; a change sets 0x100 through
            // onRoleChanged.
            if ((dirtyFlags & 0x6100L) != 0L) {
                if (dialog != null) {
                    thirdInputFocus = dialog.getThirdInputFocus();
                } else {
                    thirdInputFocus = null;
                }
                updateRegistration(8, thirdInputFocus);
                if (thirdInputFocus != null) {
                    thirdInputFocus.get();
                }
            } else {
                thirdInputFocus = null;
            }
            // Local id 9, the third input's text; a change sets 0x200 through onNameChanged.
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField<String> textField;
                if (dialog != null) {
                    textField = dialog.getThirdInputText();
                } else {
                    textField = null;
                }
                updateRegistration(9, textField);
                if (textField != null) {
                    thirdInputText = textField.get();
                } else {
                    thirdInputText = null;
                }
                int length;
                if (thirdInputText != null) {
                    length = thirdInputText.length();
                } else {
                    length = 0;
                }
                // Same counter string, but with a limit of 100 and shown in mNameCounter; 25
                // characters give the arguments 25 and 100.
                thirdCounterText = mNameCounter.getResources()
                        .getString(R.string.app_family_content, Integer.valueOf(length), Integer.valueOf(100));
            } else {
                thirdCounterText = null;
                thirdInputText = null;
            }
            // Local id 10, the text of firstAction; a change sets 0x400 through
            // onContentFieldChanged.
            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableField<String> textField;
                if (dialog != null) {
                    textField = dialog.getFirstActionText();
                } else {
                    textField = null;
                }
                updateRegistration(10, textField);
                if (textField != null) {
                    firstActionText = textField.get();
                } else {
                    firstActionText = null;
                }
            } else {
                firstActionText = null;
            }
            // Local id 11, the second input's cursor position; a change sets 0x800 through
            // onLimitChanged.
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField<Integer> cursorField;
                if (dialog != null) {
                    cursorField = dialog.getSecondInputCursorPosition();
                } else {
                    cursorField = null;
                }
                updateRegistration(11, cursorField);
                secondInputCursor = ViewDataBinding.safeUnbox(cursorField != null ? cursorField.get() : null);
            } else {
                secondInputCursor = 0;
            }
            // Local id 12, the first input's text and its counter (limit 10, shown in
            // firstHintView); a change sets 0x1000 through onTipChanged.
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableField<String> textField;
                if (dialog != null) {
                    textField = dialog.getFirstInputText();
                } else {
                    textField = null;
                }
                updateRegistration(12, textField);
                if (textField != null) {
                    firstInputText = textField.get();
                } else {
                    firstInputText = null;
                }
                int length;
                if (firstInputText != null) {
                    length = firstInputText.length();
                } else {
                    length = 0;
                }
                firstCounterText = firstHintView.getResources()
                        .getString(R.string.app_family_content, Integer.valueOf(length), Integer.valueOf(10));
            } else {
                firstInputText = null;
                firstCounterText = null;
            }
        } else {
            // No bit was set: every local takes its default, and none of the apply blocks below
            // runs, because each of their masks lies within 0x7fff.
            firstGroupNot1 = false;
            errorViewClickCommand = null;
            firstGroupNot4 = false;
            firstGroupNot0 = false;
            firstButtonClickCommand = null;
            secondInputTextCommand = null;
            firstGroupChooseCommand = null;
            firstGroupIs0 = false;
            firstInputTextCommand = null;
            secondActionClickCommand = null;
            thirdInputClickCommand = null;
            secondGroupChooseCommand = null;
            thirdInputTextCommand = null;
            firstGroupLastVisibility = 0;
            thirdActionClickCommand = null;
            firstActionText = null;
            thirdInputFocus = null;
            thirdInputCursor = 0;
            thirdCounterText = null;
            secondInputCursor = 0;
            secondInputFocus = null;
            secondCounterText = null;
            secondInputText = null;
            firstInputCursor = 0;
            firstInputFocus = null;
            firstCounterText = null;
            firstInputText = null;
            inputsVisibility = 0;
            secondGroupColor2 = 0;
            secondGroupColor1 = 0;
            secondGroupIs4 = false;
            secondGroupIs3 = false;
            secondGroupIs2 = false;
            secondGroupIs1 = false;
            secondGroupLastVisibility = 0;
            firstGroupColor3 = 0;
            firstGroupColor2 = 0;
            firstGroupColor1 = 0;
            firstGroupColor0 = 0;
            firstGroupColor4 = 0;
            firstGroupIs4 = false;
            firstGroupNot3 = false;
            firstGroupIs3 = false;
            firstGroupIs2 = false;
            firstGroupNot2 = false;
            firstGroupIs1 = false;
            secondGroupNot1 = false;
            secondGroupNot3 = false;
            secondGroupNot0 = false;
            secondGroupIs0 = false;
            secondGroupNot2 = false;
            secondGroupColor4 = 0;
            secondGroupNot4 = false;
            secondGroupColor3 = 0;
            secondGroupColor0 = 0;
            thirdInputText = null;
        }
        // Commands are attached only on a dialog change or a full rebind. Each option passed
        // firstGroupChooseCommand reports picks to the first group; the rest report to the second
        // group.
        if ((dirtyFlags & 0x6000L) != 0L) {
            FamilyCreateDialog.chooseTargetPosition(bottomOption, firstGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(topOption, secondGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(rightOption, firstGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(fourthOption, secondGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(lowerOption, secondGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(upperOption, secondGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(thirdOption, secondGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(secondOption, firstGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(firstOption, firstGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(fourthRadio, firstGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(centerOption2, firstGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(sixthOption, firstGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(seventhOption, secondGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(eighthOption, secondGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(ninthOption, secondGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(tenthOption, secondGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(eleventhOption, firstGroupChooseCommand);
            FamilyCreateDialog.chooseTargetPosition(twelfthOption, firstGroupChooseCommand);
            // Each input reports its text through its own command from the dialog.
            EditTextBindingAdapters.editTextCommand(firstInput, null, null, firstInputTextCommand);
            EditTextBindingAdapters.editTextCommand(secondInput, null, null, secondInputTextCommand);
            EditTextBindingAdapters.editTextCommand(thirdInput, null, null, thirdInputTextCommand);
            // The third input takes both a text command and a click command; the buttons below
            // take only click commands.
            ViewBindingAdapters.clickCommand(thirdInput, thirdInputClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(firstButton, firstButtonClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(errorView, errorViewClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(secondAction, secondActionClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(thirdAction, thirdActionClickCommand, false, 0);
        }
        // First group slots: 0 is centerOption and centerOption2, 1 is rightOption and
        // sixthOption, 2 is secondOption and eleventhOption, 3 is firstOption and twelfthOption,
        // and 4 is fourthRadio and bottomOption. The first view of each pair shows the checked
        // state, and both become unclickable while their slot is selected.
        if ((dirtyFlags & 0x6010L) != 0L) {
            bottomOption.setClickable(firstGroupNot4);
            bottomOption.setVisibility(firstGroupLastVisibility);
            centerOption.setClickable(firstGroupNot0);
            CompoundButtonBindingAdapter.setChecked(centerOption, firstGroupIs0);
            rightOption.setClickable(firstGroupNot1);
            CompoundButtonBindingAdapter.setChecked(rightOption, firstGroupIs1);
            secondOption.setClickable(firstGroupNot2);
            CompoundButtonBindingAdapter.setChecked(secondOption, firstGroupIs2);
            CompoundButtonBindingAdapter.setChecked(firstOption, firstGroupIs3);
            firstOption.setClickable(firstGroupNot3);
            CompoundButtonBindingAdapter.setChecked(fourthRadio, firstGroupIs4);
            fourthRadio.setClickable(firstGroupNot4);
            centerOption2.setClickable(firstGroupNot0);
            sixthOption.setClickable(firstGroupNot1);
            eleventhOption.setClickable(firstGroupNot2);
            twelfthOption.setClickable(firstGroupNot3);
            firstInput.setTextColor(firstGroupColor4);
            firstLabel.setTextColor(firstGroupColor0);
            secondLabel.setTextColor(firstGroupColor1);
            seventhLabel.setTextColor(firstGroupColor2);
            eighthLabel.setTextColor(firstGroupColor3);
        }
        // Second group slots: 0 is middleOption and seventhOption, 1 is fourthOption and
        // eighthOption, 2 is lowerOption and ninthOption, 3 is upperOption and tenthOption, and 4
        // is thirdOption and topOption.
        if ((dirtyFlags & 0x6040L) != 0L) {
            topOption.setClickable(secondGroupNot4);
            topOption.setVisibility(secondGroupLastVisibility);
            middleOption.setClickable(secondGroupNot0);
            CompoundButtonBindingAdapter.setChecked(middleOption, secondGroupIs0);
            fourthOption.setClickable(secondGroupNot1);
            CompoundButtonBindingAdapter.setChecked(fourthOption, secondGroupIs1);
            CompoundButtonBindingAdapter.setChecked(lowerOption, secondGroupIs2);
            lowerOption.setClickable(secondGroupNot2);
            upperOption.setClickable(secondGroupNot3);
            CompoundButtonBindingAdapter.setChecked(upperOption, secondGroupIs3);
            CompoundButtonBindingAdapter.setChecked(thirdOption, secondGroupIs4);
            thirdOption.setClickable(secondGroupNot4);
            seventhOption.setClickable(secondGroupNot0);
            eighthOption.setClickable(secondGroupNot1);
            ninthOption.setClickable(secondGroupNot2);
            tenthOption.setClickable(secondGroupNot3);
            secondInput.setTextColor(secondGroupColor4);
            thirdLabel.setTextColor(secondGroupColor0);
            fourthLabel.setTextColor(secondGroupColor1);
            fifthLabel.setTextColor(secondGroupColor2);
            sixthLabel.setTextColor(secondGroupColor3);
        }
        // The shared flag drives the slot-4 checkbox of each group, the first two inputs and their
        // counters; the third input and mNameCounter are not affected.
        if ((dirtyFlags & 0x6004L) != 0L) {
            thirdOption.setVisibility(inputsVisibility);
            fourthRadio.setVisibility(inputsVisibility);
            firstInput.setVisibility(inputsVisibility);
            secondInput.setVisibility(inputsVisibility);
            firstHintView.setVisibility(inputsVisibility);
            secondCounterView.setVisibility(inputsVisibility);
        }
        // The first input's text is written before its focus and cursor, so the cursor position
        // set below refers to the new text.
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, firstInputText);
            TextViewBindingAdapter.setText(firstHintView, firstCounterText);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            FamilyCreateDialog.changeFocus(firstInput, firstInputFocus);
        }
        // Cursor position from the first input's own field; a null field or value gives 0.
        if ((dirtyFlags & 0x6001L) != 0L) {
            EditTextCursorBindAdapter.setCursorPosition(firstInput, firstInputCursor);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, secondInputText);
            TextViewBindingAdapter.setText(secondCounterView, secondCounterText);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            FamilyCreateDialog.changeFocus(secondInput, secondInputFocus);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            EditTextCursorBindAdapter.setCursorPosition(secondInput, secondInputCursor);
        }
        // For the third input the cursor is set before focus, unlike the first two inputs, where
        // focus comes first.
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(thirdInput, thirdInputText);
            TextViewBindingAdapter.setText(mNameCounter, thirdCounterText);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            EditTextCursorBindAdapter.setCursorPosition(thirdInput, thirdInputCursor);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            FamilyCreateDialog.changeFocus(thirdInput, thirdInputFocus);
        }
        // With a null dialog or field, firstAction receives null text.
        if ((dirtyFlags & 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(firstAction, firstActionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatusChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onSelectionChanged((ObservableField<Integer>) object, fieldId);
            case 2:
                return onVisibilityFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onPrimaryStateChanged((ObservableField<Integer>) object, fieldId);
            case 5:
                return onLevelChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onSecondaryStateChanged((ObservableField<Integer>) object, fieldId);
            case 7:
                return onTabChanged((ObservableField<Integer>) object, fieldId);
            case 8:
                return onRoleChanged((ObservableField<Integer>) object, fieldId);
            case 9:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onContentFieldChanged((ObservableField<String>) object, fieldId);
            case 11:
                return onLimitChanged((ObservableField<Integer>) object, fieldId);
            case 12:
                return onTipChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change an ObservableField reports on set, marks 0x400 so
     * firstAction's text is re-read; other property ids return false and leave the mask alone.
     */
    private boolean onContentFieldChanged(ObservableField<String> content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x40, so the next pass re-reads the second group's position and refreshes its checked
     * states, clickability, colors and topOption visibility.
     */
    private boolean onSecondaryStateChanged(ObservableField<Integer> secondaryState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x10, so the next pass refreshes the first group's checked states, clickability, label
     * colors and bottomOption visibility.
     */
    private boolean onPrimaryStateChanged(ObservableField<Integer> primaryState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x2, so the first input's focus field is passed to changeFocus again on the next pass.
     */
    private boolean onSelectionChanged(ObservableField<Integer> selection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x20, so the second input's focus field is passed to changeFocus again.
     */
    private boolean onLevelChanged(ObservableField<Integer> level, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x100, so the third input's focus field is passed to changeFocus again.
     */
    private boolean onRoleChanged(ObservableField<Integer> role, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x1, so the first input's cursor position is re-read and applied.
     */
    private boolean onStatusChanged(ObservableField<Integer> type, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x800, so the second input's cursor position is re-read and applied.
     */
    private boolean onLimitChanged(ObservableField<Integer> tab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x80, so the third input's cursor position is re-read and applied.
     */
    private boolean onTabChanged(ObservableField<Integer> limit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4, so the six views tied to the shared visibility flag are shown or hidden again.
     */
    private boolean onVisibilityFlagChanged(ObservableField<Boolean> visibilityFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x200, so the third input's text and its counter out of 100 are rewritten.
     */
    private boolean onNameChanged(ObservableField<String> name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8, so the second input's text and its counter out of 10 are rewritten.
     */
    private boolean onDescriptionChanged(ObservableField<String> description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x1000, so the first input's text and its counter out of 10 are rewritten.
     */
    private boolean onTipChanged(ObservableField<String> tip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (338 == variableId) {
            setDialog((FamilyCreateDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
