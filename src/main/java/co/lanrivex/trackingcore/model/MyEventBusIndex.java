package co.lanrivex.trackingcore.model;

import co.lanrivex.trackingcore.activities.WorkerActivity;
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment;
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment;

import java.util.HashMap;
import java.util.Map;

import oo.a_2;
import oo.b_2;
import oo.c_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Precomputed greenrobot EventBus subscriber table, keyed by subscriber class. Each string must
 * match its handler's method name exactly and each event class its parameter type; renaming a
 * handler without updating its entry leaves the entry naming a method that does not exist.
 */
public class MyEventBusIndex {
    private static final Map<Class<?>, b_2> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, b_2>();

        // Every entry uses ThreadMode.MAIN, so events arrive on the Android main thread and
        // handlers may touch views.
        putIndex(new a_2(WorkerActivity.class,
                true, new c_2[]{
                new c_2("onNewBreadcrumb", NewBreadcrumbComputed.class, ThreadMode.MAIN),
                new c_2("onCoinsEvent", OnUserCoinsChanged.class, ThreadMode.MAIN),
                new c_2("onStatusEvent", onUserStatusChanged.class, ThreadMode.MAIN),
        }));

        putIndex(new a_2(LanrivexBaseFragment.class,
                true, new c_2[]{
                new c_2("viewingSiteChangedEvent", ViewingSiteChangedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new a_2(WorkerHomeFragment.class,
                true, new c_2[]{
                new c_2("onUserStatusChanges", onUserStatusChanged.class, ThreadMode.MAIN, 0, true),
                new c_2("onRequestToCheckout", requestPerofrmCheckOutEvent.class, ThreadMode.MAIN, 0, true),
                new c_2("onCoinClick", onCoinClicked.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(b_2 info) {
        // Keyed by info.c(); a second entry with the same key replaces the first.
        SUBSCRIBER_INDEX.put(info.c(), info);
    }

    /**
     * Exact-class lookup: returns null for any class not registered above, subclasses included.
     */
    public b_2 getSubscriberInfo(Class<?> subscriberClass) {
        b_2 info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
