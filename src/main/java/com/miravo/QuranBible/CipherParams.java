/*
 * Parameter holder for Encryptor. createDefault sets the key text, salt and IV over fixed
 * defaults: PBKDF2WithHmacSHA1, 65536 iterations, a 128-bit key, AES, UTF8 and Base64.DEFAULT.
 * build then creates the SecureRandom and the IV spec before it constructs the Encryptor. The
 * fields are private, so code outside this class reads them only through the getters.
 */
package com.miravo.QuranBible;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;

/**
 * The settings Encryptor reads: the key text, the salt and the IV, with the algorithm names and
 * sizes used to stretch the key and run the cipher. createDefault fills in the defaults and build
 * gives the Encryptor.
 */
public class CipherParams {
    private String key;
    private String salt;
    private byte[] iv;
    private String charsetName = "UTF8";
    private String secretKeyType = "PBKDF2WithHmacSHA1";
    private String digestAlgorithm = "SHA1";
    // Encryptor uses this name both for the derived key and for Cipher.getInstance, so it is the
    // key algorithm; with no IV the cipher runs in the provider's default mode.
    private String algorithm = "AES";
    private String secureRandomAlgorithm = "SHA1PRNG";
    private int iterationCount = 65536;
    /**
     * Key length in bits; 128 gives a 16-byte key.
     */
    private int keyLength = 128;
    private int base64Mode = Base64.DEFAULT;
    private SecureRandom secureRandom;
    private IvParameterSpec ivParameterSpec;

    public static CipherParams createDefault(String key, String salt, byte[] iv) {
        CipherParams params = new CipherParams();
        params.key = key;
        params.salt = salt;
        params.iv = iv;
        return params;
    }

    /**
     * Must run before getSecureRandom or getIvParameterSpec is read, since both are null until
     * then. Each call makes a new SecureRandom and IV spec, and it throws if SHA1PRNG is not
     * available.
     */
    public Encryptor build() throws NoSuchAlgorithmException {
        secureRandom = SecureRandom.getInstance(secureRandomAlgorithm);
        // A null IV gives a null spec rather than an exception.
        ivParameterSpec = iv == null ? null : new IvParameterSpec(iv);
        return new Encryptor(this);
    }

    public String getKey() {
        return key;
    }

    public String getSalt() {
        return salt;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public String getSecretKeyType() {
        return secretKeyType;
    }

    public String getDigestAlgorithm() {
        return digestAlgorithm;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public int getIterationCount() {
        return iterationCount;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public int getBase64Mode() {
        return base64Mode;
    }

    public SecureRandom getSecureRandom() {
        return secureRandom;
    }

    public IvParameterSpec getIvParameterSpec() {
        return ivParameterSpec;
    }
}
