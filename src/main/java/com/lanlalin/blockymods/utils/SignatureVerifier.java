/*
 * Checks the app's own signing certificate against an expected SHA-1 fingerprint. The constructor
 * hashes the first signing certificate once through getSignatureSha1 and formats the digest as
 * uppercase, colon-separated hex. isSignatureValid then compares that stored value with the
 * expected string given at construction.
 */
package com.lanlalin.blockymods.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.lanlalin.common.utils.SandboxLogUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 校验apk是否为官方打包版本
 */
public class SignatureVerifier {

    private static final String TAG = "com.lanlalin.blockymods.utils.d0";

    private Context context;
    private String expectedSignature;
    //SHA-1 签名：构造时获取的当前应用签名
    private String actualSignature = "";

    public SignatureVerifier(Context context, String expectedSignature) {
        this.context = context;
        this.expectedSignature = expectedSignature;
        // Computed once, here. A failure leaves "", and isSignatureValid then returns false.
        this.actualSignature = getSignatureSha1();
    }

    /**
     * Return hexadecimal string for info.
     */
    private String toHexString(byte[] info) {
        StringBuilder hexString = new StringBuilder(info.length * 2);
        for (int i = 0; i < info.length; i++) {
            // Integer.toHexString sign-extends negative bytes: -1 gives "ffffffff", and only the
            // last two characters, "ff", are kept. The value 10 gives "a", which is padded to
            // "0a". Both are then uppercased, so a 20-byte SHA-1 becomes 59 characters such as
            // "0A:FF:...".
            String h = Integer.toHexString(info[i]);

            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            hexString.append(h.toUpperCase());
            if (i < (info.length - 1))
                hexString.append(':');
        }
        return hexString.toString();
    }

    //获取当前应用签名的 SHA-1 值
    @SuppressLint("PackageManagerGetSignatures")
    public String getSignatureSha1() {
        String signatureSHA1;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures.length > 0) {
                // Only the first signature is hashed, and the digest covers the whole encoded
                // certificate from getEncoded, not just its public key. Any exception yields "".
                byte[] cert = signatures[0].toByteArray();
                InputStream input = new ByteArrayInputStream(cert);
                CertificateFactory cf = CertificateFactory.getInstance("X509");
                X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                byte[] publicKey = MessageDigest.getInstance("SHA1").digest(
                        c.getEncoded());
                signatureSHA1 = toHexString(publicKey);
            } else {
                signatureSHA1 = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            signatureSHA1 = "";
        }
        return signatureSHA1;
    }

    //校验当前签名与给定的 SHA-1 值是否一致
    public boolean isSignatureValid() {
        if (TextUtils.isEmpty(expectedSignature) || TextUtils.isEmpty(actualSignature)) {
            SandboxLogUtils.e(TAG, "未给定真实的签名 SHA-1 值");
            return false;
        }
        // Both sides are trimmed and stored back. equals is case-sensitive, so the expected value
        // must use the same uppercase, colon-separated form.
        expectedSignature = expectedSignature.trim();
        actualSignature = actualSignature.trim();
        return expectedSignature.equals(actualSignature);
    }


}
