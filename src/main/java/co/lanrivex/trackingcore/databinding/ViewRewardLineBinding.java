/*
 * View-binding holder for view_reward_line that keeps the root ConstraintLayout, three TextViews
 * and a ConstraintLayout Flow helper as fields. Both inflate overloads inflate the layout
 * detached, optionally add it to the parent, and pass it to bind. bind resolves coins, equal, flow
 * and reward in that order and throws NullPointerException naming the first one absent.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

public final class ViewRewardLineBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView equal;

  /**
   * Flow is a ConstraintLayout helper view; it is found by id among the children like the text
   * views.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView reward;

  private ViewRewardLineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coins,
      @NonNull TextView equal, @NonNull Flow flow, @NonNull TextView reward) {
    this.rootView = rootView;
    this.coins = coins;
    this.equal = equal;
    this.flow = flow;
    this.reward = reward;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from trackingcore's R even though the imported R is the other package.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.view_reward_line, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids come from two R classes: coins and reward from com.gendatech.lanrivex, equal and flow
      // from trackingcore.
      id = R.id.coins;
      TextView coins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.equal;
      TextView equal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.flow;
      // A view with the flow id that is not a Flow throws ClassCastException instead of the
      // missing-id error.
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      // The cast requires the inflated or given root to be a ConstraintLayout.
      return new ViewRewardLineBinding((ConstraintLayout) rootView, coins, equal, flow, reward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
