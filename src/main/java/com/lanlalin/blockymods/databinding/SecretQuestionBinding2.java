/*
 * Binds a SecretQuestionViewModel to a two-step form in which each step shows a question text and
 * an answer edit box. Exactly one of the two step containers is visible, depending on
 * secondStepVisible. Setting the model, or a change in any observed ObservableField, marks a bit
 * in mDirtyFlags. executeBindings takes and clears those bits, reads again only the fields whose
 * masks they hit, and registers those fields again as observed slots 0 to 5. Text typed into
 * either answer box flows the other way, through the two InverseBindingListeners, which write it
 * back into answerOne or answerTwo.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.SecretQuestionEditTextBindAdapter;
import com.lanlalin.blockymods.view.fragment.secretquestion.SecretQuestionViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class SecretQuestionBinding2 extends SecretQuestionBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Called by the text watcher attached to mboundView4. It reads the current text and stores it
     * in answerOne, and does nothing when the model or the field is null.
     */
    private InverseBindingListener firstEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the first answer back into the view model
            String answerOne = TextViewBindingAdapter.getTextString(mboundView4);
            SecretQuestionViewModel secretQuestionViewModel = SecretQuestionBinding2.this.secretQuestionViewModel;
            if (secretQuestionViewModel != null) {
                ObservableField<String> answerOneField = secretQuestionViewModel.answerOne;
                if (answerOneField != null) {
                    answerOneField.set(answerOne);
                }
            }
        }
    };
    /**
     * Attached to tvTwo. When no model or no answerTwo field is set, the text typed there is not
     * stored anywhere.
     */
    private InverseBindingListener secondEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the second answer back into the view model
            String answerTwo = TextViewBindingAdapter.getTextString(tvTwo);
            SecretQuestionViewModel secretQuestionViewModel = SecretQuestionBinding2.this.secretQuestionViewModel;
            if (secretQuestionViewModel != null) {
                ObservableField<String> answerTwoField = secretQuestionViewModel.answerTwo;
                if (answerTwoField != null) {
                    answerTwoField.set(answerTwo);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 answerTwo, 0x2 model replaced, 0x4 secondStepVisible, 0x8
     * answerOne, 0x10 questionOne, 0x20 questionTwo, and 0x40 a full refresh, which also attaches
     * the filters and watchers.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatEditText mboundView4;
    @NonNull
    private final LinearLayout secondStepLayout;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatEditText tvTwo;

    static {
        sViewsWithIds.put(R.id.iv_one, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.iv_two, 13);
    }

    public SecretQuestionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private SecretQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots. The superclass receives two buttons (slots 10 and 5), two images
        // (slots 11 and 13), two layouts (slots 2 and 7) and a plain View (slot 12).
        super(bindingComponent, root, 6
                , (Button) bindings[10]
                , (Button) bindings[5]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[13]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (View) bindings[12]
        );
        this.secondButton.setTag(null);
        this.firstButton.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.secondStepLayout = (LinearLayout) bindings[6];
        this.secondStepLayout.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[8];
        this.mboundView6.setTag(null);
        this.tvTwo = (AppCompatEditText) bindings[9];
        this.tvTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 is set, yet every mask in executeBindings includes 0x40. A full
            // refresh therefore rebinds every view and attaches the watchers again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (146 == variableId) {
            setSecretQuestionViewModel((SecretQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecretQuestionViewModel(@Nullable SecretQuestionViewModel SecretQuestionViewModel) {
        // Observed slot 1 is the model itself, and its fieldId-0 notice sets the same 0x2 bit as
        // this setter. Every text, command and visibility mask includes 0x2, so a new model
        // refreshes all of them.
        updateRegistration(1, SecretQuestionViewModel);
        this.secretQuestionViewModel = SecretQuestionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Maps each observed slot to its dirty bit: slot 0 is answerTwo, 1 the model, 2
     * secondStepVisible, 3 answerOne, 4 questionOne and 5 questionTwo. This matches the
     * updateRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAnswerChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onQuestionChanged((SecretQuestionViewModel) object, fieldId);
            case 2:
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onTipChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onAnswerChanged(ObservableField<String> field, int fieldId) {
        // Only fieldId 0 from the field counts. Any other id returns false and causes no rebind;
        // the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onQuestionChanged(SecretQuestionViewModel SecretQuestionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTipChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecretQuestionViewModel secretQuestionViewModel = SecretQuestionBinding2.this.secretQuestionViewModel;
        String answerTwo = null;
        ReplyCommand firstButtonCommand = null;
        ReplyCommand firstLayoutCommand = null;
        ReplyCommand secondButtonCommand = null;
        ReplyCommand secondLayoutCommand = null;
        int secondStepVisibility = 0;
        int firstStepVisibility = 0;
        String answerOne = null;
        String questionOne = null;
        String questionTwo = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x43 covers answerTwo, the model and a full refresh. Registering slot 0 again moves
            // observation to the current model's field, or drops it when there is no model.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<String> answerTwoField = null;
                if (secretQuestionViewModel != null) {
                    // read viewModel.answerTwo
                    answerTwoField = secretQuestionViewModel.answerTwo;
                }
                updateRegistration(0, answerTwoField);

                if (answerTwoField != null) {
                    answerTwo = answerTwoField.get();
                }
            }
            // The commands are plain fields that are not observed, so they are read again only
            // when the model is replaced or on a full refresh.
            if ((dirtyFlags & 0x42L) != 0 && secretQuestionViewModel != null) {
                firstButtonCommand = secretQuestionViewModel.firstButtonClickCommand;
                firstLayoutCommand = secretQuestionViewModel.firstLayoutClickCommand;
                secondButtonCommand = secretQuestionViewModel.secondButtonClickCommand;
                secondLayoutCommand = secretQuestionViewModel.secondLayoutClickCommand;
            }
            // Example: secondStepVisible turns true and sets 0x4. Since 0x4 & 0x46 is non-zero,
            // the field is read again, mboundView2 becomes GONE and secondStepLayout becomes
            // VISIBLE.
            long visibilityFlags = dirtyFlags & 0x46L;
            if (visibilityFlags != 0) {
                ObservableField<Boolean> secondStepVisibleField = null;
                if (secretQuestionViewModel != null) {
                    // read viewModel.secondStepVisible
                    secondStepVisibleField = secretQuestionViewModel.secondStepVisible;
                }
                updateRegistration(2, secondStepVisibleField);

                // safeUnbox turns a null field or a null value into false. Without a model, the
                // first step therefore shows and the second is hidden.
                boolean secondStepVisible = ViewDataBinding.safeUnbox(secondStepVisibleField != null ? secondStepVisibleField.get() : null);
                if (visibilityFlags != 0) {
                    dirtyFlags |= secondStepVisible ? 0x500L : 0x280L;
                }

                // the first step is shown until the second one becomes visible
                secondStepVisibility = secondStepVisible ? View.VISIBLE : View.GONE;
                firstStepVisibility = secondStepVisible ? View.GONE : View.VISIBLE;
            }
            // 0x4a covers answerOne (0x8). Its text goes to mboundView4, the edit box whose
            // watcher writes back into this same field.
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField<String> answerOneField = null;
                if (secretQuestionViewModel != null) {
                    // read viewModel.answerOne
                    answerOneField = secretQuestionViewModel.answerOne;
                }
                updateRegistration(3, answerOneField);

                if (answerOneField != null) {
                    answerOne = answerOneField.get();
                }
            }
            // 0x52 covers questionOne (0x10), shown in mboundView3. The 0x62 block below does the
            // same for questionTwo (0x20) and mboundView6.
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<String> questionOneField = null;
                if (secretQuestionViewModel != null) {
                    // read viewModel.questionOne
                    questionOneField = secretQuestionViewModel.questionOne;
                }
                updateRegistration(4, questionOneField);

                if (questionOneField != null) {
                    questionOne = questionOneField.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> questionTwoField = null;
                if (secretQuestionViewModel != null) {
                    // read viewModel.questionTwo
                    questionTwoField = secretQuestionViewModel.questionTwo;
                }
                updateRegistration(5, questionTwoField);

                if (questionTwoField != null) {
                    questionTwo = questionTwoField.get();
                }
            }
        }
        // All four click targets are rebound together whenever the model changes, and they are
        // passed null commands when no model is set.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapters.clickCommand(this.secondButton, secondButtonCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.firstButton, firstButtonCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.firstLayout, firstLayoutCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.secondLayout, secondLayoutCommand, false, 0);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.mboundView2.setVisibility(firstStepVisibility);
            this.secondStepLayout.setVisibility(secondStepVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, questionOne);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, answerOne);
        }
        // Emoji filters and text watchers are attached only on a full refresh, which the
        // constructor triggers. They are not attached again on ordinary field or model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            SecretQuestionEditTextBindAdapter.setEmojiFilter(this.mboundView4, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, firstEditTextListener);
            SecretQuestionEditTextBindAdapter.setEmojiFilter(this.tvTwo, true);
            TextViewBindingAdapter.setTextWatcher(this.tvTwo, null, null, null, secondEditTextListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, questionTwo);
        }
        // Example: typing in tvTwo fires the second listener, which sets answerTwo. That field's
        // notice sets 0x1, and because 0x1 & 0x43 is non-zero, this block writes the same text
        // back into tvTwo.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.tvTwo, answerTwo);
        }
    }
}
