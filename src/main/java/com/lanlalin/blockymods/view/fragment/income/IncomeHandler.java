package com.lanlalin.blockymods.view.fragment.income;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.StarCodeUserIncomeInfo;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

/**
 * One line of the star-code income list (IncomeItemBinding): its name says whether G-diamonds came
 * in through the star code (status 0, shown "+") or went out (any other status, shown "-").
 */
public class IncomeHandler extends ListItemViewModel<StarCodeUserIncomeInfo> {

    public final ObservableField<String> name = new ObservableField<>();

    public IncomeHandler(Context context, StarCodeUserIncomeInfo item) {
        super(context, item);
        name.set(context.getString(item.getStatus() == 0 ? R.string.income_item_in : R.string.income_item_out));
    }
}
