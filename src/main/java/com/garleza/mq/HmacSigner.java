/*
 * Signs text with HMAC-SHA1 under a key, both taken as UTF-8 bytes, and returns the 20-byte result
 * as 28 characters of Base64 text.
 */
package com.garleza.mq;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

class HmacSigner {
    /**
     * A null content or key throws NullPointerException; the checked exceptions come from the Mac
     * lookup and key initialization.
     */
    static String sign(String content, String key) throws InvalidKeyException, NoSuchAlgorithmException {
        Charset enc = Charset.forName("UTF-8");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(enc), "HmacSHA1"));
        byte[] data = mac.doFinal(content.getBytes(enc));
        byte[] base64 = Base64.encodeBase64(data);
        return new String(base64,enc);
    }
}
