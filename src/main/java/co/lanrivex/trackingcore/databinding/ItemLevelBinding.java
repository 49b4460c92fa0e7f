/*
 * Wraps the level row layout by holding direct references to its views: a floor name, a separator,
 * a sign stick, an empty-floor line, a group for non-empty floors and six trade icon slots.
 * inflate builds the row from the item_level layout and hands the root to bind. bind looks up each
 * required child by id in a fixed order, then either returns a fully filled binding or throws,
 * naming the first id it could not find. Once built, the object only exposes these references and
 * the root; it keeps no other state.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.widgets.TradeIconView;

public final class ItemLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers add or remove the row as one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View floorEmptyLine;

  @NonNull
  public final LinearLayout floorNonEmptyGroup;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final ImageView levelSeperator;

  @NonNull
  public final View levelSignStick;

  @NonNull
  public final TradeIconView levelTradePos1;

  @NonNull
  public final TradeIconView levelTradePos2;

  @NonNull
  public final TradeIconView levelTradePos3;

  @NonNull
  public final TradeIconView levelTradePos4;

  @NonNull
  public final TradeIconView levelTradePos5;

  @NonNull
  public final TradeIconView levelTradePos6;

  /**
   * Private so that instances only come from bind, which has already checked that every view is
   * present.
   */
  private ItemLevelBinding(@NonNull ConstraintLayout rootView, @NonNull View floorEmptyLine,
      @NonNull LinearLayout floorNonEmptyGroup, @NonNull TextView levelName,
      @NonNull ImageView levelSeperator, @NonNull View levelSignStick,
      @NonNull TradeIconView levelTradePos1, @NonNull TradeIconView levelTradePos2,
      @NonNull TradeIconView levelTradePos3, @NonNull TradeIconView levelTradePos4,
      @NonNull TradeIconView levelTradePos5, @NonNull TradeIconView levelTradePos6) {
    this.rootView = rootView;
    this.floorEmptyLine = floorEmptyLine;
    this.floorNonEmptyGroup = floorNonEmptyGroup;
    this.levelName = levelName;
    this.levelSeperator = levelSeperator;
    this.levelSignStick = levelSignStick;
    this.levelTradePos1 = levelTradePos1;
    this.levelTradePos2 = levelTradePos2;
    this.levelTradePos3 = levelTradePos3;
    this.levelTradePos4 = levelTradePos4;
    this.levelTradePos5 = levelTradePos5;
    this.levelTradePos6 = levelTradePos6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets the parent supply layout params,
    // while attachment stays under the attachToParent flag. parent must be non-null when that flag
    // is true.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookup covers the same hierarchy either way.
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break id names the missing view. The
      // checks run in field order, so only the first missing view is reported.
      id = R.id.floor_empty_line;
      View floorEmptyLine = ViewBindings.findChildViewById(rootView, id);
      if (floorEmptyLine == null) {
        break missingId;
      }

      id = R.id.floor_non_empty_group;
      LinearLayout floorNonEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (floorNonEmptyGroup == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.level_seperator;
      ImageView levelSeperator = ViewBindings.findChildViewById(rootView, id);
      if (levelSeperator == null) {
        break missingId;
      }

      id = R.id.level_sign_stick;
      View levelSignStick = ViewBindings.findChildViewById(rootView, id);
      if (levelSignStick == null) {
        break missingId;
      }

      // The six trade slots are separate required views. A layout with fewer than six fails at the
      // first absent slot.
      id = R.id.level_trade_pos_1;
      TradeIconView levelTradePos1 = ViewBindings.findChildViewById(rootView, id);
      if (levelTradePos1 == null) {
        break missingId;
      }

      id = R.id.level_trade_pos_2;
      TradeIconView levelTradePos2 = ViewBindings.findChildViewById(rootView, id);
      if (levelTradePos2 == null) {
        break missingId;
      }

      id = R.id.level_trade_pos_3;
      TradeIconView levelTradePos3 = ViewBindings.findChildViewById(rootView, id);
      if (levelTradePos3 == null) {
        break missingId;
      }

      id = R.id.level_trade_pos_4;
      TradeIconView levelTradePos4 = ViewBindings.findChildViewById(rootView, id);
      if (levelTradePos4 == null) {
        break missingId;
      }

      id = R.id.level_trade_pos_5;
      TradeIconView levelTradePos5 = ViewBindings.findChildViewById(rootView, id);
      if (levelTradePos5 == null) {
        break missingId;
      }

      id = R.id.level_trade_pos_6;
      TradeIconView levelTradePos6 = ViewBindings.findChildViewById(rootView, id);
      if (levelTradePos6 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type raises a
      // ClassCastException here.
      return new ItemLevelBinding((ConstraintLayout) rootView, floorEmptyLine, floorNonEmptyGroup,
          levelName, levelSeperator, levelSignStick, levelTradePos1, levelTradePos2, levelTradePos3,
          levelTradePos4, levelTradePos5, levelTradePos6);
    }
    // getResourceName gives the qualified name of the id, so the message names the layout view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
