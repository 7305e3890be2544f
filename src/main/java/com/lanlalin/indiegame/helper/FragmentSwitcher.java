/*
 * Shows one fragment in a container and hides or removes the previous one in a single transaction,
 * adding the new fragment with its arguments the first time.
 */
package com.lanlalin.indiegame.helper;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.app.TemplateFragment;

public class FragmentSwitcher {

    public static void switchFragment(BaseActivity context, int containerId,
                                      TemplateFragment from, TemplateFragment to,
                                      Bundle bundle, boolean removeOld) {
        FragmentManager fragmentManager = context.getSupportFragmentManager();

        if (fragmentManager == null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (to == null) {
            return;
        }

        // Arguments are set only on the first add, so a Bundle passed for a fragment already added
        // is ignored.
        if (!to.isAdded()) {
            transaction.add(containerId, to);

            if (bundle != null) {
                to.setArguments(bundle);
            }
        }
        transaction.show(to);

        if (from != null) {
            if (removeOld) {
                transaction.remove(from);
            } else {
                transaction.hide(from);
            }
        }
        // Allowing state loss lets this commit after the activity saved its state, where commit
        // would throw; such a change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
