/*
 * Shows the saved-account list screen. It closes its host activity when a
 * "token.login.register.success" message arrives. A page-entry analytics event is logged on each
 * resume.
 */
package com.lanlalin.login.view.fragment.record;

import android.os.Bundle;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.RecordBinding;

public class AccountRecordFragment extends TemplateFragment<RecordListViewModel, RecordBinding> {

    @Override
    protected RecordListViewModel getViewModel() {
        // The activity is passed in rather than the context.
        return new RecordListViewModel(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_account_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering in onCreate means the handler is in place before the view is built.
        super.onCreate(savedInstanceState);

        //注册成功后可退出界面的messager
        Messenger.getDefault().registerByObject(this, "token.login.register.success", Integer.class,
                source -> finishActivity(source));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, not only on the first display.
        ReportDataAdapter.onEvent(context, "enter_switch_acc_page");
    }

    @Override
    protected void bindViewModel(RecordBinding binding, RecordListViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    /**
     * 关闭activity，如果已关闭则不再关闭
     */
    private void finishActivity(Integer source) {
        // The isFinishing check keeps a repeated message from finishing the same activity twice.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }
}
