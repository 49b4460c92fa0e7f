/*
 * Passes the inside-site result unchanged to onFinished and adds no logic.
 */
package co.lanrivex.trackingcore.fragments.worker

internal class SiteCheckResult(
    private val onFinished: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isInside: Boolean) = onFinished(isInside)
}
