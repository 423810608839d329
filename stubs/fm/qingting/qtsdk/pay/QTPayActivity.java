// Stand-in for the SDK's pay screen: billing is not rebuilt, so it answers unpaid ("1", fail) at
// once and records nothing. Only a test may install another result code through testResultCode.
package fm.qingting.qtsdk.pay;

import android.app.Activity;
import android.os.Bundle;

public class QTPayActivity extends Activity {
    /** Never set by main code. */
    static String testResultCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayResponseParcel parcel = getIntent().getParcelableExtra("response");
        if (parcel != null && parcel.response != null) {
            Bundle result = new Bundle();
            result.putString("code", testResultCode != null ? testResultCode : "1");
            parcel.response.onResult(result);
        }
        finish();
    }
}
