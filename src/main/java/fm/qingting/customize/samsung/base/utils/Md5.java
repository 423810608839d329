/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, or "" if the
 * algorithm is unavailable.
 */
package fm.qingting.customize.samsung.base.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {
    public static String generateMD5(String val) {
        MessageDigest md5 = null;
        String result = "";
        try {
            md5 = MessageDigest.getInstance("md5");
            // getBytes uses the platform default charset; a null val throws NullPointerException.
            byte[] m = md5.digest(val.getBytes());
            StringBuffer s = new StringBuffer();
            for (byte b : m) {
                int mi = b & 0xff;
                String value = Integer.toHexString(mi);
                // toHexString drops the leading zero, so byte 0x0a gives "a", padded here to "0a".
                if (value.length() == 1) {
                    s.append("0");
                }
                s.append(value);
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

}
