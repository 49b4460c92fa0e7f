/*
 * Extension functions on SafetyConfig decide which safety-orientation steps apply. Each matches
 * the current user site's safetyOrientationConfiguration against a fixed set of codes. Every check
 * reads App.get() again on each call, so the answers follow whichever site is loaded at that
 * moment. A code absent from a list yields false for that step.
 */
@file:JvmName("SafetyConfigKt")

package co.lanrivex.trackingcore.model

import co.lanrivex.trackingcore.App

/**
 * This is the only check that also depends on the user. Listed sites return true until myuser has
 * passed the current site's orientation.
 */
fun SafetyConfig.shouldPerformSafetyOrientation(): Boolean {

    return when (App.get().userSite.safetyOrientationConfiguration) {
        "ANDRES_1",
        "ANDRES_FORTHWORTH_1",
        "ANDRES_HALLPARK_1",
        "Lanrivex_QA_1",
        "PROVIDENT_1",
        -> !App.get().myuser.didPassCurrentSiteSafetyOrientation

        else -> false
    }
}

fun SafetyConfig.shouldAskConsentDisclaimer(): Boolean {

    return when (App.get().userSite.safetyOrientationConfiguration) {
        "ANDRES_FORTHWORTH_1",
        "ANDRES_HALLPARK_1",
        -> true

        else -> false
    }
}

fun SafetyConfig.shouldAskDigitalDisclaimer(): Boolean {

    return when (App.get().userSite.safetyOrientationConfiguration) {
        "ANDRES_FORTHWORTH_1",
        "ANDRES_HALLPARK_1",
        "PROVIDENT_1",
        "Lanrivex_QA_1",
        -> true

        else -> false
    }
}

fun SafetyConfig.shouldAskHomeAddress(): Boolean {

    return when (App.get().userSite.safetyOrientationConfiguration) {
        "ANDRES_HALLPARK_1",
        -> true

        else -> false
    }
}

fun SafetyConfig.shouldAskSubcontractor(): Boolean {
    return when (App.get().userSite.safetyOrientationConfiguration) {
        "ANDRES_FORTHWORTH_1",
        "ANDRES_HALLPARK_1",
        -> true

        else -> false
    }
}

fun SafetyConfig.shouldScrollGuideIsOptional(): Boolean {
    return when (App.get().userSite.safetyOrientationConfiguration) {
        "PROVIDENT_1"
        -> true

        else -> false
    }
}
