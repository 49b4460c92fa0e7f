/*
 * Abstract binding for the view_empty_state layout that holds its image and text views as public
 * final fields and offers static inflate and bind entry points. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ViewEmptyStateBindingImpl fills the fields through the constructor.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Base class for layout view_empty_state */
@SuppressWarnings("unused")
public abstract class ViewEmptyStateBinding extends ViewDataBinding {
	
	@NonNull
	public final ImageView emptyStateImage;
	@NonNull
	public final TextView emptyStateTv;
	

  /**
   * The views arrive already resolved. _localFieldCount goes to ViewDataBinding, and
   * ViewEmptyStateBindingImpl passes 0 for it.
   */
  public ViewEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
	, ImageView emptyStateImage, TextView emptyStateTv ) {
		super(_bindingComponent, _root, _localFieldCount );
	this.emptyStateImage = emptyStateImage;
	this.emptyStateTv = emptyStateTv;

	}
	
	@NonNull
	public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

  @NonNull
  @Deprecated
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<ViewEmptyStateBinding>inflateInternal(inflater, co.lanrivex.trackingcore.R.layout.view_empty_state, root, attachToRoot, component);
	}
	
	@NonNull
	public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the caller adds getRoot() to a
		// container itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ViewEmptyStateBinding>inflateInternal(inflater, co.lanrivex.trackingcore.R.layout.view_empty_state, null, false, component);
	}
	
  @NonNull
  @Deprecated
  public static ViewEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes view is the root of a view_empty_state layout.
		return (ViewEmptyStateBinding)bind(component, view, co.lanrivex.trackingcore.R.layout.view_empty_state);
	}

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
  }
    }
