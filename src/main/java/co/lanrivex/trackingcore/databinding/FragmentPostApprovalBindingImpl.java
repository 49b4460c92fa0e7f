/*
 * Concrete binding for the post approval form that maps fourteen view slots and drives the submit
 * button from mIsSubmitEnabled. The constructor maps the tree, hands the slots to the base class,
 * clears the tags and invalidates everything. As a result, the first pass sets the button even if
 * no value is ever given. setIsSubmitEnabled and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings takes the bits under the lock and, when either bit is set, applies the
 * button's clickability and alpha.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import co.lanrivex.trackingcore.R;

public class FragmentPostApprovalBindingImpl extends FragmentPostApprovalBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Slot 0 is the root and slot 1 is the submit button, found through its binding tag; slots
		// 2 to 13 are listed here by id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.start_guidline, 2);
		sViewsWithIds.put(R.id.end_guideline, 3);
		// Some ids come from com.gendatech.lanrivex.R; they must match ids in this layout or the slot
		// stays null.
		sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_icon, 4);
		sViewsWithIds.put(R.id.post_category_prefix, 5);
		sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_category_name, 6);
		sViewsWithIds.put(R.id.post_loaction_prefix, 7);
		sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_loaction, 8);
		sViewsWithIds.put(R.id.post_image_area, 9);
		sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_category, 10);
		sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_image_paperclip, 11);
		sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_text_container, 12);
		sViewsWithIds.put(com.gendatech.lanrivex.R.id.post_text_value, 13);
	}
	
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	
	/**
	 * Starts with all bits set, so the binding reports pending work before invalidateAll runs. Bit
	 * 0x1 marks a new value and 0x2 marks a full refresh.
	 */
	private long mDirtyFlags = -1L;
	
	public FragmentPostApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Fourteen slots cover indices 0 to 13, which the constructor reads below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	
	private FragmentPostApprovalBindingImpl(
		@NonNull
		DataBindingComponent bindingComponent,
		@NonNull
		View root,
@NonNull
Object[] bindings) {
		super(bindingComponent, root, 0
		, (androidx.constraintlayout.widget.Guideline) bindings[3]
		, (android.widget.ImageView) bindings[10]
		, (android.widget.TextView) bindings[6]
		, (android.widget.TextView) bindings[5]
		, (android.widget.ImageView) bindings[4]
		, (android.widget.FrameLayout) bindings[9]
		, (android.widget.ImageView) bindings[11]
		, (android.widget.TextView) bindings[8]
		, (android.widget.TextView) bindings[7]
		, (com.google.android.material.textfield.TextInputLayout) bindings[12]
		, (com.google.android.material.textfield.TextInputEditText) bindings[13]
		, (androidx.constraintlayout.widget.Guideline) bindings[2]
		, (android.widget.Button) bindings[1]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The button's binding tag is cleared once mapping has located it.
		this.submitButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites the pending bits; 0x2 alone is enough to pass the 0x3 mask.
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
		// 15 is the id of the isSubmitEnabled variable. Other ids return false, so the caller can
		// tell that the variable was not taken.
		if (15 == variableId) {
			setIsSubmitEnabled((java.lang.Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setIsSubmitEnabled(@Nullable Boolean IsSubmitEnabled) {
		this.mIsSubmitEnabled = IsSubmitEnabled;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so no field change ever needs a rebind here.
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Swapping the flags to 0 under the lock means a setter running at the same time marks
			// the next pass, and its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Field Variables
		java.lang.Boolean Enabled = mIsSubmitEnabled;
		// Local Variables
		float submitButtonAndroidAlpha = 0;
		boolean isSubmitEnabledSafeUnboxIsSubmitEnabled = false;
		// Example: setIsSubmitEnabled(true) sets bit 0x1, the check passes, and the button becomes
		// clickable at alpha 1.0. Passing false or null makes it unclickable at alpha 0.5.
		if ((dirtyFlags & 0x3L) != 0) {
				// read safeUnbox(isSubmitEnabled)
				isSubmitEnabledSafeUnboxIsSubmitEnabled = ViewDataBinding.safeUnbox(Enabled);
			if((dirtyFlags & 0x3L) != 0) {
				if(isSubmitEnabledSafeUnboxIsSubmitEnabled) {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x10L;
				}
			}
				// a disabled button is shown half transparent
				submitButtonAndroidAlpha = isSubmitEnabledSafeUnboxIsSubmitEnabled ? 1.0f : 0.5f;
		}
		if ((dirtyFlags & 0x3L) != 0) {
				// setClickable is used rather than setEnabled, so the button's enabled state stays
				// as the layout set it.
				submitButton.setClickable(isSubmitEnabledSafeUnboxIsSubmitEnabled);	
			// setAlpha needs API 11. Older builds keep full opacity and show only the change in
			// clickability.
			if(getBuildSdkInt() >= 11) {
					submitButton.setAlpha(submitButtonAndroidAlpha);
			}
		}
	}
}
