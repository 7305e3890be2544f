package com.lanlalin.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.clothes.ClothesManager;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.decorate.view.fragment.model.ActorFragment;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.decorate.view.activity.dress.DressTabViewModel;
import com.lanlalin.decorate.view.activity.dress.SuitDressTabViewModel;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemViewModel;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyLayoutManager;
import com.lanlalin.decorate.view.fragment.dress.DressFragment;
import com.lanlalin.greendao.entity.dress.LimitedTimes;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.dress.DressRepository2;
import com.lanlalin.clothes.ClothesManager;

import com.lanlalin.decorate.widget.DressMenuButton;
import com.lanlalin.decorate.widget.DressRadioGroup;
import com.lanlalin.greendao.InMemoryMMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The dress page's two menus, made as its layout makes them (the other version's dress page that
 * holds them is in no file): the dress kinds and the tabs of a kind, which hide the filter on the
 * owned and favourite tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DressWidgetsTest {

    @Test
    public void theKindMenuAndTheTabsReportTheChosenTabAndTheFilterShowsOnStoreTabsOnly() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        DressMenuButton.MenuItem[] kind = new DressMenuButton.MenuItem[1];
        DressMenuButton menu = new DressMenuButton(page, null);
        menu.setListener(item -> kind[0] = item);
        menu.findViewById(R.id.rb_face).performClick();
        assertSame(DressMenuButton.MenuItem.FACE, kind[0]);
        menu.selectMenu(DressMenuButton.MenuItem.SUIT);
        assertSame(DressMenuButton.MenuItem.SUIT, kind[0]);

        DressRadioGroup.TabType[] tab = new DressRadioGroup.TabType[1];
        DressRadioGroup tabs = new DressRadioGroup(page, null);
        tabs.setTabChangeListener(type -> tab[0] = type);
        View filter = tabs.findViewById(R.id.iv_filter);
        tabs.findViewById(R.id.rbShoes).performClick();
        assertSame(DressRadioGroup.TabType.SHOES, tab[0]);
        assertEquals(View.VISIBLE, filter.getVisibility());
        tabs.findViewById(R.id.rbMyDress).performClick();
        assertSame(DressRadioGroup.TabType.MYDRESS, tab[0]);
        assertEquals(View.GONE, filter.getVisibility());
    }

    /**
     * The other version's dress shop, its tabs put on a list page as their layout would (nothing
     * in the program opens that shop): the hats tab lists the stand-in's Red Cap, whose "Buy"
     * opens the buy sheet that buys it with golds; the suits tab lists the Knight suit.
     */
    @Test
    public void theShopTabsListTheServersDressesAndSuitsAndADressIsBought() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup content = host.findViewById(android.R.id.content);
        DressTabViewModel hats = new DressTabViewModel(host, 11, 1);
        DataRecyclerView list = new DataRecyclerView(host);
        content.addView(list, 0);
        list.setListLayout(hats.emptyViewModel);
        list.setModel(hats.singleList, true);
        DressVoucherInfoHolder.INSTANCE.updateVoucher(host);
        Pages.waitFor(() -> Pages.text(list, "Red Cap") != null && Pages.text(list, "120") != null
                && DressVoucherInfoHolder.INSTANCE.getVoucher().get() == 500);
        Pages.tap(list, "Buy");
        Pages.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("DressBuyDialog") != null);
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("DressBuyDialog");
        View sheetRoot = sheet.getDialog().getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(sheetRoot, "Red Cap") != null);
        Pages.tap(sheetRoot, "Buy");
        Pages.waitFor(() -> DressVoucherInfoHolder.INSTANCE.getVoucher().get() == 380 && Pages.text(list, "Owned") != null);

        SuitDressTabViewModel suits = new SuitDressTabViewModel(host, 0, 1);
        DataRecyclerView suitList = new DataRecyclerView(host);
        content.addView(suitList, 0);
        suitList.setListLayout(suits.emptyViewModel);
        suitList.setModel(suits.suitList, true);
        Pages.waitFor(() -> Pages.text(suitList, "Knight") != null);
    }

    /** A good with four time-limited options offers the first four durations, up to 7 days, and starts on the first. */
    @Test
    public void aGoodWithFourTimedOptionsOffersFourDurationsAndStartsOnTheFirst() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SingleDressInfo dress = new SingleDressInfo();
        dress.setLimitedTimes(Arrays.asList(new LimitedTimes(), new LimitedTimes(), new LimitedTimes(), new LimitedTimes()));
        DressBuyItemViewModel good = new DressBuyItemViewModel(page, new ShopRecommendDecorationInfo(dress),
                new DressBuyLayoutManager(page, new ArrayList<>(), new ObservableField<>(0L), new ArrayList<>(), new ArrayList<>()));
        assertTrue(good.isOptionVisible(7));
        assertFalse(good.isOptionVisible(30));
        assertFalse(good.isOptionVisible(0));
        assertEquals(R.id.decorate_buy_days_1, (int) good.checkedId.get());
    }

    /**
     * A suit bought in this session is among the shop's owned suits: the suits tab shows it as
     * owned when it lists it again.
     */
    @Test
    public void aBoughtSuitShowsAsOwnedWhenTheSuitsTabListsItAgain() throws Exception {
        HostActivity host = Pages.signedInHost();
        DecorateConflictManager.addBoughtSuit(201L, new SuitDressInfo());
        SuitDressTabViewModel suits = new SuitDressTabViewModel(host, 0, 1);
        DataRecyclerView suitList = new DataRecyclerView(host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(suitList, 0);
        suitList.setListLayout(suits.emptyViewModel);
        suitList.setModel(suits.suitList, true);
        Pages.waitFor(() -> Pages.text(suitList, "Knight") != null);
        assertNotNull(Pages.text(suitList, "Owned"));
        DecorateConflictManager.getInstance().suitIdList.remove(201L);
    }

    /**
     * The actor panel (ActorFragment on its template page, as its own code opens the decorate
     * page): the player's avatar is put in its frame, a model tapped becomes the current one and
     * the actions the player owns (the stand-in's "dongzuo" list) load in the strip; "Actions"
     * opens the strip, a tile is chosen and "Play" plays it on the avatar.
     */
    @Test
    public void theActorPanelShowsTheAvatarAndPlaysAChosenAction() throws Exception {
        HostActivity host = Pages.signedInHost();
        standin.server.DressState.give(AccountCenter.newInstance().userId.get(), java.util.List.of(108L));
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, ActorFragment.class, null);
        ActorFragment panel = (ActorFragment) Pages.next(host).getSupportFragmentManager().getFragments().get(0);
        View root = panel.requireView();
        Pages.waitFor(() -> DecorateManager.INSTANCE.getReadyState().get() == Boolean.TRUE
                && ((ViewGroup) root.findViewById(R.id.flContainer)).getChildCount() > 0);

        root.findViewById(R.id.actor_model_2).performClick();
        assertEquals("2", DecorateManager.INSTANCE.getCurrentModelNumber());
        DataRecyclerView actions = root.findViewById(R.id.actor_actions);
        Pages.tap(root, "Actions");
        Pages.waitFor(() -> actions.isShown() && actions.getRecyclerView().getChildCount() == 1);
        ViewGroup tile = (ViewGroup) actions.getRecyclerView().getChildAt(0);
        tile.getChildAt(0).performClick();
        Pages.settle(100);
        assertEquals(View.VISIBLE, tile.getChildAt(1).getVisibility());
        root.findViewById(R.id.actor_dress).performClick();
        assertEquals("animation_action.2", ClothesManager.getInstance().getPlayingEffect());
    }

    /**
     * The per-type dress page, opened as its code would (nothing in the program creates it) for
     * the stand-in's free Short Hair: it lists the hair dresses, and its wear icon puts it on.
     */
    @Test
    public void theDressPageListsATypesDressesAndWearsOne() throws Exception {
        HostActivity host = Pages.signedInHost();
        SingleDressInfo hair = new SingleDressInfo();
        hair.setId(106);
        hair.setTypeId(2);
        Bundle args = new Bundle();
        args.putSerializable("DRESS_INFO", hair);
        DressFragment page = new DressFragment();
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.getView();
        Pages.waitFor(() -> Pages.text(root, "Short Hair") != null && Pages.text(root, "Long Hair") != null
                && Pages.text(root, "Red Cap") == null);
        ArrayList<View> wear = new ArrayList<>();
        root.findViewsWithText(wear, "Wear", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ClothesManager.getInstance().setDirty(false);
        wear.get(0).performClick();
        Pages.waitFor(() -> ClothesManager.getInstance().isDirty());
        int[] status = new int[1];
        RepositoryProvider.getDressRepository().getShopList(host, 2, new DressRepository2.SingleDressListener() {
            @Override
            public void onLoaded(List<SingleDressInfo> list) {
                list.stream().filter(dress -> dress.getId() == 106).forEach(dress -> status[0] = dress.getStatus());
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        Pages.waitFor(() -> status[0] == 1);
    }
}
