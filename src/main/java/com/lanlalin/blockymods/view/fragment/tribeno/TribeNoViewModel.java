/*
 * Backs the no-tribe page. It holds the recommended-tribe list model and an item model, plus two
 * commands that each run with the context given at construction: one opens tribe search, the other
 * launches the tribe-create page in a template activity.
 */
package com.lanlalin.blockymods.view.fragment.tribeno;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.blockymods.view.fragment.tribecreate.TribeCreateFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The tribe page of a player with no tribe: the recommended tribes, the search and the button
 * that creates a tribe.
 */
public class TribeNoViewModel extends ViewModel {

    public final TribeNoListModel listModel;
    public final TribeNoItemModel itemModel = new TribeNoItemModel();
    public final ReplyCommand textCommand;
    public final ReplyCommand fabCommand;

    public TribeNoViewModel(Context context) {
        listModel = new TribeNoListModel(context);
        textCommand = new ReplyCommand(() -> NavigationUtils.openTribeSearch(context));
        fabCommand = new ReplyCommand(() -> {
            Bundle bundle = new Bundle();
            // KEY_CREATE set to true goes to the create page in the extras bundle, and the create
            // title becomes the template's title.
            bundle.putBoolean(TribeCreateFragment.KEY_CREATE, true);
            TemplateLauncher.startTemplateWithExtras(context, TribeCreateFragment.class, context.getString(R.string.tribe_create_title), bundle);
        });
    }
}
