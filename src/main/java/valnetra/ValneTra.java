/*
 * Picks the process-wide ValneTraImpl once, when the class initializes. It looks up a named
 * subclass by reflection and builds it with the NULL_TAG index, otherwise it falls back to a plain
 * ValneTraImpl. Failures are logged rather than thrown, so impl is always set. getTraceConfig
 * checks impl and returns the shared default config.
 */
package valnetra;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import common.TraceConfig;

public final class ValneTra {
    public static ValneTraImpl impl;

    static {
        Level loggingLevel = Level.WARNING;
        Throwable loadFailure = null;
        Class<?> implementationType = null;
        ValneTraImpl instantiated = null;
        try {
            implementationType = Class.forName("io.valnetra.impl.SecretValneTraImpl$ValneTraImpl");
        } catch (ClassNotFoundException expected) {
            loadFailure = expected;
            // A missing class is the expected case, so it is logged at FINE instead of WARNING.
            loggingLevel = Level.FINE;
        } catch (Throwable unexpected) {
            loadFailure = unexpected;
        }
        if (implementationType != null) {
            try {
                // The class must subclass ValneTraImpl and expose a SegmentIndex constructor; any
                // failure falls back to the default.
                instantiated = implementationType
                        .asSubclass(ValneTraImpl.class)
                        .getConstructor(SegmentIndex.class)
                        .newInstance(ValneTraImpl.NULL_TAG);
            } catch (Throwable reflective) {
                loadFailure = reflective;
            }
        }
        if (instantiated != null) {
            impl = instantiated;
        } else {
            impl = new ValneTraImpl(ValneTraImpl.NULL_TAG);
        }
        if (loadFailure != null) {
            Logger.getLogger(ValneTra.class.getName())
                    .log(loggingLevel, "Error during ValneTra.<clinit>", loadFailure);
        }
    }

    public static TraceConfig getTraceConfig() {
        // Reading impl forces the static block above to have run.
        Objects.requireNonNull(impl);
        return ValneTraImpl.DEFAULT_CONFIG;
    }
}
