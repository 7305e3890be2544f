/*
 * Keeps one process-wide controller that, once started, keeps reporting game ping values through
 * MessageCenter. newInstance creates it or rebinds the existing one to a new context, and
 * stopClient drops the static reference. initClient schedules messages whose handling forms a
 * loop: the first report comes 10 seconds after start, then one every 30 seconds.
 */
package com.lanlalin.blocky.router;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.lanlalin.blockmango.EchoesActivity;
import com.lanlalin.blockmango.EchoesRenderer;
import com.lanlalin.blockmango.EngineEnv;
import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.MessageCenter;

public class RealmsController extends Controller {
    private static RealmsController mMe = null;

    private RealmsController(Context context) {
        super(context);
    }

    public static void setMe(RealmsController me){
        mMe = me;
    }

    public static RealmsController getMe() {
        return mMe;
    }

    /**
     * Reuses the existing instance and only swaps its context, so state such as isInit carries
     * over. A new one is built only on the first call or after stopClient.
     */
    public static RealmsController newInstance(Context context) {
        if(null == mMe){
            mMe = new RealmsController(context);
        }else{
            mMe.setContext(context);
        }

        return mMe;
    }

    @Override
    protected void initClient() {
        // isInit turns repeated calls into no-ops, so the report loop is scheduled only once.
        if (isInit) return;

        isInit = true;

        sendEmptyMessageDelayed(10088, 0);
        sendEmptyMessageDelayed(10089, 10*1000);
    }

    @Override
    protected void stopClient() {
        mMe = null;
    }

    @Override
    public int getPing() {
        if(mContext instanceof EchoesActivity){
            return EchoesRenderer.getPing();
        }else{
            return -1;
        }
    }

    @Override
    public int getRaknetPing() {
        // Needs engine type 1 as well as an EchoesActivity context; otherwise it reports -1 like
        // getPing.
        if(EngineEnv.getCurUseEngineTypeInGame() == 1 && mContext instanceof EchoesActivity){
            return EchoesRenderer.nativeGetRaknetPing();
        }else{
            return -1;
        }
    }

    /**
     * Sends only non-negative pings, tagged with the current game's id, but logs every value. A
     * null enter result or game throws a NullPointerException that is caught and printed, so
     * handleMessage still reschedules the next report.
     */
    private void reportPing(){
        try{
            if(mContext != null){
                int ping = getPing();
                if(ping > -1){
                    MessageBundle bundle = new MessageBundle();
                    bundle.put("game.ping.id",getEnterRealmsResult().getGame().getGameId());
                    bundle.put("game.ping", ping);
                    MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwar.game.ping", bundle);
                }
                Log.d("reportPing", "game ping = "+ping);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * raknet 连接延时
     */
    private void reportRaknetPing(){
        // Unlike reportPing, the bundle carries no game id, only the value under the same key,
        // sent under a separate message name.
        try{
            if(mContext != null){
                int ping = getRaknetPing();
                if(ping > -1){
                    MessageBundle bundle = new MessageBundle();
                    bundle.put("game.ping", ping);
                    MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwar.game.raknet.ping", bundle);
                }
                Log.d("reportPing", "game ping = "+ping);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Reports both pings, then queues 10089 again for 30 s later; this self-rescheduling is
        // what keeps reports coming after the first one from initClient.
        if(msg.what == 10089){
            reportPing();
            reportRaknetPing();

            sendEmptyMessageDelayed(10089, 30*1000);
        }
    }

}
