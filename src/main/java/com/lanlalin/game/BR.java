package com.lanlalin.game;

/**
 * The data-binding variable ids of com.lanlalin.game's layouts (the generated BR class): the game
 * module's bindings take their view model under IdConstants.VIEW_MODEL.
 */
public class BR {
  public static final int _all = IdConstants.ALL;

  public static final int viewModel = IdConstants.VIEW_MODEL;
}
