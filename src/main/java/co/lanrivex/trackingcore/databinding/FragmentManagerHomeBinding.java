/*
 * Wraps a layout whose children are not referenced, exposing only its ConstraintLayout root
 * through getRoot. inflate creates the tree unattached, adds it to the parent when asked, and
 * passes it to bind.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.lanrivex.trackingcore.R;

public final class FragmentManagerHomeBinding {
	
	@NonNull
	private final ConstraintLayout rootView;
	
	private FragmentManagerHomeBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}
	
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static FragmentManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static FragmentManagerHomeBinding inflate(@NonNull LayoutInflater inflater
		, @Nullable ViewGroup parent, boolean attachToParent) {
		// A true attachToParent needs a non-null parent, because addView is called on it.
		View root = inflater.inflate(R.layout.fragment_manager_home, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static FragmentManagerHomeBinding bind(@NonNull View rootView) {
		// Checked directly because no child lookup runs first to catch a null root. A root of the
		// wrong type fails at the cast below.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		
		return new FragmentManagerHomeBinding((ConstraintLayout) rootView);
	}
}
