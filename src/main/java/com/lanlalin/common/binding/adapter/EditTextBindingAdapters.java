package com.lanlalin.common.binding.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanlalin.common.command.ReplyCommand;

/**
 * Binding adapters of text fields: text change commands, password visibility, focus and the
 * keyboard's search key.
 */
public class EditTextBindingAdapters {

    /**
     * The text change a command gets before or while the text changes.
     */
    public static class TextChangeDataWrapper {
        public CharSequence s;
        public int start;
        public int before;
        public int count;

        public TextChangeDataWrapper(CharSequence s, int start, int before, int count) {
            this.s = s;
            this.start = start;
            this.before = before;
            this.count = count;
        }

        public CharSequence getS() {
            return s;
        }
    }

    /**
     * Runs the commands on each change; afterTextChanged gets the whole new text.
     */
    public static void editTextCommand(EditText editText, final ReplyCommand<TextChangeDataWrapper> beforeTextChangedCommand,
                                       final ReplyCommand<TextChangeDataWrapper> onTextChangedCommand,
                                       final ReplyCommand<String> afterTextChangedCommand) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (beforeTextChangedCommand != null) {
                    beforeTextChangedCommand.execute(new TextChangeDataWrapper(s, start, count, after));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangedCommand != null) {
                    onTextChangedCommand.execute(new TextChangeDataWrapper(s, start, before, count));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChangedCommand != null) {
                    afterTextChangedCommand.execute(s.toString());
                }
            }
        });
    }

    /**
     * Shows or hides the password, keeping the cursor at the end.
     */
    public static void passwordVisible(EditText editText, boolean visible) {
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    /**
     * Takes the focus and opens the keyboard when true.
     */
    public static void requestFocusCommand(EditText editText, boolean needRequestFocus) {
        if (needRequestFocus) {
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            editText.clearFocus();
        }
    }

    /**
     * Takes the focus after the screen is laid out, when true.
     */
    public static void isDelayFocus(EditText editText, boolean delayFocus) {
        if (delayFocus) {
            editText.postDelayed(() -> requestFocusCommand(editText, true), 300);
        }
    }

    /**
     * The keyboard's search key runs the command with the text.
     */
    public static void onSoftKeySearchCommand(EditText editText, final ReplyCommand<String> searchCommand) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchCommand != null) {
                searchCommand.execute(v.getText().toString());
                return true;
            }
            return false;
        });
    }
}
