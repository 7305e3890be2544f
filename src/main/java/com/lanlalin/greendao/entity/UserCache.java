/*
 * Holds a user id and four independent boolean flags as a mutable bean. Nothing here validates or
 * links the fields, so every flag reads back whatever was last set or passed to a constructor.
 */
package com.lanlalin.greendao.entity;

/**
 * Entity mapped to table "USER_CACHE" by UserCacheDao.
 */
public class UserCache {

    private long userId;
    private boolean isShowGoldDiamondDialog;
    private boolean isShowPasswordSettingDialog;
    private boolean isDiamondsOver100;
    private boolean isExistGamePay;

    /**
     * Leaves userId at 0 and all four flags false, the Java defaults for the primitive fields.
     */
    public UserCache() {
    }

    /**
     * Sets only the id and the gold-diamond flag, so the password, diamonds and game-pay flags
     * stay false.
     */
    public UserCache(long userId, boolean isShowGoldDiamondDialog) {
        this.userId = userId;
        this.isShowGoldDiamondDialog = isShowGoldDiamondDialog;
    }

    /**
     * Assigns all five fields in declaration order; callers must pass the four flags in that
     * order, since they share one type and the compiler cannot catch a swap.
     */
    public UserCache(long userId, boolean isShowGoldDiamondDialog, boolean isShowPasswordSettingDialog,
            boolean isDiamondsOver100, boolean isExistGamePay) {
        this.userId = userId;
        this.isShowGoldDiamondDialog = isShowGoldDiamondDialog;
        this.isShowPasswordSettingDialog = isShowPasswordSettingDialog;
        this.isDiamondsOver100 = isDiamondsOver100;
        this.isExistGamePay = isExistGamePay;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean getIsShowGoldDiamondDialog() {
        return isShowGoldDiamondDialog;
    }

    public void setIsShowGoldDiamondDialog(boolean isShowGoldDiamondDialog) {
        this.isShowGoldDiamondDialog = isShowGoldDiamondDialog;
    }

    public boolean getIsShowPasswordSettingDialog() {
        return isShowPasswordSettingDialog;
    }

    public void setIsShowPasswordSettingDialog(boolean isShowPasswordSettingDialog) {
        this.isShowPasswordSettingDialog = isShowPasswordSettingDialog;
    }

    public boolean getIsDiamondsOver100() {
        return isDiamondsOver100;
    }

    public void setIsDiamondsOver100(boolean isDiamondsOver100) {
        this.isDiamondsOver100 = isDiamondsOver100;
    }

    public boolean getIsExistGamePay() {
        return isExistGamePay;
    }

    public void setIsExistGamePay(boolean isExistGamePay) {
        this.isExistGamePay = isExistGamePay;
    }
}
