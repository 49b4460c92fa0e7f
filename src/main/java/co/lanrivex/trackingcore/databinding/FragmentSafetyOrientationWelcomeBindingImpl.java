/*
 * Binds the safety-orientation welcome screen. It fills the base class's view fields from the
 * inflated layout, writes siteName into siteNameTv, and forwards isUserSawVideo to the included
 * bottom binding as its next-button state. Setters record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under the lock and runs only
 * the branches whose masks match. The included bottom binding is observed as local field 0 and has
 * its own bindings executed at the end of each pass.
 */
package co.lanrivex.trackingcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.lanrivex.trackingcore.R;

public class FragmentSafetyOrientationWelcomeBindingImpl extends FragmentSafetyOrientationWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is siteNameTv, slot 2 is the included bottom layout, and
        // slots 3 to 9 are the views found by id. siteNameTv has no entry in sViewsWithIds, so
        // mapBindings locates it by its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"safety_orientation_bottom"},
            new int[] {2},
            new int[] {R.layout.safety_orientation_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.end, 4);
        sViewsWithIds.put(R.id.welcome_menu, 5);
        sViewsWithIds.put(R.id.safety_orientation_welcome, 6);
        sViewsWithIds.put(R.id.step_one_tv, 7);
        sViewsWithIds.put(R.id.safety_video_tv, 8);
        sViewsWithIds.put(R.id.video_view, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSafetyOrientationWelcomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyOrientationWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.safetyBottom);
        // Clears the tag that mapBindings used to find siteNameTv, in the same way as for the root
        // view above.
        this.siteNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone matches every mask in executeBindings (0x18, 0x10 and 0x14), so
                // all three bindings are applied on the next pass.
                mDirtyFlags = 0x10L;
        }
        safetyBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (safetyBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23 and 19 are the same ids the matching setters pass to notifyPropertyChanged. A
        // value of the wrong type fails its cast with ClassCastException, and an unknown id
        // returns false.
        if (14 == variableId) {
            setIsShowSeekBar((Boolean) variable);
        }
        else if (23 == variableId) {
            setSiteName((String) variable);
        }
        else if (19 == variableId) {
            setIsUserSawVideo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowSeekBar(@Nullable Boolean IsShowSeekBar) {
        this.mIsShowSeekBar = IsShowSeekBar;
    }
    @Override
    public void setSiteName(@Nullable String SiteName) {
        this.mSiteName = SiteName;
        synchronized(this) {
            // Bit 0x4 reaches only the siteName branch: 0x4 & 0x14 = 4, while 0x4 & 0x18 and 0x4 &
            // 0x10 are both 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsUserSawVideo(@Nullable Boolean IsUserSawVideo) {
        this.mIsUserSawVideo = IsUserSawVideo;
        synchronized(this) {
            // Bit 0x8 reaches only the next-button branch: 0x8 & 0x18 = 8, while 0x8 & 0x14 and
            // 0x8 & 0x10 are both 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        safetyBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSafetyBottom((co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSafetyBottom(co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBinding SafetyBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock as the read means that bits set by a
            // concurrent setter are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String siteName = mSiteName;
        java.lang.Boolean isUserSawVideo = mIsUserSawVideo;
        // The mask 0x18 is isUserSawVideo (0x8) or invalidate-all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            // read safetyBottom.setIsNextButtonEnable(isUserSawVideo)
            safetyBottom.setIsNextButtonEnable(isUserSawVideo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read safetyBottom.setScreenNumber(1)
            safetyBottom.setScreenNumber(1);
        }
        // The mask 0x14 is siteName (0x4) or invalidate-all (0x10). A change only to safetyBottom
        // (0x1) leaves siteNameTv untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            // shows siteName in siteNameTv
            TextViewBindingAdapter.setText(this.siteNameTv, siteName);
        }
        // Runs the child's pending bindings after its inputs were updated above.
        executeBindingsOn(safetyBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): safetyBottom
        flag 2 (0x4L): siteName
        flag 3 (0x8L): isUserSawVideo
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
