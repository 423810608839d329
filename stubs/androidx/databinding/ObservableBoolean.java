// Stand-in for androidx.databinding:databinding-runtime's ObservableBoolean (that artifact is not served).
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
