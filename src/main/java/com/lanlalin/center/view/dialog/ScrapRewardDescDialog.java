/*
 * Read-only info dialog that binds itself as the view model of a data-binding layout, showing the
 * title, description, count and highlight flag passed to the constructor, with a close command
 * that dismisses it.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.ScrapValueDialogBaseBinding;
import com.lanlalin.common.command.ReplyCommand;

public class ScrapRewardDescDialog extends BaseDialog2 {
    private ScrapValueDialogBaseBinding binding;

    public ObservableField<Boolean> highlight = new ObservableField(false);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<Integer> count = new ObservableField<>();
    /**
     * Field initializers run right after super returns, so these fields and the command exist
     * before initView binds them.
     */
    public ReplyCommand closeCommand = new ReplyCommand<>(this::dismiss);

    public ScrapRewardDescDialog(@NonNull Context context, String title, String description, int count, boolean highlight) {
        super(context);
        initView();
        bindData(title, description, count, highlight);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_scrap_reward_desc, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    /**
     * Called after the binding is attached, so each set updates the views; count is boxed from the
     * int argument.
     */
    private void bindData(String title, String description, int count, boolean highlight) {
        this.title.set(title);
        this.description.set(description);
        this.highlight.set(highlight);
        this.count.set(count);
    }
}
