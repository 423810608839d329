// Stand-in for the SDK's sign-in/pay result channel (an AIDL interface in the original service).
package fm.qingting.qtsdk.auth;

import android.os.Binder;
import android.os.Bundle;

public interface IQTAuthResponse {
    void onCancel();

    void onResult(Bundle result);

    abstract class Stub extends Binder implements IQTAuthResponse {
    }
}
