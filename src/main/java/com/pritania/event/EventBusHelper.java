package com.pritania.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    /**
     * A fragment whose view is made again registers again; it stays registered once.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
