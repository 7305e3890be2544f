package com.lanlalin.center.utils.rsa;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lanlalin.common.base.app.BaseApplication;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encodes values kept on the device (saved login passwords) with this install's own RSA key
 * pair. The pair is made on first use and kept in private preferences, so stored values stay
 * readable across restarts.
 */
public class RsaUtils {
    private static final String PREFS = "rsa.utils.keys";
    private static final String KEY_PUBLIC = "public";
    private static final String KEY_PRIVATE = "private";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static KeyPair keyPair;

    /**
     * The bytes encrypted with the public key, as Base64 without line breaks.
     */
    public static String encode(byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKeyPair().getPublic());
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }

    /**
     * The reverse of encode. Throws for any value encode did not make with this key pair, such as
     * a plain-text password.
     */
    public static byte[] decode(String encoded) throws GeneralSecurityException {
        byte[] data;
        try {
            data = Base64.decode(encoded, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not Base64", e);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getKeyPair().getPrivate());
        return cipher.doFinal(data);
    }

    private static synchronized KeyPair getKeyPair() throws GeneralSecurityException {
        if (keyPair != null) {
            return keyPair;
        }
        SharedPreferences prefs = BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String publicKey = prefs.getString(KEY_PUBLIC, null);
        String privateKey = prefs.getString(KEY_PRIVATE, null);
        if (publicKey != null && privateKey != null) {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey pub = factory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
            PrivateKey pri = factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP)));
            keyPair = new KeyPair(pub, pri);
        } else {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
            prefs.edit()
                    .putString(KEY_PUBLIC, Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP))
                    .putString(KEY_PRIVATE, Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP))
                    .apply();
        }
        return keyPair;
    }
}
