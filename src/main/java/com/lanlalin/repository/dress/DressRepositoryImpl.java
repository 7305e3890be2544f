/*
 * Serves DressRepository2 from the network: each remote operation calls ShopApi or DecorationApi
 * and relays the OnResponseListener result to the caller's listener. Single, Suit and HomeData
 * listeners receive server errors through onError with an empty message, while OnResponseListener
 * callers keep onServerError. getSuitList and getSuitDetail copy each suit's shop decoration list
 * into its decoration list before delivery. Operations that LocalDressRepository answers from
 * caches are handed to DressRepositoryActions.
 */
package com.lanlalin.repository.dress;

import android.content.Context;

import com.lanlalin.center.entity.DressHomeData;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.repository.dress.web.DecorationApi;
import com.lanlalin.repository.dress.web.ShopApi;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DressRepositoryImpl implements DressRepository2 {
    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static DressRepositoryImpl instance;

    public static DressRepositoryImpl getInstance() {
        if (instance == null) {
            instance = new DressRepositoryImpl();
        }
        return instance;
    }


    @Override
    public void getShopList(Context context, int typeId, SingleDressListener listener) {
        // Each callback is relayed once, and a successful list reaches onLoaded exactly as
        // received.
        ShopApi.getShopList(context, typeId, new OnResponseListener<List<SingleDressInfo>>() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                // SingleDressListener receives server failures as onError with the code and an
                // empty message.
                listener.onError(code, "");
            }

            @Override
            public void onSuccess(List<SingleDressInfo> singleInfos) {
                listener.onLoaded(singleInfos);
            }
        });
    }

    @Override
    public void getLocalSuitList(SuitDressListener listener) {
        DressRepositoryActions.getLocalSuitList(this, listener);
    }

    @Override
    public void getSuitList(Context context, String modelNumber, int typeId, SuitDressListener listener) {
        // Only the context reaches ShopApi.getSuitList; modelNumber and typeId are not forwarded.
        ShopApi.getSuitList(context, new OnResponseListener<List<SuitDressInfo>>() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onError(code, "");
            }

            @Override
            public void onSuccess(List<SuitDressInfo> suitInfos) {

                // Suits whose shop decoration list is null keep their current decoration list; a
                // null or empty result goes to onLoaded unchanged.
                if (suitInfos != null && suitInfos.size() > 0) {
                    for (SuitDressInfo suitInfo : suitInfos) {
                        if (suitInfo.getShopDecorationInfos() != null) {
                            suitInfo.setDecorationInfoList(suitInfo.getShopDecorationInfos());
                        }
                    }
                }
                listener.onLoaded(suitInfos);
            }
        });
    }

    @Override
    public void getSuitDetail(Context context, long suitId, String modelNumber, OnResponseListener<SuitDressInfo> listener) {
        // The default model fetches the suit directly. Other models look it up through getSuitById
        // with a one-element id list and use the first result.
        if (DecorateManager.INSTANCE.isDefaultModel(modelNumber)) {
            ShopApi.getDressSuit(context, suitId, new OnResponseListener<SuitDressInfo>() {
                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }

                @Override
                public void onServerError(int code) {
                    listener.onServerError(code);
                }

                @Override
                public void onSuccess(SuitDressInfo suitDressInfo) {
                    // A null suit, or one without shop decorations, is still passed to onSuccess
                    // here.
                    if (suitDressInfo != null && suitDressInfo.getShopDecorationInfos() != null) {
                        suitDressInfo.setDecorationInfoList(suitDressInfo.getShopDecorationInfos());
                    }
                    listener.onSuccess(suitDressInfo);
                }
            });
        } else {
            // getSuitById takes a list, so the single id is wrapped in one.
            List<Long> suitIds = new ArrayList<>();
            suitIds.add(suitId);
            ShopApi.getSuitById(context, suitIds, new OnResponseListener<List<SuitDressInfo>>() {
                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }

                @Override
                public void onServerError(int code) {
                    listener.onServerError(code);
                }

                @Override
                public void onSuccess(List<SuitDressInfo> result) {
                    // Succeeds only when the first element exists and has shop decorations. An
                    // empty list, [null] or a suit without shop decorations is reported as
                    // onServerError(-1) instead.
                    if (result != null && result.size() > 0 && result.get(0) != null &&
                            result.get(0).getShopDecorationInfos() != null) {
                        result.get(0).setDecorationInfoList(result.get(0).getShopDecorationInfos());
                        listener.onSuccess(result.get(0));
                    } else {
                        listener.onServerError(-1);
                    }
                }
            });
        }
    }

    @Override
    public void getUserDecorationClassification(String modelNumber, String typeId, OnResponseListener<List<SingleDressInfo>> listener) {
        // modelNumber is unused; only typeId, a String here, reaches DecorationApi.
        DecorationApi.getUserDecorationClassification(typeId, new OnResponseListener<List<SingleDressInfo>>() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onServerError(code);
            }

            @Override
            public void onSuccess(List<SingleDressInfo> singleInfos) {
                listener.onSuccess(singleInfos);
            }
        });
    }

    @Override
    public void markNewDecorations(DressHomeData data, Action1 listener) {
        DressRepositoryActions.markNewDecorations(this, data, listener);
    }

    @Override
    public void getDressListByType(Context context, int typeId, SingleDressListener listener) {
        // Same relay as getShopList, but through DecorationApi; server errors become onError with
        // an empty message.
        DecorationApi.getDressListByType(context, typeId, new OnResponseListener<List<SingleDressInfo>>() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onError(code, "");
            }

            @Override
            public void onSuccess(List<SingleDressInfo> singleInfos) {
                listener.onLoaded(singleInfos);
            }
        });
    }

    @Override
    public void getLocalDressList(int typeId, SingleDressListener listener) {
        DressRepositoryActions.getLocalDressList(this, typeId, listener);
    }

    @Override
    public void getSingleDress(Context context, long id, String modelNumber, OnResponseListener<SingleDressInfo> listener) {
        if (DecorateManager.INSTANCE.isDefaultModel(modelNumber)) {
            // The listener is handed to ShopApi unwrapped in both branches, so its callbacks come
            // straight from the API.
            ShopApi.getSingleDressInfo(context, id, listener);
        } else {
            ShopApi.getSingleDressInfoNew(context, id, listener);
        }
    }

    @Override
    public void getShopDecorationClassification(String modelNumber, String hot, int typeId, OnResponseListener<List<SingleDressInfo>> listener) {
        // hot and typeId are forwarded; modelNumber is not.
        ShopApi.getShopDecorationClassification(hot, typeId, new OnResponseListener<List<SingleDressInfo>>() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onServerError(code);
            }

            @Override
            public void onSuccess(List<SingleDressInfo> singleInfos) {
                listener.onSuccess(singleInfos);
            }
        });
    }

    @Override
    public void checkDressExists(SingleDressInfo dress, ExistenceListener listener) {
        DressRepositoryActions.checkDressExists(this, dress, listener);
    }

    @Override
    public void getDecorateRecommendPage(String modelNumber, HomeDataListener listener) {
        // modelNumber plays no part in this request; HomeDataListener gets server errors through
        // onError.
        DecorationApi.getDecorateRecommendPage(new OnResponseListener<DressHomeData>() {
            @Override
            public void onSuccess(DressHomeData dressHomeData) {
                listener.onLoaded(dressHomeData);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onError(code, "");
            }
        });
    }

    @Override
    public void getNewPageList(OnResponseListener<List<SingleDressInfo>> listener) {
        // The caller's listener is passed through directly, so it keeps onServerError.
        DecorationApi.getNewPageList(listener);
    }

    @Override
    public void checkSuitExists(SuitDressInfo suitDressInfo, ExistenceListener listener) {
        DressRepositoryActions.checkSuitExists(this, suitDressInfo, listener);
    }

    @Override
    public void getDressSuitList(Context context, String modelNumber, SuitDressListener listener) {
        // Unlike getSuitList, suits here are delivered without copying their shop decoration
        // lists.
        DecorationApi.getDressSuitList(context, new OnResponseListener<List<SuitDressInfo>>() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onError(code, "");
            }

            @Override
            public void onSuccess(List<SuitDressInfo> suitInfos) {
                listener.onLoaded(suitInfos);
            }
        });
    }
}
