/*
 * Binds the dialog_email_input layout: a ConstraintLayout root containing an email text field and
 * its TextInputLayout. Either inflate overload ends in bind, which finds both views in order and
 * throws, naming the first missing id.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.lanrivex.trackingcore.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogEmailInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailInputText;

  @NonNull
  public final TextInputLayout emailLayout;

  private DialogEmailInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailInputText, @NonNull TextInputLayout emailLayout) {
    this.rootView = rootView;
    this.emailInputText = emailInputText;
    this.emailLayout = emailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the root view; addView then attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_email_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailInputBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after a break names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.email_input_text;
      TextInputEditText emailInputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInputText == null) {
        break missingId;
      }

      // If the text field was found but this is missing, id is R.id.email_layout at the break and
      // the message names it.
      id = R.id.email_layout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      return new DialogEmailInputBinding((ConstraintLayout) rootView, emailInputText, emailLayout);
    }
    // The resource name comes from the id left over by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
