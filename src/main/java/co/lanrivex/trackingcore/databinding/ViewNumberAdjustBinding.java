/*
 * View-binding holder for view_number_adjust whose root is whatever parent the layout is inflated
 * into, not a view of its own. inflate requires a non-null parent, inflates the layout straight
 * into it, then binds the parent. The number picker and the prefix and postfix texts are therefore
 * looked up among the parent's children.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gendatech.lanrivex.R;
import com.michaelmuenzer.android.scrollablennumberpicker.ScrollableNumberPicker;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

@SuppressWarnings("unused")
public final class ViewNumberAdjustBinding {
  /**
   * Typed as plain View because it holds the parent passed to inflate or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ScrollableNumberPicker numberPicker;

  @NonNull
  public final TextView postfix;

  @NonNull
  public final TextView prefix;

  private ViewNumberAdjustBinding(@NonNull View rootView,
      @NonNull ScrollableNumberPicker numberPicker, @NonNull TextView postfix,
      @NonNull TextView prefix) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.postfix = postfix;
    this.prefix = prefix;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, which is why bind
    // receives parent rather than the returned view.
    inflater.inflate(co.lanrivex.trackingcore.R.layout.view_number_adjust, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNumberAdjustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here come from com.gendatech.lanrivex.R while the layout comes from trackingcore's R;
      // both must resolve to the same ids.
      id = R.id.number_picker;
      ScrollableNumberPicker numberPicker = (ScrollableNumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.postfix;
      TextView postfix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postfix == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      return new ViewNumberAdjustBinding(rootView, numberPicker, postfix, prefix);
    }
    // Reports the first of number_picker, postfix and prefix that was not found, as a full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
