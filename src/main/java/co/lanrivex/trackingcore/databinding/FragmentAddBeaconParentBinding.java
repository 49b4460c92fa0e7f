/*
 * Holds the view pager and tab layout of the add-beacon parent screen, with the root kept private
 * behind getRoot. Both inflate overloads end in bind, which finds each child by id and throws if
 * either is missing, so callers never receive a half-filled instance.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gendatech.lanrivex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAddBeaconParentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager addBeaconsViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentAddBeaconParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager addBeaconsViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addBeaconsViewPager = addBeaconsViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBeaconParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBeaconParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout parameters; attachment then
    // follows the flag, and a true flag with a null parent makes addView throw.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_add_beacon_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBeaconParentBinding bind(@NonNull View rootView) {
    int id;
    // The pager is checked before the tab layout, so when both are missing the message names the
    // pager's id, because id still holds it at the break. The root must be a ConstraintLayout for
    // the final cast.
    missingId: {
      id = R.id.add_beacons_view_pager;
      ViewPager addBeaconsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (addBeaconsViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentAddBeaconParentBinding((ConstraintLayout) rootView, addBeaconsViewPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
