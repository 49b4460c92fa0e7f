/*
 * Serves two unrelated click flows through one class. Kind 0 passes a fragment, a site id and a
 * dialog to the change-site confirmation handler. Kind 1 copies the player's current overrides and
 * disabled groups, replaces any override of the same track type with one for the chosen option,
 * and drops trackOption.a.f from the disabled set. It then pushes the rebuilt parameters back to
 * the player before updating the selection view.
 */
package co.lanrivex.trackingcore.fragments.worker;

import android.view.View;

import com.google.android.exoplayer2.y_2;
import com.google.common.collect.f_2;

import selection.SelectionOverrides;
import selection.TrackParameters;

import tracks.TrackGroupHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class SiteSelectClickListener implements View.OnClickListener {
    // 0: site change confirmation, 1: track selection in the player controls.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SiteSelectClickListener(WorkerHomeFragment workerHomeFragment, String siteId, androidx.appcompat.app.d_2 dialog) {
        this.kind = 0;
        this.first = workerHomeFragment;
        this.second = siteId;
        this.third = dialog;
    }

    public SiteSelectClickListener(com.google.android.exoplayer2.ui.d_2.l_2 trackSelectionView, TrackGroupHolder trackGroupHolder, com.google.android.exoplayer2.ui.d_2.k_2 trackOption) {
        this.kind = 1;
        this.first = trackSelectionView;
        this.second = trackGroupHolder;
        this.third = trackOption;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WorkerHomeFragment$setupViews$changeSiteRunnable$1.onChangeSiteConfirmed((WorkerHomeFragment) this.first, (String) this.second, (androidx.appcompat.app.d_2) this.third, view);
                return;
            default:
                com.google.android.exoplayer2.ui.d_2.l_2 trackSelectionView = (com.google.android.exoplayer2.ui.d_2.l_2) this.first;
                TrackGroupHolder trackGroupHolder = (TrackGroupHolder) this.second;
                com.google.android.exoplayer2.ui.d_2.k_2 trackOption = (com.google.android.exoplayer2.ui.d_2.k_2) this.third;
                y_2 player = trackSelectionView.this$0.l0;
                // With no player attached, nothing is applied, d is not called and G0 is not
                // dismissed.
                if (player != null) {
                    TrackParameters trackParameters = player.L();
                    com.google.common.collect.g_2 overridesMap = trackParameters.overrides.map;
                    // Works on a copy, so the map held by the current parameters is left untouched
                    // while the new overrides are assembled.
                    HashMap hashMap = new HashMap(overridesMap);
                    // The new entry pairs the clicked group holder with trackOption.b, boxed as an
                    // Integer and passed through f_2.B.
                    SelectionOverrides.OverrideEntry overrideEntry = new SelectionOverrides.OverrideEntry(trackGroupHolder, f_2.B(Integer.valueOf(trackOption.b)));
                    int type = overrideEntry.getType();
                    Iterator it = hashMap.values().iterator();
                    // Drop any existing override of the same track type before adding the new one.
                    while (it.hasNext()) {
                        // For example, suppose the map holds one entry of the new entry's type and
                        // one of another type. Only the other entry survives this loop, and after
                        // the put below the map holds two entries.
                        if (((SelectionOverrides.OverrideEntry) it.next()).getType() == type) {
                            it.remove();
                        }
                    }
                    // The map is keyed by the entry's trackGroup, so any remaining entry for that
                    // same group is replaced rather than duplicated.
                    hashMap.put(overrideEntry.trackGroup, overrideEntry);
                    SelectionOverrides selectionOverrides = new SelectionOverrides(hashMap, null);
                    // Copies the disabled set, so the removal below does not change the set inside
                    // the current parameters.
                    HashSet hashSet = new HashSet(trackParameters.disabledTrackGroups);
                    hashSet.remove(trackOption.a.f);
                    y_2 playerImpl = trackSelectionView.this$0.l0;
                    // The player field is read a second time here. If it became null since the
                    // earlier check, this throws NullPointerException before any parameters are
                    // applied.
                    Objects.requireNonNull(playerImpl);
                    playerImpl.i(trackParameters.builder().setSelectionOverrides(selectionOverrides).setDisabledTrackGroups(hashSet).build());
                    // These steps run only after the player has been given the new parameters, so
                    // a failure above leaves the view and G0 untouched.
                    trackSelectionView.d(trackOption.c);
                    trackSelectionView.this$0.G0.dismiss();
                    return;
                }
                return;
        }
    }
}
