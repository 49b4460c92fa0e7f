/*
 * Declares the typed view fields and the single scroll-state variable for the Lanrivex explanation
 * screen, along with static inflate and bind methods tied to
 * fragment_safety_orientation_lanrivex_explanation. The subclass supplies
 * setDidUserScrollToBottom, which stores the value in mDidUserScrollToBottom for the getter and
 * also passes it on as the bottom bar's next-button state.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.widgets.LanrivexWebView;

/**
 * Abstract binding for the screen that explains Lanrivex, with a web view, a progress bar and the
 * bottom bar. Use inflate or bind to get the generated implementation.
 */
public abstract class FragmentSafetyOrientationLanrivexExplanationBinding extends ViewDataBinding {
  public final Guideline end;

  public final ConstraintLayout lanrivexGuideMenu;

  public final ProgressBar loadingProgress;

  /**
   * Holds the binding of the included bottom bar; its own views and variables are reached through
   * it.
   */
  public final SafetyOrientationBottomBinding safetyBottom;

  public final ImageView safetyHandscrollIc;

  public final TextView safetyOrientationGuideTv;

  public final Guideline start;

  public final TextView stepThreeTv;

  public final LanrivexWebView webview;

  /**
   * Written by the subclass's setter and read back by getDidUserScrollToBottom. The same value
   * decides whether the bottom bar's next button is enabled.
   */
  public Boolean mDidUserScrollToBottom;

  /**
   * Stores views that the subclass has already located. The local field count tells the parent how
   * many observed fields it must track.
   */
  public FragmentSafetyOrientationLanrivexExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline end, ConstraintLayout lanrivexGuideMenu,
      ProgressBar loadingProgress, SafetyOrientationBottomBinding safetyBottom,
      ImageView safetyHandscrollIc, TextView safetyOrientationGuideTv, Guideline start,
      TextView stepThreeTv, LanrivexWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.lanrivexGuideMenu = lanrivexGuideMenu;
    this.loadingProgress = loadingProgress;
    this.safetyBottom = safetyBottom;
    this.safetyHandscrollIc = safetyHandscrollIc;
    this.safetyOrientationGuideTv = safetyOrientationGuideTv;
    this.start = start;
    this.stepThreeTv = stepThreeTv;
    this.webview = webview;
  }

  /**
   * Implemented by the subclass, which also schedules a rebind so the bottom bar picks up the new
   * value.
   */
  public abstract void setDidUserScrollToBottom(Boolean didUserScrollToBottom);

  public Boolean getDidUserScrollToBottom() {
    return mDidUserScrollToBottom;
  }

  public static FragmentSafetyOrientationLanrivexExplanationBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the deprecated form called with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSafetyOrientationLanrivexExplanationBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates fragment_safety_orientation_lanrivex_explanation; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<FragmentSafetyOrientationLanrivexExplanationBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_lanrivex_explanation, root, attachToRoot, component);
  }

  public static FragmentSafetyOrientationLanrivexExplanationBinding inflate(
      LayoutInflater inflater) {
    // Gives no parent, so the layout is inflated detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSafetyOrientationLanrivexExplanationBinding inflate(
      LayoutInflater inflater, Object component) {
    // Never attaches the view, because there is no parent to attach it to.
    return ViewDataBinding.<FragmentSafetyOrientationLanrivexExplanationBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_lanrivex_explanation, null, false, component);
  }

  public static FragmentSafetyOrientationLanrivexExplanationBinding bind(View view) {
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSafetyOrientationLanrivexExplanationBinding bind(View view,
      Object component) {
    // The view must be the root of fragment_safety_orientation_lanrivex_explanation.
    return (FragmentSafetyOrientationLanrivexExplanationBinding)bind(component, view, R.layout.fragment_safety_orientation_lanrivex_explanation);
  }
}
