// Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter (that artifact is not served).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown, so a rebind does not move the cursor or relayout. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && !(text instanceof Spanned) && text.toString().equals(old.toString())) return;
        view.setText(text);
    }
}
