/*
 * Routes clicks from many screens through one View.OnClickListener class. Each constructor stores
 * a fixed kind code with two objects. onClick switches on that code, casts both objects back to
 * the types that constructor took, and passes them, with the clicked view, to one static handler.
 * All three fields are final, so an instance always calls the same handler with the same pair.
 */
package co.lanrivex.trackingcore.activities;

import android.view.View;

import co.lanrivex.trackingcore.databinding.FragmentWorkerFeedItemPostBinding;
import co.lanrivex.trackingcore.dialogs.UserViewerBottomSheet;
import co.lanrivex.trackingcore.fragments.lanrivex.BigBrotherFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.NearbyFragment;
import co.lanrivex.trackingcore.fragments.lift_operator.LiftOperatorPriorityFragment;
import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStatmentManagerReviewFragment;
import co.lanrivex.trackingcore.fragments.worker.feed.WorkerFeedFragment;
import co.lanrivex.trackingcore.fragments.worker.feed.WorkerFeedItemFragment;
import co.lanrivex.trackingcore.model.BreadcrumbForBigBrother;
import co.lanrivex.trackingcore.model.Covid19Statement;
import co.lanrivex.trackingcore.model.ElevatorRequest;
import co.lanrivex.trackingcore.model.FeedItem;
import co.lanrivex.trackingcore.model.User;

import com.estimote.coresdk.recognition.packets.ConfigurableDevice;

public final class ClickRouter implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Each of the eight constructors sets its own value from 0 to 7,
     * so the stored pair always matches the casts in that branch.
     */
    public final int kind;
    /**
     * First argument given to the handler. Depending on the kind, it is a view holder, an adapter,
     * a dialog, a fragment or a model item.
     */
    public final Object host;
    /**
     * Second argument given to the handler, cast back in onClick to this constructor's second
     * parameter type.
     */
    public final Object arg;

    /**
     * Kind 0 sends the click to StarbucksActivity.onEmailDialogButtonClick.
     */
    public ClickRouter(androidx.appcompat.app.d_2 host, StarbucksActivity arg) {
        this.kind = 0;
        this.host = host;
        this.arg = arg;
    }

    public ClickRouter(UserViewerBottomSheet.UserAdapter.UserViewHolder host, User arg) {
        this.kind = 1;
        this.host = host;
        this.arg = arg;
    }

    public ClickRouter(NearbyFragment.ConfigurableDeviceAdapter host, ConfigurableDevice arg) {
        this.kind = 3;
        this.host = host;
        this.arg = arg;
    }

    public ClickRouter(WorkerFeedItemFragment host, FragmentWorkerFeedItemPostBinding arg) {
        this.kind = 7;
        this.host = host;
        this.arg = arg;
    }

    /**
     * For kinds 2, 4, 5 and 6 the model object is the host and the holder or fragment is the arg.
     * This order matches the parameter order of the handlers those kinds call.
     */
    public ClickRouter(BreadcrumbForBigBrother host, BigBrotherFragment.FirestoreBreadcrumbAdapter.BreadcrumbHolder arg) {
        this.kind = 2;
        this.host = host;
        this.arg = arg;
    }

    public ClickRouter(Covid19Statement host, CovidStatmentManagerReviewFragment arg) {
        this.kind = 5;
        this.host = host;
        this.arg = arg;
    }

    public ClickRouter(ElevatorRequest host, LiftOperatorPriorityFragment arg) {
        this.kind = 4;
        this.host = host;
        this.arg = arg;
    }

    public ClickRouter(FeedItem host, WorkerFeedFragment arg) {
        this.kind = 6;
        this.host = host;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StarbucksActivity.onEmailDialogButtonClick(
                        (androidx.appcompat.app.d_2) this.host, (StarbucksActivity) this.arg, view);
                return;
            case 1:
                UserViewerBottomSheet.UserAdapter.onCallButtonClick(
                        (UserViewerBottomSheet.UserAdapter.UserViewHolder) this.host, (User) this.arg, view);
                return;
            case 2:
                BigBrotherFragment.FirestoreBreadcrumbAdapter.toggleCollapsed(
                        (BreadcrumbForBigBrother) this.host, (BigBrotherFragment.FirestoreBreadcrumbAdapter.BreadcrumbHolder) this.arg, view);
                return;
            case 3:
                NearbyFragment.ConfigurableDeviceAdapter.onItemClick(
                        (NearbyFragment.ConfigurableDeviceAdapter) this.host, (ConfigurableDevice) this.arg, view);
                return;
            case 4:
                LiftOperatorPriorityFragment.onConfirmPriorityClick(
                        (ElevatorRequest) this.host, (LiftOperatorPriorityFragment) this.arg, view);
                return;
            case 5:
                CovidStatmentManagerReviewFragment.handleProceedClick(
                        (Covid19Statement) this.host, (CovidStatmentManagerReviewFragment) this.arg, view);
                return;
            case 6:
                WorkerFeedFragment.FeedItemsAdpater.navigateToFeedItem(
                        (FeedItem) this.host, (WorkerFeedFragment) this.arg, view);
                return;
            // Only kind 7 arrives here. The WorkerFeedItemFragment constructor sets it, and every
            // other constructor's code has its own case above.
            default:
                WorkerFeedItemFragment.onResolveClick(
                        (WorkerFeedItemFragment) this.host, (FragmentWorkerFeedItemPostBinding) this.arg, view);
        }
    }
}
