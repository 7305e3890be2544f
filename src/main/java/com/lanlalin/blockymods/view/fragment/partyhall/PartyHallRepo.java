/*
 * Owns one gRPC party-manager client and a local list of parties, and drives the party hall.
 * searchParties stores a list request and fetches party auth, then creates the client, binds a
 * list listener and requests up to 20 parties. The listener rebuilds partyItems from full, update
 * or remove pushes. The first result after a reset goes to the caller's callback, and later ones
 * are broadcast through Messenger as a replace message. requestPartyItem looks up one party by
 * code and hands it to PartyJoinHandler. Reconnect paths destroy the shared client and build a new
 * one, and release shuts it down.
 */
package com.lanlalin.blockymods.view.fragment.partyhall;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.center.router.moduleInfo.game.team.listener.PartyListListener;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyList;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListRequest;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyListResponse;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.RemovedParties;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.RequestType;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamMember;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.UpdatedParties;
import com.lanlalin.center.router.moduleInfo.game.team.util.GRPCUtils;
import com.lanlalin.center.router.moduleInfo.game.team.util.PartyManagerClient;
import com.lanlalin.center.utils.AccountStorage;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.OnDataListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.ReplaceMsg;
import com.lanlalin.imchat.web.ChatGameApi;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public class PartyHallRepo {
    /**
     * Stays null until initClient runs. The connect paths and release set it back to null so the
     * next initClient builds a fresh client.
     */
    private PartyManagerClient partyManagerClient;
    private Context context;
    private boolean refreshPending = false;
    /**
     * Most recent auth received. requestPartyItem uses it to rebuild the client and to read the
     * region.
     */
    private PartyAuthInfo authInfo;
    /**
     * While true, the next list push is passed to the caller's callback instead of being
     * broadcast. initClient, refreshPartyList and setListRequest all set it back to true.
     */
    private boolean firstLoad = true;
    /**
     * The same list instance is handed to the callback and to ReplaceMsg, and later pushes keep
     * mutating it in place.
     */
    private List<PartyItem> partyItems = new ArrayList<>();
    private Map<Long, String> teamNames = new HashMap<>();
    /**
     * Null until setListRequest runs, so connectWithAuth must come after it, as searchParties
     * ensures.
     */
    private PartyListRequest listRequest;

    public PartyHallRepo(Context context) {
        this.context = context;
    }

    /**
     * If a client already exists, initClient keeps it. In that case the listener is rebound on the
     * existing client, and refreshPartyList either re-requests or reconnects.
     */
    private void connectWithAuth(Action1 callback, PartyAuthInfo partyAuthInfo) { //获取auth后,可向组队服务器发起请求
        this.authInfo = partyAuthInfo;
        initClient(partyAuthInfo.getPartyService(), partyAuthInfo.getToken());
        bindPartyListListener(context, partyAuthInfo, listRequest, callback);
        refreshPartyList(context, partyAuthInfo, listRequest, callback);
    }

    /**
     * Nulls the field before destroying the shared client so that initClient builds a new one with
     * the new token. The listener is bound before the one-item ID request so the response has a
     * receiver.
     */
    private void joinPartyById(Action0 succCallback, String partyCode, PartyAuthInfo partyAuthInfo) {
        partyManagerClient = null;
        this.authInfo = partyAuthInfo;
        PartyManagerClient.destroyTeamManagerClient();
        initClient(partyAuthInfo.getPartyService(), authInfo.getToken());
        bindItemListener(succCallback);
        partyManagerClient.connectPartyItem(GRPCUtils.createPartyList(1, authInfo.getRegion(), "", "", RequestType.ID, "", partyCode));
    }

    /**
     * callback runs on completion, on error and after each response, so it can run more than once
     * per request.
     */
    private void bindItemListener(Action0 callback) {
        // Binds whenever a client exists, so each call's callback replaces the previous one.
        if (partyManagerClient != null) {
            partyManagerClient.setPartyItemListener(new PartyListListener() {

                @Override
                public void onTeamCompleted() {
                    if (callback != null) {
                        callback.call();
                    }
                }

                @Override
                public void onTeamError(Status status) {
                    // Only UNAVAILABLE and UNKNOWN show a toast. Other codes stay silent but still
                    // run the callback.
                    if (status != null) {
                        switch (status.getCode()) {
                            case UNAVAILABLE: //服务器不可用
                                AppToastUtils.showShortNegativeTipToast(context, R.string.team_disconnected_with_the_server);
                                break;
                            case UNKNOWN: //超时
                                AppToastUtils.showShortNegativeTipToast(context, R.string.time_out);
                                break;
                        }
                    }
                    if (callback != null) {
                        callback.call();
                    }
                }

                @Override
                public void onTeamNext(PartyListResponse value) {
                    // Only a PARTIES payload is used, and only its first item is joined. An empty
                    // list means the code matched no party.
                    if (value != null && value.getDataCase() == PartyListResponse.DataCase.PARTIES) {
                        if (value.getParties() != null && value.getParties().getPartiesList() != null) {
                            List<PartyItem> items = value.getParties().getPartiesList();
                            if (items.size() > 0) {
                                PartyItem item = items.get(0);
                                PartyJoinHandler partyJoinHandler = new PartyJoinHandler();
                                partyJoinHandler.joinParty(context, item);
                            } else {
                                AppToastUtils.showShortNegativeTipToast(context, R.string.app_party_room_not_exist);
                            }
                        }
                    }
                    if (callback != null) {
                        callback.call();
                    }
                }
            });
        }
    }

    /**
     * Does nothing when there is no client. The request and auth are captured so that a REMOVES
     * push can re-request the list.
     */
    private void bindPartyListListener(Context context, PartyAuthInfo partyAuthInfo, PartyListRequest request, Action1<List<PartyItem>> action1) {
        if (partyManagerClient == null) return;
        partyManagerClient.setPartyListListener(new PartyListListener() {

            @Override
            public void onTeamCompleted() {

            }

            @Override
            public void onTeamError(Status status) {
                if (status != null) {
                    switch (status.getCode()) {
                        case UNAVAILABLE: //服务器不可用
                            AppToastUtils.showShortNegativeTipToast(context, R.string.team_disconnected_with_the_server);
                            break;
                        case UNKNOWN: //超时
                            AppToastUtils.showShortNegativeTipToast(context, R.string.time_out);
                            break;
                    }
                }
            }

            @Override
            public void onTeamNext(PartyListResponse value) {
                if (value != null) {
                    Log.d("PartyResponse", "onTeamNext:" + value.getParties().getPartiesList().size() +
                            " parties. UPdates:" + value.getUpdates().getPartiesList().size() +
                            ", remove" + value.getRemoves().getTeamIdsList().size() +
                            " teams");
                    PartyList parties = value.getParties();
                    UpdatedParties updates = value.getUpdates();
                    RemovedParties removes = value.getRemoves();
                    // DataCase says which of the three payloads is set. Any other case, including
                    // none, empties the list.
                    switch (value.getDataCase()) {
                        //只能存在一种情况
                        default:
                            partyItems.clear();
                            break;
                        case PARTIES:
                            if (parties != null && !parties.getPartiesList().isEmpty()) {
                                partyItems.clear();
                                partyItems.addAll(parties.getPartiesList());
                            } else {
                                partyItems.clear();
                            }
                            break;
                        case UPDATES:
                            // An UPDATES or REMOVES push with an empty list clears every local
                            // party.
                            if (updates != null && !updates.getPartiesList().isEmpty()) {
                                // Observable.from without a scheduler emits synchronously, so all
                                // replacements are applied before the list is delivered below.
                                Observable.from(updates.getPartiesList())
                                        .subscribe(this::replaceTeam, Throwable::printStackTrace);
                            } else {
                                partyItems.clear();
                            }
                            break;
                        case REMOVES:
                            if (removes != null && !removes.getTeamIdsList().isEmpty()) {
                                Observable.from(removes.getTeamIdsList())
                                        .subscribe(this::removeTeam, Throwable::printStackTrace);
                                // Example: there are 10 parties and one is removed, leaving 9.
                                // refreshPartyList then re-requests and resets firstLoad. As a
                                // result, these 9 items go to action1 here, and the refreshed full
                                // list that follows is broadcast.
                                if (partyItems.size()<10){
                                    refreshPartyList(context, partyAuthInfo , request , action1);
                                }
                            } else {
                                partyItems.clear();
                            }
                            break;

                    }
                    // After the first delivery, later pushes reach the hall through the
                    // token.auto.replace.party message rather than through action1.
                    if (firstLoad) {
                        action1.call(partyItems);
                        firstLoad = false;
                    } else {
                        Log.d("PartyHallList", "发送replace派对消息:" + describeParties(partyItems));
                        Messenger.getDefault().send(ReplaceMsg.create(partyItems), "token.auto.replace.party");
                    }
                }
            }

            // Only replaces entries that are already listed, matched by team id. An updated party
            // not in the list is not added.
            private void replaceTeam(PartyItem item) {
                for (int i = 0; i < partyItems.size(); i++) {
                    if (item.getTeamId().equals(partyItems.get(i).getTeamId())) {
                        partyItems.set(i, item);
                    }
                }
            }

            // Uses the iterator's remove so that deleting during the loop is allowed, and drops
            // every entry with that team id.
            private void removeTeam(String key) {
                Iterator<PartyItem> it = partyItems.iterator();
                while (it.hasNext()) {
                    PartyItem item = it.next();
                    if (key.equals(item.getTeamId())) {
                        it.remove();
                    }
                }

            }
        });
    }


    /**
     * Rebuilds the client from fresh auth and then requests 20 parties with the stored language,
     * game type and request type. refreshPartyList reaches this after a disconnect.
     */
    private void connectPartyList(Context context, PartyListRequest request, Action1<List<PartyItem>> callback, PartyAuthInfo partyAuthInfo) {
        partyManagerClient = null;
        this.authInfo = partyAuthInfo;
        PartyManagerClient.destroyTeamManagerClient();
        initClient(partyAuthInfo.getPartyService(), partyAuthInfo.getToken());
        bindPartyListListener(context, partyAuthInfo, request, callback);
        partyManagerClient.connectPartyList(GRPCUtils.createPartyList(20, partyAuthInfo.getRegion(), request.getSelectLang(),
                request.getSelectGameType(), request.getRequestType(), "", ""));
    }

    /**
     * part must look like "host:port". For example, "a.b:50051" gives host a.b and port 50051. A
     * missing colon or a non-numeric port throws. A client is created only when none exists, and a
     * new client resets firstLoad.
     */
    private void initClient(String part, String token) {
        String[] service = part.split(":");

        if (partyManagerClient == null) {
            resetFirstLoad();
            partyManagerClient = PartyManagerClient.newInstance(service[0],
                    Integer.valueOf(service[1]),
                    AccountCenter.newInstance().userId.get(),
                    AccountCenter.newInstance().token.get(),
                    token);
        }
    }

    /**
     * Always caches the fetched list. A non-null callback takes precedence. Otherwise the create
     * screen opens only when showSelectGames is true. onError is ignored, and only server errors
     * show a tip.
     */
    private void fetchAllGameIds(Context context,
                                 boolean showSelectGames,
                                 String gameIdName,
                                 String createSource,
                                 OnDataListener<List<AllGameIdInfo>> callback) {
        GameApi.getAllGameIdInfo(context, new OnResponseListener<List<AllGameIdInfo>>() {
            @Override
            public void onSuccess(List<AllGameIdInfo> allGameIdInfos) {
                AccountStorage.getInstance().saveAllGameIdInfo(allGameIdInfos);
                if (callback != null) {
                    callback.onSuccess(allGameIdInfos);
                } else if (showSelectGames) {
                    // A null or empty list means there is nothing to create a party for, so a
                    // toast is shown instead of the screen.
                    if (allGameIdInfos == null || allGameIdInfos.size() <= 0) {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.party_not_start);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("party.create.all.game.id.info", new Gson().toJson(allGameIdInfos));
                        bundle.putString("party.create.game.id", gameIdName);
                        bundle.putString("party.create.from.page", createSource);
                        TemplateLauncher.startTemplateWithExtras(context,
                                PartyCreateFragment.class,
                                context.getString(R.string.party_create_party),
                                bundle);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Builds a client from the stored auth when needed. If there is still no client because no
     * auth has arrived yet, action runs right away so the caller can stop waiting.
     */
    public void requestPartyItem(String partyId, Action0 action) {
        if (partyManagerClient == null && authInfo != null) {
            initClient(authInfo.getPartyService(), authInfo.getToken());
        }
        if (partyManagerClient == null) {
            if (action != null) {
                action.call();
            }
            return;
        }
        // A dropped connection fetches new auth and rebuilds the client through joinPartyById. A
        // live connection just rebinds the item listener and sends the one-item ID request.
        if (partyManagerClient.isDisConnect()) {//链接断开,重新链接
            fetchPartyAuth(context, partyAuthInfo -> joinPartyById(action, partyId, partyAuthInfo), action);
        } else if (authInfo != null) {
            bindItemListener(action);
            partyManagerClient.connectPartyItem(GRPCUtils.createPartyList(1, authInfo.getRegion(), "", "", RequestType.ID, "", partyId));
        }
    }

    /**
     * callback is called without a null check. action0 runs on both failure paths so callers can
     * end their loading state. Plain errors show nothing.
     */
    public void fetchPartyAuth(Context context, OnDataListener<PartyAuthInfo> callback, Action0 action0) {
        ChatGameApi.getPartyAuthTest(context,
                false,
                AccountCenter.newInstance().userId.get(),
                null,
                false,
                "",
                new OnResponseListener<PartyAuthInfo>() {
                    @Override
                    public void onSuccess(PartyAuthInfo partyAuthInfo) {
                        callback.onSuccess(partyAuthInfo);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (action0 != null) {
                            action0.call();
                        }
                    }

                    @Override
                    public void onServerError(int code) {
                        if (action0 != null) {
                            action0.call();
                        }
                        ServerOnError.showOnServerError(context, code);
                    }
                });
    }

    /**
     * Does nothing without a client. On a live connection the callback argument is unused, because
     * the response reaches whichever action1 the bound listener already holds. partyAuthInfo
     * supplies only the region.
     */
    public void refreshPartyList(Context context, PartyAuthInfo partyAuthInfo, PartyListRequest request, Action1<List<PartyItem>> callback) {
        if (partyManagerClient != null) {
            resetFirstLoad();
            if (partyManagerClient.isDisConnect()) {
                // A disconnected client is replaced by fetching auth again and going through
                // connectPartyList.
                fetchPartyAuth(context, auth -> connectPartyList(context, request, callback, auth), null);
            } else {
                partyManagerClient.connectPartyList(GRPCUtils.createPartyList(20, partyAuthInfo.getRegion(), request.getSelectLang(),
                        request.getSelectGameType(), request.getRequestType(), "", ""));
            }
        }
    }

    /**
     * Resets firstLoad so the first result of the new search goes to its callback rather than
     * being broadcast.
     */
    protected void setListRequest(String lang, String code) {
        resetFirstLoad();
        listRequest = (PartyListRequest.newBuilder().setSelectLang(lang)
                .setSelectGameType(code)
                .setRequestType(RequestType.LIST).build());
    }

    /**
     * With cached game ids and no callback, the create screen opens at once, and fetchAllGameIds
     * then refreshes the cache quietly with showSelectGames false, so no second screen opens. With
     * a callback, only the callback receives the fresh list.
     */
    public void createParty(Context context,
                            String gameIdName,
                            String createSource,
                            OnDataListener<List<AllGameIdInfo>> callback) {
        //检查创建派对需要的参数
        if (context == null) {
            return;
        }
        //如果已经保存了所有的可用的GameId,先显示创建界面，再悄悄更新
        List<AllGameIdInfo> allGameIdInfos = AccountStorage.getInstance().getAllGameIdInfo();
        // The stored list is used without a null check, so getAllGameIdInfo must return a list.
        if (!allGameIdInfos.isEmpty()) {
            boolean showSelectGames = (callback == null);
            if (showSelectGames) {
                //直接使用之前的GameId列表，先进入创建房间
                Bundle bundle = new Bundle();
                bundle.putString("party.create.all.game.id.info", new Gson().toJson(allGameIdInfos));
                bundle.putString("party.create.game.id", gameIdName);
                bundle.putString("party.create.from.page", createSource);
                TemplateLauncher.startTemplateWithExtras(context,
                        PartyCreateFragment.class,
                        context.getString(R.string.party_create_party),
                        bundle);
            }
            fetchAllGameIds(context, false, gameIdName, createSource, callback);
        } else {
            // With no cache, the screen can only open once the fetch returns, so showSelectGames
            // is true. It matters only when callback is null.
            fetchAllGameIds(context, true, gameIdName, createSource, callback);
        }
    }

    public void setRefreshPending(boolean pending) {
        refreshPending = pending;
    }

    /**
     * The finally block nulls the client even when shutdown throws, so the next initClient starts
     * fresh.
     */
    public void release() {
        if (partyManagerClient != null) {
            try {
                partyManagerClient.shutDownPartList();
            } catch (Exception e) {
                Log.e("PartyHallRepo", "shutdown party error: " + e.getMessage());
                e.printStackTrace();
            } finally {
                partyManagerClient = null;
            }
        }
    }

    protected void resetFirstLoad() {
        firstLoad = true;
    }

    /**
     * Builds a log-only summary: the count, then the first member's username of each party that
     * has members. Two parties led by a and b give "2个。a,b,".
     */
    String describeParties(List<PartyItem> partyItems) {
        StringBuilder sb = new StringBuilder();
        sb.append(partyItems.size()).append("个。");
        for (PartyItem partyItem : partyItems) {
            if (partyItem.getTeamMembersList().size() > 0) {
                TeamMember teamMember = partyItem.getTeamMembersList().get(0);
                sb.append(teamMember.getUsername()).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * The list request is stored before auth is fetched so that connectWithAuth can read it.
     */
    protected void searchParties(String lang, String code, Action1<List<PartyItem>> action1) {
        setListRequest(lang, code);
        fetchPartyAuth(context, partyAuthInfo -> connectWithAuth(action1, partyAuthInfo), null);
    }
}
