package fm.qingting.customize.samsung.base.utils;

import android.os.StatFs;

import java.util.Locale;

/**
 * Storage figures for the download screens: sizes as text, and the free space where downloads
 * are kept (the app's files directory).
 */
public class StoreMemoryUtil {

    /**
     * Bytes as B, KB, MB or GB with one decimal above bytes: 1536 gives "1.5KB".
     */
    public static String getFormtSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    /**
     * Free space of the partition that holds the downloads, formatted by getFormtSize.
     */
    public static String getCanUseMemroy() {
        StatFs statFs = new StatFs(FileUtils.getInternalAppFilesPath());
        return getFormtSize(statFs.getAvailableBytes());
    }
}
