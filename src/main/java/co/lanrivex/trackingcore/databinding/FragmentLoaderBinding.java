/*
 * Holds typed references to the four views of the loader layout under a ConstraintLayout root.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then passes the tree to bind. bind looks up each id in turn and either builds the binding or
 * throws an error that names the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoaderBinding {
	
	@NonNull
	public final TextView actionResponseText;
	
	@NonNull
	public final Guideline guideline;
	
	@NonNull
	public final Button retryBtn;
	
	@NonNull
	public final ImageView splashLogo;
	
	/**
	 * Kept private and reached through getRoot, so callers see the root as a ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	private FragmentLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionResponseText
		, @NonNull Guideline guideline, @NonNull Button retryBtn, @NonNull ImageView splashLogo) {
		this.rootView = rootView;
		this.actionResponseText = actionResponseText;
		this.guideline = guideline;
		this.retryBtn = retryBtn;
		this.splashLogo = splashLogo;
	}
	
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
		, boolean attachToParent) {
		// Passing the parent lets its layout params apply to the root even when it is not
		// attached. attachToParent may only be true with a non-null parent, because addView is
		// then called on it.
		View root = inflater.inflate(R.layout.fragment_loader, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static FragmentLoaderBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block while id still holds the missing id. For
		// example, if retry_btn is absent, the message names retry_btn and the two views already
		// found are discarded.
		missingId: {
			id = R.id.action_response_text;
			TextView actionResponseText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (actionResponseText == null) {
				break missingId;
			}
			
			id = R.id.guideline;
			Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
			if (guideline == null) {
				break missingId;
			}
			
			id = R.id.retry_btn;
			Button retryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
			if (retryBtn == null) {
				break missingId;
			}
			
			id = R.id.splash_logo;
			ImageView splashLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (splashLogo == null) {
				break missingId;
			}
			
			// The cast throws ClassCastException if the layout root is not a ConstraintLayout.
			return new FragmentLoaderBinding((ConstraintLayout) rootView, actionResponseText
				, guideline, retryBtn, splashLogo);
		}
		// getResourceName turns the numeric id into its package:type/name form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
