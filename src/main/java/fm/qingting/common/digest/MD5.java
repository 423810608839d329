/*
 * Computes MD5 digests of text.
 */
package fm.qingting.common.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {
    private MD5() {
    }

    /** The 16-byte MD5 digest of the string's UTF-8 bytes. */
    public static byte[] md5Bytes(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this is not expected; it is wrapped
            // unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
