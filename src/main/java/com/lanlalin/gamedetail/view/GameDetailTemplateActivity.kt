package com.lanlalin.gamedetail.view

import com.lanlalin.center.view.activity.TemplateActivity

/**
 * The screen that shows a game's detail page on its own (GameDetailService opens it with
 * GameDetailFragment); the page finishes it when it closes.
 */
class GameDetailTemplateActivity : TemplateActivity()
