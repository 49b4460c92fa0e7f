// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (not served): sets text only
// when it changed, so a rebind keeps the cursor and selection.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
