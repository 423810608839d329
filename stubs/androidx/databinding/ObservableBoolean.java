// Stand-in for androidx.databinding:databinding-runtime's ObservableBoolean (that artifact is not served).
package androidx.databinding;

/** An observable boolean; the project only declares one (BaseViewModel.loadingBool). */
public class ObservableBoolean extends BaseObservable {
}
