/*
 * Hosts the tabbed scrap bag. The constructor inflates the layout and gives it a ScrapBagViewModel
 * whose close action dismisses the dialog. It then links the tabs to the pager and listens for the
 * close-bag message, so other code can dismiss the dialog. The message registration is keyed by
 * this class and removed when the dialog leaves the window.
 */
package com.lanlalin.center.view.dialog.scrap;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.ScrapBagBinding;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.messager.MessageMediator;

public class ScrapBagDialog extends BaseDialog2 {

    public ScrapBagDialog(@NonNull Context context, boolean isSelf, long targetId, boolean isSelfTarget) {
        super(context);
        initView(context, isSelf, targetId, isSelfTarget);

        registerMessages();
    }

    private void registerMessages() {
        MessageMediator.INSTANCE.registerMsg0(getClass(), "token.scrap.close.bag", () -> {
            onMessageClose();
        });
    }

    private void onMessageClose() {
        dismiss();
    }

    private void initView(Context context, boolean isSelf, long targetId, boolean isSelfTarget) {
        ScrapBagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_scrap_bag, null, false);
        // The view model is built inside this call, before the tabs are linked below, which is why
        // it posts its own tab setup to run later.
        binding.setScrapViewModel(new ScrapBagViewModel(context, isSelf, binding, targetId, isSelfTarget, () -> {
            onCloseClicked();
        }));
        setContentView(binding.getRoot());

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setInnerViews(binding.dividerView, binding.closeIcon);
    }

    private void onCloseClicked() {
        this.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the registration made in the constructor under the same class key before the
        // base detach runs.
        MessageMediator.INSTANCE.unRegisterMsg(getClass());
        super.onDetachedFromWindow();
    }
}
