/*
 * Keeps the current player's tribe state in one shared object whose fields are data-binding
 * observables, so bound views refresh when a value is set. Callers get the object through
 * newInstance, fill it from a TribeDetail with updateDetailInfo or from edited values with
 * updateBaseInfo, and clear it with logout. These methods write through the static instance rather
 * than this, so newInstance must have run first.
 */
package com.lanlalin.center.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public class TribeCenter extends BaseObservable {

    /**
     * Created on the first newInstance call and returned by every later call.
     */
    private static TribeCenter instance;
    public ObservableField<Integer> tribeRole = new ObservableField<>(0);
    public ObservableField<Long> tribeClanId = new ObservableField<>(0l);//部落id
    public ObservableField<Long> tribeGolds = new ObservableField<>(0l);//部落金币
    public ObservableField<String> tribeName = new ObservableField<>("");//部落名
    public ObservableField<String> tribeHead = new ObservableField<>("");//部落头像
    public ObservableField<Integer> tribeLevel = new ObservableField<>(0);//部落等级
    public ObservableField<Integer> verification = new ObservableField<>(0);//是否需要验证
    public ObservableField<Long> experience = new ObservableField<>(0l);//部落经验
    public ObservableField<Integer> currentCount = new ObservableField<>(0);//部落目前人数
    public ObservableField<Integer> maxCount = new ObservableField<>(0);//部落最大人数
    public ObservableField<String> tribeDetails = new ObservableField<>("");
    /**
     * Starts as an empty list, and updateDetailInfo never sets it to null.
     */
    public ObservableField<List<String>> tags = new ObservableField<>(new ArrayList<>());
    /** 1 while the chief has silenced every member, else 0. */
    public ObservableField<Integer> muteStatus = new ObservableField<>(0);
    /** How many elders the tribe may have at its level. */
    public ObservableField<Integer> maxElderCount = new ObservableField<>(0);

    public static TribeCenter newInstance() {
        if (instance == null) {
            instance = new TribeCenter();
        }
        return instance;
    }

    /**
     * Needs no instance; a current count of 12 and a maximum of 50 give 12/50.
     */
    public static String getCurrentTotalCount(int currentCount, int maxCount) {
        return currentCount + "/" + maxCount;
    }

    /**
     * Copies each field of the detail. The name is read through getName, so newlines arrive as
     * spaces, and the experience arrives as its raw long.
     */
    public void updateDetailInfo(TribeDetail detail) {
        instance.setTribeName(detail.getName());
        instance.setTribeHead(detail.getHeadPic());
        instance.setTribeLevel(detail.getLevel());
        instance.setVerification(detail.getFreeVerify());
        instance.setExperience(detail.getLongExperience());
        instance.setCurrentCount(detail.getCurrentCount());
        instance.setMaxCount(detail.getMaxCount());
        instance.tribeDetails.set(detail.getDetails());
        // A null tag list becomes an empty one. A non-null list is copied, so later changes to the
        // detail's list do not reach the observable.
        instance.tags.set(detail.getTags() == null ? new ArrayList<>() : new ArrayList<>(detail.getTags()));
        instance.muteStatus.set(detail.getMuteStatus());
        instance.maxElderCount.set(detail.getMaxElderCount());
    }

    /**
     * Sets the four fields before calling the action, so the callback sees the new values; a null
     * action is skipped.
     */
    public void updateBaseInfo(String name, String head, int level, int verification, Action0 action) {
        instance.setTribeName(name);
        instance.setTribeHead(head);
        instance.setTribeLevel(level);
        instance.setVerification(verification);
        if (action != null) {
            action.call();
        }
    }

    /**
     * Appends the localized tribe_tab_name text in parentheses to the name, so a name of Wolves
     * gives Wolves(X), where X is that text.
     */
    public String getTribeNameText() {
        String tribeStr = BaseApplication.getContext().getString(R.string.tribe_tab_name);
        return tribeName.get() + "(" + tribeStr + ")";
    }

    /**
     * Resets the clan id to 0, which makes hasTribe return false, along with the role, golds, base
     * fields, experience and counts.
     */
    public void logout() {
        instance.setTribeClanId(0);
        instance.setTribeRole(0);
        instance.setTribeGolds(0);
        instance.setTribeName("");
        instance.setTribeHead("");
        instance.setTribeLevel(0);
        instance.setVerification(0);
        instance.setExperience(0);
        instance.setCurrentCount(0);
        instance.setMaxCount(0);
    }

    public void setTribeRole(int tribeRole) {
        this.tribeRole.set(tribeRole);
    }

    public void setTribeClanId(long tribeClanId) {
        this.tribeClanId.set(tribeClanId);
    }

    public void setTribeName(String tribeName) {
        this.tribeName.set(tribeName);
    }

    public void setTribeLevel(int tribeLevel) {
        this.tribeLevel.set(tribeLevel);
    }

    public void setVerification(int verification) {
        this.verification.set(verification);
    }

    public void setExperience(long experience) {
        this.experience.set(experience);
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount.set(currentCount);
    }

    public void setTribeHead(String tribeHead) {
        this.tribeHead.set(tribeHead);
    }

    public void setTribeGolds(long tribeGolds) {
        this.tribeGolds.set(tribeGolds);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount.set(maxCount);
    }

    /**
     * Treats both a null id and 0 as no tribe; any other id counts as membership.
     */
    public boolean hasTribe() {
        return tribeClanId.get() != null && tribeClanId.get() != 0L;
    }
}
