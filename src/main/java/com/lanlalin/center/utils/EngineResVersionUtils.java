/*
 * Keeps game resource versions in step with built-in defaults stored as JSON strings in
 * defaultResVersions, one string per engine type. resetOldEngineResVersion runs its work only when
 * the stored app version differs from the one in the app metadata. It records the new app version,
 * then loads each game named in the old-engine JSON and writes that game's default version into
 * its latest resource versions. getGameResVersion returns the largest of three values: the game's
 * own version, the engine default for the key, and a shared stored version for common games. If a
 * JSON string is missing or malformed, parsing fails and the catch leaves that default at nothing
 * or zero.
 */
package com.lanlalin.center.utils;

import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.Game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EngineResVersionUtils {
    private static final String logTag = "com.lanlalin.center.utils.y";
    /**
     * Keyed by "key.default.game.res.version.old.engine" or
     * "key.default.game.res.version.new.engine"; each value is a JSON object mapping a game key to
     * its default version.
     */
    public static Map<String,String> defaultResVersions = new HashMap<>();

    public static void resetOldEngineResVersion(){
        int appVersion=SharedUtils.getInt(BaseApplication.getContext(), "key.app.version");
        SandboxLogUtils.tag(logTag).d("resetOldEngineResVersion " +appVersion);
        // The work runs once per app version change; a matching stored version skips it.
        if(appVersion != BaseApplication.getApp().getMetaDataAppVersion()) {
            SandboxLogUtils.tag(logTag).d("resetOldEngineResVersion resetVersion" );
            // The new app version is saved before any game is updated, so a later failure is not
            // retried on the next launch.
            SharedUtils.putInt(BaseApplication.getContext(), "key.app.version",BaseApplication.getApp().getMetaDataAppVersion());
            try{
                String json = defaultResVersions.get("key.default.game.res.version.old.engine");
                JSONObject jsonObject=new JSONObject(json);
                Iterator<?> it = jsonObject.keys();
                while(it.hasNext()){
                    String key = String.valueOf(it.next());
                    GameDetailManager.loadGameList(BaseApplication.getContext(), key,
                            new DataCallback<Game>() {
                                @Override
                                public void onSuccess(Game game) {
                                    try {
                                        // Read inside the callback because loading finishes
                                        // asynchronously; a value that is not a number throws
                                        // JSONException, which is only printed.
                                        long newVersion = jsonObject.getLong(key);
                                        // Only positive defaults are applied; zero or negative
                                        // entries leave the game untouched.
                                        if (game != null && game.getLatestResVersions() != null && newVersion > 0) {
                                            game.getLatestResVersions().setGresVersion(newVersion);
                                            GameDetailManager.enterGame(BaseApplication.getContext(), game);
                                            SandboxLogUtils.tag(logTag).d("oldVersion :" + game.getLatestResVersions().getGresVersion() + ",newVersion:" + newVersion);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(int code, String message) {
                                    SandboxLogUtils.tag(logTag).d("resetOldEngineResVersion onError " +message );
                                }
                            });
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    public static long getGameResVersion(Game game, String key){
        List<String> versionKeys = new ArrayList<>();
        long result = 0;
        // A stored version of 0 counts as unset and leaves result at 0.
        if(game.getLatestResVersions()!=null && game.getLatestResVersions().getGresVersion()!=0) {
            result = game.getLatestResVersions().getGresVersion();
        }
        long defaultGameResVersion = 0;
        try{
            // isNewEngine equal to 0 selects the old-engine defaults; any other value selects the
            // new-engine defaults.
            String json = defaultResVersions.get(game.getIsNewEngine()==0?"key.default.game.res.version.old.engine":"key.default.game.res.version.new.engine");
            JSONObject jsonObject=new JSONObject(json);
            Iterator<?> it = jsonObject.keys();
            while(it.hasNext()) {
                versionKeys.add(String.valueOf(it.next()));
            }
            // A key absent from the defaults keeps defaultGameResVersion at 0, so it cannot raise
            // the result.
            if(versionKeys.contains(key)){
                defaultGameResVersion = jsonObject.getLong(key);
            }
        }catch (Exception e){
            //default value = 0
        }
        if(CommonGameChecker.isCommonGame(key)){
            long value = SharedUtils.getLong(BaseApplication.getContext(),"new.engine.common.game.version");
            result = Math.max(result,value);
        }
        // Example: a game version of 5, a common-game stored version of 6 and a default of 8 give
        // a result of 8.
        result = Math.max(result,defaultGameResVersion);
        return result;
    }
}
