/*
 * Shows the pay screen backed by a PayViewModel that is built from the product and star-code user
 * passed in the fragment arguments. getViewModel also keeps the star-code user, which onResume and
 * onBackPressed then check before sending analytics events.
 */
package com.lanlalin.googlepay.view.fragment.pay;

import android.text.TextUtils;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.PayItemBinding;

public class PayFragment extends TemplateFragment<PayViewModel, PayItemBinding> {

    private StarCodeUser starCodeUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    protected void bindViewModel(PayItemBinding binding, PayViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Counts only a present user with a non-zero id and a non-empty star code; otherwise no
        // event is sent.
        boolean hasStarCode = starCodeUser != null
                && starCodeUser.getUserId() != 0
                && !TextUtils.isEmpty(starCodeUser.getStarCode());
        if (hasStarCode) {
            ReportDataAdapter.onEvent(context, "click_codepay_back");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean hasStarCode = starCodeUser != null
                && starCodeUser.getUserId() != 0
                && !TextUtils.isEmpty(starCodeUser.getStarCode());
        // Reported on every resume, not only the first, whenever a valid star code is attached.
        if (hasStarCode) {
            ReportDataAdapter.onEvent(context, "plfshow_codepay");
        }
    }

    @Override
    protected PayViewModel getViewModel() {
        // Arguments must be set with these keys; the product is read as a Serializable and the
        // star-code user as a Parcelable, and either may be null when absent.
        ProductEntity product = (ProductEntity) getArguments().getSerializable("diamond.product.info");
        starCodeUser = getArguments().getParcelable("diamond.star.code.info");
        return new PayViewModel(context, product, starCodeUser);
    }
}
