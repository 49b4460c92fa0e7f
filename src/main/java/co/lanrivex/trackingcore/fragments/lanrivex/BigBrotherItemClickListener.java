/*
 * Forwards list item clicks to static handlers on one BigBrotherFragment, with the caller-supplied
 * variant choosing the handler and the fragment passed first because the handlers are static.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.view.View;
import android.widget.AdapterView;

public final class BigBrotherItemClickListener implements AdapterView.OnItemClickListener {
    public final BigBrotherFragment fragment;
    public final int variant;

    public BigBrotherItemClickListener(BigBrotherFragment bigBrotherFragment, int i) {
        this.variant = i;
        this.fragment = bigBrotherFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        // Variant 0 handles a user pick; any other value, not only 1, is treated as a level pick.
        switch (this.variant) {
            case 0:
                BigBrotherFragment.onUserSelected(this.fragment, adapterView, view, i, id);
                return;
            default:
                BigBrotherFragment.onLevelSelected(this.fragment, adapterView, view, i, id);
                return;
        }
    }
}
