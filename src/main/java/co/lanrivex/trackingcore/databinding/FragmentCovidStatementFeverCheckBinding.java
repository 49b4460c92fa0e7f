/*
 * Holds the above and below buttons, an image and a message text of the fever-check layout.
 * inflate builds the layout and passes it to bind. bind finds the four views by id, in the order
 * above, below, imageView3, message, and only then constructs the binding, so its fields are never
 * null. The first absent id ends the lookup with a NullPointerException that names it.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the file res/layout/fragment_covid_statement_fever_check.xml.
 */
public final class FragmentCovidStatementFeverCheckBinding {
  /**
   * The view described in the file res/layout/fragment_covid_statement_fever_check.xml.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.widget.Button above;
  public final android.widget.Button below;
  public final android.widget.ImageView imageView3;
  public final android.widget.TextView message;
  /**
   * above and below are both Button, so swapping their arguments compiles and silently exchanges
   * the fields.
   */
  private FragmentCovidStatementFeverCheckBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.Button above, android.widget.Button below,
      android.widget.ImageView imageView3, android.widget.TextView message) {
    
    this.rootView = rootView;
    this.above = above;
    this.below = below;
    this.imageView3 = imageView3;
    this.message = message;
    
  }

  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCovidStatementFeverCheckBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentCovidStatementFeverCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and is done by hand below, so root stays the inflated layout
    // rather than parent.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_covid_statement_fever_check, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCovidStatementFeverCheckBinding bind(View rootView) {
    // Any lookup that finds no view leaves the block and reports the missing id.
    int id;
    missingId: {
      id = R.id.above;
      android.widget.Button above = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
      if (above == null) {
        break missingId;
      }

      id = R.id.below;
      android.widget.Button below = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
      if (below == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.imageView3;
      android.widget.ImageView imageView3 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.message;
      android.widget.TextView message = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCovidStatementFeverCheckBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          above, below, imageView3, message);
    }
    // For example, without imageView3 the message ends with package:id/imageView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
