package co.lanrivex.trackingcore;

import co.lanrivex.trackingcore.fragments.lanrivex.SettingsFragment;
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment;
import co.lanrivex.trackingcore.fragments.worker.profile.WorkerProfileEditFragment;
import co.lanrivex.trackingcore.tracker.Tracker;

import com.google.firebase.firestore.a_2;

/**
 * Handles success results with one of eight shared constants, kinds 0 to 7. Despite the class
 * name, not every kind expects Void. Kinds 3 and 5 cast the result to firestore a_2, kind 6 calls
 * b() on the result, and kind 7 expects a String.
 */
public final class VoidSuccessCallback implements ha.d_2 {
    /**
     * Each constant's argument is the case it selects in onSuccess. The instances hold nothing
     * else and can be shared.
     */
    public static final VoidSuccessCallback appSuccess = new VoidSuccessCallback(0);
    public static final VoidSuccessCallback geofenceSuccess = new VoidSuccessCallback(1);
    public static final VoidSuccessCallback settingsSuccess = new VoidSuccessCallback(2);
    public static final VoidSuccessCallback workerHomeSuccess = new VoidSuccessCallback(3);
    public static final VoidSuccessCallback profileEditSuccess = new VoidSuccessCallback(4);
    public static final VoidSuccessCallback trackerSuccess = new VoidSuccessCallback(5);
    public static final VoidSuccessCallback messagingSuccess = new VoidSuccessCallback(6);
    public static final VoidSuccessCallback installIdSuccess = new VoidSuccessCallback(7);
    public final int kind;

    public VoidSuccessCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        switch(this.kind) {
            case 0:
                App.h((Void)result);
                return;
            case 1:
                GeofenceBroadcastReceiver.b((Void)result);
                return;
            case 2:
                SettingsFragment.h((Void)result);
                return;
            case 3:
                // Kind 3 passes the result on as a firestore a_2, not a Void.
                WorkerHomeFragment.G((a_2)result);
                return;
            case 4:
                WorkerProfileEditFragment.l((Void)result);
                return;
            case 5:
                Tracker.a((a_2)result);
                return;
            // Kind 6 does its work directly here: it casts the result to wi.c_2 and calls b() on
            // it, with no App or fragment involved.
            case 6:
                ((wi.c_2)result).b();
                return;
            // Kind 7 and any unlisted value land here. They cast the result to String and pass a
            // message containing it to y8.k_2.A.
            default:
                String id = (String)result;
                y8.k_2.A("Starting InAppMessaging runtime with Installation ID " + id);
        }
    }
}
