package com.lanlalin.center.view.activity;

/**
 * The template screen that MTTemplateLauncher starts: the same title bar and fragment handling as
 * TemplateActivity, as an activity of its own.
 */
public class MTTemplateActivity extends TemplateActivity {
}
