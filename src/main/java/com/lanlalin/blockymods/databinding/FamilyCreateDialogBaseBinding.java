/*
 * Holds the family-create dialog's views as public final fields and the dialog object as its
 * bindable variable. A concrete binding finds the views, hands them to this constructor and
 * implements setDialog. Nothing in this class reads or writes the views after construction.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.familycreate.FamilyCreateDialog;

/**
 * Base of the family-create dialog's binding (FamilyCreateDialogBinding): its views, in the order of
 * the subclass's constructor call, and the dialog variable. The two groups of family types each have
 * five check boxes, the click areas over them and their labels.
 */
public abstract class FamilyCreateDialogBaseBinding extends ViewDataBinding {
    /**
     * bottomOption and topOption are plain Views, not CheckBoxes, so without a cast only View
     * methods such as click listeners and visibility are available on them.
     */
    @NonNull
    public final View bottomOption;
    @NonNull
    public final View topOption;
    /**
     * Ten CheckBox fields, from centerOption to fourthRadio, share one type. A caller that passes
     * two of them in swapped order still compiles, and each field then holds the other's box.
     */
    @NonNull
    public final CheckBox centerOption;
    @NonNull
    public final CheckBox rightOption;
    @NonNull
    public final CheckBox middleOption;
    @NonNull
    public final CheckBox fourthOption;
    @NonNull
    public final CheckBox lowerOption;
    @NonNull
    public final CheckBox upperOption;
    @NonNull
    public final CheckBox thirdOption;
    @NonNull
    public final CheckBox secondOption;
    @NonNull
    public final CheckBox firstOption;
    @NonNull
    public final CheckBox fourthRadio;
    /**
     * centerOption2 is a plain View, not a CheckBox like centerOption, despite the shared name.
     * The same holds for sixthOption through twelfthOption.
     */
    @NonNull
    public final View centerOption2;
    @NonNull
    public final View sixthOption;
    @NonNull
    public final View seventhOption;
    @NonNull
    public final View eighthOption;
    @NonNull
    public final View ninthOption;
    @NonNull
    public final View tenthOption;
    @NonNull
    public final View eleventhOption;
    @NonNull
    public final View twelfthOption;
    /**
     * Three editable inputs. This class binds no text to them, so any reading or checking of their
     * text happens in code that holds the binding.
     */
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final ImageView chooseImage;
    /**
     * A ConstraintLayout guideline draws nothing. Other views use it only as a line to constrain
     * against.
     */
    @NonNull
    public final Guideline midLine;
    @NonNull
    public final TextView applyTips;
    @NonNull
    public final TextView firstButton;
    @NonNull
    public final TextView checkTips;
    /**
     * firstLabel to eighthLabel are eight TextViews in consecutive parameters, so their order must
     * match the caller's exactly.
     */
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final TextView eighthLabel;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final TextView firstHintView;
    @NonNull
    public final TextView secondCounterView;
    @NonNull
    public final TextView tipsLine;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tobeTips;
    @NonNull
    public final TextView tobeTipsRed;
    /**
     * firstAction is a TextView, while secondAction and thirdAction are plain Views, so only the
     * first can have its text set without a cast.
     */
    @NonNull
    public final TextView firstAction;
    @NonNull
    public final View secondAction;
    @NonNull
    public final View background;
    @NonNull
    public final View thirdAction;
    @NonNull
    public final View firstLine;
    @NonNull
    public final View sexBackground;
    @Bindable
    protected FamilyCreateDialog mDialog;

    /**
     * Fifty views follow the three leading arguments, in the same order as the fields. Each is
     * stored as given, with no null check, so callers must pass views actually found in the
     * layout.
     */
    protected FamilyCreateDialogBaseBinding(Object component, View root, int localFieldCount,
            View bottomOption,
            View topOption,
            CheckBox centerOption,
            CheckBox rightOption,
            CheckBox middleOption,
            CheckBox fourthOption,
            CheckBox lowerOption,
            CheckBox upperOption,
            CheckBox thirdOption,
            CheckBox secondOption,
            CheckBox firstOption,
            CheckBox fourthRadio,
            View centerOption2,
            View sixthOption,
            View seventhOption,
            View eighthOption,
            View ninthOption,
            View tenthOption,
            View eleventhOption,
            View twelfthOption,
            EditText firstInput,
            EditText secondInput,
            EditText thirdInput,
            ImageView chooseImage,
            Guideline midLine,
            TextView applyTips,
            TextView firstButton,
            TextView checkTips,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            TextView fourthLabel,
            TextView fifthLabel,
            TextView sixthLabel,
            TextView seventhLabel,
            TextView eighthLabel,
            TextView errorView,
            TextView sexText,
            TextView firstHintView,
            TextView secondCounterView,
            TextView tipsLine,
            TextView titleText,
            TextView tobeTips,
            TextView tobeTipsRed,
            TextView firstAction,
            View secondAction,
            View background,
            View thirdAction,
            View firstLine,
            View sexBackground) {
        // localFieldCount sizes ViewDataBinding's table of observed fields. This class registers
        // none itself.
        super(component, root, localFieldCount);
        this.bottomOption = bottomOption;
        this.topOption = topOption;
        this.centerOption = centerOption;
        this.rightOption = rightOption;
        this.middleOption = middleOption;
        this.fourthOption = fourthOption;
        this.lowerOption = lowerOption;
        this.upperOption = upperOption;
        this.thirdOption = thirdOption;
        this.secondOption = secondOption;
        this.firstOption = firstOption;
        this.fourthRadio = fourthRadio;
        this.centerOption2 = centerOption2;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.eighthOption = eighthOption;
        this.ninthOption = ninthOption;
        this.tenthOption = tenthOption;
        this.eleventhOption = eleventhOption;
        this.twelfthOption = twelfthOption;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.chooseImage = chooseImage;
        this.midLine = midLine;
        this.applyTips = applyTips;
        this.firstButton = firstButton;
        this.checkTips = checkTips;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.errorView = errorView;
        this.sexText = sexText;
        this.firstHintView = firstHintView;
        this.secondCounterView = secondCounterView;
        this.tipsLine = tipsLine;
        this.titleText = titleText;
        this.tobeTips = tobeTips;
        this.tobeTipsRed = tobeTipsRed;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.background = background;
        this.thirdAction = thirdAction;
        this.firstLine = firstLine;
        this.sexBackground = sexBackground;
    }

    public abstract void setDialog(@Nullable FamilyCreateDialog dialog);
}
