/*
 * Hosts the dress screen. getVM unpacks the fragment arguments into a DressViewModelArgs factory
 * and gets the DressViewModel through ViewModelProvider, so repeated calls within the same
 * fragment reuse one instance. onCreate initialises the DressManager singleton and broadcasts a
 * refresh token before the screen shows. onDestroy clears the repository cache and releases the
 * manager, which pairs every init with a release. Back presses are forwarded to the view model.
 */
package com.lanlalin.decorate.view.fragment.dress;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache;
import com.lanlalin.decorate.databinding.DressFragmentBinding2;
import com.lanlalin.decorate.manager.DressManager;
import com.lanlalin.decorate.view.activity.dress.DressCartModel;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

public class DressFragment extends MvvmBaseFragment<DressViewModel<DressCartModel>, DressFragmentBinding2> {

    private boolean isSuit;
    private SuitDressInfo suitDressInfo;
    private SingleDressInfo singleDressInfo;
    private long expiredAccount;

    @Override
    protected void bindViewModel(DressFragmentBinding2 binding, DressViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dress;
    }

    @Override
    protected DressViewModel getVM() {
        // Without arguments the fields keep their defaults: isSuit is false, both infos are null
        // and expiredAccount is 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            expiredAccount = bundle.getLong("DRESS_EXPIRED_ACCOUNT");
            isSuit = bundle.getBoolean("IS_SUIT");
            // DRESS_INFO holds a different type depending on IS_SUIT, so only one of the two info
            // fields is filled and the other stays null.
            if (isSuit) {
                suitDressInfo = (SuitDressInfo) bundle.getSerializable("DRESS_INFO");
            } else {
                singleDressInfo = (SingleDressInfo) bundle.getSerializable("DRESS_INFO");
            }
        }
        DressViewModel.DressViewModelArgs args = new DressViewModel.DressViewModelArgs(getActivity(), binding, isSuit, suitDressInfo, singleDressInfo, expiredAccount);
        return new ViewModelProvider(this, args).get(DressViewModel.class);
    }

    @Override
    public void onBackPressed() {
        if (viewModel != null) {
            ((DressViewModel) viewModel).handleBack(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DressManager.getInstance().init();
        Messenger.getDefault().sendNoMsg("token.refresh.dress.home.using.data");
    }

    @Override
    public void onDestroy() {
        // The order matters here: the repository cache is cleared before the base teardown runs,
        // and DressManager is released only after it.
        ClothingInfoCache.INSTANCE.clearCache(true);
        super.onDestroy();
        DressManager.getInstance().release();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
