/*
 * Wraps the views of the report-generation screen in one object so callers reach them through
 * typed fields rather than repeated id lookups. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up each required child by id, in a fixed order, and fails
 * with the resource name of the first one that is missing. Only bind creates instances, so every
 * field of a returned binding holds a view that was found.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

/**
 * All twelve views are fixed when the constructor runs, so a binding stays tied to the one view
 * tree passed to bind.
 */
public final class FragmentGenerateReportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fromDateLabel;

  @NonNull
  public final TextView fromDateText;

  @NonNull
  public final TextView fromTimeLabel;

  @NonNull
  public final TextView fromTimeText;

  @NonNull
  public final Button generate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView toDateLabel;

  @NonNull
  public final TextView toDateText;

  @NonNull
  public final TextView toTimeLabel;

  @NonNull
  public final TextView toTimeText;

  /**
   * Private: bind is the only caller, and it passes a view only after checking that it is not
   * null.
   */
  private FragmentGenerateReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fromDateLabel, @NonNull TextView fromDateText,
      @NonNull TextView fromTimeLabel, @NonNull TextView fromTimeText, @NonNull Button generate,
      @NonNull ProgressBar progressBar, @NonNull TextView reportText,
      @NonNull TextView toDateLabel, @NonNull TextView toDateText, @NonNull TextView toTimeLabel,
      @NonNull TextView toTimeText) {
    this.rootView = rootView;
    this.fromDateLabel = fromDateLabel;
    this.fromDateText = fromDateText;
    this.fromTimeLabel = fromTimeLabel;
    this.fromTimeText = fromTimeText;
    this.generate = generate;
    this.progressBar = progressBar;
    this.reportText = reportText;
    this.toDateLabel = toDateLabel;
    this.toDateText = toDateText;
    this.toTimeLabel = toTimeLabel;
    this.toTimeText = toTimeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree by passing a null parent and false, so the result must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and the attachToParent flag is handled in the next
    // step by addView.
    View root = inflater.inflate(R.layout.fragment_generate_report, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every view found or throws; it never returns a partial binding.
   */
  @NonNull
  public static FragmentGenerateReportBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labelled block to the throw below, skipping the
    // constructor call at its end.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed and the
      // message names that view. For example, if only fromTimeText is absent, id ends as
      // R.id.from_time_text.
      id = R.id.from_date_label;
      TextView fromDateLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.from_date_label);
      if (fromDateLabel == null) {
        break missingId;
      }

      id = R.id.from_date_text;
      TextView fromDateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.from_date_text);
      if (fromDateText == null) {
        break missingId;
      }

      id = R.id.from_time_label;
      TextView fromTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.from_time_label);
      if (fromTimeLabel == null) {
        break missingId;
      }

      id = R.id.from_time_text;
      TextView fromTimeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.from_time_text);
      if (fromTimeText == null) {
        break missingId;
      }

      id = R.id.generate;
      Button generate = (Button) ViewBindings.findChildViewById(rootView, R.id.generate);
      if (generate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.report_text;
      TextView reportText = (TextView) ViewBindings.findChildViewById(rootView, R.id.report_text);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.to_date_label;
      TextView toDateLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.to_date_label);
      if (toDateLabel == null) {
        break missingId;
      }

      id = R.id.to_date_text;
      TextView toDateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.to_date_text);
      if (toDateText == null) {
        break missingId;
      }

      id = R.id.to_time_label;
      TextView toTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.to_time_label);
      if (toTimeLabel == null) {
        break missingId;
      }

      id = R.id.to_time_text;
      TextView toTimeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.to_time_text);
      if (toTimeText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new FragmentGenerateReportBinding((ConstraintLayout) rootView, fromDateLabel,
          fromDateText, fromTimeLabel, fromTimeText, generate, progressBar, reportText, toDateLabel,
          toDateText, toTimeLabel, toTimeText);
    }
    // Converts the int id into its readable "package:type/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
