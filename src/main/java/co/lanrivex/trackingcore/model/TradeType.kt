/*
 * Maps the trade names an API sends to enum constants, each carrying a display-name string
 * resource and an icon drawable. Lookups go through fromApiName, which trims the input and falls
 * back to OTHER for anything it doesn't match. The two resource helpers delegate to it, so they
 * never fail on unknown input. toString resolves the localized name through the App instance.
 */
package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.R

/**
 * apiName is the key fromApiName matches on, exactly and case-sensitively after trimming. Every
 * apiName in the list below is distinct, so associateBy drops no constant.
 */
enum class TradeType(
    val apiName: String,
    val nameResId: Int,
    val iconResId: Int
) {
    LABORER(
        "Laborer",
        R.string.trade_name_laborer,
        R.drawable.ic_trd_general_laborer
    ),
    HOIST_OPERATOR(
        "Hoist Operator",
        R.string.trade_name_hoist_operator,
        R.drawable.ic_trd_hoist_operator
    ),
    REBAR("Rebar", R.string.trade_name_rebar, R.drawable.ic_trd_rebar),
    CONCRETE("Concrete", R.string.trade_name_concrete, R.drawable.ic_trd_concrete),
    BRICK_WALLS(
        "Brick Walls",
        R.string.trade_name_brick_walls,
        R.drawable.ic_trd_masonary
    ),
    STONE("Stone", R.string.trade_name_stone, R.drawable.ic_trd_stone),
    STEEL("Steel", R.string.trade_name_steel, R.drawable.ic_trd_steel_framing),
    /**
     * The apiName is "Wood Framing", so the input "Wood" matches nothing and resolves to OTHER.
     */
    WOOD(
        "Wood Framing",
        R.string.trade_name_wood,
        R.drawable.ic_trd_wood_framing
    ),
    CARPENTER(
        "Carpenter",
        R.string.trade_name_carpenter,
        R.drawable.ic_trd_carpenter
    ),
    SEALING("Sealing", R.string.trade_name_sealing, R.drawable.ic_trd_waterproofing),
    THERMAL(
        "Thermal Insulation",
        R.string.trade_name_thermal,
        R.drawable.ic_trd_thermal_insulation
    ),
    EIFS("EIFS", R.string.trade_name_eifs, R.drawable.ic_trd_eifs),
    ROOFER("Roofer", R.string.trade_name_roofer, R.drawable.ic_trd_roofing),
    SPRINKLERS(
        "Sprinklers",
        R.string.trade_name_sprinklers,
        R.drawable.ic_trd_fire_protection
    ),
    DOORS("Doors", R.string.trade_name_doors, R.drawable.ic_trd_doors),
    CURTAIN_WALL(
        "Curtain Wall",
        R.string.trade_name_curtainwall,
        R.drawable.ic_trd_curtain_walls
    ),
    WINDOWS("Windows", R.string.trade_name_windows, R.drawable.ic_trd_windows),
    /**
     * The apiName has a lowercase "walls", so "Dry Walls" does not match and resolves to OTHER.
     */
    DRY_WALLS(
        "Dry walls",
        R.string.trade_name_dry_walls,
        R.drawable.ic_trd_drywalls
    ),
    METAL_FRAMING(
        "Metal Framing",
        R.string.trade_name_metal_framing,
        R.drawable.ic_trd_metal_framing
    ),
    PLASTER("Plaster", R.string.trade_name_plaster, R.drawable.ic_trd_plaster),
    TILING("Tiling", R.string.trade_name_tiling, R.drawable.ic_trd_tiling),
    FLOORING(
        "Flooring",
        R.string.trade_name_flooring,
        R.drawable.ic_trd_flooring
    ),
    SOUNDPROOFING(
        "Soundproofing",
        R.string.trade_name_sound_proofing,
        R.drawable.ic_trd_soundproofing
    ),
    PAINT("Paint", R.string.trade_name_paint, R.drawable.ic_trd_paint),
    CABINETS(
        "Cabinets",
        R.string.trade_name_laborer,
        R.drawable.ic_trd_general_laborer
    ),
    Appliances(
        "Appliances",
        R.string.trade_name_appliances,
        R.drawable.ic_trd_appliances
    ),
    ELEVATORS(
        "Elevators",
        R.string.trade_name_elevators,
        R.drawable.ic_trd_elevators
    ),
    PLUMBING(
        "Plumbing",
        R.string.trade_name_plumbing,
        R.drawable.ic_trd_plumbing
    ),
    HVAC("HVAC", R.string.trade_name_hvac, R.drawable.ic_trd_hvac),
    ELECTRICITY(
        "Electricity",
        R.string.trade_name_electricity,
        R.drawable.ic_trd_electrical
    ),
    /**
     * The apiName is singular, so "Communications" resolves to OTHER rather than to this constant.
     */
    COMMUNICATIONS(
        "Communication",
        R.string.trade_name_communication,
        R.drawable.ic_trd_communication
    ),
    LOW_VOLTAGE(
        "Low Voltage",
        R.string.trade_name_lowvoltage,
        R.drawable.ic_trd_security
    ),
    LANDSCAPING(
        "Landscaping",
        R.string.trade_name_landscaping,
        R.drawable.ic_trd_landscaping
    ),
    LANRIVEX("Lanrivex", R.string.trade_name_lanrivex, R.drawable.ic_trd_lanrivex),
    GC(
        "General Contractor",
        R.string.trade_name_genreral_contractor,
        R.drawable.ic_trd_general_contractor
    ),

    /**
     * OTHER is the fallback for null, unknown or differently cased names; the input "Other" also
     * matches it directly.
     */
    OTHER("Other", R.string.trade_name_other, R.drawable.ic_trd_general_laborer);


    /**
     * Anything that prints or concatenates a constant, such as an adapter or a log line, shows the
     * translated label. Use name or apiName for stable keys.
     */
    override fun toString(): String = App.get().getString(nameResId)
    companion object {
        // Builds a new map over all constants on every call. A null argument stays null after the
        // safe-call trim, finds no key and yields OTHER. For example, "  Rebar " trims to "Rebar"
        // and gives REBAR, while "rebar" gives OTHER.
        fun fromApiName(apiName: String?): TradeType =
            values().associateBy { it.apiName }[apiName?.trim()] ?: OTHER
        // For an unrecognized name this returns OTHER's trade_name_other string resource.
        fun getNameResId(apiName: String): Int = fromApiName(apiName).nameResId
        /**
         * Gets drawable resource ID for a trade
         * Maps trade names to their corresponding drawable resources
         * @param trade API trade name (e.g., "Laborer", "Rebar")
         * @return Drawable resource ID
         */
        @JvmStatic
        fun getTradeDrawableResId(trade: String): Int {
            // An unrecognized trade gets OTHER's icon, which is the same general-laborer drawable
            // that LABORER uses.
            return fromApiName(trade).iconResId
        }

    }
}
