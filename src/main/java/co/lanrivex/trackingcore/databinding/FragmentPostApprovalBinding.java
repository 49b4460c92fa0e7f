/*
 * Declares the data-binding contract for the post approval form. It holds thirteen view
 * references, mostly category, location, image and text input views, plus one bindable Boolean
 * that controls the submit button. Each static inflate and bind overload passes the layout id
 * fragment_post_approval to the base helpers, which build the concrete binding. The only state
 * callers change is mIsSubmitEnabled, written by setIsSubmitEnabled and read by
 * getIsSubmitEnabled. The subclass turns that value into the button's clickability and alpha.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import co.lanrivex.trackingcore.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPostApprovalBinding extends ViewDataBinding {
	
	@NonNull
	public final Guideline endGuideline;
	
	@NonNull
	public final ImageView postCategory;
	
	@NonNull
	public final TextView postCategoryName;
	
	@NonNull
	public final TextView postCategoryPrefix;
	
	@NonNull
	public final ImageView postIcon;
	
	@NonNull
	public final FrameLayout postImageArea;
	
	@NonNull
	public final ImageView postImagePaperclip;
	
	/**
	 * Field names such as postLoaction and startGuidline follow the layout ids exactly as they are
	 * spelled.
	 */
	@NonNull
	public final TextView postLoaction;
	
	@NonNull
	public final TextView postLoactionPrefix;
	
	@NonNull
	public final TextInputLayout postTextContainer;
	
	@NonNull
	public final TextInputEditText postTextValue;
	
	@NonNull
	public final Guideline startGuidline;
	
	@NonNull
	public final Button submitButton;
	
	/**
	 * Declared as a Boolean so it can be null. Null unboxes to false when the views bind, which
	 * leaves the button unclickable.
	 */
	public Boolean mIsSubmitEnabled;
	
	/**
	 * Views arrive already found in the mapped tree, in the declared order. Swapping two arguments
	 * of the same type would bind the wrong view and raise no error.
	 */
	public FragmentPostApprovalBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		Guideline endGuideline,
		ImageView postCategory,
		TextView postCategoryName,
		TextView postCategoryPrefix,
		ImageView postIcon,
		FrameLayout postImageArea,
		ImageView postImagePaperclip,
		TextView postLoaction,
		TextView postLoactionPrefix,
		TextInputLayout postTextContainer,
		TextInputEditText postTextValue,
		Guideline startGuidline,
		Button submitButton
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.endGuideline = endGuideline;
		this.postCategory = postCategory;
		this.postCategoryName = postCategoryName;
		this.postCategoryPrefix = postCategoryPrefix;
		this.postIcon = postIcon;
		this.postImageArea = postImageArea;
		this.postImagePaperclip = postImagePaperclip;
		this.postLoaction = postLoaction;
		this.postLoactionPrefix = postLoactionPrefix;
		this.postTextContainer = postTextContainer;
		this.postTextValue = postTextValue;
		this.startGuidline = startGuidline;
		this.submitButton = submitButton;
	}
	
	@NonNull
	public static FragmentPostApprovalBinding inflate(
		@NonNull
		LayoutInflater inflater,
		@Nullable
		ViewGroup root,
		boolean attachToRoot) {
		// the default component is read but not passed on
		DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	
	@NonNull
	public static FragmentPostApprovalBinding inflate(
		@NonNull
		LayoutInflater inflater) {
		DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
		// Inflates with no parent, so the root is neither attached nor given layout params.
		return inflate(inflater, null);
	}
	
	@NonNull
	public static FragmentPostApprovalBinding bind(@NonNull View view) {
		DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
		// Uses no component and builds the binding for a view tree already inflated from
		// fragment_post_approval.
		return bind(view, null);
	}
	
	@NonNull
	@Deprecated
	public static FragmentPostApprovalBinding inflate(
		@NonNull
		LayoutInflater inflater,
		@Nullable
		ViewGroup root,
		boolean attachToRoot,
		@Nullable
		Object component
	) {
		// Here the inflater handles attachment through attachToRoot, unlike the plain view
		// bindings that call addView themselves.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_approval, root, attachToRoot, component);
	}
	
	@NonNull
	@Deprecated
	public static FragmentPostApprovalBinding inflate(
		@NonNull
		LayoutInflater inflater,
		@Nullable
		Object component
	) {
		return ViewDataBinding.<FragmentPostApprovalBinding>inflateInternal(inflater, R.layout.fragment_post_approval, null, false, component);
	}
	
	@Deprecated
	public static FragmentPostApprovalBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the base bind building the class registered for this layout id.
		return (FragmentPostApprovalBinding)bind(component, view, R.layout.fragment_post_approval);
	}
	
	@Nullable
	public Boolean getIsSubmitEnabled() {
		return mIsSubmitEnabled;
	}
	
	/**
	 * An implementation must store the value, mark the binding dirty and request a rebind, or the
	 * button state will not follow.
	 */
	public abstract void setIsSubmitEnabled(@Nullable Boolean isSubmitEnabled);
}
