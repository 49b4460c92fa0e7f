/*
 * Abstract fragment built on the shared base; subclasses supply its hooks.
 */
package co.lanrivex.trackingcore.fragments

abstract class RoadblockReportFragment : LanrivexBaseFragment() {
  private var hasPermissions: Boolean = false
}
