/*
 * The dialog, its list model and every row share the single gameConfig field, so a row click
 * changes what the dialog holds and what go passes on. The layout is bound to this dialog as
 * viewModel, reads title, listModel and listLayout, and fires goCommand and cancelCommand. Cancel
 * closes the dialog without calling the listener.
 */
package com.lanlalin.center.view.dialog.partygamemode;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseDialogPartyGameModeBinding;
import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.BaseListLayout;
import com.lanlalin.greendao.entity.PartyCreateGameConfig;

import java.util.List;

/**
 * Lets the player pick one mode of a party game before entering it. The first mode starts
 * selected; "go" hands the selection to the listener and closes the dialog.
 */
public class PartyGameModeDialog extends BaseDialog2 {

    public interface ConfigSelectListener {
        void onSelect(PartyCreateGameConfig config);
    }

    /**
     * Stays null when configs is null or empty, and go then passes null to the listener.
     */
    public final ObservableField<PartyCreateGameConfig> gameConfig = new ObservableField<>();
    /**
     * Starts empty and stays empty when there is no game or no game name.
     */
    public final ObservableField<String> title = new ObservableField<>("");
    public final PartyGameModeListModel listModel;
    /**
     * Supplies the layout that the mode list is drawn in.
     */
    public final BaseListLayout listLayout = new BaseListLayout() {
        @Override
        protected int getLayoutId() {
            return R.layout.base_list_layout_party_game_mode;
        }
    };
    public final ReplyCommand goCommand = new ReplyCommand(this::onGo);
    public final ReplyCommand cancelCommand = new ReplyCommand(this::dismiss);

    private final ConfigSelectListener listener;

    public PartyGameModeDialog(Context context, List<PartyCreateGameConfig> configs, AllGameIdInfo allGameIdInfo, ConfigSelectListener listener) {
        super(context);
        this.listener = listener;
        if (configs != null && !configs.isEmpty()) {
            gameConfig.set(configs.get(0));
        }
        if (allGameIdInfo != null && allGameIdInfo.getGameName() != null) {
            title.set(allGameIdInfo.getGameName());
        }
        listModel = new PartyGameModeListModel(context, configs, gameConfig);
        BaseDialogPartyGameModeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_party_game_mode, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    private void onGo() {
        if (listener != null) {
            // The listener is called before the dialog closes; with no listener, go just closes
            // the dialog.
            listener.onSelect(gameConfig.get());
        }
        dismiss();
    }
}
