package com.lanlalin.googlepay.view.fragment.newrecharge;

import com.lanlalin.center.router.manager.GooglePlayPayRouter;

/**
 * The account a recharge page tops up: the signed-in user, or another user found by id. One per
 * process, shared by the recharge pages and their product rows. A user id of 0 means none is
 * chosen.
 */
public class RechargeAccount {

    private static final RechargeAccount INSTANCE = new RechargeAccount();

    private long userId;
    /** Set when the signed-in user's balance is to be reloaded the next time a page shows it. */
    private boolean needRefresh;

    private RechargeAccount() {
    }

    public static RechargeAccount getInstance() {
        return INSTANCE;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * True while the pay service holds its purchase lock, so a second purchase is not started.
     */
    public boolean isPaying() {
        return GooglePlayPayRouter.lockPayProcess();
    }

    /**
     * Forgets the chosen account when a recharge page closes.
     */
    public void clear() {
        userId = 0L;
    }
}
