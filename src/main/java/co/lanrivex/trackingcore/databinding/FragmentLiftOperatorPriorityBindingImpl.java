/*
 * Concrete binding that finds the views of the lift operator priority layout and copies an
 * ElevatorRequest into them. The constructor maps the view tree into ten slots, hands the slots to
 * the base class, clears the tags and invalidates everything. Setting the request or calling
 * invalidateAll sets a dirty bit and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, reads the level name, user name, trade and direction, and writes the
 * texts, the trade image and the arrow rotation. mDirtyFlags is the state that the setter and the
 * binding pass share.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.model.ElevatorRequest;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentLiftOperatorPriorityBindingImpl extends FragmentLiftOperatorPriorityBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Slots 6 to 9 are views that have ids but no bound expressions. Slots 1 to 5 are the
		// views with bound expressions, and slot 0 is the root layout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top, 6);
		sViewsWithIds.put(R.id.bottom, 7);
		sViewsWithIds.put(R.id.priority_tv, 8);
		sViewsWithIds.put(R.id.confirm_priority_btn, 9);
	}
	
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	
	/**
	 * Starts with all bits set, so a new binding counts as pending before invalidateAll runs. Bit
	 * 0x1 marks a new request and 0x2 marks a full refresh.
	 */
	private long mDirtyFlags = -1L;
	
	public FragmentLiftOperatorPriorityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Ten slots cover indices 0 to 9, which includes the highest index stored in
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	
	private FragmentLiftOperatorPriorityBindingImpl(
		@NonNull
		DataBindingComponent bindingComponent,
		@NonNull
		View root,
@NonNull
Object[] bindings) {
		super(bindingComponent, root, 0
		, (androidx.constraintlayout.widget.Guideline) bindings[7]
		, (android.widget.Button) bindings[9]
		, (android.widget.TextView) bindings[1]
		, (android.widget.TextView) bindings[8]
		, (androidx.constraintlayout.widget.Guideline) bindings[6]
		, (android.widget.ImageView) bindings[4]
		, (android.widget.ImageView) bindings[2]
		, (android.widget.TextView) bindings[3]
		, (android.widget.TextView) bindings[5]
		);
		// The tags on bound views are cleared once mapBindings has used them to place each view in
		// its slot.
		this.levelNumber.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tradeImg.setTag(null);
		this.upIc.setTag(null);
		this.upTv.setTag(null);
		this.workerNameTv.setTag(null);
		setRootTag(root);
		// Forces the first executeBindings pass to fill every view, even if no request is ever
		// set.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the pending bits instead of ORing into them; 0x2 alone still passes the
				// 0x3 test in executeBindings.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 3 is the id of the elevatorRequest variable, and any other id returns false. A value of
		// another type throws ClassCastException at the cast.
		if (3 == variableId) {
			setElevatorRequest((co.lanrivex.trackingcore.model.ElevatorRequest) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setElevatorRequest(@Nullable ElevatorRequest ElevatorRequest) {
		this.mElevatorRequest = ElevatorRequest;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Listeners hear about property 3 before the rebind is queued.
		notifyPropertyChanged(3);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so no observed field can report a change here.
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing the flags in one locked step means a setter that runs during
			// this pass marks the next pass, and its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Field Variables
		int trade = 0;
		java.lang.String levelName = null;
		java.lang.Boolean up = null;
		java.lang.String upToShow = null;
		java.lang.String Name = null;
		int arrowRotation = 0;
		java.lang.String type = null;
		// A null request, or a null isDirectionUp(), unboxes to false. The screen then shows the
		// down string with the arrow turned 180 degrees, while up gives rotation 0.
		boolean directionIsUp = false;
		// The request is copied into a local, so the whole pass uses a single request even if the
		// setter swaps it at the same time.
		co.lanrivex.trackingcore.model.ElevatorRequest elevatorRequest = mElevatorRequest;
		// Runs when the request changed (0x1) or everything was invalidated (0x2). For example,
		// after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so every view is refreshed.
		if ((dirtyFlags & 0x3L) != 0) {
			// With a null request the strings stay null, so the level and name text views are
			// cleared.
			if (elevatorRequest != null) {
				// read elevatorRequest.sourceLevelName
				levelName = elevatorRequest.getSourceLevelName();
				// read elevatorRequest.userName
				Name = elevatorRequest.getUserName();
				// read elevatorRequest.directionUp
				up = elevatorRequest.isDirectionUp();
				// read elevatorRequest.userTrade
				type = elevatorRequest.getUserTrade();
			}
			// read safeUnbox(elevatorRequest.directionUp)
			directionIsUp = androidx.databinding.ViewDataBinding.safeUnbox(up);
			// read TradeType.getTradeDrawableResId(elevatorRequest.userTrade)
			trade = co.lanrivex.trackingcore.model.TradeType.getTradeDrawableResId(type);
		if((dirtyFlags & 0x3L) != 0) {
			if(directionIsUp) {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x20L;
			}
			else {
					dirtyFlags |= 0x4L;
					dirtyFlags |= 0x10L;
			}
		}
			// read directionIsUp ? up : down
			upToShow = upTv.getResources().getString(directionIsUp ? co.lanrivex.trackingcore.R.string.up : co.lanrivex.trackingcore.R.string.down);
			// the arrow is turned around when going down
			arrowRotation = directionIsUp ? 0 : 180;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.levelNumber, levelName);
			// setImageResource receives whatever id TradeType returns, including when the trade
			// string is null.
			this.tradeImg.setImageResource(trade);
			TextViewBindingAdapter.setText(this.upTv, upToShow);
			TextViewBindingAdapter.setText(this.workerNameTv, Name);
			// setRotation exists only from API 11, so on older builds the arrow keeps its layout
			// orientation.
			if(getBuildSdkInt() >= 11) {
					this.upIc.setRotation(arrowRotation);
			}
		}
	}
}
