package co.lanrivex.trackingcore.model

import com.google.firebase.firestore.ServerTimestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.firebase.Timestamp

@Serializable
data class SafetyOrientationProgress(
    // The id of this Safety Sticker
    var safetyStickerId: String? = null,
    // The current step of the Safety Orientation the Tradie has progressed to
    var currentStep: String? = null,
    // The list of Safety Orientation screens that have been reached by the  Tradie
    var completedSteps: MutableList<String> = mutableListOf(),
    // The timestamp of where the Safety Orientation video has progressed to
    var videoProgressTimestamp: Long? = null,
    // The Tradie's first name which has been entered in the signature
    var signatureFirstName: String? = null,
    // The Tradie's last name which has been entered in the signature
    var signatureLastName: String? = null,
    // The Tradie's subcontractor which has been entered in the signature
    var signatureSubcontractor: String? = null,
    // The Tradie's home address which has been entered in the signature
    var signatureHomeAddress: String? = null,
    // Has the Tradie checked the digital disclaimer
    @JvmField
    var isDigitalDisclaimerChecked: Boolean? = null,
    // Has the Tradie acknowledged the safety orientation which is on the screen
    @JvmField
    var isConsentDisclaimerChecked: Boolean? = null,
    // The URL where the signature graphic is stored
    var signatureUrl: String? = null,
    // The time the Tradie signed the Safety Orientation
    @Contextual
    var signatureLocalTimestamp: Timestamp? = null,
    // The time the Tradie signed the Safety Orientation according to the server
    @Contextual
    @field:ServerTimestamp
    var signatureServerTimestamp: Timestamp? = null,

    ) {
    // The ids of the Safety Orientation screens
    companion object {
        /**
         * Listed in ST1 to ST6 order. Nothing here ties currentStep or completedSteps to these
         * ids. The Array is shared and its elements can be reassigned, so callers should not write
         * to it.
         */
        val safetyOrientationScreens: Array<String> = arrayOf(
            "ST1_VIDEO_1",
            "ST2_SITE_DOC_1",
            "ST3_LANRIVEX_DOC_1",
            "ST4_DETAILS_1",
            "ST5_SIGNATURE_1",
            "ST6_APPROVAL_1",
        )
    }
}
