/*
 * Holds two stateless shared listeners. One forwards a task result to the added-sites handler and
 * the other forwards it to the BigQuery result handler.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import queries.BigQueryResult;

public final class VoidSuccessDispatcher implements tasks.SuccessListener {
    // Selects which handler onSuccess forwards to.
    public final int kind;

    public VoidSuccessDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 0 casts the result to Void, so it expects null. Any other kind casts the result to
        // BigQueryResult instead.
        switch (this.kind) {
            case 0:
                SettingsFragment$addPossibleSites$1$1.onPossibleSitesSaved((Void) obj);
                return;
            default:
                SettingsFragment.onBigQueryResult((BigQueryResult) obj);
                return;
        }
    }

    public static final VoidSuccessDispatcher addSitesInstance = new VoidSuccessDispatcher(0);
    public static final VoidSuccessDispatcher siteListInstance = new VoidSuccessDispatcher(1);
}
