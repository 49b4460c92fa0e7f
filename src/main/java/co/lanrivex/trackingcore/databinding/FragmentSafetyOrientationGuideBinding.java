/*
 * Abstract binding for the safety orientation guide screen. It holds the screen's views, including
 * a web view, a progress bar and the included bottom bar binding, plus one Boolean variable
 * recording whether the user scrolled to the bottom. The static inflate and bind methods load
 * fragment_safety_orientation_guide, or attach to an existing view of it, and return the binding
 * for that layout.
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

public abstract class FragmentSafetyOrientationGuideBinding extends ViewDataBinding {
  public final Guideline end;

  public final ProgressBar loadingProgress;

  /**
   * Holds the binding of the included bottom bar layout, not a plain view, so its views and
   * variables are reached through it.
   */
  public final SafetyOrientationBottomBinding safetyBottom;

  public final ConstraintLayout safetyGuideMenu;

  public final ImageView safetyHandscrollIc;

  public final TextView safetyOrientationGuideTv;

  public final Guideline start;

  public final TextView stepTwoTv;

  public final LanrivexWebView webview;

  /**
   * Changed through the abstract setter below, which the concrete binding implements; the getter
   * returns the field as stored.
   */
  public Boolean mDidUserScrollToBottom;

  public FragmentSafetyOrientationGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline end, ProgressBar loadingProgress,
      SafetyOrientationBottomBinding safetyBottom, ConstraintLayout safetyGuideMenu,
      ImageView safetyHandscrollIc, TextView safetyOrientationGuideTv, Guideline start,
      TextView stepTwoTv, LanrivexWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.loadingProgress = loadingProgress;
    this.safetyBottom = safetyBottom;
    this.safetyGuideMenu = safetyGuideMenu;
    this.safetyHandscrollIc = safetyHandscrollIc;
    this.safetyOrientationGuideTv = safetyOrientationGuideTv;
    this.start = start;
    this.stepTwoTv = stepTwoTv;
    this.webview = webview;
  }

  public abstract void setDidUserScrollToBottom(Boolean didUserScrollToBottom);

  public Boolean getDidUserScrollToBottom() {
    return mDidUserScrollToBottom;
  }

  public static FragmentSafetyOrientationGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component, which is the same as calling the deprecated overload below with
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSafetyOrientationGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSafetyOrientationGuideBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_guide, root, attachToRoot, component);
  }

  public static FragmentSafetyOrientationGuideBinding inflate(LayoutInflater inflater) {
    // Gives no parent, so the layout is inflated detached and takes no layout params from a
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSafetyOrientationGuideBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSafetyOrientationGuideBinding>inflateInternal(inflater, R.layout.fragment_safety_orientation_guide, null, false, component);
  }

  public static FragmentSafetyOrientationGuideBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSafetyOrientationGuideBinding bind(View view,
      Object component) {
    // The view must be the root of fragment_safety_orientation_guide, and the result is cast to
    // this type.
    return (FragmentSafetyOrientationGuideBinding)bind(component, view, R.layout.fragment_safety_orientation_guide);
  }
}
