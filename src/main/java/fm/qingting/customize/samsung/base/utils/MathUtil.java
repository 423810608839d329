/*
 * Number helpers for display counts, byte-size text and lenient parsing, plus thin comparison
 * wrappers. Size formatting and size parsing share the "KB"/"M" suffixes and the divisor pers.
 * Because of that, sizeFormatString2Num turns sizeFormatNum2String output back into a byte count,
 * correct to the two printed decimals.
 */
package fm.qingting.customize.samsung.base.utils;

public class MathUtil {
    /**
     * 1024 * 1024 bytes per "M". It is public and non-final, so changing it alters both formatting
     * and parsing.
     */
    public static double pers = 1048576;

    /**
     * Counts of 10000 or more are divided by 10000 and suffixed with "万". For example 123456
     * becomes "12.3456万", and 20000 becomes "2.0万" because String.valueOf(double) keeps ".0".
     */
    public static String getFormatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            return String.valueOf((double) count / 10000.0) + "万";
        }
    }

    /**
     * Sizes above 1048576 bytes print as M and others as KB. For example 1572864 gives "1.50M",
     * while exactly 1048576 gives "1024.00KB". String.format uses the default locale, so the
     * decimal separator may be a comma.
     */
    public static String sizeFormatNum2String(long size) {
        String fileSize;
        if (size > 1024 * 1024) {
            double value = (double) size / pers;
            fileSize = String.format("%.2f", value) + "M";
        } else {
            double value = (double) size / 1024.0;
            fileSize = String.format("%.2f", value) + "KB";
        }
        return fileSize;
    }

    public static String sizeFormatNum2String(double size) {
        String fileSize;
        if (size > 1024 * 1024) {
            double value = size / pers;
            fileSize = String.format("%.2f", value) + "M";
        } else {
            double value = size / 1024.0;
            fileSize = String.format("%.2f", value) + "KB";
        }
        return fileSize;
    }

    /**
     * 1572864 comes back from "1.50M" and 2048 from "2KB". null or any other suffix yields 0. A
     * prefix that is not a number, including a comma-decimal one, throws NumberFormatException.
     */
    public static long sizeFormatString2Num(String sizeStr) {
        long value = 0;
        if (sizeStr == null) {
            return value;
        }
        if (sizeStr.endsWith("KB")) {
            double size = Double.parseDouble(sizeStr.substring(0, sizeStr.length() - 2));
            value = (long) (size * 1024);
        } else if (sizeStr.endsWith("M")) {
            double size = Double.parseDouble(sizeStr.substring(0, sizeStr.length() - 1));
            value = (long) (size * pers);
        }
        return value;
    }

    /**
     * Unparsable input returns 0, so a real "0" and bad input look the same; null also ends as 0
     * through NumberFormatException.
     */
    public static int string2Int(String string) {
        try {
            return Integer.valueOf(string);
        } catch (NumberFormatException e) {

        }
        return 0;
    }

    public static long string2Long(String string) {
        try {
            return Long.valueOf(string);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    /**
     * Unlike the int and long versions, null here throws NullPointerException, which is not
     * caught.
     */
    public static double string2Double(String string) {
        try {
            return Double.valueOf(string);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public static boolean equal(double op1, double op2) {
        return op1 == op2;
    }

    public static boolean equal(int op1, int op2) {
        return op1 == op2;
    }

    /**
     * Returns true on equality as well, while lessThan is strict.
     */
    public static boolean greaterThan(double op1, double op2) {
        return op1 >= op2;
    }

    public static boolean greaterThan(int op1, int op2) {
        return op1 >= op2;
    }

    public static boolean lessThan(double op1, double op2) {
        return op1 < op2;
    }

    public static boolean lessThan(int op1, int op2) {
        return op1 < op2;
    }
}
