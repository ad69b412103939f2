/*
 * Provides two helpers for the task tests. clear empties the four Room tables through TestEnv.io.
 * untilChecked runs a start action and blocks until an EventBus event with the code "updata"
 * arrives.
 */
package com.jalneno.pigmoney.task;

import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.bean.EventBusInfo;
import com.jalneno.pigmoney.sqlroom.DBAccountUtil;
import com.jalneno.pigmoney.sqlroom.DBRecordUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveDataUtil;
import com.jalneno.pigmoney.sqlroom.DBSaveItemUtil;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The Room store as the tests reach it: calls off the main thread (as Room demands), the clear that
 * the app's data wipe does, and a wait for the data check (LoadDataTask) to report "updata".
 */
public final class Store {

    private Store() {
    }


    public static void clear() {
        TestEnv.io(() -> {
            DBAccountUtil.deleteAll();
            DBRecordUtil.deleteAll();
            DBSaveDataUtil.deleteAll();
            DBSaveItemUtil.deleteAll();
            return null;
        });
    }

    /** Runs start, then waits until the data check it leads to has finished. */
    public static void untilChecked(Runnable start) {
        Checks checks = new Checks();
        // Registering before start.run means an event posted while the task is still starting is
        // not missed.
        EventBus.getDefault().register(checks);
        try {
            start.run();
            TestEnv.waitUntil(() -> checks.done);
        } finally {
            // Unregistering in finally means a failed or timed-out wait leaves no subscriber
            // behind to catch events from a later test.
            EventBus.getDefault().unregister(checks);
        }
    }

    public static class Checks {
        /**
         * volatile because the EventBus callback may set it on a different thread from the one
         * where waitUntil reads it.
         */
        volatile boolean done;

        @Subscribe
        public void on(EventBusInfo e) {
            // |= keeps done true once it is set. Events with any other code leave it unchanged.
            done |= "updata".equals(e.getCode());
        }
    }
}
