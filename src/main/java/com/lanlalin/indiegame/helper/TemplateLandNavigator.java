/*
 * Opens the shared TemplateLandActivity, passing the fragment class to host, its argument bundle
 * and the left label as extras, then applies a fade transition.
 */
package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.activity.base.TemplateLandActivity;

public class TemplateLandNavigator {

    /**
     * context must be an Activity, because the cast for the transition runs after startActivity;
     * any other Context starts the screen and then throws ClassCastException. The Class extra is
     * stored as a Serializable.
     */
    public static void startTemplateLand(Context context, Class clsFragment,
                                         Bundle bundle, String left) {
        context.startActivity(
                new Intent(context, TemplateLandActivity.class)
                        .putExtra(TemplateLandActivity.fragmentNameExtra, clsFragment)
                        .putExtra(TemplateLandActivity.fragmentParamsExtra, bundle)
                        .putExtra(TemplateLandActivity.leftTextExtra, left));
        ((Activity) context).overridePendingTransition(
                R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

}
