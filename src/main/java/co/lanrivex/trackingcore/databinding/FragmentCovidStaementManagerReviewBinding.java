/*
 * Holds the checkout and proceed buttons and two text views of the manager-review layout. inflate
 * builds the layout and hands it to bind. bind looks up the four views by id in the order
 * checkout, label_consult, proceed, statment_failed_reasons. It builds the binding only when all
 * four exist; otherwise it throws NullPointerException naming the first absent id.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the file res/layout/fragment_covid_staement_manager_review.xml.
 */
public final class FragmentCovidStaementManagerReviewBinding {
  /**
   * The view described in the file res/layout/fragment_covid_staement_manager_review.xml.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.widget.Button checkout;
  public final android.widget.TextView labelConsult;
  public final android.widget.Button proceed;
  public final android.widget.TextView statmentFailedReasons;
  /**
   * checkout and proceed are both Button, and the two text views share TextView. The argument
   * order in bind must therefore match this parameter order, or fields would swap without a
   * compile error.
   */
  private FragmentCovidStaementManagerReviewBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.Button checkout, android.widget.TextView labelConsult,
      android.widget.Button proceed, android.widget.TextView statmentFailedReasons) {
    
    this.rootView = rootView;
    this.checkout = checkout;
    this.labelConsult = labelConsult;
    this.proceed = proceed;
    this.statmentFailedReasons = statmentFailedReasons;
    
  }

  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCovidStaementManagerReviewBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentCovidStaementManagerReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and is done by hand below, so root stays the inflated layout
    // rather than parent.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_covid_staement_manager_review, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCovidStaementManagerReviewBinding bind(View rootView) {
    // Any lookup that finds no view leaves the block and reports the missing id.
    int id;
    missingId: {
      id = R.id.checkout;
      android.widget.Button checkout = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.label_consult;
      android.widget.TextView labelConsult = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelConsult == null) {
        break missingId;
      }

      id = R.id.proceed;
      android.widget.Button proceed = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.statment_failed_reasons;
      android.widget.TextView statmentFailedReasons = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (statmentFailedReasons == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCovidStaementManagerReviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          checkout, labelConsult, proceed, statmentFailedReasons);
    }
    // For example, without proceed the message ends with package:id/proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
