package fm.qingting.common.digest;

public class Digits {
    public static String bytesToHex(byte[] bytes, boolean upper, String separator) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(String.format(upper ? "%02X" : "%02x", b));
        }
        return sb.toString();
    }
}
