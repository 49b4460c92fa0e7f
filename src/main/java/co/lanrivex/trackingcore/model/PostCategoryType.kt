/*
 * Lists the report categories, and each one carries drawable and string resource ids for its icon,
 * label and filter description. Parceling writes only the constant's name and reads it back with
 * valueOf. fromName gives a lenient lookup that falls back to SAFETY_OTHER.
 */
package co.lanrivex.trackingcore.model

import android.os.Parcel
import android.os.Parcelable
import co.lanrivex.trackingcore.R
import kotlinx.serialization.Serializable

/**
 * Post Categories are ways of separating Posts between the different tags
 *
 * @param drawableResID: Icon to be displayed for the category
 * @param stringResId: Text to be displayed for the category
 * @param description: Text to be displayed when the filter bubble for the category is pressed
 */
@Serializable
enum class PostCategoryType(
    val drawableResID: Int,
    val stringResId: Int,
    val description: Int
) : Parcelable {
    /**
     * Constant names are what gets parceled and matched by fromName, so a renamed constant no
     * longer matches names written earlier.
     */
    ELECTROCUTATION(
        R.drawable.btn_safety_report_electric,
        R.string.electrocution,
        R.string.electrocution_description
    ),
    FALLING_OBJECTS(
        R.drawable.btn_safety_report_objects,
        R.string.falling_objects,
        R.string.falling_objects_description
    ),
    TOXIC(
        R.drawable.btn_safety_report_toxic,
        R.string.toxic , R.string.toxic
    ),
    OPEN_HOLES(
        R.drawable.btn_safety_report_holes,
        R.string.open_holes,
        R.string.open_holes_description
    ),
    MISSING_RAILS(
        R.drawable.btn_safety_report_rails,
        R.string.missing_rails,
        R.string.missing_rails_description
    ),
    /**
     * Shares its label and description resources with ROADBLOCK_OTHER, so the two show the same
     * text and differ only by name.
     */
    SAFETY_OTHER(
        R.drawable.btn_safety_report_other,
        R.string.other,
        R.string.other_description
    ),
    ROADBLOCK_MATERIALS(
        R.drawable.ic_roadblock_materials,
        R.string.roadblock_materials,
        R.string.roadblock_materials_description
    ),
    ROADBLOCK_EQUIPMENT(
        R.drawable.ic_roadblock_equipment,
        R.string.roadblock_equipment,
        R.string.roadblock_equipment_description
    ),
    ROADBLOCK_PRIOR_WORK(
        R.drawable.ic_roadblock_prior_work,
        R.string.roadblock_priorwork,
        R.string.roadblock_priorwork_description
    ),
    ROADBLOCK_INFORMATION(
        R.drawable.ic_roadblock_information,
        R.string.roadblock_information,
        R.string.roadblock_information_description
    ),
    ROADBLOCK_SPACE(
        R.drawable.ic_roadblock_space,
        R.string.roadblock_space,
        R.string.roadblock_space_description
    ),
    ROADBLOCK_OTHER(
        R.drawable.ic_roadblock_other,
        R.string.other,
        R.string.other_description
    );


    /**
     * The parcel holds no file descriptors, so no special contents flag is reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so createFromParcel must read back exactly one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PostCategoryType> =
            object : Parcelable.Creator<PostCategoryType> {
                // Unlike fromName, this does not fall back. It throws if the string is null or
                // names no constant.
                override fun createFromParcel(parcel: Parcel) =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<PostCategoryType?> {
                    return arrayOfNulls(size)
                }
            }

        // Falls back to SAFETY_OTHER when no category has the given name
        fun fromName(name: String): PostCategoryType {
            // Default returned when the loop finds no match, including for an empty string.
            var type: PostCategoryType = SAFETY_OTHER
            // Case-sensitive exact match over all constants, so "toxic" does not match TOXIC and
            // yields SAFETY_OTHER.
            for (currType in PostCategoryType.values()) {
                if (currType.name == name) {
                    type = currType
                    break
                }
            }

            return type
        }
    }
}
