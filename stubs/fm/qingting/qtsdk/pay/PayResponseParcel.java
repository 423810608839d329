// Stand-in for the SDK's parcel that carries the pay result channel to the pay screen.
package fm.qingting.qtsdk.pay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import fm.qingting.qtsdk.auth.IQTAuthResponse;

/**
 * Carries the pay result channel through a Parcel as a binder; a binder that is not an
 * IQTAuthResponse reads back as a null response.
 */
public class PayResponseParcel implements Parcelable {
    final IQTAuthResponse response;

    public PayResponseParcel(IQTAuthResponse.Stub response) {
        this.response = response;
    }

    private PayResponseParcel(IBinder binder) {
        this.response = binder instanceof IQTAuthResponse ? (IQTAuthResponse) binder : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder((IQTAuthResponse.Stub) response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayResponseParcel> CREATOR = new Creator<PayResponseParcel>() {
        @Override
        public PayResponseParcel createFromParcel(Parcel source) {
            return new PayResponseParcel(source.readStrongBinder());
        }

        @Override
        public PayResponseParcel[] newArray(int size) {
            return new PayResponseParcel[size];
        }
    };
}
