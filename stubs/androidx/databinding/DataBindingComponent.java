// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (that artifact is not served).
package androidx.databinding;

/** The project's binding adapters are all static, so the component carries nothing. */
public interface DataBindingComponent {
}
