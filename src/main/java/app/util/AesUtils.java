/*
 * Base64-decodes a payload, AES-decrypts it with a key made from the password's bytes, and returns
 * the text before the first "$".
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static String decryptBase64Aes(byte[] src, String pwd) {
        byte[] decodedValue;
        // Returns an empty string when Base64 decoding fails, when the password is empty, or when
        // decryption throws.
        try {
            decodedValue = Base64.decode(src, Base64.DEFAULT);
        } catch (Exception e) {
            return "";
        }
        String valueToEnc;
        if (TextUtils.isEmpty(pwd)) {
            return "";
        } else {
            valueToEnc = pwd;
        }
        String json = "";
        try {
            // The key bytes come from the platform default charset, and their length must be a
            // valid AES key size, or init throws and "" is returned.
            SecretKeySpec skeySpec = new SecretKeySpec(valueToEnc.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decrypted = cipher.doFinal(decodedValue);
            json = new String(decrypted);
            int idx = json.indexOf("$");
            if (idx != -1) {
                json = json.substring(0, idx);
            }
        } catch (Exception ex) {
        }
        return json;
    }
}
