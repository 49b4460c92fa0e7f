/*
 * Binds the nearby layout: a ConstraintLayout root that holds a floating action button and a
 * RecyclerView. inflate creates the tree unattached, optionally adds it to the parent, and hands
 * it to bind. bind finds the button and then the list by id and throws a NullPointerException
 * naming the first id that is missing.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gendatech.lanrivex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentNearbyBinding {
	
	@NonNull
	public final FloatingActionButton fab;
	
	/**
	 * The field name recyler follows the layout id as it is spelled in
	 * co.lanrivex.trackingcore.R.id.
	 */
	@NonNull
	public final RecyclerView recyler;
	
	@NonNull
	private final ConstraintLayout rootView;
	
	private FragmentNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab
		, @NonNull RecyclerView recyler) {
		this.rootView = rootView;
		this.fab = fab;
		this.recyler = recyler;
	}
	
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater
		, @Nullable ViewGroup parent, boolean attachToParent) {
		// Layout comes from the trackingcore R class while fab comes from com.gendatech.lanrivex.R;
		// both must resolve to ids in the inflated layout.
		View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_nearby, parent, false);
		// Valid only with a non-null parent when attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static FragmentNearbyBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The lookups run in order, so a layout missing both views reports fab.
			id = R.id.fab;
			FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
			if (fab == null) {
				break missingId;
			}
			
			id = co.lanrivex.trackingcore.R.id.recyler;
			RecyclerView recyler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyler == null) {
				break missingId;
			}
			
			return new FragmentNearbyBinding((ConstraintLayout) rootView, fab, recyler);
		}
		// getResourceName resolves the id against the root's resources and throws
		// Resources.NotFoundException if the id is unknown there.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
