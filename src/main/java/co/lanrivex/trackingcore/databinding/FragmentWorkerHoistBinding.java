/*
 * Holds typed references to the hoist screen's root ConstraintLayout, channel selection strip,
 * status strip and navigation host container. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and passes it to bind. bind looks up each required child
 * by id and builds the binding only when all three are found.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.widgets.LanrivexHoistChannelSelectionStrip;
import co.lanrivex.trackingcore.widgets.LanrivexHoistStatusStrip;

public final class FragmentWorkerHoistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LanrivexHoistChannelSelectionStrip channelsStrip;

  @NonNull
  public final LanrivexHoistStatusStrip hoistStatusStrip;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentWorkerHoistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LanrivexHoistChannelSelectionStrip channelsStrip,
      @NonNull LanrivexHoistStatusStrip hoistStatusStrip,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.channelsStrip = channelsStrip;
    this.hoistStatusStrip = hoistStatusStrip;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkerHoistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkerHoistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps bind working on the layout root
    // itself; parent must be non-null when attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_worker_hoist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkerHoistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // child, in the order channels strip, status strip, nav host.
    missingId: {
      id = R.id.channels_strip;
      LanrivexHoistChannelSelectionStrip channelsStrip = ViewBindings.findChildViewById(rootView, id);
      if (channelsStrip == null) {
        break missingId;
      }

      id = R.id.hoist_status_strip;
      LanrivexHoistStatusStrip hoistStatusStrip = ViewBindings.findChildViewById(rootView, id);
      if (hoistStatusStrip == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails the cast.
      return new FragmentWorkerHoistBinding((ConstraintLayout) rootView, channelsStrip,
          hoistStatusStrip, navHostFragment);
    }
    // Reports the missing view by its resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
