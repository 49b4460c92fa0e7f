/*
 * Level record mapped by Firestore and marked @Serializable for kotlinx serialization, and passed
 * between Android components as a Parcelable. The PropertyName annotations keep the "is" prefix in
 * the Firestore field names of the two flags. writeToParcel and CREATOR are written by hand, so
 * both must list the eight constructor fields in the same order.
 */
package co.lanrivex.trackingcore.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName

@Serializable
data class Level(
    var idx: Int = 0,
    var name: String? = null,
    var group: String? = null,
    var sketchTileset: String? = null,
    var sketchTilesetLayer: String? = null,
    @get:PropertyName("isRasterTileset") @set:PropertyName("isRasterTileset")
    var isRasterTileset: Boolean = false,
    var showGPS: Boolean = true,
    @get:PropertyName("isActive") @set:PropertyName("isActive")
    var isActive: Boolean = true
    ): Parcelable {
    /**
     * Excluded from Firestore and never written to the parcel, so a parceled copy starts with an
     * empty list.
     */
    @Exclude @get:Exclude @set:Exclude
    @Transient var users: List<User>? = ArrayList()

    /**
     * Returns just the name, or the text "null" when unset.
     */
    override fun toString(): String {
        return name.toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(idx)
            writeString(name)
            writeString(group)
            writeString(sketchTileset)
            writeString(sketchTilesetLayer)
            // Booleans travel as ints: 1 for true and 0 for false, read back as nonzero.
            writeInt(if (isRasterTileset) 1 else 0)
            writeInt(if (showGPS) 1 else 0)
            writeInt(if (isActive) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Level> = object : Parcelable.Creator<Level> {
            override fun createFromParcel(parcel: Parcel): Level = with(parcel) {
                // Reads follow the write order exactly: idx, four strings, then the three flags.
                Level(readInt(), readString(), readString(), readString(), readString(), readInt() != 0, readInt() != 0, readInt() != 0)
            }

            override fun newArray(size: Int): Array<Level?> = arrayOfNulls<Level>(size)
        }
    }
}
