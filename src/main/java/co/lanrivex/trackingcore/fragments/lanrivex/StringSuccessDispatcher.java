/*
 * Carries one string captured at construction into a success handler chosen by kind. The handler
 * is either the settings name-save handler or one of two safety orientation step loggers.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationBaseFragment;

public final class StringSuccessDispatcher implements tasks.SuccessListener {
    // Selects which handler onSuccess forwards to.
    public final int kind;
    public final String value;

    public StringSuccessDispatcher(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kinds 0 and 1 are explicit, and any other value goes to logStepMarked. Every branch
        // casts the result to Void, which can only hold null, so a non-null result throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SettingsFragment.onUserNameSaved(this.value, (Void) obj);
                return;
            case 1:
                SafetyOrientationBaseFragment.logStepUpdated(this.value, (Void) obj);
                return;
            default:
                SafetyOrientationBaseFragment.logStepMarked(this.value, (Void) obj);
                return;
        }
    }
}
