/*
 * Binds the user-details layout: under a root ConstraintLayout it requires a progress bar, two
 * buttons and a RecyclerView. Both inflate overloads feed bind, which looks the four ids up in
 * order and builds the holder only when all are found, otherwise throwing with the name of the
 * first absent one.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_user_details; the layout comes from the module's R but the view ids
 * from com.gendatech.lanrivex.R.
 */
public final class FragmentUserDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button signUp;

  @NonNull
  public final Button smsInvite;

  @NonNull
  public final RecyclerView userInfoRecycler;

  private FragmentUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Button signUp, @NonNull Button smsInvite,
      @NonNull RecyclerView userInfoRecycler) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.signUp = signUp;
    this.smsInvite = smsInvite;
    this.userInfoRecycler = userInfoRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the module's R by full name while every view id in bind comes from the
    // imported R; attach stays false so the inflater returns the layout's own root for bind.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.fragment_user_details, parent,
        false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_up;
      // Both buttons must be Button or a subclass for their casts to pass; another view type
      // throws ClassCastException.
      Button signUp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.sms_invite;
      Button smsInvite = (Button) ViewBindings.findChildViewById(rootView, id);
      if (smsInvite == null) {
        break missingId;
      }

      id = R.id.user_info_recycler;
      RecyclerView userInfoRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoRecycler == null) {
        break missingId;
      }

      return new FragmentUserDetailsBinding((ConstraintLayout) rootView, progressBar, signUp,
          smsInvite, userInfoRecycler);
    }
    // Example: progress_bar and sign_up are found but sms_invite is not, so the message names
    // sms_invite and user_info_recycler is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
