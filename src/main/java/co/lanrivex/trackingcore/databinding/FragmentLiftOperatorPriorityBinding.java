/*
 * Declares the data-binding contract for the lift operator priority screen. It holds nine view
 * references from the layout and one bindable ElevatorRequest variable. Each static inflate and
 * bind overload passes the layout id fragment_lift_operator_priority to
 * ViewDataBinding.inflateInternal or to the base bind, and those helpers build the concrete
 * binding. The non-deprecated overloads pass a null component. Callers hand in the request through
 * setElevatorRequest, which the subclass stores and turns into a rebind; getElevatorRequest only
 * reads the stored field back.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.ElevatorRequest;

public abstract class FragmentLiftOperatorPriorityBinding extends ViewDataBinding {
	
	@NonNull
	public final Guideline bottom;
	
	@NonNull
	public final Button confirmPriorityBtn;
	
	@NonNull
	public final TextView levelNumber;
	
	@NonNull
	public final TextView priorityTv;
	
	@NonNull
	public final Guideline top;
	
	@NonNull
	public final ImageView tradeImg;
	
	@NonNull
	public final ImageView upIc;
	
	@NonNull
	public final TextView upTv;
	
	@NonNull
	public final TextView workerNameTv;
	
	/**
	 * Holds the last request given to setElevatorRequest. It is null until then and may be set
	 * back to null; the views read it only when bindings execute.
	 */
	public ElevatorRequest mElevatorRequest;
	
	/**
	 * The subclass passes views it has already found in the mapped view tree, in the declared
	 * order. Swapping two arguments of the same type would bind the wrong view and raise no error.
	 */
	public FragmentLiftOperatorPriorityBinding(
		Object _bindingComponent,
		View _root,
		int _localFieldCount,
		Guideline bottom,
		Button confirmPriorityBtn,
		TextView levelNumber,
		TextView priorityTv,
		Guideline top,
		ImageView tradeImg,
		ImageView upIc,
		TextView upTv,
		TextView workerNameTv
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottom = bottom;
		this.confirmPriorityBtn = confirmPriorityBtn;
		this.levelNumber = levelNumber;
		this.priorityTv = priorityTv;
		this.top = top;
		this.tradeImg = tradeImg;
		this.upIc = upIc;
		this.upTv = upTv;
		this.workerNameTv = workerNameTv;
	}
	
	@NonNull
	public static FragmentLiftOperatorPriorityBinding inflate(
		@NonNull
		LayoutInflater inflater,
		@Nullable
		ViewGroup root,
		boolean attachToRoot) {
		// the default component is read but not passed on
		DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
		// Forwards to the deprecated four-argument overload with no DataBindingComponent, so both
		// calls give the same result.
		return inflate(inflater, root, attachToRoot, null);
	}
	
	@NonNull
	public static FragmentLiftOperatorPriorityBinding inflate(
		@NonNull
		LayoutInflater inflater) {
		DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
		// Inflates with no parent, so the root is not attached and gets no layout params from a
		// container.
		return inflate(inflater, null);
	}
	
	@NonNull
	public static FragmentLiftOperatorPriorityBinding bind(@NonNull View view) {
		DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
		// The view tree must come from fragment_lift_operator_priority, because the layout id
		// passed on selects which binding class is built.
		return bind(view, null);
	}
	
	@NonNull
	@Deprecated
	public static FragmentLiftOperatorPriorityBinding inflate(
		@NonNull
		LayoutInflater inflater,
		@Nullable
		ViewGroup root,
		boolean attachToRoot,
		@Nullable
		Object component
	) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lift_operator_priority, root, attachToRoot, component);
	}
	
	@NonNull
	@Deprecated
	public static FragmentLiftOperatorPriorityBinding inflate(
		@NonNull
		LayoutInflater inflater,
		@Nullable
		Object component
	) {
		return ViewDataBinding.<FragmentLiftOperatorPriorityBinding>inflateInternal(inflater, R.layout.fragment_lift_operator_priority, null, false, component);
	}
	
	@Deprecated
	public static FragmentLiftOperatorPriorityBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentLiftOperatorPriorityBinding)bind(component, view, R.layout.fragment_lift_operator_priority);
	}
	
	@Nullable
	public ElevatorRequest getElevatorRequest() {
		return mElevatorRequest;
	}
	
	/**
	 * An implementation must store the value in mElevatorRequest and request a rebind, or the
	 * views never show the new request.
	 */
	public abstract void setElevatorRequest(@Nullable ElevatorRequest elevatorRequest);
}
