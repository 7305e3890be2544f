package com.lanlalin.newvip.view.dressdraw;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.databinding.DressDrawBinding6;
import com.lanlalin.newvip.entity.ExtraReward;
import com.lanlalin.newvip.entity.Product;
import com.lanlalin.newvip.entity.Reward;
import com.lanlalin.newvip.entity.TokenInfo;
import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialogModel;
import com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalCallbackDialog;
import com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialog;
import com.lanlalin.newvip.view.dialog.drawresult.DrawResultDialog;
import com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeFragment;
import com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeNewFragment;
import com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel2;
import com.lanlalin.newvip.view.fragment.drawexchangenew.OldPropsConvertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;
import standin.start.StartApp;

/**
 * The dress draw: one draw at the first-draw price spins to a slot, pays it out and raises the lucky value.
 * Its exchange shop, new and older page: draw tokens buy a reward once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DressDrawTest {

    @Test
    public void oneDrawSpinsToASlotAndPays() throws Exception {
        HostActivity host = Pages.signedInHost();
        // as NewVipService.startDressDrawActivity starts it
        Intent intent = new Intent(host, DressDrawActivity.class).putExtra("draw.activity.id", "dress_draw_1");
        DressDrawActivity page = Robolectric.buildActivity(DressDrawActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "0/50") != null && AccountCenter.newInstance().gDiamonds.get() == 100L);
        // the title area shows the tabs of the data's two draw activities
        Pages.waitFor(() -> root.findViewById(R.id.newvip_dd_tabs).isShown() && tabsIn(root.findViewById(R.id.newvip_dd_tabs)) == 2);
        // the first draw costs the discount price 5 (10 struck through)
        assertTrue(Pages.text(root, "5") != null && Pages.text(root, "10") != null);
        root.findViewById(R.id.newvip_dd_draw_single).performClick();
        // the spin lands: its ring steps on ticks of real time (every 40 ms, run on the main looper), its landing's flash
        // on the main looper's clock, which settling advances; so it is given a minute of real time while the looper settles.
        // On slot 0 the grand prize's own picture shows first, and the result when it closes.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && !root.findViewById(R.id.newvip_dd_result0).isShown()
                && !(ShadowDialog.getLatestDialog() instanceof DrawFinalDialog)) {
            Pages.settle(50);
        }
        if (ShadowDialog.getLatestDialog() instanceof DrawFinalDialog) ShadowDialog.getLatestDialog().dismiss();
        // the result shows, the lucky value rises by 2 and the next draw costs 10
        Pages.waitFor(() -> root.findViewById(R.id.newvip_dd_result0).isShown());
        assertTrue(Pages.text(root, "2/50") != null && Pages.text(root, "5") == null);
        // the result dialog shows the drawn reward
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof DrawResultDialog && latest.isShowing());
        DrawResultDialog result = (DrawResultDialog) latest;
        DressDrawViewModel model = ((DressDrawBinding6) DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        Reward drawn = model.getDrawMainInfo().getRewardList().stream().filter(r -> r.getIndex() == model.getHighlightIndex()).findFirst().get();
        assertTrue(drawn.getQuantity() == result.getRewardQuantities()[0].get());
        assertTrue(drawn.getImageUrl().equals(result.getRewardIcons()[0].get()));
        // its draw-again button: one draw at the full price now
        View dialogRoot = latest.getWindow().getDecorView();
        assertTrue(Pages.text(dialogRoot, "Draw x1") != null && Pages.text(dialogRoot, "10") != null);
        // the wallet paid 5 G-cubes and got any G-cubes won (10, 20 or 50)
        Pages.waitFor(() -> AccountCenter.newInstance().gDiamonds.get() != 100L);
        long won = AccountCenter.newInstance().gDiamonds.get() - 95;
        assertTrue("won " + won, won == 0 || won == 10 || won == 20 || won == 50);
    }

    @Test
    public void theExchangeShopSpendsDrawTokensOnAReward() throws Exception {
        HostActivity host = Pages.signedInHost();
        Bundle extras = new Bundle();
        extras.putString("draw.activity.id", "dress_draw_1");
        // a template page, as the module's other pages are opened
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, DrawExchangeNewFragment.class, extras);
        View root = Pages.next(host).getWindow().getDecorView();
        // the first look tells what the old props became (3 old tickets → 6 draw tokens); OK closes it
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OldPropsConvertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog convert = ShadowDialog.getLatestDialog();
        View convertRoot = convert.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(convertRoot, "3") != null && Pages.text(convertRoot, "6") != null);
        Pages.tap(convertRoot, "OK");
        assertTrue(!convert.isShowing());
        // 25 draw tokens; the first product (Wings) costs 20
        TextView tokens = root.findViewById(R.id.newvip_exchange_token_amount);
        Pages.waitFor(() -> "25".equals(tokens.getText().toString()) && root.findViewById(R.id.newvip_exchange_button) != null);
        assertTrue(Pages.text(root, "20") != null && Pages.text(root, "Exchanged") == null);
        root.findViewById(R.id.newvip_exchange_button).performClick();
        // the reward is shown, 5 tokens are left and the product is exchanged
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AcquisitionDialog && "5".equals(tokens.getText().toString())
                && Pages.text(root, "Exchanged") != null);

        // the older exchange page on the same data: the 5 tokens left, Wings exchanged, the data's two tabs
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, DrawExchangeFragment.class, extras);
        View old = Pages.next(host).getWindow().getDecorView();
        TextView left = old.findViewById(R.id.newvip_old_exchange_token_amount);
        ViewPager pages = old.findViewById(R.id.newvip_old_exchange_pages);
        Pages.waitFor(() -> "5".equals(left.getText().toString()) && Pages.text(old, "Props") != null
                && tabsIn(pages.getChildAt(0)) == 4 && Pages.text(old, "Exchanged") != null);
        // a tap on the fourth product (Golds, 5) spends the last tokens on it
        listIn(pages.getChildAt(0)).getChildAt(3).findViewById(R.id.newvip_old_exchange_card).performClick();
        Pages.waitFor(() -> "0".equals(left.getText().toString()) && ShadowDialog.getLatestDialog() instanceof AcquisitionDialog);
        // the second tab turns to the Props page
        old.findViewById(R.id.rb_right).performClick();
        Pages.waitFor(() -> pages.getCurrentItem() == 1);
    }

    @Test
    public void aShopProductWhoseRewardListCameEmptyShowsItsPrice() throws Exception {
        HostActivity host = Pages.signedInHost();
        // a product of the exchange shop with no reward in its list, on its tile as the shop's list binds it
        Product product = new Product(20, 9, new ArrayList<>(), 0);
        DrawExchangeViewModel2 model = new DrawExchangeViewModel2(host, "dress_draw_1", new ObservableField<>(1), product,
                new TokenInfo("Draw tokens", "", 25), new ObservableField<>(), new ObservableField<>(true), new ArrayList<>(), new ObservableField<>(25));
        ViewDataBinding tile = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.newvip_item_view_draw_exchange_new, null, false);
        tile.setVariable(BindingVariableIds.viewModel, model);
        tile.executePendingBindings();
        TextView price = tile.getRoot().findViewById(R.id.newvip_exchange_price);
        assertTrue("20".contentEquals(price.getText()));
    }

    @Test
    public void theOtherVersionsFinalDialogShowsItsCountAndATapClosesIt() throws Exception {
        HostActivity host = Pages.signedInHost();
        boolean[] called = {false};
        // as its constructor's caller would open it: a count and a callback for its dismissal
        DrawFinalCallbackDialog dialog = new DrawFinalCallbackDialog(host, "x5", () -> { called[0] = true; return Unit.INSTANCE; });
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "x5") != null);
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(called[0] && !dialog.isShowing());
    }

    @Test
    public void theOtherVersionsChestPreviewListsTheChestsRewards() throws Exception {
        HostActivity host = Pages.signedInHost();
        ExtraReward wings = new ExtraReward("", "", "", "1", "", 0, "Wings", 2, 0, 0, "dress", null);
        ExtraReward cubes = new ExtraReward("", "", "", "2", "", 1, "G-cubes", 30, 0, 0, "gcube", null);
        ChestPreviewDialogModel dialog = new ChestPreviewDialogModel(host, "Gold chest", "Opens at <b>50</b> luck", Arrays.asList(wings, cubes));
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        // the title, the description's text and a row for each reward with its quantity
        Pages.waitFor(() -> Pages.text(root, "Gold chest") != null && Pages.text(root, "Opens at 50 luck") != null
                && Pages.text(root, "x2") != null && Pages.text(root, "x30") != null);
        root.findViewById(R.id.newvip_chest_preview_image).performClick();
        assertTrue(!dialog.isShowing());
    }

    private static int tabsIn(View view) {
        RecyclerView list = listIn(view);
        return list == null ? 0 : list.getChildCount();
    }

    /** The view itself if it is a list, else the first list under it that shows rows. */
    private static RecyclerView listIn(View view) {
        return (RecyclerView) Pages.first(view, v -> v instanceof RecyclerView && (v == view || ((RecyclerView) v).getChildCount() > 0));
    }
}
