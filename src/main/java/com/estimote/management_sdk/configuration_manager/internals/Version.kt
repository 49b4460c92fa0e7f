/*
 * Parses firmware version strings into major, minor and optional patch numbers and orders them.
 * compareStrings parses both sides with fromString, which throws IllegalArgumentException when no
 * match is found, and then compares them numerically field by field.
 */
package com.estimote.management_sdk.configuration_manager.internals

import java.util.regex.Matcher
import java.util.regex.Pattern

class Version(
    val major: Int,
    val minor: Int,
    val patch: Int?
) : Comparable<Version> {

    override fun compareTo(another: Version): Int {
        var result = major.compareTo(another.major)
        if (result == 0) {
            result = minor.compareTo(another.minor)
            // Patch breaks a tie only when both values are non-null, so Version(4, 12, null)
            // compares equal to Version(4, 12, 3).
            if (result == 0 && patch != null && another.patch != null) {
                result = patch.compareTo(another.patch)
            }
        }
        return result
    }

    companion object {
        /**
         * Because find() searches anywhere in the text, a prefix is skipped; the patch group takes
         * one digit, so "1.2.34" yields patch 3.
         */
        private val VERSION_PATTERN =
            Pattern.compile("[A-B]*([0-9]+)\\.([0-9]+)(?:\\.([0-9])){0,1}(?:-([a-zA-z0-9_]+)){0,1}")

        fun compareStrings(v1: String, v2: String): Int =
            fromString(v1).compareTo(fromString(v2))

        // A missing patch number is read as 0
        fun fromString(textVersion: String): Version {
            val matcher: Matcher = VERSION_PATTERN.matcher(textVersion)
            require(matcher.find()) { "Wrong version format: $textVersion" }
            return Version(
                matcher.group(1).toInt(),
                matcher.group(2).toInt(),
                if (matcher.group(3) == null) 0 else matcher.group(3).toInt()
            )
        }

    }

}
