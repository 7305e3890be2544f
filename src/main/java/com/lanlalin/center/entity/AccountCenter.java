/*
 * Holds the signed-in user's profile, balances and flags as one process-wide singleton of
 * data-binding observables, so views bound to its fields update when they change. updateAccount
 * copies a User into the singleton, marks it logged in, persists it through putAccountInfo and
 * sends a refresh message. logout resets the same object to visitor defaults and stores an empty
 * string, and getAccountInfo asks CenterStorage to load what was saved. Several setters also push
 * their value into BaseApplication (user id, token, region, register times) or SandboxDeviceInfo,
 * so writing through the setters rather than the fields keeps those copies in step. The predicates
 * near the end derive states such as visitor, tourist and profile completeness from the current
 * field values.
 */
package com.lanlalin.center.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lanlalin.center.config.DefaultAvatarConfig;
import com.lanlalin.center.data.CenterStorage;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.PersonalityItems;
import com.lanlalin.greendao.entity.ThirdPartyInfo;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.libres.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Change notifications come from each ObservableField rather than from BaseObservable, and the
 * private constructor gives every field a non-null holder.
 */
public class AccountCenter extends BaseObservable {
    /**
     * Zero is the logged-out value used by the constructor and logout; setUserId also mirrors the
     * id into BaseApplication.
     */
    public ObservableField<Long> userId;
    public ObservableField<String> account;
    /**
     * Serialised with the rest of the object by putAccountInfo; setToken also hands it to
     * BaseApplication as the access token.
     */
    public ObservableField<String> token;
    public ObservableField<String> password;

    public ObservableField<String> nickName;
    /**
     * Which of picUrl and decorationPicUrl counts as the shown avatar depends on picType, as
     * isHasNotDefaultHeader shows.
     */
    public ObservableField<String> picUrl;
    public ObservableField<String> decorationPicUrl;
    /**
     * {@link AvatarPicType}
     */
    public ObservableField<Integer> picType;
    public ObservableField<String> colorfulNickName;
    public ObservableField<String> avatarFrame;
    public ObservableField<Integer> sex;
    public ObservableField<String> detail;
    public ObservableField<String> birthday;
    /**
     * Gates persistence: putAccountInfo writes JSON only while this is true, and isNormalUser
     * treats true as enough for a normal user.
     */
    public ObservableField<Boolean> login;
    public ObservableField<String> telephone;
    public ObservableField<String> email;
    public ObservableField<Long> diamonds;
    public ObservableField<Long> gDiamonds;
    public ObservableField<Long> golds;
    public ObservableField<String> expireDate;
    public ObservableField<Integer> vip;
    public ObservableField<Boolean> hasPassword;
    public ObservableField<Integer> hasSetAccount;
    public ObservableField<Boolean> hasBinding;
    public ObservableField<Boolean> isFinishSecretQuestion;
    public ObservableField<Integer> authentication;
    public ObservableField<Boolean> isShowDressGuide;
    public ObservableField<String> renewPassword;
    public ObservableField<String> starCode;
    public ObservableField<Integer> starCodeUserDisable;
    public ObservableField<Long> gDiamondsProfit;
    public ObservableField<Double> money;
    public ObservableField<Double> rate;
    public ObservableField<String> country;
    public ObservableField<String> actualCountry;
    public ObservableField<String> clientIp;
    public ObservableField<String> garenaOpenId;
    public ObservableField<String> accountType;
    public ObservableField<Integer> regionCode;
    public ObservableField<String> region;
    public ObservableField<Integer> sandboxUser;
    public ObservableField<Integer> suitExhibitionCount;
    public ObservableField<Boolean> needSetPwdFlag;
    public ObservableField<Long> registerTime;
    public ObservableField<Long> deviceRegisterTime;
    public ObservableField<String> nameplate;
    public ObservableField<String> bubble;
    public ObservableField<Integer> vipLv;
    public ObservableField<Integer> honorLv;
    public ObservableField<String> platform;
    /**
     * 三方支付白名单
     */
    public ObservableField<Integer> userInThirdPaymentWhite;

    public ObservableField<Boolean> tpUserCanSetEmailPwd;

    /**
     * Refilled in place by setThirdPartyInfoList rather than reassigned, so list observers stay
     * attached; hasBindThirdParty and isTourist read its emptiness.
     */
    public ObservableArrayList<ThirdPartyInfo> thirdPartyInfoList;

    /**
     * Has no setter; updateAccount, logout and clone write it directly through set.
     */
    public ObservableField<Integer> isNewUser;

    /**
     * Source retention means these constants only guide compile-time and lint checks on picType;
     * at runtime picType is a plain Integer, and isHasNotDefaultHeader treats any value other than
     * DIY like DECORATE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AvatarPicType {
        int DIY = 0;
        int DECORATE = 1;
    }

    /**
     * Holder idiom: the JVM creates the singleton when this class is first initialised, on the
     * first newInstance call, and class initialisation runs once even under concurrent access.
     */
    private static class AccountHolder {
        private static AccountCenter instance = new AccountCenter();

        static AccountCenter getInstance() {
            return instance;
        }
    }

    /**
     * Delegates entirely to CenterStorage; no method in this class reads the saved JSON back.
     */
    public static void getAccountInfo() {
        CenterStorage.getInstance().loadAccountInfo();
    }

    /**
     * Resets the shared singleton in place instead of replacing it, so bindings already held on
     * its fields stay valid, then overwrites the stored account with an empty string directly
     * rather than through putAccountInfo.
     */
    public static void logout() {
        AccountCenter accountCenter = AccountCenter.newInstance();
        // The visitor placeholder nickname makes isVisitor return true afterwards.
        accountCenter.setNickName(BaseApplication.getApp().getResources().getString(R.string.more_fragment_visitor));
        // The later setAccount("") overrides this value, so account ends empty and hasAccount
        // returns false.
        accountCenter.setAccount(BaseApplication.getApp().getResources().getString(R.string.base_more_user_no_account));
        accountCenter.setUserId(0L);
        accountCenter.setToken("");
        accountCenter.setAccount("");
        accountCenter.setPassword("");
        accountCenter.setDetail("");
        accountCenter.setSex(0);
        accountCenter.setPicUrl("");
        accountCenter.setDecorationPicUrl("");
        accountCenter.setPicType(0);
        accountCenter.setBirthday("");
        accountCenter.setLogin(false);
        accountCenter.setTelephone("");
        accountCenter.setEmail("");
        accountCenter.setDiamonds(0);
        accountCenter.setGolds(0);
        accountCenter.setExpireDate("");
        accountCenter.setVip(0);
        accountCenter.setVipLv(0);
        accountCenter.setHasPassword(false);
        accountCenter.setHasBinding(false);
        accountCenter.setAuthentication(0);
        accountCenter.setStarCode("");
        accountCenter.setStarCodeUserDisable(0);
        accountCenter.setgDiamondsProfit(0);
        accountCenter.setMoney(0D);
        accountCenter.setRate(0D);
        accountCenter.setCountry("");
        accountCenter.setActualCountry("");
        accountCenter.setRegion("");
        accountCenter.setGarenaOpenId("");
        accountCenter.setRegionCode(0);
        accountCenter.setAccountType("");
        accountCenter.setSandboxUser(0);
        accountCenter.setUserInThirdPaymentWhite(0);
        accountCenter.setSuitExhibitionCount(0);
        accountCenter.setGDiamonds(0);
        accountCenter.setColorfulNickName("");
        accountCenter.setAvatarFrame("");
        accountCenter.setNameplate("");
        accountCenter.setBubble("");
        accountCenter.setPlatform("");
        accountCenter.setHasSetAccount(0);
        accountCenter.setTpUserCanSetEmailPwd(false);
        // These three are written through the fields because setRegisterTime and
        // setDeviceRegisterTime skip 0 and isNewUser has no setter; BaseApplication's copies are
        // zeroed alongside to match.
        accountCenter.isNewUser.set(0);
        accountCenter.registerTime.set(0L);
        BaseApplication.getApp().setRegisterTime(0L);
        accountCenter.deviceRegisterTime.set(0L);
        BaseApplication.getApp().setDeviceRegisterTime(0L);
        accountCenter.setThirdPartyInfoList(new ArrayList<>());

        CenterStorage.getInstance().saveAccountInfo("");
    }

    /**
     * Despite the name, returns the one shared instance; every call in this class reads and writes
     * the same object.
     */
    public static AccountCenter newInstance() {
        return AccountHolder.getInstance();
    }

    /**
     * The serialisation runs on the calling thread; only the write is handed to the pool.
     */
    public static synchronized void putAccountInfo() {
        // Gson serialises the whole singleton, including password and token, as they stand when
        // putAccountInfo is called.
        final String json = AccountCenter.newInstance().login.get()
                ? new Gson().toJson(AccountCenter.newInstance()) : null;
        BaseApplication.getThreadPool().execute(() -> {
            // login is read again when the task runs, so a logout in between makes this save null.
            if (AccountCenter.newInstance().login.get()) {
                CenterStorage.getInstance().saveAccountInfo(json);
            } else {
                CenterStorage.getInstance().saveAccountInfo(null);
            }
        });
    }

    /**
     * User carries no userId, token or hasBinding here, so those are re-applied from the current
     * values; doing so runs setUserId and setToken again, which push them to BaseApplication.
     */
    public static void updateAccount(User user) {
        AccountCenter accountCenter = AccountCenter.newInstance();
        accountCenter.setUserId(AccountCenter.newInstance().userId.get());
        accountCenter.setToken(AccountCenter.newInstance().token.get());
        accountCenter.setHasBinding(AccountCenter.newInstance().hasBinding.get());
        // An empty account from the server becomes the no-account placeholder, which hasAccount
        // treats as unbound; e.g. "" is stored as the placeholder and hasAccount returns false.
        accountCenter.setAccount(TextUtils.isEmpty(user.getAccount()) ? BaseApplication.getContext().getResources().getString(R.string.base_more_user_no_account) : user.getAccount());
        accountCenter.setPassword(user.getPassword());
        accountCenter.setNickName(user.getNickName());
        accountCenter.setDetail(user.getDetails());
        accountCenter.setSex(user.getSex());
        accountCenter.setPicUrl(user.getPicUrl());
        accountCenter.setDecorationPicUrl(user.getDecorationPicUrl());
        accountCenter.setPicType(user.getPicType());
        accountCenter.setColorfulNickName(user.getColorfulNickName());
        accountCenter.setAvatarFrame(user.getAvatarFrame());
        accountCenter.setBirthday(user.getBirthday());
        // login must be true before putAccountInfo below, since putAccountInfo serialises nothing
        // while it is false.
        accountCenter.setLogin(true);
        accountCenter.setTelephone(user.getTelephone());
        accountCenter.setEmail(user.getEmail());
        accountCenter.setDiamonds(user.getDiamonds());
        accountCenter.setGDiamonds(user.getGDiamonds());
        accountCenter.setGolds(user.getGolds());
        accountCenter.setExpireDate(user.getExpireDate());
        accountCenter.setVip(user.getVip());
        accountCenter.setVipLv(user.getVipLv());
        accountCenter.setHasPassword(user.getHasPassword());
        // Reset to 0 on every update, whatever the User holds.
        accountCenter.setAuthentication(0);
        accountCenter.setCountry(user.getCountry());
        accountCenter.setActualCountry(user.getActualCountry());
        accountCenter.setUserInThirdPaymentWhite(user.getThirdPayWhite());
        accountCenter.setClientIp(user.getClientIp());
        // A null star code is stored as "" so starCode never holds null after an update.
        accountCenter.setStarCode(user.getStarCode() == null ? "" : user.getStarCode());
        accountCenter.setAccountType(user.getAccountType());
        // Both register-time setters ignore 0, so a User carrying 0 keeps the previous values
        // here.
        accountCenter.setRegisterTime(user.getRegisterTime());
        accountCenter.setDeviceRegisterTime(user.getDeviceRegisterTime());
        accountCenter.setRegionCode(user.getRegionCode());
        accountCenter.setGarenaOpenId(user.getCuboOpenId());
        accountCenter.setRegion(user.getRegion());
        accountCenter.setSandboxUser(user.getSandboxUser());
        accountCenter.setPlatform(user.getPlatform());
        accountCenter.setTpUserCanSetEmailPwd(user.isTpUserCanSetEmailPwd());
        accountCenter.setThirdPartyInfoList(user.getThirdPartyInfoList());
        accountCenter.setSuitExhibitionCount(user.getSuitExhibitionCount());
        accountCenter.setHasSetAccount(user.getHasSetAccount());
        accountCenter.isNewUser.set(user.isNewUser());
        // When personality items are present, bubble is taken as is (null becomes "") and
        // nameplate changes only when non-empty; when absent, bubble is cleared and nameplate
        // falls back to a fixed default file name.
        PersonalityItems personalityItems = user.getPersonalityItems();
        if (personalityItems != null) {
            accountCenter.setBubble(personalityItems.getBubble());
            if (!TextUtils.isEmpty(personalityItems.getNameplate())) {
                accountCenter.setNameplate(personalityItems.getNameplate());
            }
        } else {
            accountCenter.setBubble(null);
            accountCenter.setNameplate("vip_nameplate_0.png");
        }


        // The fields are updated and the JSON snapshot is taken before the refresh message goes
        // out, so listeners reacting to it read the new values.
        putAccountInfo();
        Messenger.getDefault().send("token.ref.nav.red.point");
    }

    /**
     * Copies this object's values into the target through its setters, skipping any field whose
     * holder is null. Because setters are used, their rules apply: empty country, actualCountry
     * and accountType are not copied, register times of 0 are skipped, null strings become ""
     * where those setters map them, and userId and token are also pushed into BaseApplication.
     */
    public void clone(AccountCenter accountCenter) {
        if (userId != null) {
            accountCenter.setUserId(userId.get());
        }
        if (token != null) {
            accountCenter.setToken(token.get());
        }
        if (account != null) {
            accountCenter.setAccount(account.get());
        }
        if (password != null) {
            accountCenter.setPassword(password.get());
        }
        if (nickName != null) {
            accountCenter.setNickName(nickName.get());
        }
        if (picUrl != null) {
            accountCenter.setPicUrl(picUrl.get());
        }
        if (decorationPicUrl != null) {
            accountCenter.setDecorationPicUrl(decorationPicUrl.get());
        }
        if (picType != null) {
            accountCenter.setPicType(picType.get());
        }
        if (sex != null) {
            accountCenter.setSex(sex.get());
        }
        if (detail != null) {
            accountCenter.setDetail(detail.get());
        }
        if (birthday != null) {
            accountCenter.setBirthday(birthday.get());
        }
        if (login != null) {
            accountCenter.setLogin(login.get());
        }
        if (telephone != null) {
            accountCenter.setTelephone(telephone.get());
        }
        if (email != null) {
            accountCenter.setEmail(email.get());
        }
        if (diamonds != null) {
            accountCenter.setDiamonds(diamonds.get());
        }
        if (gDiamonds != null) {
            accountCenter.setGDiamonds(gDiamonds.get());
        }
        if (golds != null) {
            accountCenter.setGolds(golds.get());
        }
        if (expireDate != null) {
            accountCenter.setExpireDate(expireDate.get());
        }
        if (vip != null) {
            accountCenter.setVip(vip.get());
        }
        if (vipLv != null) {
            accountCenter.setVipLv(vipLv.get());
        }
        if (hasPassword != null) {
            accountCenter.setHasPassword(hasPassword.get());
        }
        if (hasBinding != null) {
            accountCenter.setHasBinding(hasBinding.get());
        }
        if (isFinishSecretQuestion != null) {
            accountCenter.setIsFinishSecretQuestion(isFinishSecretQuestion.get());
        }
        if (authentication != null) {
            accountCenter.setAuthentication(authentication.get());
        }
        if (isShowDressGuide != null) {
            accountCenter.setIsShowDressGuide(isShowDressGuide.get());
        }
        if (renewPassword != null) {
            accountCenter.setRenewPassword(renewPassword.get());
        }
        if (starCode != null) {
            accountCenter.setStarCode(starCode.get());
        }
        if (starCodeUserDisable != null) {
            accountCenter.setStarCodeUserDisable(starCodeUserDisable.get());
        }
        if (gDiamondsProfit != null) {
            accountCenter.setgDiamondsProfit(gDiamondsProfit.get());
        }
        if (money != null) {
            accountCenter.setMoney(money.get());
        }
        if (rate != null) {
            accountCenter.setRate(rate.get());
        }
        if (colorfulNickName != null) {
            accountCenter.setColorfulNickName(colorfulNickName.get());
        }
        if (avatarFrame != null) {
            accountCenter.setAvatarFrame(avatarFrame.get());
        }
        if (accountType != null) {
            accountCenter.setAccountType(accountType.get());
        }
        if (garenaOpenId != null) {
            accountCenter.setGarenaOpenId(garenaOpenId.get());
        }
        if (regionCode != null) {
            accountCenter.setRegionCode(regionCode.get());
        }
        if (region != null) {
            accountCenter.setRegion(region.get());
        }
        if (country != null) {
            accountCenter.setCountry(country.get());
        }
        if (actualCountry != null) {
            accountCenter.setActualCountry(actualCountry.get());
        }
        if (registerTime != null) {
            accountCenter.setRegisterTime(registerTime.get());
        }
        if (deviceRegisterTime != null) {
            accountCenter.setDeviceRegisterTime(deviceRegisterTime.get());
        }
        if (sandboxUser != null) {
            accountCenter.setSandboxUser(sandboxUser.get());
        }
        if (suitExhibitionCount != null) {
            accountCenter.setSuitExhibitionCount(suitExhibitionCount.get());
        }

        if (nameplate != null) {
            accountCenter.setNameplate(nameplate.get());
        }

        if (bubble != null) {
            accountCenter.setBubble(bubble.get());
        }
        if (needSetPwdFlag != null) {
            accountCenter.setNeedSetPwdFlag(needSetPwdFlag.get());
        }
        if (platform != null) {
            accountCenter.setPlatform(platform.get());
        }
        // The held value is checked too because setUserInThirdPaymentWhite takes an int, and
        // unboxing null would throw.
        if (userInThirdPaymentWhite != null && userInThirdPaymentWhite.get() != null) {
            accountCenter.setUserInThirdPaymentWhite(userInThirdPaymentWhite.get());
        }
        if (tpUserCanSetEmailPwd != null) {
            accountCenter.setTpUserCanSetEmailPwd(tpUserCanSetEmailPwd.get());
        }
        // The target list is cleared and refilled with these elements, so both lists then hold the
        // same ThirdPartyInfo objects.
        if (thirdPartyInfoList != null) {
            accountCenter.setThirdPartyInfoList(thirdPartyInfoList);
        }
        if (isNewUser != null) {
            accountCenter.isNewUser.set(isNewUser.get());
        }
    }

    public String getAccountType() {
        return accountType.get();
    }

    public String getActualCountry() {
        return actualCountry.get();
    }

    public ObservableField<String> getAvatarFrame() {
        return avatarFrame;
    }

    public ObservableField<String> getBubble() {
        return bubble;
    }

    public String getClientIp() {
        return clientIp.get();
    }

    public ObservableField<String> getColorfulNickName() {
        return colorfulNickName;
    }

    public String getCountry() {
        return country.get();
    }

    public Long getDeviceRegisterTime() {
        return deviceRegisterTime.get();
    }

    public String getGarenaOpenId() {
        return garenaOpenId.get();
    }

    public Integer getHasSetAccount() {
        return hasSetAccount.get();
    }

    /**
     * Builds a Friend describing the current user from the singleton, which need not be this
     * object, combined with TribeCenter's clan id, clan name text and role; the trailing
     * PersonalityItems bundles avatar frame, bubble and nameplate. Arguments are positional, so
     * their order must match Friend's constructor.
     */
    public Friend getMyInfo() {
        return new Friend(0L
                , AccountCenter.newInstance().userId.get()
                , AccountCenter.newInstance().userId.get()
                , null
                , AccountCenter.newInstance().detail.get()
                , null
                , AccountCenter.newInstance().nickName.get()
                , AccountCenter.newInstance().picUrl.get()
                , 0
                , AccountCenter.newInstance().expireDate.get()
                , AccountCenter.newInstance().vip.get()
                , AccountCenter.newInstance().sex.get()
                , true
                , TribeCenter.newInstance().tribeClanId.get()
                , TribeCenter.newInstance().getTribeNameText()
                , TribeCenter.newInstance().tribeRole.get()
                , false
                , ""
                , 0
                , ""
                , ""
                , null
                , null
                , null
                , AccountCenter.newInstance().starCode.get()
                , 0L
                , AccountCenter.newInstance().colorfulNickName.get()
                , AccountCenter.newInstance().avatarFrame.get()
                , AccountCenter.newInstance().regionCode.get()
                , AccountCenter.newInstance().region.get()
                , ""
                , 0
                , ""
                , true
                , new PersonalityItems(AccountCenter.newInstance().avatarFrame.get()
                , AccountCenter.newInstance().bubble.get()
                , AccountCenter.newInstance().nameplate.get()));
    }

    public ObservableField<String> getNameplate() {
        return nameplate;
    }

    /**
     * Null reads as "", so callers never receive null.
     */
    public String getPlatform() {
        return platform.get() == null ? "" : platform.get();
    }

    public Integer getRegionCode() {
        return regionCode.get();
    }

    public Long getRegisterTime() {
        return registerTime.get();
    }

    public String getRenewPassword() {
        return renewPassword.get();
    }

    public String getRongKey() {
        return BaseApplication.getApp().getSandboxRongKey();
    }

    public Integer getSandboxUser() {
        return sandboxUser.get();
    }

    /**
     * Plain prefixing: "123" gives "ID:123", and a null argument gives "ID:null" through string
     * concatenation.
     */
    public String getStingID(String string) {
        return "ID:" + string;
    }

    public Integer getSuitExhibitionCount() {
        return suitExhibitionCount.get();
    }

    public ObservableArrayList<ThirdPartyInfo> getThirdPartyInfoList() {
        return thirdPartyInfoList;
    }

    /**
     * Null and false both give false.
     */
    public boolean getTpUserCanSetEmailPwd() {
        return Boolean.TRUE.equals(tpUserCanSetEmailPwd.get());
    }

    /**
     * 获取用户是否在三方支付白名单
     */
    public int getUserInThirdPaymentWhite() {
        // A null value reads as 0.
        Integer value = userInThirdPaymentWhite.get();
        return value == null ? 0 : value;
    }

    /**
     * 检测是否绑定了账号
     */
    public boolean hasAccount() {
        // Both an empty account and the no-account placeholder set by the constructor and
        // updateAccount give false; any other text gives true.
        return !TextUtils.isEmpty(account.get()) &&
                !BaseApplication.getContext().getString(R.string.base_more_user_no_account).equals(account.get());
    }

    /**
     * Reads emptiness only; setThirdPartyInfoList refills the list in place and never assigns null
     * to it.
     */
    public boolean hasBindThirdParty() {
        return !thirdPartyInfoList.isEmpty();
    }

    /**
     * For DIY (0) picUrl counts only when non-empty and not containing the built-in login path;
     * for DECORATE (1) and any other value, decorationPicUrl must be non-empty and differ from the
     * default avatar for the current sex. E.g. picType 0 with picUrl "" gives false. A null
     * picType would throw when the switch unboxes it.
     */
    public boolean isHasNotDefaultHeader() {
        switch (picType.get()) {
            case AvatarPicType.DIY:
                return !TextUtils.isEmpty(picUrl.get())
                        && !picUrl.get().contains("activity/login/login");
            case AvatarPicType.DECORATE:
            default:
                return !TextUtils.isEmpty(decorationPicUrl.get())
                        && !decorationPicUrl.get().equals(DefaultAvatarConfig.getDefaultAvatar(sex.get()));
        }
    }

    /**
     * False only when the user looks like a visitor and login is not true; e.g. nickName "" with
     * login false gives false, while the same nickName with login true gives true.
     */
    public boolean isNormalUser() {
        return !AccountCenter.newInstance().isVisitor() || Boolean.TRUE.equals(AccountCenter.newInstance().login.get());
    }

    public boolean isOtherSameRegion(String country) {
        return true;
    }

    /**
     * Needs a birthday, a non-default avatar, and either detail text or a per-user
     * shared-preference flag. The flag key is the user id followed by a fixed suffix, e.g. id 42
     * reads "42friend.match.is.perfect.data", defaulting to false. After construction detail holds
     * the formatted placeholder text, so the detail branch passes until detail is cleared.
     */
    public boolean isProfileComplete() {
        return !TextUtils.isEmpty(birthday.get())
                && (isHasNotDefaultHeader()
                && (!TextUtils.isEmpty(detail.get()) || SharedUtils.getBoolean(
                BaseApplication.getContext(),
                AccountCenter.newInstance().userId.get() + "friend.match.is.perfect.data", false)));

    }

    /**
     * True only when the user has no password, no real account and no bound third party;
     * hasPassword is unboxed, so it must hold a non-null value.
     */
    public boolean isTourist() {
        return !AccountCenter.newInstance().hasPassword.get()
                && !AccountCenter.newInstance().hasAccount()
                && !AccountCenter.newInstance().hasBindThirdParty();
    }

    /**
     * An empty nickname and the visitor placeholder both count as visitor; logout sets the
     * placeholder, so a logged-out user is always a visitor.
     */
    public boolean isVisitor() {
        return TextUtils.isEmpty(nickName.get()) ||
                nickName.get().equals(BaseApplication.getContext().getString(R.string.more_fragment_visitor));

    }

    public void setAccount(String account) {
        this.account.set(account);
    }

    /**
     * Empty input is ignored entirely. Otherwise the type is stored and, when openIdTypes has an
     * entry for it, that value becomes SandboxDeviceInfo's open id type; unknown types are stored
     * but leave it unchanged.
     */
    public void setAccountType(String accountType) {
        if (!TextUtils.isEmpty(accountType)) {
            this.accountType.set(accountType);
            Integer value = SandboxDeviceInfo.openIdTypes.get(accountType);
            if (value != null) {
                SandboxDeviceInfo.getInfo().setOpen_id_type(value);

            }
        }
    }

    /**
     * Empty or null input is ignored and the previous value kept; setClientIp and setCountry
     * follow the same rule.
     */
    public void setActualCountry(String actualCountry) {
        if (!TextUtils.isEmpty(actualCountry)) {
            this.actualCountry.set(actualCountry);
        }
    }

    public void setAuthentication(int authentication) {
        this.authentication.set(authentication);
    }

    /**
     * Null is stored as "" so bindings and getMyInfo never read null; setBubble,
     * setColorfulNickName, setNameplate and setPlatform do the same.
     */
    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame.set(avatarFrame == null ? "" : avatarFrame);
    }

    public void setBirthday(String birthday) {
        this.birthday.set(birthday);
    }

    public void setBubble(String bubble) {
        this.bubble.set(bubble == null ? "" : bubble);
    }

    public void setClientIp(String clientIp) {
        if (!TextUtils.isEmpty(clientIp)) {
            this.clientIp.set(clientIp);
        }
    }

    public void setColorfulNickName(String colorfulNickName) {
        this.colorfulNickName.set(colorfulNickName == null ? "" : colorfulNickName);
    }

    public void setCountry(String country) {
        if (!TextUtils.isEmpty(country)) {
            this.country.set(country);
        }
    }

    public void setDecorationPicUrl(String decorationPicUrl) {
        this.decorationPicUrl.set(decorationPicUrl);
    }

    public void setDetail(String detail) {
        this.detail.set(detail);
    }

    /**
     * Zero means no value and leaves both the field and BaseApplication's copy unchanged, which is
     * why logout writes the field directly. The parameter is unboxed for the comparison, so null
     * throws.
     */
    public void setDeviceRegisterTime(Long deviceRegisterTime) {
        if (deviceRegisterTime != 0L) {
            this.deviceRegisterTime.set(deviceRegisterTime);
            BaseApplication.getApp().setDeviceRegisterTime(deviceRegisterTime);
        }
    }

    public void setDiamonds(long diamonds) {
        this.diamonds.set(diamonds);
    }

    public void setEmail(String email) {
        this.email.set(email);
    }

    public void setExpireDate(String expireDate) {
        this.expireDate.set(expireDate);
    }

    public void setGDiamonds(long gDiamonds) {
        this.gDiamonds.set(gDiamonds);
    }

    public void setGarenaOpenId(String garenaOpenId) {
        this.garenaOpenId.set(garenaOpenId);
    }

    public void setGolds(long golds) {
        this.golds.set(golds);
    }

    public void setHasBinding(boolean hasBinding) {
        this.hasBinding.set(hasBinding);
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword.set(hasPassword);
    }

    public void setHasSetAccount(Integer hasSetAccount) {
        this.hasSetAccount.set(hasSetAccount);
    }

    public void setIsFinishSecretQuestion(boolean isFinishSecretQuestion) {
        this.isFinishSecretQuestion.set(isFinishSecretQuestion);
    }

    public void setIsShowDressGuide(boolean isShowDressGuide) {
        this.isShowDressGuide.set(isShowDressGuide);
    }

    public void setLogin(boolean login) {
        this.login.set(login);
    }

    public void setMoney(double money) {
        this.money.set(money);
    }

    public void setNameplate(String nameplate) {
        this.nameplate.set(nameplate == null ? "" : nameplate);
    }

    public void setNeedSetPwdFlag(boolean needSetPwdFlag) {
        this.needSetPwdFlag.set(needSetPwdFlag);
    }

    public void setNickName(String nickName) {
        this.nickName.set(nickName);
    }

    public void setPassword(String password) {
        this.password.set(password);
    }

    public void setPicType(@AvatarPicType int picType) {
        this.picType.set(picType);
    }

    public void setPicUrl(String picUrl) {
        this.picUrl.set(picUrl);
    }

    public void setPlatform(String platform) {
        this.platform.set(platform == null ? "" : platform);
    }

    public void setRate(double rate) {
        this.rate.set(rate);
    }

    /**
     * A null region is reported as an analytics event and stored as "", so the field and
     * BaseApplication's current region never become null here.
     */
    public void setRegion(String region) {
        //the region maybe null.
        if (region == null) {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "region_is_null_error");
            region = "";
        }
        this.region.set(region);
        BaseApplication.getApp().setCurUserRegion(region);
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode.set(regionCode);
    }

    /**
     * Same rule as setDeviceRegisterTime: 0 leaves the field and BaseApplication's copy unchanged,
     * and null throws when unboxed.
     */
    public void setRegisterTime(Long registerTime) {
        if (registerTime != 0L) {
            this.registerTime.set(registerTime);
            BaseApplication.getApp().setRegisterTime(registerTime);
        }
    }

    public void setRenewPassword(String renewPassword) {
        this.renewPassword.set(renewPassword);
    }

    public void setSandboxUser(Integer sandboxUser) {
        this.sandboxUser.set(sandboxUser);
    }

    public void setSex(int sex) {
        this.sex.set(sex);
    }

    public void setStarCode(String starCode) {
        this.starCode.set(starCode);
    }

    public void setStarCodeUserDisable(int starCodeUserDisable) {
        this.starCodeUserDisable.set(starCodeUserDisable);
    }

    public void setSuitExhibitionCount(Integer count) {
        suitExhibitionCount.set(count);
    }

    public void setTelephone(String telephone) {
        this.telephone.set(telephone);
    }

    /**
     * Clears and refills the existing observable list rather than replacing it, so list observers
     * see the change; null input leaves it empty.
     */
    public void setThirdPartyInfoList(List<ThirdPartyInfo> thirdPartyInfoList) {
        this.thirdPartyInfoList.clear();
        if (thirdPartyInfoList != null) {
            this.thirdPartyInfoList.addAll(thirdPartyInfoList);
        }
    }

    /**
     * Also becomes BaseApplication's access token, keeping the two in step.
     */
    public void setToken(String token) {
        this.token.set(token);
        BaseApplication.getApp().setAccessToken(token);
    }

    public void setTpUserCanSetEmailPwd(boolean flag) {
        tpUserCanSetEmailPwd.set(flag);
    }

    /**
     * Mirrors the id into BaseApplication as the current user id.
     */
    public void setUserId(long userId) {
        this.userId.set(userId);
        BaseApplication.getApp().setCurUserId(userId);
    }

    /**
     * 设置用户三方支付白名单的标志
     */
    public void setUserInThirdPaymentWhite(int flag) {
        userInThirdPaymentWhite.set(flag);
    }

    public void setVip(int vip) {
        this.vip.set(vip);
    }

    public void setVipLv(int vipLv) {
        this.vipLv.set(vipLv);
    }

    public void setgDiamondsProfit(long gDiamondsProfit) {
        this.gDiamondsProfit.set(gDiamondsProfit);
    }

    /**
     * Every field starts with a non-null holder so getters and setters can call get and set
     * without null checks. The try block then swaps in localised placeholders for detail, account
     * and nickName; if resource lookup fails, those stay "" and the error is only printed.
     */
    private AccountCenter() {
        userId = new ObservableField<>(0L);
        account = new ObservableField<>("");
        token = new ObservableField<>("");
        password = new ObservableField<>("");
        nickName = new ObservableField<>("");
        picUrl = new ObservableField<>("");
        decorationPicUrl = new ObservableField<>("");
        picType = new ObservableField<>(0);
        colorfulNickName = new ObservableField<>("");
        avatarFrame = new ObservableField<>("");
        sex = new ObservableField<>(0);
        detail = new ObservableField<>("");
        birthday = new ObservableField<>("");
        login = new ObservableField<>(false);
        telephone = new ObservableField<>("");
        email = new ObservableField<>("");
        diamonds = new ObservableField<>(0L);
        gDiamonds = new ObservableField<>(0L);
        golds = new ObservableField<>(0L);
        expireDate = new ObservableField<>("");
        vip = new ObservableField<>(0);
        hasPassword = new ObservableField<>(false);
        hasSetAccount = new ObservableField<>(0);
        hasBinding = new ObservableField<>(false);
        isFinishSecretQuestion = new ObservableField<>(false);
        authentication = new ObservableField<>(0);
        isShowDressGuide = new ObservableField<>(false);
        renewPassword = new ObservableField<>("");
        starCode = new ObservableField<>("");
        starCodeUserDisable = new ObservableField<>(0);
        gDiamondsProfit = new ObservableField<>(0L);
        money = new ObservableField<>(0D);
        rate = new ObservableField<>(0D);
        country = new ObservableField<>("");
        actualCountry = new ObservableField<>("");
        clientIp = new ObservableField<>("");
        garenaOpenId = new ObservableField<>("");
        accountType = new ObservableField<>("");
        regionCode = new ObservableField<>(0);
        region = new ObservableField<>("");
        sandboxUser = new ObservableField<>(0);
        suitExhibitionCount = new ObservableField<>(0);
        needSetPwdFlag = new ObservableField<>(false);
        registerTime = new ObservableField<>(0L);
        deviceRegisterTime = new ObservableField<>(0L);
        nameplate = new ObservableField<>("");
        bubble = new ObservableField<>("");
        vipLv = new ObservableField<>(0);
        honorLv = new ObservableField<>(0);
        platform = new ObservableField<>("");
        userInThirdPaymentWhite = new ObservableField<>(0);
        tpUserCanSetEmailPwd = new ObservableField<>(false);
        thirdPartyInfoList = new ObservableArrayList<>();
        isNewUser = new ObservableField<>(0);
        try {
            // The detail placeholder is the details format string filled in with the no-details
            // text.
            String details = BaseApplication.getContext().getResources().getString(R.string.more_fragment_details,
                    BaseApplication.getContext().getResources().getString(R.string.more_fragment_no_details));
            this.detail.set("" + details);
            String account = BaseApplication.getContext().getResources().getString(R.string.base_more_user_no_account);
            this.account.set(account);
            String nickName = BaseApplication.getContext().getResources().getString(R.string.more_fragment_visitor);
            this.nickName.set(nickName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
