/*
 * Holds the signed-in account as observable fields, so bound views update whenever a value is set.
 * A lazily created shared object is reached through newInstance. updateAccount copies a User into
 * it and marks it logged in, and logout resets it to empty or zero values. getAccountInfo hands
 * loading to GameSharedUtils.
 */
package com.lanlalin.gameblocky.entity;

import android.databinding.ObservableField;

import com.lanlalin.blocky.utils.GameSharedUtils;
import com.lanlalin.greendao.entity.User;

public class GameAccountCenter {
    /**
     * Null until the first newInstance or setInstance call.
     */
    private static GameAccountCenter instance;
    public ObservableField<String> token = new ObservableField<>("");
    /**
     * nickName and expireDate start as null, unlike the other fields, which start as "" or 0.
     */
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>("");
    public ObservableField<Integer> sex = new ObservableField<>(0);
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<Boolean> login = new ObservableField<>(false);
    public ObservableField<String> telephone = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<Long> diamonds = new ObservableField<>(0L);
    public ObservableField<Long> gDiamonds = new ObservableField<>(0L);
    public ObservableField<Long> golds = new ObservableField<>(0L);
    public ObservableField<String> expireDate = new ObservableField<>();
    public ObservableField<Integer> vip = new ObservableField<>(0);
    public ObservableField<Long> userId = new ObservableField<>(0L);

    public static void getAccountInfo() {
        GameSharedUtils.newInstance().getAccountInfo();
    }

    /**
     * Resets every field except nickName, so the last nickname stays after logout. Strings become
     * "", numbers 0 and login false; expireDate becomes "" rather than its initial null.
     */
    public static void logout() {
        GameAccountCenter center = newInstance();
        center.setUserId(0L);
        center.setToken("");
        center.setSex(0);
        center.setPicUrl("");
        center.setBirthday("");
        center.setLogin(false);
        center.setTelephone("");
        center.setEmail("");
        center.setDiamonds(0L);
        center.setGDiamonds(0L);
        center.setGolds(0L);
        center.setExpireDate("");
        center.setVip(0);
    }

    /**
     * Creates the object on the first call, then returns the same one until setInstance replaces
     * it.
     */
    public static GameAccountCenter newInstance() {
        if (instance == null) {
            instance = new GameAccountCenter();
        }
        return instance;
    }

    /**
     * Code still holding the old object keeps seeing its fields. Passing null makes the next
     * newInstance build a fresh object with default values.
     */
    public static void setInstance(GameAccountCenter gameAccountCenter) {
        instance = gameAccountCenter;
    }

    /**
     * Copies each User value straight across and sets login to true whatever the User holds.
     */
    public static void updateAccount(User user) {
        GameAccountCenter center = newInstance();
        center.setNickName(user.getNickName());
        center.setUserId(user.getUserId());
        center.setToken(user.getAccessToken());
        center.setSex(user.getSex());
        center.setPicUrl(user.getPicUrl());
        center.setBirthday(user.getBirthday());
        center.setLogin(true);
        center.setTelephone(user.getTelephone());
        center.setEmail(user.getEmail());
        center.setDiamonds(user.getDiamonds());
        center.setGDiamonds(user.getGDiamonds());
        center.setGolds(user.getGolds());
        center.setExpireDate(user.getExpireDate());
        center.setVip(user.getVip());
    }

    public void setBirthday(String str) {
        this.birthday.set(str);
    }

    /**
     * The primitive is boxed before storing. ObservableField.set notifies observers only when the
     * new value differs from the current one.
     */
    public void setDiamonds(long j) {
        this.diamonds.set(Long.valueOf(j));
    }

    public void setEmail(String str) {
        this.email.set(str);
    }

    public void setExpireDate(String str) {
        this.expireDate.set(str);
    }

    public void setGDiamonds(long j) {
        this.gDiamonds.set(Long.valueOf(j));
    }

    public void setGolds(long j) {
        this.golds.set(Long.valueOf(j));
    }

    public void setLogin(boolean z) {
        this.login.set(Boolean.valueOf(z));
    }

    public void setNickName(String str) {
        this.nickName.set(str);
    }

    public void setPicUrl(String str) {
        this.picUrl.set(str);
    }

    public void setSex(int i) {
        this.sex.set(Integer.valueOf(i));
    }

    public void setTelephone(String str) {
        this.telephone.set(str);
    }

    public void setToken(String str) {
        this.token.set(str);
    }

    public void setUserId(long j) {
        this.userId.set(Long.valueOf(j));
    }

    public void setVip(int i) {
        this.vip.set(Integer.valueOf(i));
    }
}
