package com.lanlalin.blocky.dialog.scraplist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.view.dialog.BaseDialog2;

/**
 * What a scrap box that may not be opened yet holds: the number of scraps it gives (shown from the
 * box list when its time has not come). Close dismisses it.
 */
public class ScrapBagViewModel extends BaseDialog2 {

    public final String uuid;

    public ScrapBagViewModel(Context context, int rewardQuantity, String uuid) {
        super(context);
        this.uuid = uuid;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_scrap_box_locked, null, false);
        ((TextView) root.findViewById(R.id.tvScrapBoxTip))
                .setText(context.getString(R.string.game_dialog_scrap_box_locked_tip, rewardQuantity));
        root.findViewById(R.id.tvScrapBoxClose).setOnClickListener(v -> dismiss());
        setContentView(root);
    }
}
