/*
 * Lets the player choose one reward for a chest tied to a required integral amount, and open it.
 * Reward items, and the list listener after a load, publish the selection through Messenger under
 * the item selector and item click tokens, which this dialog registers for. The selectedRewardId
 * field is handed to the list model so that each item can compare itself with the current choice.
 * Opening sends the request, handles a possible second transform request and shows the reward, and
 * each closing path here unregisters from Messenger.
 */
package com.lanlalin.indiegame.view.dialog.integral;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.adsoversea.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.databinding.RelativeDialogBinding;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.entity.ChestCenter;
import com.lanlalin.indiegame.entity.ChestOpenBox;

public class IntegralDialog extends HideNavigationBarDialog {

    public IntegralRewardListModel rewardModel;
    public IntegralListLayout listLayout = new IntegralListLayout();
    public ReplyCommand closeCommand;
    public ReplyCommand openCommand;
    public ObservableField<Boolean> canOpen;
    public ObservableField<String> conditionText;

    /**
     * The same observable is given to every reward item through the list model, so a tap on the
     * item that is already selected can be turned into a deselect of -1.
     */
    private ObservableField<Integer> selectedRewardId;
    private ObservableField<String> selectedImgUrl;
    private Context context;
    private int requiredIntegral;
    private final ChestBoxOpener boxOpener;

    public IntegralDialog(@NonNull Context context, int requiredIntegral) {
        super(context);
        closeCommand = new ReplyCommand<>(this::closeDialog);
        openCommand = new ReplyCommand<>(this::openBox);
        canOpen = new ObservableField<>(false);
        // -1 means no reward is selected, and opening starts disabled.
        selectedRewardId = new ObservableField<>(-1);
        selectedImgUrl = new ObservableField<>();
        conditionText = new ObservableField<>();
        this.context = context;
        this.requiredIntegral = requiredIntegral;
        initView();
        registerMessages();
        boxOpener = new ChestBoxOpener();
        rewardModel = new IntegralRewardListModel(context, R.string.no_data, selectedRewardId, requiredIntegral);
        // The condition text is formatted with requiredIntegral as its only argument.
        conditionText.set(context.getString(com.lanlalin.indiegame.bedwar.R.string.condition, requiredIntegral));
    }

    private void initView() {
        RelativeDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.lanlalin.indiegame.bedwar.R.layout.dialog_integral, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    private void registerMessages() {
        Messenger.getDefault().register(this, "token.item.selector", Integer.class, (id) -> {
            selectedRewardId.set(id);
            // -1 is the deselect value an item sends when it is tapped again; it always disables
            // opening.
            if (id == -1) {
                canOpen.set(false);
            } else {
                // Opening is enabled only for a logged-in account whose current integral is at
                // least requiredIntegral, for example 120 against a requirement of 100. If the
                // check fails, canOpen keeps its previous value.
                if (AccountCenter.newInstance().login.get() && ChestCenter.newInstance().integral.get() >= requiredIntegral) {
                    canOpen.set(true);
                }
            }
        });

        Messenger.getDefault().register(this, "token.item.click", String.class, (imgUrl) -> {
            // Stores the image url of the reward last tapped.
            selectedImgUrl.set(imgUrl);
        });
    }

    private void closeDialog() {
        if (isShowing()) {
            cancel();
            // Unregistering stops both handlers set up in registerMessages from updating this
            // dialog after it closes.
            Messenger.getDefault().unregister(this);
        }
    }

    private void openBox() {
        // Box id 0 is used for the first request; handleOpenedBox repeats the request with 1 when
        // the box needs transforming. The selection is read when the request is sent.
        boxOpener.openBox(context, requiredIntegral, selectedRewardId.get(), 0, (box) -> {
            // Diamond and gold boxes change the player's currency, so a money refresh is broadcast
            // before the box is handled.
            if ("diamond".equals(box.getType()) || "gold".equals(box.getType())) {
                Messenger.getDefault().sendNoMsg("token.refresh.money");
            } else if ("vip".equals(box.getType())) {

            }

            handleOpenedBox(box);
            // The dialog closes right after the box is handled, even while a VIP update dialog
            // opened by handleOpenedBox may still be waiting.
            if (isShowing()) {
                cancel();
                Messenger.getDefault().unregister(this);
            }
        });
    }

    private void handleOpenedBox(ChestOpenBox box) {
        // When needTransform is 1, the reward is not shown yet. The openBox flag is cleared and
        // the VIP update dialog is shown. Its callback sends a second request with box id 1, and
        // on success shows the image and name from getNow() of the first response, ignoring the
        // second response.
        if (box.getNeedTransform() == 1) {
            box.setOpenBox(false);
            DialogManager.getInstance().showChestUpdateVipDialog(context, box, () ->
                    boxOpener.openBox(context, requiredIntegral, selectedRewardId.get(), 1, (opened) ->
                            showOpenedBox(box.getNow().getImgUrl(), box.getNow().getName())));
        } else {
            // Any other needTransform value shows the box's own image and name straight away.
            showOpenedBox(box.getImgUrl(), box.getName());
        }
    }

    /**
     * Both paths end here: the reward dialog is shown, an integral status refresh is broadcast,
     * and an open event tagged with requiredIntegral is reported.
     */
    private void showOpenedBox(String imgUrl, String name) {
        DialogManager.getInstance().showIntegralRewardDialog(context, imgUrl, name, null);
        Messenger.getDefault().sendNoMsg("token.refresh.integral.status");
        ReportDataAdapter.onEvent(context, "open_integral_box", String.valueOf(requiredIntegral));
    }
}
