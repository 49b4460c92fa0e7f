/*
 * Holds direct references to the fragment_bigbrother layout's views: a recycler, two dropdown text
 * fields and their two input layouts. A caller gets an instance either from inflate, which builds
 * the layout and passes it to bind, or from bind on a tree that is already inflated. bind looks up
 * each child by id in a fixed order and constructs the object only once all five are found. If any
 * is absent, it throws NullPointerException naming the first missing id, so a returned instance
 * never has a null field.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the file res/layout/fragment_bigbrother.xml.
 */
public final class FragmentBigbrotherBinding {
  /**
   * The view described in the file res/layout/fragment_bigbrother.xml.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final androidx.recyclerview.widget.RecyclerView bigbrotherRecycler;

  public final android.widget.AutoCompleteTextView filledExposedDropdown;

  public final android.widget.AutoCompleteTextView levelsDropdown;

  public final com.google.android.material.textfield.TextInputLayout levelsSelectionLayout;

  public final com.google.android.material.textfield.TextInputLayout userSelection;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentBigbrotherBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.recyclerview.widget.RecyclerView bigbrotherRecycler,
      android.widget.AutoCompleteTextView filledExposedDropdown,
      android.widget.AutoCompleteTextView levelsDropdown,
      com.google.android.material.textfield.TextInputLayout levelsSelectionLayout,
      com.google.android.material.textfield.TextInputLayout userSelection) {
    this.rootView = rootView;
    this.bigbrotherRecycler = bigbrotherRecycler;
    this.filledExposedDropdown = filledExposedDropdown;
    this.levelsDropdown = levelsDropdown;
    this.levelsSelectionLayout = levelsSelectionLayout;
    this.userSelection = userSelection;
  }

  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  public static FragmentBigbrotherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBigbrotherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and is done by hand below. This keeps root as the layout's own
    // root rather than parent.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_bigbrother, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBigbrotherBinding bind(View rootView) {
    // Any lookup that finds no view leaves the block and reports the missing id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.bigbrother_recycler;
      androidx.recyclerview.widget.RecyclerView bigbrotherRecycler = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bigbrotherRecycler == null) {
        break missingId;
      }

      id = R.id.filled_exposed_dropdown;
      android.widget.AutoCompleteTextView filledExposedDropdown = (android.widget.AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (filledExposedDropdown == null) {
        break missingId;
      }

      id = R.id.levels_dropdown;
      android.widget.AutoCompleteTextView levelsDropdown = (android.widget.AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (levelsDropdown == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.levels_selection_layout;
      com.google.android.material.textfield.TextInputLayout levelsSelectionLayout = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (levelsSelectionLayout == null) {
        break missingId;
      }

      id = R.id.user_selection;
      com.google.android.material.textfield.TextInputLayout userSelection = (com.google.android.material.textfield.TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (userSelection == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding any other root type throws
      // ClassCastException.
      return new FragmentBigbrotherBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          bigbrotherRecycler, filledExposedDropdown, levelsDropdown, levelsSelectionLayout,
          userSelection);
    }
    // getResourceName gives the package:type/name form. For example, a missing levels_dropdown
    // yields a message ending in id/levels_dropdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
