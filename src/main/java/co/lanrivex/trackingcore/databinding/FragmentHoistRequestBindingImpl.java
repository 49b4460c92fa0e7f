/*
 * Implements the hoist request binding. The constructor maps the layout's views into an array,
 * assigns them to the inherited fields, and schedules a first full pass. The two setters store
 * their value, mark a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed: clickability, alpha and the
 * button text follow car availability, and the urgent call checkbox follows both variables. Access
 * to mDirtyFlags is synchronized because setters and the binding pass may run on different
 * threads.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import co.lanrivex.trackingcore.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHoistRequestBindingImpl extends FragmentHoistRequestBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 8);
    sViewsWithIds.put(R.id.guideline_end, 9);
    sViewsWithIds.put(R.id.guideline_button_start, 10);
    sViewsWithIds.put(R.id.button_select_level_filled, 11);
    sViewsWithIds.put(R.id.guideline_direction_button_start, 12);
    sViewsWithIds.put(R.id.textView2, 13);
  }

  /**
   * The root view, held in slot 0 of the mapped array.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0x1: isAnyCarAvailable changed, 0x2: isPriorityUser changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public FragmentHoistRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the slot array: 8 tagged views plus the 6 entries in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order does not follow the superclass parameter order; for example, btnDown comes from
   * slot 5 and btnUp from slot 4.
   */
  private FragmentHoistRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[5]
        , (CheckBox) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (CheckBox) bindings[6]
        );
    // Clears the binding tags used during mapping so they are not left on the views.
    this.btnDown.setTag(null);
    this.btnUp.setTag(null);
    this.buttonSelectLevelEmpty.setTag(null);
    this.callHoist.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sectionDirection.setTag(null);
    this.sectionLevel.setTag(null);
    this.urgentCallCheckbox.setTag(null);
    // Links the binding to its root view so the binding can be found from the view later.
    setRootTag(root);
    // Sets the full-rebind bit, so the first binding pass applies both variables even if neither
    // setter has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than OR-ing them; 0x4 alone is enough, because every check in
      // executeBindings includes it.
      mDirtyFlags = 0x4L;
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
    // 5 and 10 are the same ids that the setters pass to notifyPropertyChanged. Any other id
    // returns false and leaves both variables unchanged.
    if (5 == variableId) {
      // Throws ClassCastException if variable is not a Boolean; null is accepted.
      setIsAnyCarAvailable((Boolean) variable);
    }
    else if (10 == variableId) {
      setIsPriorityUser((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsAnyCarAvailable(@Nullable Boolean IsAnyCarAvailable) {
    this.mIsAnyCarAvailable = IsAnyCarAvailable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified before the rebind is requested, so they may see the new value while
    // the views still show the old one.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setIsPriorityUser(@Nullable Boolean IsPriorityUser) {
    this.mIsPriorityUser = IsPriorityUser;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable local fields, matching the 0 passed as _localFieldCount.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a setter that runs during this pass sets a
    // fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float sectionAlpha = 0.0f;
    java.lang.String callHoistText = null;
    boolean isAnyCarAvailable = false;
    boolean clickable = false;
    int urgentCallVisibility = 0;
    boolean isPriorityUser = false;

    java.lang.Boolean isAnyCarAvailable_ = mIsAnyCarAvailable;
    java.lang.Boolean isPriorityUser_ = mIsPriorityUser;

    // 0x7 covers any change; 0x5 below means availability changed or a full rebind. For example,
    // after only setIsPriorityUser, the flags are 0x2, so the 0x5 blocks are skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset availability dims the sections
        // and disables them.
        isAnyCarAvailable = ViewDataBinding.safeUnbox(isAnyCarAvailable_);
        if((dirtyFlags & 0x5L) != 0) {
            if(isAnyCarAvailable) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(isAnyCarAvailable) {
                    // Bit 0x1000 means the priority value must be read, which happens only when a
                    // car is available.
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            // sections are dimmed while no car is available
            sectionAlpha = isAnyCarAvailable ? 1.0f : 0.5f;
            // Example: with availability true, the text is R.string.call_hoist; with false or
            // null, it is R.string.all_hoists_on_a_break.
            callHoistText = callHoist.getResources().getString(isAnyCarAvailable ? R.string.call_hoist : R.string.all_hoists_on_a_break);
            clickable = isAnyCarAvailable;
        }
    }
    if ((dirtyFlags & 0x1000L) != 0) {
        // Left false unless a car is available, since the 0x1000 bit is set only in that case.
        isPriorityUser = ViewDataBinding.safeUnbox(isPriorityUser_);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // the urgent call option is shown only to priority users while a car is available
        if (!isAnyCarAvailable) {
            isPriorityUser = false;
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(isPriorityUser) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Example: availability true and priority true give VISIBLE; availability false gives GONE
        // whatever the priority is.
        urgentCallVisibility = isPriorityUser ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Runs only when availability changed or on a full rebind, so a priority-only change
        // leaves clickability, text and alpha as they were.
        this.btnDown.setClickable(clickable);
        this.btnUp.setClickable(clickable);
        this.buttonSelectLevelEmpty.setClickable(clickable);
        TextViewBindingAdapter.setText(this.callHoist, callHoistText);
        // The alpha setter exists only from API level 11, so on older builds the dimming is
        // skipped.
        if (getBuildSdkInt() >= 11) {
            this.buttonSelectLevelEmpty.setAlpha(sectionAlpha);
            this.sectionDirection.setAlpha(sectionAlpha);
            this.sectionLevel.setAlpha(sectionAlpha);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Updated on every pass, because visibility depends on both variables.
        this.urgentCallCheckbox.setVisibility(urgentCallVisibility);
    }
  }
}
