/*
 * Builds a two-page pager: page 0 holds the scrap boxes and page 1 the scrap bag. Both pages are
 * inflated once in the constructor and kept for the life of the view model. The bag reuses the bag
 * dialog's layout and view model. Boxes are loaded in onCreate and again on each
 * "refresh.scrap.box.details" message until onDestroy unregisters it.
 */
package com.lanlalin.blockymods.view.fragment.scrap;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ScrapBoxFragmentBinding;
import com.lanlalin.blockymods.databinding.ScrapMainFragmentBinding;
import com.lanlalin.blockymods.view.fragment.scrap.box.ScrapBoxListViewModel;
import com.lanlalin.center.databinding.ScrapBagBinding;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ScrapTreasureBoxDetails;
import com.lanlalin.center.view.dialog.scrap.ScrapBagViewModel;
import com.lanlalin.center.web.ScrapApi;
import com.lanlalin.center.web.error.ScrapOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;

/**
 * The scrap collection page: the day's scrap boxes (opened once enough time has been played) and
 * the user's scrap bag, as two tabs. An opened box's reward dialog, when closed, asks for the boxes
 * again ("refresh.scrap.box.details").
 */
public class ScrapMainViewModel extends ViewModel {

    private final Activity activity;
    /**
     * The index is the tab position and matches the order of titles: 0 boxes, 1 bag.
     */
    private final View[] pages = new View[2];
    private final ScrapBoxFragmentBinding boxBinding;

    public ScrapMainViewModel(Activity activity, ScrapMainFragmentBinding binding) {
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without attaching, because the pager adapter adds the page to the container in
        // instantiateItem.
        boxBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scrap_box, binding.viewPager, false);
        pages[0] = boxBinding.getRoot();
        ScrapBagBinding bagBinding = DataBindingUtil.inflate(inflater, R.layout.base_dialog_scrap_bag, binding.viewPager, false);
        bagBinding.setScrapViewModel(new ScrapBagViewModel(activity, true, bagBinding,
                AccountCenter.newInstance().userId.get(), true, null));
        bagBinding.tabLayout.setupWithViewPager(bagBinding.viewPager);
        // The bag layout is shared with a dialog, and its close icon is hidden because this copy
        // is a page, not a dialog.
        bagBinding.closeIcon.setVisibility(View.GONE);
        pages[1] = bagBinding.getRoot();
        String[] titles = {activity.getString(R.string.app_scrap_tab_boxes), activity.getString(R.string.app_scrap_tab_bag)};
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view itself is the key object, so this identity check is enough to
                // match a view to its page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same View is re-added each time a page is created, so destroyItem must
                // remove it first, or adding it again would fail because it already has a parent.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the first load so a refresh sent while the page is open reloads the
        // boxes.
        Messenger.getDefault().register(this, "refresh.scrap.box.details", this::loadBoxes);
        loadBoxes();
    }

    private void loadBoxes() {
        ScrapApi.getBoxDetails(activity, new OnResponseListener<ScrapTreasureBoxDetails>() {
            @Override
            public void onSuccess(ScrapTreasureBoxDetails details) {
                // A missing answer or missing box list leaves the last box list shown; it is not
                // cleared.
                if (details != null && details.getBoxes() != null) {
                    // A new list view model replaces the binding's box on each load, built from
                    // the boxes and the details' seconds.
                    boxBinding.setBox(new ScrapBoxListViewModel(activity, details.getBoxes(), details.getSeconds()));
                }
            }

            @Override
            public void onError(int code, String message) {
                ScrapOnError.showErrorTip(activity, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(activity, code);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no refresh message reaches this view model after
        // it is destroyed.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }
}
