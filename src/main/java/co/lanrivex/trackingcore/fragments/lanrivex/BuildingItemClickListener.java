/*
 * Routes level-list item clicks to one of two fragments together with the Building captured at
 * construction, so the handler receives the building the chosen level belongs to.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import android.view.View;
import android.widget.AdapterView;

import co.lanrivex.trackingcore.fragments.manager.BeaconsVerifyFragment;
import co.lanrivex.trackingcore.model.Building;

public final class BuildingItemClickListener implements AdapterView.OnItemClickListener {
    public final int variant;
    public final Object target;
    /**
     * The reference is fixed at construction, so a different building needs a new listener.
     */
    public final Building building;

    public BuildingItemClickListener(AddBeaconClassicFragment addBeaconClassicFragment, Building building) {
        this.variant = 0;
        this.target = addBeaconClassicFragment;
        this.building = building;
    }

    public BuildingItemClickListener(Building building, BeaconsVerifyFragment beaconsVerifyFragment) {
        this.variant = 1;
        this.building = building;
        this.target = beaconsVerifyFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        // Variant 0 pairs with the AddBeaconClassicFragment constructor and 1 with the
        // BeaconsVerifyFragment one; the two handlers take building and fragment in opposite
        // argument order.
        switch (this.variant) {
            case 0:
                AddBeaconClassicFragment.onLevelSelected((AddBeaconClassicFragment) this.target, this.building, adapterView, view, i, id);
                return;
            default:
                BeaconsVerifyFragment.onLevelSelected(this.building, (BeaconsVerifyFragment) this.target, adapterView, view, i, id);
                return;
        }
    }
}
