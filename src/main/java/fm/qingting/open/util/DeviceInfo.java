/*
 * Supplies a per-installation device id kept in an app-private file, plus small device, locale and
 * display-unit helpers. getUniqueId caches the id in mDeviceId and, under LOCK, loads it through
 * tryGetIdFromFile. That method checks an MD5 prefix before trusting the stored text. A new id is
 * created and written only after allowGeneratingId has been called. Until then, callers get
 * "NoPermission" and a later call tries again, because nothing is cached.
 */
package fm.qingting.open.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import fm.qingting.common.android.ContextUtil;
import fm.qingting.common.android.device.DeviceIdUtil;
import fm.qingting.common.android.device.Hardware;
import fm.qingting.common.digest.MD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.Locale;

public class DeviceInfo {
    /**
     * Guards the one-time id lookup and the allowGeneratingId flag.
     */
    private static final Object LOCK = new Object();
    private static String mDeviceId;
    /**
     * Stays false until allowGeneratingId runs. Nothing here sets it back.
     */
    private static boolean allowGeneratingId = false;

    public static String getUniqueId() {
        // Fast path without locking once an id has been loaded. The check is repeated inside the
        // lock so that two threads do not both read or create the file.
        if (mDeviceId != null) return mDeviceId;
        final Context context = ContextUtil.getAppContext();

        synchronized (LOCK) {
            if (mDeviceId != null) return mDeviceId;

            mDeviceId = tryGetIdFromFile(context);

            if (mDeviceId == null) {
                // mDeviceId is still null here, so the next call repeats the lookup instead of
                // keeping this placeholder.
                return "NoPermission";
            }
        }
        return mDeviceId;
    }

    private final static String DEVICEID_PERSISTENCE_FILE_NAME = "device_id_persistence_file_real";

    public static File getDeviceIdStoreFile(Context context) {
        // The file lives under the app's private files directory.
        File file = new File(context.getFilesDir(), DEVICEID_PERSISTENCE_FILE_NAME);
        return file;
    }

    public static void allowGeneratingId() {
        synchronized (LOCK) {
            allowGeneratingId = true;
        }
    }

    private static String tryGetIdFromFile(Context context) {
        final File file = getDeviceIdStoreFile(context);
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            parentFile.mkdirs();
        }
        String deviceId = null;
        // 文件格式: 16 字节的 MD5 校验值 + id
        try (FileInputStream is = new FileInputStream(file)) {
            // A shared lock lets readers proceed together, but it waits while a writer holds the
            // exclusive lock taken below.
            FileLock lock = is.getChannel().lock(0, Integer.MAX_VALUE, true);
            try {
                byte[] bytesBuf = new byte[512];
                // One read of at most 512 bytes, so at most 496 bytes of id follow the 16-byte
                // digest.
                int bytes = is.read(bytesBuf);
                // Fewer than 17 bytes means there is no id after the digest. For example, a
                // 36-byte id gives a 52-byte file, and bytes 16 to 51 become the id.
                if (bytes > 16) {
                    deviceId = new String(bytesBuf, 16, bytes - 16);
                    byte[] digest = MD5.md5Bytes(deviceId);
                    for (int i = 0; i < 16; ++i) {
                        if (digest[i] != bytesBuf[i]) {
                            throw new IOException();
                        }
                    }
                } else {
                    throw new IOException();
                }
            } catch (Throwable throwable) {
                // Clear the partial id and release the lock before rethrowing. IOExceptions,
                // including a missing file, are caught below, and the method falls through to
                // generation.
                deviceId = null;
                lock.release();
                throw throwable;
            }
            lock.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (deviceId != null) {
            return deviceId;
        }

        // Without permission to generate, null is returned and getUniqueId reports "NoPermission".
        if (!allowGeneratingId) {
            return null;
        }

        String uniqueID = generateFreshDeviceId();

        // Opening the output stream truncates any old or corrupt file. It is rewritten as the
        // digest followed by the id bytes, under an exclusive lock.
        try (FileOutputStream os = new FileOutputStream(file)) {
            FileLock lock = os.getChannel().lock();
            try {
                os.write(MD5.md5Bytes(uniqueID));
                os.write(uniqueID.getBytes());
            } finally {
                lock.release();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned even if writing failed, so in that case the id lasts only for this process.
        return uniqueID;
    }

    private static String generateFreshDeviceId() {
        Context context = ContextUtil.getAppContext();
        XmlStore xmlStore = XmlStore.open(context);
        // A stored value is reused only when it has the lowercase 8-4-4-4-12 hex UUID form.
        // Anything else falls back to DeviceIdUtil.
        String androidId = xmlStore.get("key_android_unique_id", "");
        if (androidId.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")) {
            return androidId;
        } else {
            return DeviceIdUtil.INSTANCE.generateDeviceId();
        }
    }

    public static String getDeviceName() {
        String deviceName = Build.BRAND + "_br_FM__" + android.os.Build.MANUFACTURER + "_" + android.os.Build.MODEL;
        // Commas are removed from the combined brand, manufacturer and model string.
        return deviceName.replace(",", "");
    }

    public static String getAndroidOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getLanguage() {

        Locale locale = Locale.getDefault();
        return locale == null ? null : locale.getLanguage();
    }

    public static String getCountry() {
        Locale locale = Locale.getDefault();
        return locale == null ? null : locale.getCountry();
    }

    public static String getOperator(Context context) {
        try {
            return Hardware.getSimOperator();
        } catch (Exception e) {
            // Any failure from the SIM lookup yields "unknown" instead of an exception.
            return "unknown";
        }
    }

    public static float px2dip(int pxValue) {
        final Resources r = ContextUtil.getAppContext().getResources();
        float scale = r.getDisplayMetrics().density;
        // For example, at density 3.0, 100 px gives 100 / 3 ≈ 33.33.
        return pxValue / scale;
    }

    public static int dip2px(float dpValue) {
        final Resources r = ContextUtil.getAppContext().getResources();
        final float scale = r.getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
        // example, at density 1.5, 5 dp gives 7.5 + 0.5 = 8.0, so the result is 8.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        final Resources r = ContextUtil.getAppContext().getResources();
        // scaledDensity includes the user's font-size setting, so the same sp value can give more
        // pixels than dip2px would.
        final float scale = r.getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static boolean apiSupports(int api) {
        // True when the running platform level is at least the given API level.
        return Build.VERSION.SDK_INT >= api;
    }
}
