package com.lanlalin.blockymods.adapter;

import com.lanlalin.blockymods.view.fragment.partyhall.PartyAdapter;
import com.lanlalin.blockymods.view.widget.PartyHallHeaderView;

/**
 * Binding adapter of a party hall card's seats: the card's party adapter fills the row.
 */
public class PartyHallHeaderViewAdapter {

    public static void setPartyHallHeader(PartyHallHeaderView view, PartyAdapter adapter) {
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }
}
