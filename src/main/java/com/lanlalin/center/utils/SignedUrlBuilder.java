/*
 * Expands a spec of the form "base+name1,name2" into "base?name1=v1&name2=v2". Each value comes
 * from app state: the channel flag, the language, and the account's region, token and user id. The
 * user id is AES-encrypted and Base64-encoded. buildSignedUrl splits the spec and loops over the
 * names, buildParam resolves one name, and encryptAes with encodeBase64 handles the user id.
 */
package com.lanlalin.center.utils;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.utils.CommonHelper;

import java.nio.charset.Charset;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SignedUrlBuilder {

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * 将 "地址+参数名1,参数名2" 转换为带查询参数的地址
     */
    public static String buildSignedUrl(String url){
        StringBuilder builder = new StringBuilder();
        String[] urlSplits = splitByPlus(url);
        // A spec with no '+', with several '+' such as "a+b+c", or ending in '+' (where the empty
        // tail is dropped) does not split into two parts and is returned unchanged.
        if(urlSplits == null || urlSplits.length != 2){
            return url;
        }
        builder.append(urlSplits[0]);
        String[] paramSplits = splitByComma(urlSplits[1]);
        if(paramSplits != null){
            for(int i=0;i<paramSplits.length;i++){
                // "?" goes only before the first parameter and "&" only between parameters.
                // Example: "base+lang,region" becomes "base?lang=<language>&region=<region>".
                if(i == 0){
                    builder.append("?");
                }
                // An unrecognised name contributes an empty string, so its slot between separators
                // stays empty.
                builder.append(buildParam(paramSplits[i]));
                if(i != paramSplits.length - 1){
                    builder.append("&");
                }
            }
        }
        return builder.toString();
    }

    private static String buildParam(String param){
        switch (param){
            case "package":
                // The value is "g" when the channel check returns true and "s" otherwise.
                return "package=" + (BaseModuleApp.isGarenaChannel() ? "g" : "s");
            case "lang":
                return "lang=" + CommonHelper.getLanguage();
            case "region":
                return "region=" + AccountCenter.newInstance().region.get();
            case "access_token":
                return "access_token=" + AccountCenter.newInstance().token.get();
            case "userId":
                Long userId = AccountCenter.newInstance().userId.get();
                // A null user id throws here, which aborts the whole URL build.
                Objects.requireNonNull(userId);
                String encryptedUserId = encryptAes("AES_KEY_PLACEHOLDER_0000", userId.toString());
                return "userId=" + encryptedUserId;
        }
        return "";
    }

    public static String encryptAes(String secretKey, String oriString) {
        // Null or empty input is returned as is, without encryption.
        if(TextUtils.isEmpty(oriString)){
            return oriString;
        }
        try {
            // The key is the UTF-8 bytes of secretKey. AES accepts only 16, 24 or 32 bytes, and
            // any other length throws at init, which is caught and yields null.
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(UTF8_CHARSET), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encryptBytes = cipher.doFinal(oriString.getBytes(UTF8_CHARSET));
            // NO_WRAP keeps the whole encoding on one line with no line breaks.
            return encodeBase64(encryptBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64 编码
     *
     * @param value Data
     * @return String
     */
    public static String encodeBase64(byte[] value) {
        return Base64.encodeToString(value, Base64.NO_WRAP);
    }

    /**
     * 'string.split'
     *
     * @param value String
     * @return String []
     */
    private static String[] splitByPlus(@NonNull String value)
    {
        // split takes a regular expression, so '+' is escaped to match a literal plus sign.
        return value.split("\\+");
    }

    /**
     * 'string.split'
     *
     * @param value String
     * @return String []
     */
    private static String[] splitByComma(@NonNull String value)
    {
        return value.split(",");
    }
}
