/*
 * Converts a binder for the app-update service into a callable g_2. A null binder gives null. A
 * local object of that type registered under the service descriptor is returned directly, and any
 * other binder is wrapped in an f_2 proxy.
 */
package app.update;

import android.os.IBinder;
import android.os.IInterface;

import core.BinderConverter;
import core.BinderSupport;

public final class AppUpdateBinderConverter implements BinderConverter {
    public static final AppUpdateBinderConverter INSTANCE = new AppUpdateBinderConverter();

    @Override
    public final Object asInterface(IBinder binder) {
        int marker = BinderSupport.MARKER;
        com.google.android.play.core.internal.g_2 service;
        if(binder == null) {
            service = null;
        }
        else {
            IInterface local = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            // Reusing the local object skips parceling when the service lives in the same process.
            service = local instanceof com.google.android.play.core.internal.g_2
                    ? (com.google.android.play.core.internal.g_2)local
                    : new com.google.android.play.core.internal.f_2(binder);
        }

        return service;
    }
}
