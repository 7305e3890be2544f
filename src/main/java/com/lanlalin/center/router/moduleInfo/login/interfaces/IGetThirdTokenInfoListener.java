package com.lanlalin.center.router.moduleInfo.login.interfaces;

/**
 * Result of a third-party (Google, Facebook, Twitter) sign-in: the account and token, or why it
 * failed.
 */
public interface IGetThirdTokenInfoListener {
    void getThirdPlatformTokenInfoSuccess(String thirdPartName, String accountId, String token, String platform);

    void getThirdPlatformTokenInfoSuccess(String thirdPartName, String accountId, String avatarUrl, String token,
                                          String platform);

    void getThirdPlatformTokenInfoFailed(String errorMsg);
}
