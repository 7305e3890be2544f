/*
 * Shows a tribe contribution amount and its exchange value through two observable texts bound to
 * the layout. setTexts takes ready-made strings, and setContribution converts two ints. The close
 * command and the back key both end in cancel(), which closes the dialog and then calls the
 * optional view click listener.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.RelativeDialogBinding;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.listener.OnViewClickListener;

public class TribeGetContributionDialog extends BaseDialog2 {
    public ObservableField<String> contributionText = new ObservableField<>();
    public ObservableField<String> exchangeText = new ObservableField<>();
    private OnViewClickListener viewClickListener;
    /**
     * Bound close action: it goes through cancel(), so the listener is notified.
     */
    public ReplyCommand closeCommand = new ReplyCommand(() -> {
        cancel();
    });


    public TribeGetContributionDialog(@NonNull Context context) {
        super(context);
    }

    public TribeGetContributionDialog setViewClickListener(OnViewClickListener l) {
        this.viewClickListener = l;
        return this;
    }

    public TribeGetContributionDialog setTexts(String contributionCount, String diamondCount){
        contributionText.set(contributionCount);
        exchangeText.set(diamondCount);
        return this;
    }

    @Override
    public void cancel() {
        super.cancel();
        // The listener runs after the base cancel, on every cancel path.
        if (viewClickListener != null){
            viewClickListener.onClick();
        }
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        RelativeDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tribe_get_contribution, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // The base handling calls cancel(), so the back key also reaches the listener.
        super.onBackPressed();
    }

    /**
     * Integer form of setTexts: contribution 12 and diamonds 3 show as "12" and "3".
     */
    public TribeGetContributionDialog setContribution(int contribution, int diamonds) {
        contributionText.set(String.valueOf(contribution));
        exchangeText.set(String.valueOf(diamonds));
        return this;
    }
}
