/*
 * View model of the per-type dress page (DressFragment on fragment_dress, bound by
 * DressFragmentBindingImpl), written from that binding and the fragment's calls. The pager holds
 * one list page (the shop's list page layout on a SingleDressListModel) of the shop's dresses of
 * the type the page was opened for; the kind menu shows a kind's dresses instead. The right icon
 * wears the page's dress and the left icon takes off what was put on here, through
 * DressActionHelper. The buy button buys the cart through the dress shop's DressCartModel.
 */
package com.lanlalin.decorate.view.fragment.dress;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModelProvider;

import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.databinding.DressFragmentBinding2;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.decorate.manager.DressSelectionManager;
import com.lanlalin.decorate.view.activity.dress.DressCartModel;
import com.lanlalin.decorate.view.activity.dress.SingleDressListModel;
import com.lanlalin.decorate.widget.DressMenuButton;
import com.lanlalin.decorate.widget.DressRadioGroup;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The layout reads the observable fields and lists below, each of which notifies on its own set.
 * Observable is implemented only to hold property callbacks in the registry.
 */
public class DressViewModel<M extends DressCartModel> extends BaseViewModel<M> implements Observable {

    /** The shop's list of a kind or a type (SingleDressListModel's tab type 1). */
    private static final int SHOP_TAB = 1;

    /**
     * Passed to each list page, to DressActionHelper and to the cart model's addToCart.
     */
    private final Activity activity;
    /**
     * Null on suit pages. It is non-null exactly when the right icon shows, which wearDress
     * depends on.
     */
    private final SingleDressInfo singleDressInfo;

    public final ObservableField<Integer> tabIndex = new ObservableField<>(0);
    public final ObservableList<Integer> tabs = new ObservableArrayList<>();
    public final ObservableField<DressMenuButton.MenuItem> menuItem = new ObservableField<>(DressMenuButton.MenuItem.CLOTH);
    public final ObservableField<DressRadioGroup.TabType> selectedTab = new ObservableField<>();
    public final ObservableField<Boolean> imageHidden = new ObservableField<>(false);
    public final ObservableField<Boolean> rightIconVisible = new ObservableField<>(false);
    /**
     * Written by the cart model's countCartItems: once at construction and again on each change to
     * the shared cart map.
     */
    public final ObservableField<Integer> price = new ObservableField<>(0);
    public final ObservableField<Boolean> isDressLoading = new ObservableField<>(false);
    /**
     * The pager's pages. showCategory keeps exactly one entry here, and itemBinding binds it under
     * BR.ViewModel with the shop list layout.
     */
    public final ObservableList<ViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ViewModel> itemBinding = ItemBinding.of(BR.ViewModel, R.layout.decorate_dress_shop_page_list_view);

    /**
     * Stores the tab index the view reports into tabIndex.
     */
    public final ReplyCommand onTabsSetCommand = new ReplyCommand<Integer>(tabIndex::set);
    public final ReplyCommand onTabChangeCommand = new ReplyCommand<DressRadioGroup.TabType>(this::onTabChange);
    public final ReplyCommand onMenuClickCommand = new ReplyCommand<DressMenuButton.MenuItem>(this::onMenuClick);
    public final ReplyCommand onRightIconClickCommand = new ReplyCommand(this::wearDress);
    public final ReplyCommand onLeftIconClickCommand = new ReplyCommand(this::takeOffDresses);
    /**
     * The filter refreshes the current page rather than building a new one, so its category stays.
     */
    public final ReplyCommand filterCommand = new ReplyCommand(this::reloadPage);
    /**
     * Boolean.TRUE.equals treats a null value as shown, so the first tap from null hides the
     * image.
     */
    public final ReplyCommand onFrameClickCommand = new ReplyCommand(() -> imageHidden.set(!Boolean.TRUE.equals(imageHidden.get())));
    public final ReplyCommand onBuyClickCommand = new ReplyCommand(this::buyCart);
    public final ReplyCommand onImageButtonClickCommand = new ReplyCommand(() -> handleBack(false));

    public DressViewModel(Activity activity, M model, boolean isSuit, SuitDressInfo suitDressInfo,
                          SingleDressInfo singleDressInfo, long expiredAccount) {
        // The base view model gets the activity's application, while the activity itself is kept
        // for pages and helpers.
        super(activity.getApplication(), model);
        this.activity = activity;
        // Suit pages drop the single dress, so the right icon stays hidden and the list falls back
        // to the clothes kind, -20.
        this.singleDressInfo = isSuit ? null : singleDressInfo;
        rightIconVisible.set(this.singleDressInfo != null);
        // Counts the cart once now, because the map callback fires only on later changes.
        model.countCartItems(price);
        // Java runs field initializers after super() and before this body, so cartCallback is
        // already set here even though it is declared below. The shared map holds the callback,
        // and through it this view model, until onCleared removes it.
        DecorateConflictManager.getInstance().infoMap.addOnMapChangedCallback(cartCallback);
        // A page opened for a dress lists that dress's type; otherwise the clothes kind.
        showCategory(this.singleDressInfo != null ? (int) this.singleDressInfo.getTypeId() : -20);
    }

    /**
     * Any put, removal or clear on the cart map recounts the price, whatever the key.
     */
    private final ObservableMap.OnMapChangedCallback<ObservableMap<Long, ShopRecommendDecorationInfo>, Long, ShopRecommendDecorationInfo> cartCallback =
            new ObservableMap.OnMapChangedCallback<ObservableMap<Long, ShopRecommendDecorationInfo>, Long, ShopRecommendDecorationInfo>() {
                @Override
                public void onMapChanged(ObservableMap<Long, ShopRecommendDecorationInfo> sender, Long key) {
                    model.countCartItems(price);
                }
            };

    /** The bindings that watch the page's view model as a whole (ListBinding). */
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Detaches from the singleton cart map, so it no longer recounts for a cleared view model
        // or holds on to it.
        DecorateConflictManager.getInstance().infoMap.removeOnMapChangedCallback(cartCallback);
    }

    /** The kinds of the menu, as the shop's list model groups type ids (-20 clothes, ...). */
    private static int categoryOf(DressMenuButton.MenuItem item) {
        // Example: MAN gives -40. CLOTH, and CLOSE if it ever reaches here, fall through to -20.
        switch (item) {
            case DEC:
                return -30;
            case MAN:
                return -40;
            case FACE:
                return -50;
            default:
                return -20;
        }
    }

    private void showCategory(int categoryId) {
        // Clearing first keeps a single page, and the old page and its list model are dropped.
        items.clear();
        DataListViewModel<SingleDressInfo> page = new DataListViewModel<>(activity,
                new SingleDressListModel(activity, R.string.decorate_dress_no_dress, categoryId, SHOP_TAB));
        items.add(page);
        // A new page starts empty, so it is refreshed at once to load its list.
        page.onRefresh();
    }

    private void reloadPage() {
        // Refreshes each page in place, keeping its model and category.
        for (ViewModel page : items) {
            page.onRefresh();
        }
    }

    private void onMenuClick(DressMenuButton.MenuItem item) {
        // CLOSE leaves the page and empties the cart without changing the menu state.
        if (item == DressMenuButton.MenuItem.CLOSE) {
            handleBack(false);
            return;
        }
        menuItem.set(item);
        // Stored in the DressSelectionManager singleton, so the choice outlives this view model.
        DressSelectionManager.getInstance().firstLevelTab = item;
        showCategory(categoryOf(item));
    }

    private void onTabChange(DressRadioGroup.TabType type) {
        selectedTab.set(type);
        // Only records the tab; the page is not reloaded for it.
        DressSelectionManager.getInstance().secondLevelTab = type;
    }

    private void wearDress() {
        // Requires singleDressInfo to be non-null, which holds whenever the right icon is visible.
        // The dress goes into the shared dressedMap under its id before the helper puts it on.
        DecorateConflictManager.getInstance().dressedMap.put(singleDressInfo.getId(), singleDressInfo);
        DressActionHelper.clotheDress(activity, singleDressInfo.getId());
    }

    private void takeOffDresses() {
        // dressedMap is cleared and the page reloaded only when the helper calls back.
        DressActionHelper.unclotheAll(activity, () -> {
            DecorateConflictManager.getInstance().dressedMap.clear();
            reloadPage();
        });
    }

    private void buyCart() {
        // Hands the whole shared cart map to the model and leaves it as it is; only
        // handleBack(false) empties it.
        model.addToCart(activity, DecorateConflictManager.getInstance().infoMap);
    }

    /** Leaves the page; the cart is emptied unless it is kept for the shop. */
    public void handleBack(boolean keepCart) {
        // Both exits inside this class, the image button and the CLOSE menu, pass false. Keeping
        // the cart is up to outside callers.
        if (!keepCart) {
            DecorateConflictManager.getInstance().infoMap.clear();
        }
        finish();
    }

    /** Makes the page's view model from the fragment's arguments. */
    public static class DressViewModelArgs implements ViewModelProvider.Factory {
        private final Activity activity;
        private final boolean isSuit;
        private final SuitDressInfo suitDressInfo;
        private final SingleDressInfo singleDressInfo;
        private final long expiredAccount;

        public DressViewModelArgs(Activity activity, DressFragmentBinding2 binding, boolean isSuit, SuitDressInfo suitDressInfo,
                                  SingleDressInfo singleDressInfo, long expiredAccount) {
            this.activity = activity;
            this.isSuit = isSuit;
            this.suitDressInfo = suitDressInfo;
            this.singleDressInfo = singleDressInfo;
            this.expiredAccount = expiredAccount;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends androidx.lifecycle.ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked, so each request gets a new DressViewModel with a fresh
            // DressCartModel. The unchecked cast holds only when DressViewModel is the class asked
            // for.
            return (T) new DressViewModel<>(activity, new DressCartModel(), isSuit, suitDressInfo, singleDressInfo, expiredAccount);
        }
    }
}
