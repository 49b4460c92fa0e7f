/*
 * Routes building-list item clicks to one of two fragments: the constructor chosen fixes variant
 * and target together, and onItemClick forwards the click's view, position and id to that
 * fragment's static onBuildingSelected.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.view.View;
import android.widget.AdapterView;

import co.lanrivex.trackingcore.fragments.manager.BeaconsVerifyFragment;

public final class BeaconItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Set only by the constructors, 0 paired with an AddBeaconClassicFragment and 1 with a
     * BeaconsVerifyFragment, so each cast in onItemClick matches target.
     */
    public final int variant;
    public final Object target;

    public BeaconItemClickListener(AddBeaconClassicFragment target) {
        this.variant = 0;
        this.target = target;
    }

    public BeaconItemClickListener(BeaconsVerifyFragment target) {
        this.variant = 1;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        switch (this.variant) {
            case 0:
                AddBeaconClassicFragment.onBuildingSelected((AddBeaconClassicFragment) this.target, adapterView, view, i, id);
                return;
            default:
                BeaconsVerifyFragment.onBuildingSelected((BeaconsVerifyFragment) this.target, adapterView, view, i, id);
                return;
        }
    }
}
