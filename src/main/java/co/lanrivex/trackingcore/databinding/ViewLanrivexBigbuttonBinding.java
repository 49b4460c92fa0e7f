/*
 * Abstract data-binding base for view_lanrivex_bigbutton that exposes the button image, title and
 * two guidelines as public final fields. Static inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or bind.
 * ViewLanrivexBigbuttonBindingImpl maps the views and passes them to the constructor.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Base class for layout view_lanrivex_bigbutton */
@SuppressWarnings("unused")
public abstract class ViewLanrivexBigbuttonBinding extends ViewDataBinding {
	
	@NonNull
	public final ImageView btnImage;
	@NonNull
	public final TextView btnTitle;
	@NonNull
	public final Guideline guidelineTextBottom;
	@NonNull
	public final Guideline guidelineTextTop;
	

  /**
   * Parameter order is image, title, bottom guideline, top guideline;
   * ViewLanrivexBigbuttonBindingImpl passes its mapped slots in this same order.
   */
  public ViewLanrivexBigbuttonBinding(Object _bindingComponent, View _root, int _localFieldCount
	, ImageView btnImage, TextView btnTitle, Guideline guidelineTextBottom, Guideline guidelineTextTop ) {
		super(_bindingComponent, _root, _localFieldCount );
	this.btnImage = btnImage;
	this.btnTitle = btnTitle;
	this.guidelineTextBottom = guidelineTextBottom;
	this.guidelineTextTop = guidelineTextTop;

	}
	
	@NonNull
	public static ViewLanrivexBigbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
  // With attachToRoot true the inflated view is added to root, while the returned binding's root
  // is still the inflated layout root.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

  @NonNull
  @Deprecated
  public static ViewLanrivexBigbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<ViewLanrivexBigbuttonBinding>inflateInternal(inflater, co.lanrivex.trackingcore.R.layout.view_lanrivex_bigbutton, root, attachToRoot, component);
	}
	
	@NonNull
	public static ViewLanrivexBigbuttonBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates unattached with no parent, so the caller must add the root to a container.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ViewLanrivexBigbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ViewLanrivexBigbuttonBinding>inflateInternal(inflater, co.lanrivex.trackingcore.R.layout.view_lanrivex_bigbutton, null, false, component);
	}
	
  @NonNull
  @Deprecated
  public static ViewLanrivexBigbuttonBinding bind(@NonNull View view, @Nullable Object component) {
		// Throws if view's layout is not view_lanrivex_bigbutton, so only pass that layout's root.
		return (ViewLanrivexBigbuttonBinding)bind(component, view, co.lanrivex.trackingcore.R.layout.view_lanrivex_bigbutton);
	}

  @NonNull
  public static ViewLanrivexBigbuttonBinding bind(@NonNull View view) {
  // Uses the default component, as every other overload without a component argument does.
  return bind(view, DataBindingUtil.getDefaultComponent());
  }
    }
