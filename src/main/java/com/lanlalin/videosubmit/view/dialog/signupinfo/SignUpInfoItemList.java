/*
 * Feeds a fixed list of link strings to DataListModel. Loading reports the list given at
 * construction as an immediate success. Each string becomes a SignupInfoItem, and every row is
 * bound through the signUpInfo variable of the link item layout.
 */
package com.lanlalin.videosubmit.view.dialog.signupinfo;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.R;

import java.util.List;

/**
 * The video links the user has sent, shown in the sign-up info.
 */
public class SignUpInfoItemList extends DataListModel<String> {

    private final List<String> links;

    public SignUpInfoItemList(Context context, List<String> links) {
        super(context);
        this.links = links;
    }

    @Override
    public ListItemViewModel<String> getItemViewModel(String link) {
        return new SignupInfoItem(context, link);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<String> item) {
        itemBinder.bindItem(BR.signUpInfo, R.layout.videosubmit_item_link);
    }

    @Override
    public void onLoadData(OnResponseListener<List<String>> listener) {
        // Calls back synchronously with the same list on every load, so a reload never shows new
        // links.
        listener.onSuccess(links);
    }
}
