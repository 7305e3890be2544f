package com.lanlalin.decorate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.decorate.view.activity.preview.DressPreviewCommonDialog;
import com.lanlalin.decorate.view.activity.preview.DressPreviewDialog;
import com.lanlalin.decorate.view.activity.preview.DressPreviewStoreDialog;
import com.lanlalin.decorate.view.activity.preview.NewDressPreviewDialog;
import com.lanlalin.decorate.view.fragment.decorate.DecorateFragment;

/**
 * Opens the dress pages for other modules: the decorate page on its own (its arguments: tab, dress
 * to show, "go to my"), and the preview of a dress or suit in the look a caller asks for.
 */
public class DecorateNavigator {

    /** Preview looks (DressManager's dressPreviewType): 1 is the plain preview. */
    public static final int PREVIEW_NEW = 2;
    public static final int PREVIEW_STORE = 3;
    public static final int PREVIEW_COMMON = 4;

    public static void openDress(Context context, Bundle bundle) {
        TemplateLauncher.startNoToolbarTemplateWithBundle(context, DecorateFragment.class, bundle);
    }

    /**
     * The bundle (DressPreviewBuilder's extras) goes to the preview screen of the given look; an
     * unknown look gets the plain preview.
     */
    public static void openDressWithAction(Context context, Bundle bundle, int previewType) {
        Class<?> screen;
        switch (previewType) {
            case PREVIEW_NEW:
                screen = NewDressPreviewDialog.class;
                break;
            case PREVIEW_STORE:
                screen = DressPreviewStoreDialog.class;
                break;
            case PREVIEW_COMMON:
                screen = DressPreviewCommonDialog.class;
                break;
            default:
                screen = DressPreviewDialog.class;
                break;
        }
        Intent intent = new Intent(context, screen);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
