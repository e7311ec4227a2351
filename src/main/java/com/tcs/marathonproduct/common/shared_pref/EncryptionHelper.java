/*
 * Offers string-based crypto helpers from one lazily created shared instance: AES-CBC encryption
 * and decryption with a caller-supplied key and IV, RSA-OAEP encryption under a PEM public key,
 * two SHA-256 hex digests and a random alphanumeric generator. No shown method writes instance
 * state, so the methods are independent and can be called in any order. Cipher text travels as
 * Base64, while keys and IVs arrive as strings whose raw bytes are used directly. Most failures
 * are caught and turned into an empty string or null rather than thrown.
 */
package com.tcs.marathonproduct.common.shared_pref;

import app.util.ValueHelpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionHelper {
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final byte FIXED_IV[] = {
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };
    private static final String RSA = "RSA";
    private static final String CIPHER_NAME_RSA = "RSA/NONE/OAEPPadding";
    private static final String CIPHER_NAME_AES = "AES/CBC/PKCS7Padding";
    private static final String AES = "AES";
    private static EncryptionHelper encryptionHelper;

    public static final String ENCRYPTED_KEY = "ENCRYPTED_AES_KEY";
    public static final String ENCRYPTED_IV = "ENCRYPTED_AES_IV";

    private String publicKeyBytesBase64;
    private String privateKeyBytesBase64;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EncryptionHelper getInstance(Context context) {
        if (encryptionHelper == null) {
            encryptionHelper = new EncryptionHelper();
        }
        return encryptionHelper;
    }

    /**
     * Decrypts Base64 data with "AES/CBC/PKCS7Padding" using the given key and IV.
     *
     * @return the plain text, null for empty input, or "" on failure
     */
    public String decryptAESWithIV(String dataToDecrypt, String encryptedSecretKey, String dataIV) {
        try {
            String decryptedString = null;
            // Empty or null input skips decryption, so the method returns null rather than the
            // empty string used for failures.
            if (!TextUtils.isEmpty(dataToDecrypt)) {
                // The IV and key are the strings' bytes in the platform default charset, not
                // Base64 decoded. CBC needs a 16-byte IV and AES accepts 16, 24 or 32 key bytes,
                // so any other length throws at init and the method returns an empty string.
                byte[] encryptionIv = dataIV.getBytes();
                byte[] encryptionKey = encryptedSecretKey.getBytes();
                byte[] cipherText = Base64.decode(dataToDecrypt, Base64.DEFAULT);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(encryptionIv);

                SecretKeySpec keySpec = new SecretKeySpec(encryptionKey, AES);
                Cipher cipher;
                cipher = Cipher.getInstance(CIPHER_NAME_AES);
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);

                // doFinal strips the padding; a wrong key or IV usually fails the padding check
                // here and drops to the catch below.
                byte[] receivedProcessedData = cipher.doFinal(cipherText);
                decryptedString = new String(receivedProcessedData);
            }
            return decryptedString;
        } catch (Exception e) {
            e.getMessage();
            e.getLocalizedMessage();
            return "";
        }
    }

    /**
     * Encrypts text with "AES/CBC/PKCS7Padding" using the given key and IV.
     *
     * @return the Base64 cipher text, or "" on failure
     */
    public String encryptAESWithIV(String plainText, String encryptedSecretKey, String dataIV) {
        try {
            // A null plain text, key or IV throws here and is caught, so callers see an empty
            // string.
            byte[] encryptionIv = dataIV.getBytes();
            byte[] encryptedSecretKeyByte = encryptedSecretKey.getBytes();
            byte plaintextBytes[] = plainText.getBytes();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(encryptionIv);

            SecretKeySpec keySpec = new SecretKeySpec(encryptedSecretKeyByte, AES);
            Cipher cipher;
            cipher = Cipher.getInstance(CIPHER_NAME_AES);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);

            byte[] b = cipher.doFinal(plaintextBytes);
            String encryptedString = Base64.encodeToString(b, Base64.DEFAULT);
            return encryptedString;
        } catch (Exception e) {
            e.getMessage();
            e.getLocalizedMessage();
            return "";
        }
    }

    /**
     * Encrypts the message with the given PEM RSA public key and returns it Base64 encoded.
     *
     * @return the Base64 cipher text, "" if encryption fails, or null on other errors
     */
    public String encryptRSA(String messageToEncrypt, String originalKey) {
        try {
            // Strips the PEM header, footer and newlines so only the Base64 body of the X.509
            // SubjectPublicKeyInfo remains for decoding.
            String pkcs8Pem = originalKey;
            pkcs8Pem = pkcs8Pem.replace("-----BEGIN PUBLIC KEY-----\n", "");
            pkcs8Pem = pkcs8Pem.replace("-----END PUBLIC KEY-----", "");
            pkcs8Pem = pkcs8Pem.replace("\n", "");
            pkcs8Pem = pkcs8Pem.trim();
            String encryptedSecretPub = "";
            try {
                KeyFactory factory = KeyFactory.getInstance(RSA);
                PublicKey pk = factory
                        .generatePublic(
                                new X509EncodedKeySpec(Base64.decode(
                                        pkcs8Pem.getBytes(),
                                        Base64.DEFAULT)));
                // OAEP padding limits the message to a size set by the key length, and a longer
                // message throws in doFinal.
                Cipher cipher = Cipher.getInstance(CIPHER_NAME_RSA);
                cipher.init(Cipher.ENCRYPT_MODE, pk);
                byte[] encryptedBytes = cipher.doFinal(messageToEncrypt.getBytes());
                return new String(Base64.encode(
                        encryptedBytes, Base64.DEFAULT), StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.getMessage();
                e.getLocalizedMessage();
            }

            // This is reached only when the inner block failed, so it returns an empty string. A
            // null key throws before the inner block and gives null instead.
            return encryptedSecretPub.replaceAll("([\\r\\n])", "");
        } catch (Exception e) {
            e.getMessage();
            e.getLocalizedMessage();
        }
        return null;

    }

    /**
     * Encrypt a text using SHA-256 and return a Hex Encoded String
     */
    public String encryptSHA256(String data) {
        // digest stays null if SHA-256 is unavailable, and the method then returns an empty
        // string.
        MessageDigest digest = null;
        String sha256hex = "";
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException ignored) {
        }

        if (digest != null) {
            try {
                digest.update(data.getBytes("ASCII"));
            } catch (UnsupportedEncodingException e) {
                e.getMessage();
                e.getLocalizedMessage();
            }
            byte[] hash = digest.digest();
            sha256hex = convertToHex(hash);
        }
        return sha256hex;
    }

    private String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte byteData : data) {
            // Java widens the byte to an int with sign extension, and the mask keeps only the high
            // nibble: 0xA5 becomes 0xFFFFFFA5, and >>> 4 masked with 0x0F gives 0xA.
            int halfByte = (byteData >>> 4) & 0x0F;
            int twoHalves = 0;
            // The loop runs exactly twice, first for the high nibble and then the low one. So 0xA5
            // appends 'a' then '5', and each byte yields two lowercase hex digits.
            do {
                buf.append((0 <= halfByte) && (halfByte <= 9)
                        ? (char) ('0' + halfByte)
                        : (char) ('a' + (halfByte - 10)));
                halfByte = byteData & 0x0F;
            } while (twoHalves++ < 1);
        }
        return buf.toString();
    }

    /**
     * Return a randomly generated String with provided total length
     */
    public String randomString(int length) {
        // Each character is drawn uniformly from the 62 letters and digits. A length of 0 returns
        // an empty string, and a negative length throws when the builder is sized.
        Random rand = new SecureRandom();
        char[] AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder randomString = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            randomString.append(AB[rand.nextInt(AB.length)]);
        }
        return randomString.toString();
    }


    /**
     * Concatenates twice the password length, the password and twice the password length
     * again, encodes the result in UTF-16LE and hashes it with SHA-256.
     *
     * @return sha256 Hash (small case Hex format)
     */
    public String sha256Hash(String password) throws NoSuchAlgorithmException {

        //Combine password
        String encPass =
                ((password.length() * 2) + password + (password.length() * 2));

        //Encode to UTF-16
        byte[] encPasswordBytes = encPass.getBytes(StandardCharsets.UTF_16LE);

        // For "abc" the combined string is "6abc6", which UTF-16LE turns into 10 bytes, two per
        // character, before hashing here.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        String sha256hex = "";

        if (md != null) {
            md.update(encPasswordBytes);
            byte[] hash = md.digest();
            for (byte b : hash) {
                // Each byte becomes two lowercase hex digits via %02x, giving 64 characters for
                // the 32-byte digest.
                sha256hex = ValueHelpers.newBuilderFromString(sha256hex)
                                        .append(String.format("%02x", b))
                                        .toString();
            }
        }

        return sha256hex;
    }

}
