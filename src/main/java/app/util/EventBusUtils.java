/*
 * Thin wrappers that send every register, unregister and lookup to EventBus.getDefault(), so all
 * callers share the one process-wide bus.
 */
package app.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Registration with the default EventBus.
 */
public class EventBusUtils {

    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
