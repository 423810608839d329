package fm.qingting.common.digest;

public final class Digits {
    private Digits() {
    }

    /** Two hex digits per byte, joined by separator (e.g. a MAC address "AA:BB:..."). */
    public static String bytesToHex(byte[] bytes, boolean upperCase, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0 && separator != null) {
                sb.append(separator);
            }
            sb.append(String.format(upperCase ? "%02X" : "%02x", bytes[i] & 0xff));
        }
        return sb.toString();
    }
}
