/*
 * Backs the tribe create/edit screen by holding the icon, name, introduction and label list as
 * observable state for data binding. It prefills that state from the fragment's arguments, opens
 * separate editor screens for the name and the introduction, and collects labels through a dialog.
 * Submitting runs local checks on the texts, then passes everything to a TribeSubmitter, which
 * also shares the enabled flag and runs on cancel. The labels list is shared with labelsAdapter,
 * so each change to it is followed by setData.
 */
package com.lanlalin.blockymods.view.fragment.tribecreate;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.adapter.TribeCreateLabelsAdapter;
import com.lanlalin.blockymods.databinding.TribeCreateBinding;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.blockymods.view.fragment.tribeedit.TribeEditFragment;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.utils.SensitiveWordFilter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.EditTextDialog;
import com.lanlalin.center.view.widget.LabelsView;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TribeCreateViewModel extends ViewModel {

    public boolean editMode;

    /**
     * Shared with the TribeSubmitter created in the constructor.
     */
    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    public ObservableField<String> iconUrl = new ObservableField<>("");
    public ObservableField<String> tribeName = new ObservableField<>("");
    public ObservableField<String> introduction = new ObservableField<>("");

    private TribeCreateBinding binding;
    private TribeSubmitter submitter;
    private Activity activity;

    public TribeCreateLabelsAdapter labelsAdapter;
    /**
     * Shared by reference with labelsAdapter, and capped at four entries by showAddLabelDialog.
     */
    private List<String> labels = new ArrayList<>();


    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        submit();
    });

    public ReplyCommand cancelCommand = new ReplyCommand(() -> {
        if (null != submitter) {
            submitter.run();
        }
    });

    public ReplyCommand editNameCommand = new ReplyCommand(() -> {
        openEditName();
    });

    public ReplyCommand editIntroCommand = new ReplyCommand(() -> {
        openEditIntro();
    });

    public LabelsView.OnAddClickListener addLabelListener = () -> showAddLabelDialog();


    public TribeCreateViewModel(Activity activity, TribeCreateFragment tribeCreateFragment,
                                TribeCreateBinding binding, boolean editMode) {
        this.activity = activity;
        this.editMode = editMode;
        this.binding = binding;

        // The adapter must exist before loadArguments runs, because prefilling calls
        // labelsAdapter.setData.
        labelsAdapter = new TribeCreateLabelsAdapter(activity, labels);
        submitter = new TribeSubmitter(activity, tribeCreateFragment, enabled);

        loadArguments(tribeCreateFragment, editMode);
    }

    private void loadArguments(TribeCreateFragment tribeCreateFragment, boolean editMode) {
        // With editMode true nothing is prefilled, so the argument keys below are read only when
        // editMode is false.
        if (editMode) {
            return;
        }

        Bundle bundle = tribeCreateFragment.getArguments();
        if (bundle == null) {
            return;
        }

        // Any failure while reading arguments or loading the icon is caught and printed, and
        // fields set before the failure keep their values. For example, a missing label list makes
        // addAll throw, leaving the icon and name filled but the introduction empty.
        try {
            //图标，战队名，战队介绍，战队标签
            iconUrl.set(bundle.getString("tribe.ico.url"));
            tribeName.set(bundle.getString("tribe.name"));
            labels.addAll(bundle.getStringArrayList("tribe.labels"));
            introduction.set(bundle.getString("tribe.introduction"));

            labelsAdapter.setData(labels);

            ImageViewBindingAdapters.loadImage(binding.iconImage, 0, iconUrl.get(), 0, 0, false, false, false, false, 0.0F,
                    false, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openEditName() {
        Bundle bundle = new Bundle();
        // The value 100 serves as both the edit type and the request code, while the introduction
        // editor uses 200 for both, so the two results come back under different request codes.
        bundle.putInt("tribe_edit_type", 100);
        bundle.putString("tribe_edit_content", tribeName.get());
        TemplateLauncher.startTemplateForResultWithBundle(activity, TribeEditFragment.class, activity.getString(R.string.app_tribe_name),
                R.drawable.selector_icyes_rounded, bundle, 100);
    }

    private void openEditIntro() {
        Bundle bundle = new Bundle();
        bundle.putInt("tribe_edit_type", 200);
        bundle.putString("tribe_edit_content", introduction.get());
        TemplateLauncher.startTemplateForResultWithBundle(activity, TribeEditFragment.class, activity.getString(R.string.app_tribe_introduction),
                R.drawable.selector_icyes_rounded, bundle, 200);
    }

    private void showAddLabelDialog() {

        // With four labels already present, the dialog is not opened. The limit is checked only
        // here, before the dialog shows, and not again when a label is confirmed.
        if (labels.size() >= 4) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.tribe_label_max);
            return;
        }

        EditTextDialog editTextDialog = new EditTextDialog(activity);
        // Input is capped at 8 characters, and the confirmed text goes to
        // TribeCreateLabelCallback.onConfirm.
        editTextDialog.setTitleText(activity.getString(R.string.tribe_create_add_label))
                .setInputHint(activity.getString(R.string.tribe_create_add_label))
                .setMaxLength(8)
                .setConfirmListener(new TribeCreateViewModel.TribeCreateLabelCallback(this))
                .show();
    }

    private void submit() {
        if (null == submitter) {
            return;
        }

        // Checks run in order and stop at the first failure: surrogate characters in the name,
        // then a space or newline in the name, then the sensitive-word filter on both name and
        // introduction.
        if (AppUtils.hasSurrogateChars(tribeName.get())) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.has_illegal_character);
            return;
        }
        //非法字符校验：tribeName不能包含空格、换行
        if (tribeName.get().contains(" ")
                || tribeName.get().contains("\n")) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.has_new_illegal_character);
            return;
        }
        // Both texts must pass the filter, and failing either one blocks submission with the same
        // illegal-character toast.
        boolean isLegalCreate = SensitiveWordFilter.getInstance().isValidText(tribeName.get()) && SensitiveWordFilter.getInstance().isValidText(introduction.get());

        // In editMode the data goes to submitter.create with the value 2 and no icon URL.
        // Otherwise submitter.update also receives the icon URL and TribeCenter's clan id. In both
        // branches the analytics event is sent even when the text was rejected.
        if (editMode) {
            if (isLegalCreate) {
                submitter.create(labels, tribeName.get(), introduction.get(), 2);
            } else {
                AppToastUtils.showLongNegativeTipToast(activity, R.string.has_illegal_character);
            }
            ReportDataAdapter.onEvent(activity, "clan_build_click_inside");

            return;
        }
        if (isLegalCreate) {
            submitter.update(labels, tribeName.get(), introduction.get(), iconUrl.get(), TribeCenter.newInstance().tribeClanId.get());
        } else {
            AppToastUtils.showLongNegativeTipToast(activity, R.string.has_illegal_character);
        }
        ReportDataAdapter.onEvent(activity, "clan_more_edit_data_click");
    }


    /**
     * Static nested listener that reaches the view model's private labels, adapter and activity
     * through the stored reference.
     */
    static class TribeCreateLabelCallback implements EditTextDialog.ConfirmListener {

        final TribeCreateViewModel viewModel;

        TribeCreateLabelCallback(TribeCreateViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onConfirm(String content) {
            // Empty text gets a toast. Non-empty text is appended as typed, with no trimming or
            // duplicate check, and the adapter is then refreshed.
            if (!TextUtils.isEmpty(content)) {
                viewModel.labels.add(content);
                viewModel.labelsAdapter.setData(viewModel.labels);
            } else {
                AppToastUtils.showShortNegativeTipToast(viewModel.activity, R.string.tribe_label_empty);
            }
        }

        /**
         * Cancelling leaves the labels unchanged.
         */
        @Override
        public void onCancel(EditText editText) {

        }
    }
}
