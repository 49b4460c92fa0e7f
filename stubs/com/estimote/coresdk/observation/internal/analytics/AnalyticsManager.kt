// Plain stand-in for the Estimote core SDK's analytics (not served).
package com.estimote.coresdk.observation.internal.analytics

class AnalyticsManager
