/*
 * Serves DressRepository2 from local caches. Suit and single-dress lists come from SuitDressCache
 * and SingleDressCache, and existence checks go through their toggle methods. markNewDecorations
 * compares freshly listed decorations with NewDecorationCache to decide which are new.
 * Cache-backed answers reach the listener before the method returns, and network operations are
 * handed to DressRepositoryActions.
 */
package com.lanlalin.repository.dress;

import android.content.Context;

import com.lanlalin.center.entity.DressHomeData;
import com.lanlalin.center.entity.RevisionDecorationConfigInfo;
import com.lanlalin.center.entity.RevisionDecorationConfigPosition;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.dress.NewDecoration;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.greendao.helper.NewDecorationCache;
import com.lanlalin.greendao.helper.SingleDressCache;
import com.lanlalin.greendao.helper.SuitDressCache;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class LocalDressRepository implements DressRepository2 {
    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static LocalDressRepository instance;

    public static LocalDressRepository getInstance() {
        if (instance == null) {
            instance = new LocalDressRepository();
        }
        return instance;
    }

    @Override
    public void getShopList(Context context, int typeId, SingleDressListener listener) {
        // Routed to DressRepositoryActions, which does not call the listener; the same holds for
        // every other delegating method in this class.
        DressRepositoryActions.getShopList(this, context, typeId, listener);
    }

    @Override
    public void getLocalSuitList(SuitDressListener listener) {
        // The cache is read even when the listener is null.
        List<SuitDressInfo> list = SuitDressCache.INSTANCE.getList();
        if (listener != null) {
            listener.onLoaded(list);
        }
    }

    @Override
    public void getSuitList(Context context, String modelNumber, int typeId, SuitDressListener listener) {
        DressRepositoryActions.getSuitList(this, context, modelNumber, typeId, listener);
    }

    @Override
    public void getSuitDetail(Context context, long suitId, String modelNumber, OnResponseListener listener) {
        DressRepositoryActions.getSuitDetail(this, context, suitId, modelNumber, listener);
    }

    @Override
    public void getUserDecorationClassification(String modelNumber, String typeId, OnResponseListener listener) {
        DressRepositoryActions.getUserDecorationClassification(this, modelNumber, typeId, listener);
    }

    @Override
    public void markNewDecorations(DressHomeData data, Action1<Boolean> listener) {
        // A null home-data object reports false and leaves NewDecorationCache untouched.
        if (data == null) {
            if (listener != null) {
                listener.call(false);
            }
            return;
        }

        final List<RevisionDecorationConfigPosition> revisionDecorationConfigPositions = data.getRevisionDecorationConfigPositions();
        // Flattens every position's config entries into NewDecoration records tagged with the
        // cached user id.
        if (revisionDecorationConfigPositions != null && revisionDecorationConfigPositions.size() > 0) {
            final List<NewDecoration> decorationsList = new ArrayList<>();
            for (RevisionDecorationConfigPosition revisionDecorationConfigPosition : revisionDecorationConfigPositions) {
                if (revisionDecorationConfigPosition != null) {
                    final List<RevisionDecorationConfigInfo> infoList = revisionDecorationConfigPosition.getRevisionDecorationConfigInfos();
                    if (infoList != null && infoList.size() > 0) {
                        for (RevisionDecorationConfigInfo info : infoList) {
                            SingleDressInfo singleDressInfo = info.getDecorationInfo();
                            SuitDressInfo suitDressInfo = info.getSuitDecorationInfo();
                            // A single decoration wins over a suit when an entry has both; entries
                            // with neither are skipped.
                            if (singleDressInfo != null) {
                                NewDecoration newItem = new NewDecoration();
                                newItem.setId(singleDressInfo.getId());
                                newItem.setUserId(NewDecorationCache.INSTANCE.getUserId());
                                decorationsList.add(newItem);
                            } else if (suitDressInfo != null) {
                                NewDecoration newItem = new NewDecoration();
                                newItem.setSuitId(suitDressInfo.getSuitId());
                                newItem.setUserId(NewDecorationCache.INSTANCE.getUserId());
                                decorationsList.add(newItem);
                            }
                        }
                    }
                }
            }

            // Only newStatus 1 compares against the cache. Any other value reports false but still
            // saves the freshly built list, without setting isNew flags.
            if (data.getNewStatus() == 1) {
                final List<NewDecoration> cacheDecorations = NewDecorationCache.INSTANCE.loadList();
                boolean hasNew = false;

                for (NewDecoration item : decorationsList) {
                    boolean isNewItem = true;
                    // Matching relies on NewDecoration.equals, and with an empty cache every item
                    // is new. Example: cache {A, B} and incoming {A, C} mark A not new and C new,
                    // and report true.
                    if (!cacheDecorations.isEmpty()) {
                        for (NewDecoration cacheItem : cacheDecorations) {
                            if (item.equals(cacheItem)) {
                                isNewItem = false;
                                break;
                            }
                        }
                    }
                    if (isNewItem) {
                        hasNew = true;
                    }
                    item.setIsNew(isNewItem);
                }

                // The listener runs before the new list is handed to saveList.
                if (listener != null) {
                    listener.call(hasNew);
                }
                NewDecorationCache.INSTANCE.saveList(decorationsList);
            } else {
                if (listener != null) {
                    listener.call(false);
                }
                NewDecorationCache.INSTANCE.saveList(decorationsList);
            }
        } else {
            // With no positions the listener gets false and saveList is not called.
            if (listener != null) {
                listener.call(false);
            }
        }
    }

    @Override
    public void getDressListByType(Context context, int typeId, SingleDressListener listener) {
        DressRepositoryActions.getDressListByType(this, context, typeId, listener);
    }

    private List<SingleDressInfo> filterByType(int typeId, List<SingleDressInfo> list) {
        // typeId 0 means no filtering and returns the same list object. For example, types [1, 2,
        // 1] with typeId 1 yield the two type-1 items in their original order.
        if (typeId == 0) {
            return list;
        }
        List<SingleDressInfo> filterList = new ArrayList<>();
        for (SingleDressInfo single : list) {
            if (typeId == single.getTypeId()) {
                filterList.add(single);
            }
        }
        return filterList;
    }

    @Override
    public void getLocalDressList(int typeId, SingleDressListener listener) {
        // Filtering happens only when a listener exists, since the filtered list is used only for
        // the callback.
        List<SingleDressInfo> list = SingleDressCache.INSTANCE.getList();
        if (listener != null) {
            list = filterByType(typeId, list);
            listener.onLoaded(list);
        }
    }

    @Override
    public void getSingleDress(Context context, long id, String modelNumber, OnResponseListener listener) {
        DressRepositoryActions.getSingleDress(this, context, id, modelNumber, listener);
    }

    @Override
    public void getShopDecorationClassification(String modelNumber, String hot, int typeId, OnResponseListener listener) {
        DressRepositoryActions.getShopDecorationClassification(this, modelNumber, hot, typeId, listener);
    }

    @Override
    public void checkDressExists(SingleDressInfo dress, ExistenceListener listener) {
        // Whatever SingleDressCache.toggle returns is reported as the existence flag, and toggle
        // runs even without a listener.
        boolean hasExists = SingleDressCache.INSTANCE.toggle(dress);
        if (listener != null) {
            listener.onResult(hasExists);
        }
    }

    @Override
    public void getDecorateRecommendPage(String modelNumber, HomeDataListener listener) {
        DressRepositoryActions.getDecorateRecommendPage(this, modelNumber, listener);
    }

    @Override
    public void getNewPageList(OnResponseListener listener) {
        DressRepositoryActions.getNewPageList(this, listener);
    }

    @Override
    public void checkSuitExists(SuitDressInfo suitDressInfo, ExistenceListener listener) {
        // Same pattern as checkDressExists, using SuitDressCache.
        boolean hasExists = SuitDressCache.INSTANCE.toggle(suitDressInfo);
        if (listener != null) {
            listener.onResult(hasExists);
        }
    }

    @Override
    public void getDressSuitList(Context context, String modelNumber, SuitDressListener listener) {
        DressRepositoryActions.getDressSuitList(this, context, modelNumber, listener);
    }
}
