/*
 * Routes one success callback from ha.d_2 to one of eighteen handlers, picked by a kind number
 * fixed at construction. Each constructor overload pairs one target type with one kind, so the
 * cast of target in onSuccess always matches, while the cast of result depends on the caller
 * delivering the type that kind expects. Most cases call a static method with target and result.
 * Case 15 sends a Breadcrumb to EstimoteTracker, case 16 calls two methods on the target itself,
 * and the default handles RemoteConfigManager. Both fields are final, so an instance never changes
 * its route.
 */
package co.lanrivex.trackingcore;

import android.net.Uri;

import co.lanrivex.trackingcore.activities.SiteManagerActivity;
import co.lanrivex.trackingcore.activities.StarbucksActivity;
import co.lanrivex.trackingcore.fragments.UserDetailsFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.BigBrotherFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.UserSelectionFragment;
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment;
import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistActiveRequestFragment;
import co.lanrivex.trackingcore.fragments.worker.hoist_request.WorkerHoistFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationAgreeFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationDetailsFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationLanrivexExplanationFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationGuideFragment;
import co.lanrivex.trackingcore.model.Breadcrumb;
import co.lanrivex.trackingcore.tracker.EstimoteTracker;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.a_2;

// Dispatcher: each case forwards the success result to the corresponding
// callback of its target.
public final class SuccessDispatcher2 implements ha.d_2 {
  /**
   * Chooses the switch branch in onSuccess; only the constructors write it, each with a distinct
   * value from 0 to 17.
   */
  public final int kind;
  /**
   * Receiver of the result; its runtime type always fits kind because the same constructor sets
   * both.
   */
  public final Object target;
  /**
   * Overload resolution on the argument's static type picks the kind, e.g. passing a
   * SiteManagerActivity gives kind 3, which routes to onSiteLogoLoaded.
   */
  public SuccessDispatcher2(SiteManagerActivity dispatchTarget) {
    this.kind = 3;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(StarbucksActivity dispatchTarget) {
    this.kind = 4;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(UserDetailsFragment dispatchTarget) {
    this.kind = 5;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(BigBrotherFragment dispatchTarget) {
    this.kind = 6;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(UserSelectionFragment dispatchTarget) {
    this.kind = 7;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(WorkerHomeFragment dispatchTarget) {
    this.kind = 8;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(HoistActiveRequestFragment dispatchTarget) {
    this.kind = 9;
    this.target = dispatchTarget;
  }

  /**
   * App gets kind 2, yet the a_2 and uk.l_2 targets of kinds 0 and 1 are also handled by static
   * methods of App.
   */
  public SuccessDispatcher2(App dispatchTarget) {
    this.kind = 2;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(WorkerHoistFragment dispatchTarget) {
    this.kind = 10;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(SafetyOrientationAgreeFragment dispatchTarget) {
    this.kind = 11;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(SafetyOrientationDetailsFragment dispatchTarget) {
    this.kind = 12;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(SafetyOrientationLanrivexExplanationFragment dispatchTarget) {
    this.kind = 13;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(SafetyOrientationGuideFragment dispatchTarget) {
    this.kind = 14;
    this.target = dispatchTarget;
  }

  /**
   * A Breadcrumb target is passed to EstimoteTracker.onBatchWriteSuccess, not to a method of
   * Breadcrumb.
   */
  public SuccessDispatcher2(Breadcrumb dispatchTarget) {
    this.kind = 15;
    this.target = dispatchTarget;
  }

  /**
   * Kind 17 has no case label of its own and is served by the default branch.
   */
  public SuccessDispatcher2(RemoteConfigManager dispatchTarget) {
    this.kind = 17;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(a_2 dispatchTarget) {
    this.kind = 0;
    this.target = dispatchTarget;
  }

  /**
   * Kind 16 is the only kind whose handler calls methods on the target instance instead of a
   * static method.
   */
  public SuccessDispatcher2(ij.l_2 dispatchTarget) {
    this.kind = 16;
    this.target = dispatchTarget;
  }

  public SuccessDispatcher2(uk.l_2 dispatchTarget) {
    this.kind = 1;
    this.target = dispatchTarget;
  }

  @Override
  public final void onSuccess(Object result) {
    // Each case returns right after its one call, so nothing falls through; a result of the wrong
    // type for the kind throws ClassCastException before any handler runs.
    switch (kind) {
      case 0: {
        App.onConfigFetched((a_2) target, (Boolean) result);
        return;
      }
      case 1: {
        App.onGateUnlocked((uk.l_2) target, (yd.i_2) result);
        return;
      }
      case 2: {
        App.onPublicDataFetched((App) target, (yd.i_2) result);
        return;
      }
      case 3: {
        SiteManagerActivity.onSiteLogoLoaded((SiteManagerActivity) target, (Uri) result);
        return;
      }
      case 4: {
        // Cases 4, 5 and 8 expect a com.google.firebase.firestore.a_2 result, while cases 6, 7 and
        // 10 expect a com.google.firebase.firestore.h_2.
        StarbucksActivity.onRedeemSuccess((StarbucksActivity) target, (com.google.firebase.firestore.a_2) result);
        return;
      }
      case 5: {
        UserDetailsFragment.onAccessRequestSaved((UserDetailsFragment) target, (com.google.firebase.firestore.a_2) result);
        return;
      }
      case 6: {
        BigBrotherFragment.onUsersLoaded((BigBrotherFragment) target, (com.google.firebase.firestore.h_2) result);
        return;
      }
      case 7: {
        UserSelectionFragment.onUsersLoaded((UserSelectionFragment) target, (com.google.firebase.firestore.h_2) result);
        return;
      }
      case 8: {
        WorkerHomeFragment.onUnlockRequestSaved((WorkerHomeFragment) target, (com.google.firebase.firestore.a_2) result);
        return;
      }
      case 9: {
        // A Void result can only be null, so cases 9, 11, 12 and 15 pass on completion with no
        // data.
        HoistActiveRequestFragment.onCancelSuccess((HoistActiveRequestFragment) target, (Void) result);
        return;
      }
      case 10: {
        WorkerHoistFragment.onHoistsLoaded((WorkerHoistFragment) target, (com.google.firebase.firestore.h_2) result);
        return;
      }
      case 11: {
        SafetyOrientationAgreeFragment.onUserFieldsUpdated((SafetyOrientationAgreeFragment) target, (Void) result);
        return;
      }
      case 12: {
        SafetyOrientationDetailsFragment.onUserFieldsUpdated((SafetyOrientationDetailsFragment) target, (Void) result);
        return;
      }
      case 13: {
        SafetyOrientationLanrivexExplanationFragment.onEpubUrlReceived((SafetyOrientationLanrivexExplanationFragment) target, (Uri) result);
        return;
      }
      case 14: {
        SafetyOrientationGuideFragment.onEpubUrlReceived((SafetyOrientationGuideFragment) target, (Uri) result);
        return;
      }
      case 15: {
        EstimoteTracker.onBatchWriteSuccess((Breadcrumb) target, (Void) result);
        return;
      }
      // The target is cast through ij.l_2 to tj.c_2.a_2; c gets the result first, and a is then
      // called with no arguments.
      case 16: {
        ((tj.c_2.a_2) (ij.l_2) target).c(result);
        ((tj.c_2.a_2) (ij.l_2) target).a();
        return;
      }
      // Reached only by kind 17; a non-Boolean result fails the cast, while a null passes it
      // unchanged.
      default: {
        RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) result);
        return;
      }
    }
  }
}
