/*
 * Builds the event home's tabs from ChestManager's list of pages and switches between them with
 * fragment transactions. initData caps the list at five, labels one radio button per page, passes
 * the page count to the model and opens the first page; after that, the model's tab command calls
 * showPage with the checked index. showPage records the index, updates the title and days left,
 * hides every page made so far and adds or shows the chosen one. Fragments are created only when
 * first opened and then cached in shown by index.
 */
package com.lanlalin.halloween.view.activity.main;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.MainActivityBinding;
import com.lanlalin.halloween.entity.EventConfigInfo;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.view.template.fragment.chest.ChestFragment;
import com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseFragment;
import com.lanlalin.halloween.view.template.fragment.recharge.RechargeFragment;
import com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceFragment;
import com.lanlalin.halloween.view.template.fragment.task.TaskFragment;
import com.lanlalin.halloween.view.template.fragment.wish.WishFragment;

import java.util.List;

/**
 * The event's home (HalloweenService opens it once ChestManager holds the event that is open):
 * one tab for each of the event's pages (ChestManager.getEventPages, at most five), each page the
 * template fragment of its template number, kept once made and shown in turn.
 */
public class EventMainActivity extends BaseActivity<MainViewModel2, MainActivityBinding> {

    /**
     * This equals the number of radio buttons in the layout; with more pages, tabs[i] in initData
     * would run past the array.
     */
    private static final int MAX_PAGES = 5;

    private List<EventConfigInfo> pages;
    /**
     * This has the same length as pages. An entry stays null until its page is first opened, and
     * stays null for a template number createPage does not know, so each visit to that tab tries
     * again.
     */
    private Fragment[] shown;

    @Override
    protected int getLayoutId() {
        return R.layout.event_activity_main;
    }

    @Override
    protected MainViewModel2 getViewModel() {
        return new MainViewModel2(this);
    }

    @Override
    protected void bindViewModel(MainActivityBinding binding, MainViewModel2 viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        pages = ChestManager.getInstance().getEventPages();
        if (pages.size() > MAX_PAGES) {
            pages = pages.subList(0, MAX_PAGES);
        }
        shown = new Fragment[pages.size()];
        RadioButton[] tabs = {binding.rbTab1, binding.rbTab2, binding.rbTab3, binding.rbTab4, binding.rbTab5};
        for (int i = 0; i < pages.size(); i++) {
            // getPageName returns a string resource id, which setText(int) resolves; tabs beyond
            // the page count keep their layout text.
            tabs[i].setText(getPageName(pages.get(i).getTempNum()));
        }
        // selectedTab carries the page count, not a selection; the layout uses it to decide which
        // tab buttons to show.
        viewModel.selectedTab.set(pages.size());
        // With no pages, showPage(0) returns at its range check and no fragment is added.
        showPage(0);
    }

    /** Shows the page at the index (of the tabs), making its fragment the first time. */
    void showPage(int index) {
        if (index < 0 || index >= pages.size()) {
            return;
        }
        EventConfigInfo page = pages.get(index);
        viewModel.count.set(index);
        ChestManager.getInstance().currentTab = index;
        viewModel.tabTitle1.set(getString(getPageName(page.getTempNum())));
        // Days left are rounded down: an endAfter of 200000 seconds gives 200000 / 86400 = 2.
        viewModel.titleCount.set((int) (page.getEndAfter() / 86400));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every cached page is hidden first, so only the chosen one ends up visible, whichever was
        // shown before.
        for (Fragment fragment : shown) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (shown[index] == null) {
            shown[index] = createPage(page.getTempNum(), index);
            // An unknown template number yields null; all other pages are still hidden, so the
            // container shows no page.
            if (shown[index] != null) {
                transaction.add(R.id.flParent, shown[index]);
            }
        } else {
            transaction.show(shown[index]);
        }
        // The transaction runs at once, so the page is in place when showPage returns, and it does
        // not throw if the activity's state is already saved.
        transaction.commitNowAllowingStateLoss();
    }

    /** The page of a template number (as DeepLinkJumper appends them to an event's id). */
    private Fragment createPage(String tempNum, int index) {
        // Template number "2" and any other value fall to default; each fragment is told its tab
        // index through setTab.
        switch (tempNum) {
            case "0":
                return new RechargeFragment().setTab(index);
            case "1":
                return new TaskFragment().setTab(index);
            case "3":
                return new WishFragment().setTab(index);
            case "4":
                return new ReproduceFragment().setTab(index);
            case "5":
                return new OnePurchaseFragment().setTab(index);
            case "6":
                return new ChestFragment().setTab(index);
            default:
                return null;
        }
    }

    /**
     * This uses the same template numbers as createPage; unknown ones get the generic event title,
     * so a tab has a label even when its page cannot be made.
     */
    private static int getPageName(String tempNum) {
        switch (tempNum) {
            case "0":
                return R.string.event_page_recharge;
            case "1":
                return R.string.event_page_seven_day;
            case "3":
                return R.string.event_page_wish;
            case "4":
                return R.string.event_page_reproduce;
            case "5":
                return R.string.event_page_one_purchase;
            case "6":
                return R.string.event_page_chest;
            default:
                return R.string.event_page_event;
        }
    }
}
