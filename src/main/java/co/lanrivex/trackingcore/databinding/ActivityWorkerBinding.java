/*
 * Binds the views of the activity_worker layout into one object so callers reach each widget
 * through a typed public field instead of repeated lookups. Both inflate overloads end in bind,
 * and bind can also be called on a root that is already inflated. bind looks up each required
 * child by id in a fixed order and builds the instance only when every one is present. Otherwise
 * it throws, naming the first id it could not find. The root must be a ConstraintLayout, and the
 * same object is also exposed as container.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.gendatech.lanrivex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityWorkerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as the public container
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apt;

  @NonNull
  public final View aptVerticalCenter;

  @NonNull
  public final TextView checkinDate;

  @NonNull
  public final TextView coins;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dataSeperator;

  @NonNull
  public final ImageView labelGCoin;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelLabel;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references;
   * locationGroup below works the same way.
   */
  @NonNull
  public final Group locationDisabledGroup;

  @NonNull
  public final Group locationGroup;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView siteNameDisabled;

  @NonNull
  public final TextView siteNameDisabledLabel;

  @NonNull
  public final View siteNameVerticalCenter;

  @NonNull
  public final TextView youAreHere;

  /**
   * Private, so instances come only from bind, which passes every view only after checking that it
   * is non-null.
   */
  private ActivityWorkerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apt,
      @NonNull View aptVerticalCenter, @NonNull TextView checkinDate, @NonNull TextView coins,
      @NonNull ConstraintLayout container, @NonNull ImageView dataSeperator,
      @NonNull ImageView labelGCoin, @NonNull TextView level, @NonNull TextView levelLabel,
      @NonNull Group locationDisabledGroup, @NonNull Group locationGroup,
      @NonNull BottomNavigationView navView, @NonNull TextView siteName,
      @NonNull TextView siteNameDisabled, @NonNull TextView siteNameDisabledLabel,
      @NonNull View siteNameVerticalCenter, @NonNull TextView youAreHere) {
    this.rootView = rootView;
    this.apt = apt;
    this.aptVerticalCenter = aptVerticalCenter;
    this.checkinDate = checkinDate;
    this.coins = coins;
    this.container = container;
    this.dataSeperator = dataSeperator;
    this.labelGCoin = labelGCoin;
    this.level = level;
    this.levelLabel = levelLabel;
    this.locationDisabledGroup = locationDisabledGroup;
    this.locationGroup = locationGroup;
    this.navView = navView;
    this.siteName = siteName;
    this.siteNameDisabled = siteNameDisabled;
    this.siteNameDisabledLabel = siteNameDisabledLabel;
    this.siteNameVerticalCenter = siteNameVerticalCenter;
    this.youAreHere = youAreHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step because inflating with attach set to true would return the parent,
    // while bind needs the root itself.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.activity_worker, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Ids are taken from two R classes, com.gendatech.lanrivex.R and co.lanrivex.trackingcore.R;
      // moving a view's id to the other resource set changes which constant must be named here.
      id = R.id.apt;
      // findChildViewById searches below the root. The cast throws ClassCastException if the view
      // with this id in the layout is not a TextView.
      TextView apt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (apt == null) {
        break missingId;
      }

      // The vertical-center views are bound as plain View, so no cast is applied and any view type
      // is accepted.
      id = co.lanrivex.trackingcore.R.id.apt_vertical_center;
      View aptVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (aptVerticalCenter == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      TextView checkinDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search covers only views below
      // the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = co.lanrivex.trackingcore.R.id.data_seperator;
      ImageView dataSeperator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dataSeperator == null) {
        break missingId;
      }

      id = R.id.label_g_coin;
      ImageView labelGCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (labelGCoin == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.level_label;
      TextView levelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.location_disabled_group;
      Group locationDisabledGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledGroup == null) {
        break missingId;
      }

      id = R.id.location_group;
      Group locationGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.site_name_disabled;
      TextView siteNameDisabled = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siteNameDisabled == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.site_name_disabled_label;
      TextView siteNameDisabledLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siteNameDisabledLabel == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.site_name_vertical_center;
      View siteNameVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (siteNameVerticalCenter == null) {
        break missingId;
      }

      id = co.lanrivex.trackingcore.R.id.you_are_here;
      TextView youAreHere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (youAreHere == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view. The root is cast again for the
      // rootView field, so a root of another type fails with ClassCastException.
      return new ActivityWorkerBinding((ConstraintLayout) rootView, apt, aptVerticalCenter,
          checkinDate, coins, container, dataSeperator, labelGCoin, level, levelLabel,
          locationDisabledGroup, locationGroup, navView, siteName, siteNameDisabled,
          siteNameDisabledLabel, siteNameVerticalCenter, youAreHere);
    }
    // Example: if apt through coins are found but dataSeperator is missing, the block exits with
    // id equal to data_seperator's id. getResourceName turns that id into the package:type/name
    // string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a missing view when the binding is created, rather than leaving a null
    // field behind @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
