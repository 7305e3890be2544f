package com.lanlalin.center.view.activity;

/**
 * The template screen that TemplateNewLauncher starts: the same title bar and fragment handling
 * as TemplateActivity, as an activity of its own.
 */
public class TemplateNewActivity extends TemplateActivity {
}
