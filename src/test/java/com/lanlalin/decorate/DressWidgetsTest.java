package com.lanlalin.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.lanlalin.decorate.widget.DressMenuButton;
import com.lanlalin.decorate.widget.DressRadioGroup;
import com.lanlalin.greendao.InMemoryMMKV;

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
}
