// Plain stand-in for the Estimote management SDK's characteristic names (not served).
package com.estimote.mgmtsdk.connection.protocol.characteristic

enum class EstimoteUuid {
    AUTH_SEED_CHAR, AUTH_VECTOR_CHAR, CLOUD_AUTH_CHALLENGE_CHAR, CLOUD_AUTH_LEVEL_CHAR, REAL_ID, SERVICE_CONFIGURATION_CHAR
}
