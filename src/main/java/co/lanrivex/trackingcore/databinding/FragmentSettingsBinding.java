/*
 * Holds direct references to the views of the settings screen, whose root is a ScrollView, and has
 * no data-binding variables. inflate creates the fragment_settings layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and builds the holder only when
 * all 23 are found. The first missing view ends the search with a NullPointerException that names
 * that id's resource.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.widgets.NumberAdjustView;

import com.bashizip.bhlib.BusinessHoursWeekView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NumberAdjustView beaconPower;

  @NonNull
  public final Button bhToSite;

  @NonNull
  public final BusinessHoursWeekView bhView;

  @NonNull
  public final NumberAdjustView durationBetweenScans;

  @NonNull
  public final Guideline end;

  @NonNull
  public final NumberAdjustView envFactor;

  @NonNull
  public final View fakeBottomView;

  @NonNull
  public final TextView labelSite;

  @NonNull
  public final TextView lastScanInfo;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputEditText nameTextfield;

  @NonNull
  public final AppCompatButton playAround;

  @NonNull
  public final AppCompatButton runManagerApp;

  @NonNull
  public final AppCompatButton runOnboarding;

  @NonNull
  public final AppCompatButton runWorkerApp;

  @NonNull
  public final NumberAdjustView scanDuration;

  @NonNull
  public final AppCompatButton sendLogs;

  @NonNull
  public final AppCompatButton sendReport;

  @NonNull
  public final Spinner siteSpinner;

  @NonNull
  public final Guideline start;

  @NonNull
  public final Switch switchBgScan;

  @NonNull
  public final AppCompatButton tick;

  @NonNull
  public final TextView userTypeSpinner;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument for null.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull NumberAdjustView beaconPower, @NonNull Button bhToSite,
      @NonNull BusinessHoursWeekView bhView, @NonNull NumberAdjustView durationBetweenScans,
      @NonNull Guideline end, @NonNull NumberAdjustView envFactor,
      @NonNull View fakeBottomView, @NonNull TextView labelSite, @NonNull TextView lastScanInfo,
      @NonNull TextInputLayout nameInput, @NonNull TextInputEditText nameTextfield,
      @NonNull AppCompatButton playAround, @NonNull AppCompatButton runManagerApp,
      @NonNull AppCompatButton runOnboarding, @NonNull AppCompatButton runWorkerApp,
      @NonNull NumberAdjustView scanDuration, @NonNull AppCompatButton sendLogs,
      @NonNull AppCompatButton sendReport, @NonNull Spinner siteSpinner, @NonNull Guideline start,
      @NonNull Switch switchBgScan, @NonNull AppCompatButton tick,
      @NonNull TextView userTypeSpinner) {
    this.rootView = rootView;
    this.beaconPower = beaconPower;
    this.bhToSite = bhToSite;
    this.bhView = bhView;
    this.durationBetweenScans = durationBetweenScans;
    this.end = end;
    this.envFactor = envFactor;
    this.fakeBottomView = fakeBottomView;
    this.labelSite = labelSite;
    this.lastScanInfo = lastScanInfo;
    this.nameInput = nameInput;
    this.nameTextfield = nameTextfield;
    this.playAround = playAround;
    this.runManagerApp = runManagerApp;
    this.runOnboarding = runOnboarding;
    this.runWorkerApp = runWorkerApp;
    this.scanDuration = scanDuration;
    this.sendLogs = sendLogs;
    this.sendReport = sendReport;
    this.siteSpinner = siteSpinner;
    this.start = start;
    this.switchBgScan = switchBgScan;
    this.tick = tick;
    this.userTypeSpinner = userTypeSpinner;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getScrollRoot, widened to View.
    return getScrollRoot();
  }

  @NonNull
  public ScrollView getScrollRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout's own root rather than
    // the parent, and that root is what bind needs. When attachToParent is true, the root is added
    // by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id before searching and breaks out of missingId on a null result. For
    // example, if beacon_power is present but bh_to_site is absent, id equals R.id.bh_to_site when
    // the block exits, and the later lookups never run.
    missingId: {
      id = R.id.beacon_power;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      NumberAdjustView beaconPower = ViewBindings.findChildViewById(rootView, id);
      if (beaconPower == null) {
        break missingId;
      }

      id = R.id.bh_to_site;
      Button bhToSite = ViewBindings.findChildViewById(rootView, id);
      if (bhToSite == null) {
        break missingId;
      }

      id = R.id.bh_view;
      BusinessHoursWeekView bhView = ViewBindings.findChildViewById(rootView, id);
      if (bhView == null) {
        break missingId;
      }

      id = R.id.duration_between_scans;
      NumberAdjustView durationBetweenScans = ViewBindings.findChildViewById(rootView, id);
      if (durationBetweenScans == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.env_factor;
      NumberAdjustView envFactor = ViewBindings.findChildViewById(rootView, id);
      if (envFactor == null) {
        break missingId;
      }

      id = R.id.fake_bottom_view;
      View fakeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fakeBottomView == null) {
        break missingId;
      }

      id = R.id.label_site;
      TextView labelSite = ViewBindings.findChildViewById(rootView, id);
      if (labelSite == null) {
        break missingId;
      }

      id = R.id.last_scan_info;
      TextView lastScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastScanInfo == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_textfield;
      TextInputEditText nameTextfield = ViewBindings.findChildViewById(rootView, id);
      if (nameTextfield == null) {
        break missingId;
      }

      id = R.id.play_around;
      AppCompatButton playAround = ViewBindings.findChildViewById(rootView, id);
      if (playAround == null) {
        break missingId;
      }

      id = R.id.run_manager_app;
      AppCompatButton runManagerApp = ViewBindings.findChildViewById(rootView, id);
      if (runManagerApp == null) {
        break missingId;
      }

      id = R.id.run_onboarding;
      AppCompatButton runOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (runOnboarding == null) {
        break missingId;
      }

      id = R.id.run_worker_app;
      AppCompatButton runWorkerApp = ViewBindings.findChildViewById(rootView, id);
      if (runWorkerApp == null) {
        break missingId;
      }

      id = R.id.scan_duration;
      NumberAdjustView scanDuration = ViewBindings.findChildViewById(rootView, id);
      if (scanDuration == null) {
        break missingId;
      }

      id = R.id.send_logs;
      AppCompatButton sendLogs = ViewBindings.findChildViewById(rootView, id);
      if (sendLogs == null) {
        break missingId;
      }

      id = R.id.send_report;
      AppCompatButton sendReport = ViewBindings.findChildViewById(rootView, id);
      if (sendReport == null) {
        break missingId;
      }

      id = R.id.site_spinner;
      Spinner siteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (siteSpinner == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.switch_bg_scan;
      Switch switchBgScan = ViewBindings.findChildViewById(rootView, id);
      if (switchBgScan == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatButton tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.user_type_spinner;
      TextView userTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (userTypeSpinner == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast assumes rootView is a
      // ScrollView and throws ClassCastException otherwise.
      return new FragmentSettingsBinding((ScrollView) rootView, beaconPower, bhToSite, bhView,
          durationBetweenScans, end, envFactor, fakeBottomView, labelSite, lastScanInfo, nameInput,
          nameTextfield, playAround, runManagerApp, runOnboarding, runWorkerApp, scanDuration,
          sendLogs, sendReport, siteSpinner, start, switchBgScan, tick, userTypeSpinner);
    }
    // Turns the failing numeric id into its full resource name, in the package:type/entry form, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
