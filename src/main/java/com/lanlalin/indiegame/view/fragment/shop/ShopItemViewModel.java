/*
 * View model for one shop row. It decides whether the row starts selected, toggles the selection
 * on click through DecorationUpdater, and stays in step with other rows through Messenger. All
 * rows of a list share one resourceMap from ShopListModel, which maps type id to the chosen
 * resource id, so a change made by one row is seen by the others. Message handlers are registered
 * in the constructor and removed in onDestroy.
 */
package com.lanlalin.indiegame.view.fragment.shop;

import android.content.Context;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.ShopDecorationInfo;

import java.util.List;

import rx.Observable;

public class ShopItemViewModel extends ListItemViewModel<ShopDecorationInfo> {

    /**
     * Bound selection state. It starts false and is then set from the shared map, the resource
     * list, clicks and messages.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    private final DecorationUpdater updater;
    private int type;
    private ObservableMap<Long, String> resourceMap;
    /**
     * Bound to the row's click, which toggles the selection.
     */
    public ReplyCommand clickCommand = new ReplyCommand(this::onItemClick);

    public ShopItemViewModel(Context context, ShopDecorationInfo item, int type, ObservableMap<Long, String> resourceMap, List<String> resourceList) {
        super(context, item);
        this.type = type;
        this.resourceMap = resourceMap;
        updater = new DecorationUpdater();

        // A type id with no entry in the shared map means nothing was cached for it, so it is seeded from resourceList.
        // Otherwise selection comes from the map alone and resourceList is ignored.
        if (!resourceMap.containsKey(item.getTypeId())) {
            for (String resourceId : resourceList) {
                if (resourceId.equals(item.getResourceId())) {
                    resourceMap.put(item.getTypeId(), item.getResourceId());
                    selected.set(true);
                }
            }
        } else {
            // The row is marked selected if any value in the map equals its resource id, not only
            // the entry for its own type id.
            Observable.from(resourceMap.values())
                    .subscribe(resource -> {
                        if (resource.equals(item.getResourceId())) {
                            selected.set(true);
                        }
                    });
        }

        registerMessages();
    }

    private void registerMessages(){
        // applyDecoration sends the type id it just changed. A selected row of that type whose
        // resource no longer matches the map entry deselects itself, which keeps one selected row
        // per type.
        Messenger.getDefault().register(this, "token.decoration.item.status", Long.class, typeId -> {
            if (item.getTypeId() == typeId) {
                if (selected.get() && item.getResourceId() != null && !item.getResourceId().equals(resourceMap.get(item.getTypeId()))) {
                    selected.set(false);
                }
            }
        });

        // Only types 1 and 3 listen for total deletes. A selected row whose resource id contains
        // the sent name is removed the same way a click would remove it.
        if (type == 1 || type == 3) {
            Messenger.getDefault().register(this, "token.decoration.total.item.delete", String.class, name -> {
                if (selected.get() && item.getResourceId().contains(name)) {
                    updater.removeDecoration(item, selected, resourceMap, type);
                }
            });
        }
    }

    private void onItemClick(){
        if (selected.get()) {
            updater.removeDecoration(item, selected, resourceMap, type);
        } else {
            updater.applyDecoration(item, selected, resourceMap);
            // applyDecoration leaves the cache alone, so the updated map is stored here. On
            // removal, removeDecoration stores it itself.
            DecorationCache.getInstance().putDecorations(type, resourceMap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both message handlers so a destroyed row no longer reacts.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public ShopDecorationInfo getItem() {
        return super.getItem();
    }
}
