/*
 * Wraps the team member row layout, a card holding three text views and one image view, so callers
 * read typed fields instead of looking views up by id. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves the four children in a fixed order and either returns a
 * fully filled binding or throws naming the first child it could not find. The object keeps no
 * state beyond these final view references.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.gendatech.lanrivex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView memberContractor;

  @NonNull
  public final ImageView memberDiciplineIcon;

  @NonNull
  public final TextView memberInfoLine;

  @NonNull
  public final TextView memberName;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemTeamMemberBinding(@NonNull CardView rootView, @NonNull TextView memberContractor,
      @NonNull ImageView memberDiciplineIcon, @NonNull TextView memberInfoLine,
      @NonNull TextView memberName) {
    this.rootView = rootView;
    this.memberContractor = memberContractor;
    this.memberDiciplineIcon = memberDiciplineIcon;
    this.memberInfoLine = memberInfoLine;
    this.memberName = memberName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; whoever adds it to a parent
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent, when given, still shapes the root's layout params; the
    // root is then added by hand only on request. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(co.lanrivex.trackingcore.R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing lookup. The
    // code below the block runs only on that path.
    missingId: {
      id = R.id.member_contractor;
      TextView memberContractor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberContractor == null) {
        break missingId;
      }

      id = R.id.member_dicipline_icon;
      ImageView memberDiciplineIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberDiciplineIcon == null) {
        break missingId;
      }

      id = R.id.member_info_line;
      TextView memberInfoLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberInfoLine == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemTeamMemberBinding((CardView) rootView, memberContractor, memberDiciplineIcon,
          memberInfoLine, memberName);
    }
    // For example, if only the name view is absent, id holds R.id.member_name and getResourceName
    // turns it into its full package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
