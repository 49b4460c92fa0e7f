/*
 * Pairs a new breadcrumb with the previous one, which may be absent.
 */
package co.lanrivex.trackingcore.model

data class NewBreadcrumbComputed(
    val newBreadcrumb: Breadcrumb,
    val lastBreadcrumb: Breadcrumb?
)
