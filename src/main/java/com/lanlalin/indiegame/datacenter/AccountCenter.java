/*
 * Holds the app's account state as observable fields and mirrors it into GameAccountCenter.
 * updateAccount fills the lazy shared object from a User, saves it as JSON through AccountStorage,
 * then passes the same User to GameAccountCenter. logout resets the fields, stores an empty string
 * and logs GameAccountCenter out. getAccountInfo loads AccountStorage first, then
 * GameAccountCenter.
 */
package com.lanlalin.indiegame.datacenter;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lanlalin.gameblocky.entity.GameAccountCenter;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.indiegame.d.AccountStorage;

public class AccountCenter extends BaseObservable {
    private static AccountCenter instance;
    public ObservableField<String> token = new ObservableField<>("");
    /**
     * The default "Guest" is the same value logout restores.
     */
    public ObservableField<String> nickName = new ObservableField<>("Guest");
    public ObservableField<String> picUrl = new ObservableField<>("");
    /**
     * Starts at 1, but logout sets it to 0.
     */
    public ObservableField<Integer> sex = new ObservableField<>(1);
    public ObservableField<String> detail = new ObservableField<>("");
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
    public ObservableField<Boolean> hasPassword = new ObservableField<>(false);
    public ObservableField<Boolean> hasBinding = new ObservableField<>(false);
    public ObservableField<Integer> authentication = new ObservableField<>(0);

    public static void getAccountInfo() {
        AccountStorage.getInstance().load();
        GameAccountCenter.getAccountInfo();
    }

    /**
     * Resets every field except gDiamonds, which keeps its value here while GameAccountCenter's
     * copy is zeroed. It then stores "" rather than the null that putAccountInfo writes when
     * logged out.
     */
    public static void logout() {
        newInstance().setNickName("Guest");
        newInstance().setUserId(0L);
        newInstance().setToken("");
        newInstance().setDetail("");
        newInstance().setSex(0);
        newInstance().setPicUrl("");
        newInstance().setBirthday("");
        newInstance().setLogin(false);
        newInstance().setTelephone("");
        newInstance().setEmail("");
        newInstance().setDiamonds(0L);
        newInstance().setGolds(0L);
        newInstance().setExpireDate("");
        newInstance().setVip(0);
        newInstance().setHasPassword(false);
        newInstance().setHasBinding(false);
        newInstance().setAuthentication(0);
        AccountStorage.getInstance().save("");
        GameAccountCenter.logout();
    }

    public static AccountCenter newInstance() {
        if (instance == null) {
            instance = new AccountCenter();
        }
        return instance;
    }

    /**
     * Synchronized on the class, so it only orders concurrent calls of this method. For example,
     * login true saves Gson's JSON of the ObservableField wrappers, while login false saves null.
     * Gson skips the static instance field by default.
     */
    public static synchronized void putAccountInfo() {
        if (newInstance().login.get().booleanValue()) {
            // instance is read directly, which works because newInstance in the condition has
            // already created it.
            AccountStorage.getInstance().save(new Gson().toJson(instance));
        } else {
            AccountStorage.getInstance().save((String) null);
        }
    }

    public static void setInstance(AccountCenter accountCenter) {
        instance = accountCenter;
    }

    public static void updateAccount(User user) {
        // The first three setters write back the current userId, token and hasBinding. These
        // values are kept rather than taken from the User.
        newInstance().setUserId(newInstance().userId.get().longValue());
        newInstance().setToken(newInstance().token.get());
        newInstance().setHasBinding(newInstance().hasBinding.get().booleanValue());
        newInstance().setNickName(user.getNickName());
        newInstance().setDetail(user.getDetails());
        newInstance().setSex(user.getSex());
        newInstance().setPicUrl(user.getPicUrl());
        newInstance().setBirthday(user.getBirthday());
        newInstance().setLogin(true);
        newInstance().setTelephone(user.getTelephone());
        newInstance().setEmail(user.getEmail());
        newInstance().setDiamonds(user.getDiamonds());
        newInstance().setGDiamonds(user.getGDiamonds());
        newInstance().setGolds(user.getGolds());
        newInstance().setExpireDate(user.getExpireDate());
        newInstance().setVip(user.getVip());
        newInstance().setHasPassword(user.getHasPassword());
        // Every update sets authentication back to 0.
        newInstance().setAuthentication(0);
        // This runs after setLogin(true), so the JSON is saved, not null, before GameAccountCenter
        // is updated.
        putAccountInfo();
        GameAccountCenter.updateAccount(user);
    }

    /**
     * Adds the prefix "ID:", so "42" gives "ID:42" and null gives "ID:null".
     */
    public String getStingID(String str) {
        return "ID:" + str;
    }

    /**
     * Each setter boxes its primitive and stores it. The ObservableField then notifies bound views
     * only when the value changes.
     */
    public void setAuthentication(int i) {
        this.authentication.set(Integer.valueOf(i));
    }

    public void setBirthday(String str) {
        this.birthday.set(str);
    }

    public void setDetail(String str) {
        this.detail.set(str);
    }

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

    public void setHasBinding(boolean z) {
        this.hasBinding.set(Boolean.valueOf(z));
    }

    public void setHasPassword(boolean z) {
        this.hasPassword.set(Boolean.valueOf(z));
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
