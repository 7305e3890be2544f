/*
 * Holds one career entry for a list item, substituting an empty UserGameCareerInfo when given null
 * so careerInfo is non-null after construction.
 */
package com.lanlalin.blockymods.view.activity.friends;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.greendao.entity.UserGameCareerInfo;

public class CareerInfoItemViewModel extends ListItemViewModel<Integer> {

    public UserGameCareerInfo careerInfo;

    public CareerInfoItemViewModel(Context context, int level, UserGameCareerInfo info) {
        super(context, level);
        careerInfo = info;
        if (careerInfo == null) {
            careerInfo = new UserGameCareerInfo();
        }
    }
}
