/*
 * Dispatches a Firestore task success to one of three static LoaderFragment callbacks, chosen by
 * $id. A value of 0 passes the result as a QuerySnapshot to onUserAccessRequestsQueried, 1 passes
 * a DocumentSnapshot to onExistingUserLoaded, and any other value passes a DocumentSnapshot to
 * onUserAccessRequestLoaded.
 */
package co.lanrivex.trackingcore.fragments;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class LoaderFragmentSuccessListener implements
    OnSuccessListener {
  public final int $id;

  public final LoaderFragment fragment;

  public LoaderFragmentSuccessListener(LoaderFragment fragment, int $id) {
    this.$id = $id;
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result) {
    // A result whose type does not match the cast in the chosen branch throws ClassCastException.
    switch($id) {
      case 0: {
        LoaderFragment.onUserAccessRequestsQueried(this.fragment, (QuerySnapshot)result);
        break;
      }
      case 1: {
        LoaderFragment.onExistingUserLoaded(this.fragment, (DocumentSnapshot)result);
        break;
      }
      default: {
        LoaderFragment.onUserAccessRequestLoaded(this.fragment, (DocumentSnapshot)result);
        break;
      }
    }
  }
}
