// Stand-in for Firebase Dynamic Links (not served): a link is written in the long form
// <domain>/?link=<deep link>, with no shortening server, and read back from an incoming intent.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PendingDynamicLinkData(val link: Uri?)

class ShortDynamicLink(private val shortLink: Uri) {
    fun getShortLink(): Uri = shortLink
    fun getPreviewLink(): Uri = shortLink.buildUpon().appendQueryParameter("d", "1").build()
}

class DynamicLink private constructor() {
    class AndroidParameters private constructor(val packageName: String) {
        class Builder(private val packageName: String) {
            fun build() = AndroidParameters(packageName)
        }
    }

    class IosParameters private constructor(val bundleId: String, val appStoreId: String?) {
        class Builder(private val bundleId: String) {
            private var appStoreId: String? = null
            fun setAppStoreId(id: String) = apply { appStoreId = id }
            fun build() = IosParameters(bundleId, appStoreId)
        }
    }

    class Builder internal constructor() {
        private var link: Uri? = null
        private var domainUriPrefix: String? = null

        fun setLink(link: Uri) = apply { this.link = link }
        fun setDomainUriPrefix(prefix: String) = apply { domainUriPrefix = prefix }
        fun setAndroidParameters(parameters: AndroidParameters) = this
        fun setIosParameters(parameters: IosParameters) = this

        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val deepLink = link ?: return Tasks.forException(IllegalArgumentException("No link"))
            val domain = domainUriPrefix ?: return Tasks.forException(IllegalArgumentException("No domain"))
            val uri = Uri.parse(domain).buildUpon().path("/").appendQueryParameter("link", deepLink.toString()).build()
            return Tasks.forResult(ShortDynamicLink(uri))
        }
    }
}

class FirebaseDynamicLinks private constructor() {
    fun createDynamicLink() = DynamicLink.Builder()

    /** The deep link an intent was opened with, or no data when it came without one. */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData> {
        val link = intent?.data?.getQueryParameter("link")
        return Tasks.forResult(link?.let { PendingDynamicLinkData(Uri.parse(it)) } as PendingDynamicLinkData?)
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}
