/*
 * A precomputed EventBus subscriber index that maps three subscriber classes to the names, event
 * types and thread modes of their subscriber methods, so EventBus can look them up instead of
 * scanning those classes by reflection. The static block fills the map once when the class loads,
 * and getSubscriberInfo is a plain lookup against it.
 */
package co.lanrivex.trackingcore.model;

import co.lanrivex.trackingcore.activities.WorkerActivity;
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment;
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import org.greenrobot.eventbus.ThreadMode;

public class MyEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument is shouldCheckSuperclass, so EventBus goes on to the superclass when
        // collecting methods. MAIN delivers each event on the Android main thread. The method name
        // strings must match the declared subscriber methods exactly, or registration fails to
        // find them.
        putIndex(new SimpleSubscriberInfo(WorkerActivity.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onNewBreadcrumb", NewBreadcrumbComputed.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onCoinsEvent", OnUserCoinsChanged.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onStatusEvent", onUserStatusChanged.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LanrivexBaseFragment.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("viewingSiteChangedEvent", ViewingSiteChangedEvent.class, ThreadMode.MAIN),
        }));

        // The extra arguments 0 and true are priority and sticky: these two methods run at default
        // priority and also receive the latest sticky event of their type when the fragment
        // registers.
        putIndex(new SimpleSubscriberInfo(WorkerHomeFragment.class,
                true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUserStatusChanges", onUserStatusChanged.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onRequestToCheckout", requestPerofrmCheckOutEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onCoinClick", onCoinClicked.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // Keyed by info.getSubscriberClass(); a second entry with the same key replaces the first.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A null result for an unlisted class makes EventBus fall back to reflection for that
        // class.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
