// Stand-in for the game engine's portrait activity (com.lanlalin.blockmango.VerticalEchoesActivity
// runs vertical games in the native engine, which is not rebuilt here): it behaves as the
// BlockManEchoesActivity stand-in.
package com.lanlalin.blockmango;

public class VerticalEchoesActivity extends BlockManEchoesActivity {
}
