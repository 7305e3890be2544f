/*
 * Supplies the view that hosts the game introduction list. bind inflates game_introduce_list_view
 * through data binding into the given parent and attaches it only when attachToRoot is true.
 */
package com.lanlalin.indiegame.view.dialog.gameintroduce;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.indiegame.bedwar.R;

public class GameIntroduceListLayout implements IListLayout {

    @Override
    public ViewDataBinding bind(Context context, ViewGroup parent, boolean attachToRoot) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_introduce_list_view,
                parent, attachToRoot);
    }
}
