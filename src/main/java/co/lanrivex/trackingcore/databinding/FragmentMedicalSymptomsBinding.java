/*
 * Binds the medical symptoms layout: a LinearLayout root whose only referenced child is a WebView.
 * inflate creates the tree unattached, adds it to the parent when asked, and then bind finds the
 * WebView by id or throws a NullPointerException that names the missing id.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lanrivex.trackingcore.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMedicalSymptomsBinding {
	
	@NonNull
	public final WebView webView;
	
	@NonNull
	private final LinearLayout rootView;
	
	private FragmentMedicalSymptomsBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
		this.rootView = rootView;
		this.webView = webView;
	}
	
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static FragmentMedicalSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static FragmentMedicalSymptomsBinding inflate(@NonNull LayoutInflater inflater
		, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against the parent with attachToRoot false applies the parent's layout params,
		// and the adding is left to the branch below, which needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_medical_symptoms, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static FragmentMedicalSymptomsBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.webView;
			WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}
			
			// The root must be a LinearLayout, or the cast throws ClassCastException.
			return new FragmentMedicalSymptomsBinding((LinearLayout) rootView, webView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
