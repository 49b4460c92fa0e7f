/*
 * Concrete binding for view_lanrivex_bigbutton. Its static table gives the top guideline slot 1,
 * the bottom guideline slot 2, the image slot 3 and the title slot 4 of the array mapBindings
 * fills, with slot 0 the root ConstraintLayout. The private constructor casts these into the base
 * fields. Since no expressions are bound, the dirty flag only records whether executeBindings has
 * run since the last invalidateAll.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewLanrivexBigbuttonBindingImpl extends ViewLanrivexBigbuttonBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(co.lanrivex.trackingcore.R.id.guideline_text_top, 1);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.guideline_text_bottom, 2);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.btn_image, 3);
        sViewsWithIds.put(co.lanrivex.trackingcore.R.id.btn_title, 4);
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
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        return false;
        }
@Override
  public void invalidateAll() {
          synchronized(this) {
          // Setting 1 rather than all ones is enough here, because any nonzero value makes
          // hasPendingBindings return true.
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
public ViewLanrivexBigbuttonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four mapped ids.
    this(bindingComponent, root, 
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewLanrivexBigbuttonBindingImpl(DataBindingComponent bindingComponent, View root,
       Object[] bindings) {
    // The base constructor takes image, title, bottom, top, so the slots are read as 3, 4, 2, 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind; executeBindings then clears the flag.
    invalidateAll();
  }

}
