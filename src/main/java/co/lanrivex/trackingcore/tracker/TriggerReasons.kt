/*
 * Three reasons that can start tracking: manual, ongoing service, worker.
 */
package co.lanrivex.trackingcore.tracker

enum class TriggerReasons {
    MANUAL,
    ONGOING_SERVICE,
    WORKER,
}
