/*
 * Loads the decorations a given friend is currently using and shows them as a paged list.
 * onLoadData fetches by the id held in friendId and hands the decoration list to the base class's
 * listener. In the party variant it also sets friendLoaded to true. getItemViewModel wraps each
 * entry together with the shared name and icon maps, and whether friendLoaded was supplied also
 * chooses the item layout.
 */
package com.lanlalin.blockymods.view.activity.friends;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.dress.OthersDecorationUsingInfo;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.repository.dress.web.DecorationApi;

import java.util.List;

public class FriendDressListModel extends DataListModel<SingleDressInfo> {

    private Context context;
    /**
     * The same map instances the caller passed in are given to every item view model, so items
     * read whatever entries the owner puts in them.
     */
    public ObservableMap<Long, String> nameMap, iconMap;
    private ObservableField<Long> friendId;
    public ObservableField<Boolean> friendLoaded;

    public FriendDressListModel(Context context, int pageSize, ObservableMap<Long, String> nameMap,
                                ObservableMap<Long, String> iconMap, ObservableField<Long> friendId) {
        super(context, pageSize);
        this.context = context;
        this.nameMap = nameMap;
        this.iconMap = iconMap;
        this.friendId = friendId;
    }

    /**
     * Party variant: a non-null friendLoaded switches onItemBind to the party layout and is set to
     * true after each successful load.
     */
    public FriendDressListModel(Context context, int pageSize, ObservableMap<Long, String> nameMap,
                                ObservableMap<Long, String> iconMap, ObservableField<Long> friendId,
                                ObservableField<Boolean> friendLoaded) {
        super(context, pageSize);
        this.context = context;
        this.nameMap = nameMap;
        this.iconMap = iconMap;
        this.friendId = friendId;
        this.friendLoaded = friendLoaded;
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.friend.detail.list";
    }

    @Override
    public ListItemViewModel<SingleDressInfo> getItemViewModel(SingleDressInfo singleDressInfo) {
        return new SingleDressItemViewModel(context, singleDressInfo, nameMap, iconMap);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<SingleDressInfo> listItemViewModel) {
        // Binding variable 186 is the same in both branches. Only the layout differs between the
        // plain constructor, where friendLoaded stays null, and the party one.
        if (friendLoaded == null) {
            itemBinder.bindItem(186, R.layout.item_friend_goods_view);
        } else {
            itemBinder.bindItem(186, R.layout.item_party_friend_info_goods_view);
        }
    }

    @Override
    public void onLoadData(OnResponseListener<List<SingleDressInfo>> listener) {
        // friendId is read at load time, so a refresh after the id changes fetches the new
        // friend's list. Errors are forwarded unchanged and leave friendLoaded as it was.
        DecorationApi.getFriendUsingList(context, friendId.get(), new OnResponseListener<OthersDecorationUsingInfo>() {
            @Override
            public void onSuccess(OthersDecorationUsingInfo result) {
                listener.onSuccess(result.getDecorationInfos());
                if(friendLoaded != null){
                    friendLoaded.set(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onServerError(code);
            }
        });
    }
}
