@file:JvmName("Covid19StatementKt")

package co.lanrivex.trackingcore.model

// True only when the statement has data and every answer is explicitly false.
fun Covid19Statement.isCleanToCheckFeverOnCheckin(): Boolean {
    // A null data block yields false, and any answer left null counts as not clean. For example,
    // eleven false answers plus a null contact still return false.
    return data?.run {
        (fever_or_chills == false &&
                cough == false &&
                breathing == false &&
                fatigue == false &&
                body_aches == false &&
                headache == false &&
                lost_smell == false &&
                sore_throat == false &&
                runny_nose == false &&
                vomiting == false &&
                diarrea == false &&
                contact == false)
    } ?: false
}
