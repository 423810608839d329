package fm.qingting.qtsdk.util;

import fm.qingting.open.util.DeviceInfo;

/**
 * The SDK's device id is the app's persisted unique id.
 */
public class DeviceIdProvider {
    public static String get() {
        return DeviceInfo.getUniqueId();
    }
}
