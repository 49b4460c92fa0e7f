package co.lanrivex.trackingcore.model

/**
 * How a hoist car shows: moving up, moving down, standing still, or not known.
 */
enum class CarDislayStaus {
    UP, DOWN, STILL, UNKNOWN;

    companion object {
        fun fromApiValue(value: String?): CarDislayStaus = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
