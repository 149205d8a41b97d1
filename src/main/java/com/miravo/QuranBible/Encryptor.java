/*
 * Encrypts strings with a key derived from a password, taking every parameter from a CipherParams
 * object. The password is first hashed with the configured digest and Base64-encoded into chars.
 * That char array is fed, with the salt, iteration count and key length, to the configured secret
 * key factory. The resulting key bytes are rewrapped for the cipher algorithm, and the ciphertext
 * comes back Base64-encoded in the configured mode.
 */
package com.miravo.QuranBible;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryptor {
    private final CipherParams config;

    Encryptor(CipherParams config) {
        this.config = config;
    }

    /**
     * Returns null after logging when the default parameters name an algorithm the platform lacks,
     * so callers must check for null.
     */
    public static Encryptor create(String password, String salt, byte[] iv) {
        try {
            return CipherParams.createDefault(password, salt, iv).build();
        } catch (NoSuchAlgorithmException e) {
            Log.e("Encryption", e.getMessage(), e);
        }
        return null;
    }

    private SecretKey deriveKey(char[] password) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKey secretKey = SecretKeyFactory.getInstance(config.getSecretKeyType()).
                generateSecret(new PBEKeySpec(password, config.getSalt().getBytes(config.getCharsetName()), config.getIterationCount(), config.getKeyLength()));

        // Rewrapping the factory's key bytes in a SecretKeySpec tags them with the cipher's
        // algorithm name, which Cipher.init expects, instead of the key factory's type.
        return new SecretKeySpec(secretKey.getEncoded(), config.getAlgorithm());
    }

    private char[] digestToChars(String password) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(config.getDigestAlgorithm());
        digest.update(password.getBytes(config.getCharsetName()));

        return Base64.encodeToString(digest.digest(), Base64.NO_PADDING).toCharArray();
    }

    public String encrypt(String clearTextString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Null input yields null rather than an exception.
        if (clearTextString == null)
            return null;

        // The key is derived afresh on each call from the configured key string; nothing is cached
        // between calls.
        SecretKey key = deriveKey(digestToChars(config.getKey()));

        byte[] clearText = clearTextString.getBytes(config.getCharsetName());
        Cipher cipher = Cipher.getInstance(config.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, key, config.getIvParameterSpec(), config.getSecureRandom());

        // The IV and the SecureRandom both come from the config, so a matching decryption must use
        // the same IV.
        return Base64.encodeToString(cipher.doFinal(clearText), config.getBase64Mode());
    }
}
