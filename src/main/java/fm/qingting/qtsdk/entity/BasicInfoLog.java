package fm.qingting.qtsdk.entity;

import android.os.Build;

/** The device facts sent with the "UserOpenApp" stats event. */
public class BasicInfoLog {
    @Override
    public String toString() {
        return "model=" + Build.MODEL + "&os=Android&os_version=" + Build.VERSION.RELEASE;
    }
}
