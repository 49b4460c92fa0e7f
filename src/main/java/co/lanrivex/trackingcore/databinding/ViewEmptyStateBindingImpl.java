/*
 * Concrete binding for view_empty_state. The static table maps the text view id to slot 1 and the
 * image id to slot 2 of the array that mapBindings fills, with slot 0 being the root
 * ConstraintLayout. The private constructor casts those slots into the base class fields. No
 * binding expressions are evaluated, so the dirty flags only track whether executeBindings has run
 * since the last invalidation.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewEmptyStateBindingImpl extends ViewEmptyStateBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indexes the private constructor reads.
    sViewsWithIds.put(co.lanrivex.trackingcore.R.id.empty_state_tv, 1);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.empty_state_image, 2);
      }

  // views
  @NonNull private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
          synchronized(this) {
          // Returns true after construction, because mDirtyFlags starts as all ones and the
          // constructor's invalidateAll sets it to 1. It stays true until executeBindings clears
          // it.
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        return false;
        }
@Override
  public void invalidateAll() {
          synchronized(this) {
          mDirtyFlags = 1L;
        }
        requestRebind();
        }
@Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
@Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        return variableSet;
      }
public ViewEmptyStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root,
       Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
