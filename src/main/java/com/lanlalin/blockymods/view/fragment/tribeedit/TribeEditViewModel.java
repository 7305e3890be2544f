package com.lanlalin.blockymods.view.fragment.tribeedit;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The text of the tribe form's editor: the name (edit type 100, at most 16 characters) or the
 * introduction (200, at most 200).
 */
public class TribeEditViewModel extends ViewModel {

    private final ObservableField<Integer> editType;
    private final ObservableField<Integer> maxCount;
    private final ObservableField<String> text;
    private final ReplyCommand<String> textChangeCommand;
    private String typed;

    public TribeEditViewModel(int editType, String content) {
        this.editType = new ObservableField<>(editType);
        maxCount = new ObservableField<>(editType == 100 ? 16 : 200);
        typed = content == null ? "" : content;
        text = new ObservableField<>(typed);
        textChangeCommand = new ReplyCommand<>(value -> text.set(typed = value == null ? "" : value));
    }

    public ObservableField<Integer> getEditType() {
        return editType;
    }

    public ObservableField<Integer> getMaxCount() {
        return maxCount;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ReplyCommand<String> getTextChangeCommand() {
        return textChangeCommand;
    }

    /** What the player has typed, cut to the longest allowed. */
    public String getTyped() {
        return typed.length() > maxCount.get() ? typed.substring(0, maxCount.get()) : typed;
    }
}
