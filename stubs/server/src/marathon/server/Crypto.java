/*
 * Part of the stand-in for the app's backend (see MarathonServer): the key pair whose public half
 * the app fetches at openAPI/publicKey, and the opening of the app's encrypted request envelope
 * {encData, symkey, iv}: symkey is the AES key RSA-OAEP (SHA-1) wrapped, encData the
 * AES/CBC/PKCS#5(7)-padded JSON, iv the 16 plain IV characters.
 */
package marathon.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    private final KeyPair keyPair;

    Crypto() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key as the PEM text the app strips and decodes (X.509 SubjectPublicKeyInfo). */
    String publicPem() {
        String b64 = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                .encodeToString(keyPair.getPublic().getEncoded());
        return "-----BEGIN PUBLIC KEY-----\n" + b64 + "\n-----END PUBLIC KEY-----";
    }

    /** Plain JSON text of an envelope; throws when the key or the data don't open. */
    String open(String encData, String symkey, String iv) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        byte[] key = rsa.doFinal(Base64.getMimeDecoder().decode(symkey));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return new String(aes.doFinal(Base64.getMimeDecoder().decode(encData)), StandardCharsets.UTF_8);
    }
}
