package com.lanlalin.blocky.router;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanlalin.blocky.entity.EnterRealmsResult;

/**
 * The client side of a running match: it keeps the match the game activity was started with and,
 * once that is set, starts its client work (initClient) on the main thread's messages.
 */
public abstract class Controller extends Handler {

    protected Context mContext;
    protected boolean isInit;
    private ControllerType type;
    private EnterRealmsResult enterRealmsResult;

    protected Controller(Context context) {
        super(Looper.getMainLooper());
        this.mContext = context;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public boolean isInit() {
        return isInit;
    }

    public ControllerType getType() {
        return type;
    }

    public void setEnterRealmsResult(ControllerType type, EnterRealmsResult result) {
        this.type = type;
        this.enterRealmsResult = result;
        initClient();
    }

    public EnterRealmsResult getEnterRealmsResult() {
        return enterRealmsResult;
    }

    protected abstract void initClient();

    protected abstract void stopClient();

    public abstract int getPing();

    public abstract int getRaknetPing();
}
