package valnetra;

import common.TraceConfig;

/** Default implementation, replaced by a subclass loaded reflectively when one is available. */
public class ValneTraImpl {
    public static final SegmentIndex NULL_TAG = new SegmentIndex("", Long.MIN_VALUE);
    public static final TraceConfig DEFAULT_CONFIG = new TraceConfig(Long.MIN_VALUE, 2);
    public ValneTraImpl(SegmentIndex nullTag) {
        // Only the shared NULL_TAG instance is accepted; the check is by identity.
        if (nullTag != NULL_TAG) {
            throw new AssertionError("nope");
        }
    }
}
