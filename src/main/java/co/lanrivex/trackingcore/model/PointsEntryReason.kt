/*
 * Reasons for a points entry, each with a reasonName that may differ from its constant name.
 */
package co.lanrivex.trackingcore.model

enum class PointsEntryReason(val reasonName: String) {
    CHECK_IN("CHECK_IN"),
    CHECK_OUT("CHECK_OUT"),
    SAFETRY_RPORT("SAFETY"),
    MATERIALS_RPORT("MATERIALS"),
    ROADBLOCK_RPORT("ROADBLOCK"),
    ;
}
