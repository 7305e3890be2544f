// Stand-in for the game engine's portrait activity (com.lanlalin.blockmango.VerticalEchoesActivity,
// which no file holds: it runs vertical games in the engine activity): the engine activity with the
// vertical loading layout.
package com.lanlalin.blockmango;

public class VerticalEchoesActivity extends BlockManEchoesActivity {

    @Override
    protected int getLayoutId() {
        return com.lanlalin.game.R.layout.activity_start_mc_vitical;
    }
}
