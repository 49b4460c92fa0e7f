/*
 * Lets one View.OnClickListener serve nineteen click handlers, chosen by a kind fixed by the
 * constructor overload for the target's type. Kinds 0 to 14 pass the clicked view to a static
 * handler of the activity or fragment class. Kinds 15 to 17 work through the outer
 * com.google.android.exoplayer2.ui.d_2 view. Kinds 15 and 17 read the player's parameters with
 * L(), build a changed copy, hand it to i() and dismiss G0. Kind 16 picks a page by the holder's
 * adapter position. The default calls c() on an AbstractPowerMenu.
 */
package co.lanrivex.trackingcore.activities;

import android.view.View;

import co.lanrivex.trackingcore.R;
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.AddBeaconEquipmentFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.BussinessHoursPickerFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.NearbyFragment;
import co.lanrivex.trackingcore.fragments.manager.BeaconsVerifyFragment;
import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStatmentManagerReviewFragment;
import co.lanrivex.trackingcore.fragments.worker.post.PostApprovalFragment;
import co.lanrivex.trackingcore.fragments.worker.post.PostCategoryFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationApproveFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationDetailsFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationLanrivexExplanationFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationGuideFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationWelcomeFragment;

import com.google.android.exoplayer2.y_2;
import com.google.common.collect.h_2;
import com.skydoves.powermenu.AbstractPowerMenu;

import j8.k_2;
import j8.l_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

// Dispatcher: each case handles a click for its target, mostly by forwarding
// the clicked view to the corresponding click handler.
public final class ViewClickDispatcher implements View.OnClickListener {
  /**
   * Chooses the onClick branch; each constructor writes a distinct value from 0 to 18, and the
   * field is final.
   */
  public final int kind;
  /**
   * Its runtime type always fits kind, since both fields are set by the same constructor, so the
   * target casts in onClick cannot fail.
   */
  public final Object target;
  public ViewClickDispatcher(SiteManagerActivity dispatchTarget) {
    this.kind = 0;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(WorkerActivity dispatchTarget) {
    this.kind = 1;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(LanrivexBaseFragment dispatchTarget) {
    this.kind = 2;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(AddBeaconEquipmentFragment dispatchTarget) {
    this.kind = 3;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(BussinessHoursPickerFragment dispatchTarget) {
    this.kind = 4;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(NearbyFragment dispatchTarget) {
    this.kind = 5;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(BeaconsVerifyFragment dispatchTarget) {
    this.kind = 6;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(CovidStatmentManagerReviewFragment dispatchTarget) {
    this.kind = 7;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(PostApprovalFragment dispatchTarget) {
    this.kind = 8;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(PostCategoryFragment dispatchTarget) {
    this.kind = 9;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(SafetyOrientationApproveFragment dispatchTarget) {
    this.kind = 10;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(SafetyOrientationDetailsFragment dispatchTarget) {
    this.kind = 11;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(SafetyOrientationLanrivexExplanationFragment dispatchTarget) {
    this.kind = 12;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(SafetyOrientationGuideFragment dispatchTarget) {
    this.kind = 13;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(SafetyOrientationWelcomeFragment dispatchTarget) {
    this.kind = 14;
    this.target = dispatchTarget;
  }

  /**
   * Kinds 15 to 17 take nested types of com.google.android.exoplayer2.ui.d_2 and reach the outer
   * view through their this$0$ or this$0 field.
   */
  public ViewClickDispatcher(com.google.android.exoplayer2.ui.d_2.b_2 dispatchTarget) {
    this.kind = 15;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(com.google.android.exoplayer2.ui.d_2.g_2 dispatchTarget) {
    this.kind = 16;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(com.google.android.exoplayer2.ui.d_2.j_2 dispatchTarget) {
    this.kind = 17;
    this.target = dispatchTarget;
  }

  public ViewClickDispatcher(AbstractPowerMenu dispatchTarget) {
    this.kind = 18;
    this.target = dispatchTarget;
  }

  @Override
  public final void onClick(View view) {
    // Every case returns after handling its click, so there is no fall-through between kinds.
    switch (kind) {
      case 0: {
        SiteManagerActivity.onHeaderProfileClicked((SiteManagerActivity) target, view);
        return;
      }
      case 1: {
        WorkerActivity.onCoinIconClick((WorkerActivity) target, view);
        return;
      }
      case 2: {
        LanrivexBaseFragment.onViewClicked((LanrivexBaseFragment) target, view);
        return;
      }
      case 3: {
        AddBeaconEquipmentFragment.onViewClicked((AddBeaconEquipmentFragment) target, view);
        return;
      }
      case 4: {
        BussinessHoursPickerFragment.onApplyClick((BussinessHoursPickerFragment) target, view);
        return;
      }
      case 5: {
        NearbyFragment.onFabClick((NearbyFragment) target, view);
        return;
      }
      case 6: {
        BeaconsVerifyFragment.onUnseenReportClicked((BeaconsVerifyFragment) target, view);
        return;
      }
      case 7: {
        CovidStatmentManagerReviewFragment.handleCheckoutClick((CovidStatmentManagerReviewFragment) target, view);
        return;
      }
      case 8: {
        PostApprovalFragment.onSubmitClicked((PostApprovalFragment) target, view);
        return;
      }
      case 9: {
        PostCategoryFragment.navigateUp((PostCategoryFragment) target, view);
        return;
      }
      case 10: {
        SafetyOrientationApproveFragment.onDoneClicked((SafetyOrientationApproveFragment) target, view);
        return;
      }
      case 11: {
        SafetyOrientationDetailsFragment.onNextButtonClicked((SafetyOrientationDetailsFragment) target, view);
        return;
      }
      case 12: {
        SafetyOrientationLanrivexExplanationFragment.onNextButtonClicked((SafetyOrientationLanrivexExplanationFragment) target, view);
        return;
      }
      case 13: {
        SafetyOrientationGuideFragment.onNextButtonClicked((SafetyOrientationGuideFragment) target, view);
        return;
      }
      case 14: {
        SafetyOrientationWelcomeFragment.onViewClicked((SafetyOrientationWelcomeFragment) target, view);
        return;
      }
      case 15: {
        // Drops the overrides of track type 1, re-enables that type and resets the label to "auto".
        com.google.android.exoplayer2.ui.d_2.b_2 listener = (com.google.android.exoplayer2.ui.d_2.b_2) target;
        // With no player, nothing changes and G0 stays open; the click has no effect.
        y_2 player = listener.this$0$.l0;
        if (player != null) {
          l_2 parameters = player.L();
          com.google.common.collect.g_2 overrideMap = parameters.z.d;
          // Copying into a HashMap gives a mutable map, so entries can be removed without changing
          // the map held inside parameters.
          HashMap map = new HashMap<>(overrideMap);
          // Entries are removed through iterator.remove, so the loop does not throw
          // ConcurrentModificationException; e.g. entries whose b() returns 1 and 2 leave only the
          // one returning 2.
          Iterator iterator = map.values().iterator();
          while (iterator.hasNext()) {
            if (((k_2.b_2) iterator.next()).b() == 1) {
              iterator.remove();
            }
          }
          k_2 overrides = new k_2(map, null);
          // Mutable copy of the disabled set A; removing 1 does nothing if 1 was not in it.
          HashSet set = new HashSet<>(parameters.A);
          set.remove(1);
          y_2 currentPlayer = listener.this$0$.l0;
          int utilValue = com.google.android.exoplayer2.util.d_2.a;
          // Both edits go into one builder from parameters.b(), f for the filtered overrides and d
          // for the reduced set, so a single call to i() applies them together.
          currentPlayer.i(parameters.b().f(overrides).d(set).a());
          com.google.android.exoplayer2.ui.d_2 controlView = listener.this$0$;
          com.google.android.exoplayer2.ui.d_2.h_2 settingsAdapter = controlView.E0;
          String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
          // Only index 1 of the settings adapter's b array is rewritten, with the localized
          // exo_track_selection_auto text; the other entries keep their values.
          settingsAdapter.b[1] = string;
          // G0 is dismissed only after the new parameters have been handed to the player.
          listener.this$0$.G0.dismiss();
        }
        return;
      }
      case 16: {
        com.google.android.exoplayer2.ui.d_2.g_2 holder = (com.google.android.exoplayer2.ui.d_2.g_2) target;
        com.google.android.exoplayer2.ui.d_2 controlView = holder.this$0;
        int adapterPosition = holder.getAdapterPosition();
        // Any position other than 0 or 1, including a negative one, falls to the else branch and
        // only dismisses G0.
        if (adapterPosition == 0) {
          // Position 0 passes F0 and position 1 passes K0 to the control view's f, so the
          // adapter's row order must match this mapping.
          controlView.f(controlView.F0);
        } else if (adapterPosition == 1) {
          controlView.f(controlView.K0);
        } else {
          controlView.G0.dismiss();
        }
        return;
      }
      case 17: {
        // Adds track type 3 to the disabled types.
        com.google.android.exoplayer2.ui.d_2.j_2 listener = (com.google.android.exoplayer2.ui.d_2.j_2) target;
        y_2 player = listener.this$0$.l0;
        // Same guard as kind 15: with no player, no parameters change and G0 stays open.
        if (player != null) {
          l_2 parameters = player.L();
          y_2 currentPlayer = listener.this$0$.l0;
          l_2.a_2 parametersBuilder = parameters.b();
          h_2.a_2 setBuilder = new h_2.a_2<>();
          h_2<Integer> disabledTypes = parameters.A;
          Objects.requireNonNull(disabledTypes);
          // The builder is new, so c receives the builder's current count plus the size of A.
          int currentSize = setBuilder.b;
          setBuilder.c(disabledTypes.size() + currentSize);
          // f gets the builder's array a and count b, and its return value becomes the new count.
          setBuilder.b = disabledTypes.f(setBuilder.a, setBuilder.b);
          Integer integer = 3;
          Objects.requireNonNull(integer);
          // 3 is added after the copied entries, so the set passed to d holds the entries of A
          // plus 3.
          setBuilder.b(integer);
          // Unlike kind 15, the overrides are left as they are; only the disabled set is replaced
          // before the rebuilt parameters go to i().
          currentPlayer.i(parametersBuilder.d(setBuilder.d()).a());
          listener.this$0$.G0.dismiss();
        }
        return;
      }
      default: {
        ((AbstractPowerMenu) target).c();
        return;
      }
    }
  }
}
