/*
 * Binds this reward layout: a root ConstraintLayout whose 27 required children are three
 * ImageViews, fourteen TextViews, two nested ConstraintLayouts, four Guidelines, three
 * RewardLineView rows and one plain View. inflate produces the tree and passes it to bind, which
 * resolves the ids in the order written, mixing ids from two R classes, and returns the holder
 * only when every one is found. Any lookup that returns null jumps straight to the error path, so
 * ids after it are not checked and only the first absent one is reported. All fields are final and
 * set once in the private constructor.
 */
package co.lanrivex.trackingcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.widgets.RewardLineView;

import androidx.viewbinding.ViewBindings;

public final class FragmentStarbucksBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomCoinImage;

  @NonNull
  public final TextView bottomConditions;

  @NonNull
  public final ConstraintLayout checkinGroup;

  @NonNull
  public final ConstraintLayout checkoutGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cofeeImage;

  @NonNull
  public final TextView coinsAmount;

  @NonNull
  public final Guideline contentEnd;

  @NonNull
  public final Guideline contentStart;

  @NonNull
  public final TextView equal;

  @NonNull
  public final TextView equal2;

  @NonNull
  public final TextView lanrivexCoins;

  @NonNull
  public final Guideline indentedContentEnd;

  @NonNull
  public final Guideline indentedContentStart;

  @NonNull
  public final TextView redeem;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView reward2;

  @NonNull
  public final RewardLineView rewardLine1;

  @NonNull
  public final RewardLineView rewardLine2;

  @NonNull
  public final RewardLineView rewardLine3;

  @NonNull
  public final TextView rewardsTableHeader;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView signText2;

  @NonNull
  public final TextView starbucksTitle;

  @NonNull
  public final TextView titleComment;

  @NonNull
  public final View tldrContainer;

  @NonNull
  public final TextView yourCoins;

  /**
   * Parameters are positional and many share a type, so swapping two TextView arguments here or at
   * the call in bind would still compile but tie fields to the wrong views.
   */
  private FragmentStarbucksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomCoinImage, @NonNull TextView bottomConditions,
      @NonNull ConstraintLayout checkinGroup, @NonNull ConstraintLayout checkoutGroup,
      @NonNull ImageView close, @NonNull ImageView cofeeImage, @NonNull TextView coinsAmount,
      @NonNull Guideline contentEnd, @NonNull Guideline contentStart, @NonNull TextView equal,
      @NonNull TextView equal2, @NonNull TextView lanrivexCoins, @NonNull Guideline indentedContentEnd,
      @NonNull Guideline indentedContentStart, @NonNull TextView redeem, @NonNull TextView reward,
      @NonNull TextView reward2, @NonNull RewardLineView rewardLine1,
      @NonNull RewardLineView rewardLine2, @NonNull RewardLineView rewardLine3,
      @NonNull TextView rewardsTableHeader, @NonNull TextView signText,
      @NonNull TextView signText2, @NonNull TextView starbucksTitle, @NonNull TextView titleComment,
      @NonNull View tldrContainer, @NonNull TextView yourCoins) {
    // These assignments only store references; the binding does nothing to the views' state.
    this.rootView = rootView;
    this.bottomCoinImage = bottomCoinImage;
    this.bottomConditions = bottomConditions;
    this.checkinGroup = checkinGroup;
    this.checkoutGroup = checkoutGroup;
    this.close = close;
    this.cofeeImage = cofeeImage;
    this.coinsAmount = coinsAmount;
    this.contentEnd = contentEnd;
    this.contentStart = contentStart;
    this.equal = equal;
    this.equal2 = equal2;
    this.lanrivexCoins = lanrivexCoins;
    this.indentedContentEnd = indentedContentEnd;
    this.indentedContentStart = indentedContentStart;
    this.redeem = redeem;
    this.reward = reward;
    this.reward2 = reward2;
    this.rewardLine1 = rewardLine1;
    this.rewardLine2 = rewardLine2;
    this.rewardLine3 = rewardLine3;
    this.rewardsTableHeader = rewardsTableHeader;
    this.signText = signText;
    this.signText2 = signText2;
    this.starbucksTitle = starbucksTitle;
    this.titleComment = titleComment;
    this.tldrContainer = tldrContainer;
    this.yourCoins = yourCoins;
  }

  /**
   * Returns the same ConstraintLayout bind was given, the view the 27 fields sit under.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarbucksBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root's layout_ attributes have no parent to build params from and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarbucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the layout's own root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_starbucks, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException; the inflater was already given the same
      // parent only for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarbucksBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Each found view is cast to the field's type, so a view of another type under the id throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.bottom_coin_image;
      ImageView bottomCoinImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCoinImage == null) {
        break missingId;
      }

      id = R.id.bottom_conditions;
      TextView bottomConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomConditions == null) {
        break missingId;
      }

      id = R.id.checkin_group;
      // checkin_group must be a ConstraintLayout; views inside it can still be found by later
      // lookups, since findChildViewById searches whole subtrees of the root's children.
      ConstraintLayout checkinGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkinGroup == null) {
        break missingId;
      }

      // This id and close, coins_amount, redeem, reward and starbucks_title come from
      // com.gendatech.lanrivex.R, so the layout must use ids from that set for them.
      id = com.gendatech.lanrivex.R.id.checkout_group;
      // The lookup only uses the integer id, so an id from the other R class is found through the
      // same root as any module id.
      ConstraintLayout checkoutGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutGroup == null) {
        break missingId;
      }

      id = com.gendatech.lanrivex.R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cofee_image;
      ImageView cofeeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cofeeImage == null) {
        break missingId;
      }

      id = com.gendatech.lanrivex.R.id.coins_amount;
      TextView coinsAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsAmount == null) {
        break missingId;
      }

      id = R.id.content_end;
      // Guidelines are child views of the ConstraintLayout, so they are found by id like any other
      // view and must be present.
      Guideline contentEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (contentEnd == null) {
        break missingId;
      }

      id = R.id.content_start;
      Guideline contentStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.equal;
      TextView equal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.equal2;
      TextView equal2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (equal2 == null) {
        break missingId;
      }

      id = R.id.lanrivex_coins;
      TextView lanrivexCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lanrivexCoins == null) {
        break missingId;
      }

      id = R.id.indented_content_end;
      Guideline indentedContentEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (indentedContentEnd == null) {
        break missingId;
      }

      id = R.id.indented_content_start;
      Guideline indentedContentStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (indentedContentStart == null) {
        break missingId;
      }

      id = com.gendatech.lanrivex.R.id.redeem;
      TextView redeem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = com.gendatech.lanrivex.R.id.reward;
      TextView reward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward2;
      TextView reward2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }

      id = R.id.reward_line1;
      // The three reward rows are separate ids with the same type; each must be a RewardLineView
      // or a subclass for the cast to pass.
      RewardLineView rewardLine1 = (RewardLineView) ViewBindings.findChildViewById(rootView, id);
      if (rewardLine1 == null) {
        break missingId;
      }

      id = R.id.reward_line2;
      RewardLineView rewardLine2 = (RewardLineView) ViewBindings.findChildViewById(rootView, id);
      if (rewardLine2 == null) {
        break missingId;
      }

      id = R.id.reward_line3;
      RewardLineView rewardLine3 = (RewardLineView) ViewBindings.findChildViewById(rootView, id);
      if (rewardLine3 == null) {
        break missingId;
      }

      id = R.id.rewards_table_header;
      TextView rewardsTableHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsTableHeader == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.sign_text2;
      TextView signText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signText2 == null) {
        break missingId;
      }

      id = com.gendatech.lanrivex.R.id.starbucks_title;
      TextView starbucksTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starbucksTitle == null) {
        break missingId;
      }

      id = R.id.title_comment;
      TextView titleComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleComment == null) {
        break missingId;
      }

      id = R.id.tldr_container;
      // tldr_container is kept as a plain View with no cast, so any view type under this id is
      // accepted.
      View tldrContainer = ViewBindings.findChildViewById(rootView, id);
      if (tldrContainer == null) {
        break missingId;
      }

      id = R.id.your_coins;
      TextView yourCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourCoins == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; the rootView cast throws
      // ClassCastException when the layout's top element is not a ConstraintLayout.
      return new FragmentStarbucksBinding((ConstraintLayout) rootView, bottomCoinImage,
          bottomConditions, checkinGroup, checkoutGroup, close, cofeeImage, coinsAmount, contentEnd,
          contentStart, equal, equal2, lanrivexCoins, indentedContentEnd, indentedContentStart, redeem,
          reward, reward2, rewardLine1, rewardLine2, rewardLine3, rewardsTableHeader, signText,
          signText2, starbucksTitle, titleComment, tldrContainer, yourCoins);
    }
    // Example: if the first 20 views, through reward_line3, are found but rewards_table_header is
    // not, id holds that id, the message gives its full resource name, and the six ids after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
