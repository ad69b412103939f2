/*
 * host() starts the stub server on first call only, under the class lock, and returns the same
 * address afterwards. waitUntil polls a condition for up to 30 s of wall time; each round advances
 * the main looper by 20 ms and sleeps 20 ms, so main-thread posts and worker threads both
 * progress. io runs a callable on a fresh thread and blocks until it returns.
 */
package com.jalneno.pigmoney;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalneno.stubserver.StubServer;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the stub server on a free loopback port, with pigmoney.host pointing the
 * app at it (call host() in @BeforeClass, before the app reads its hosts), and a wait that runs
 * the main looper (and its clock) while the app's worker threads finish; store calls run off the
 * main thread, as Room demands.
 */
public final class TestEnv {

    private static String host;

    private TestEnv() {
    }

    public static synchronized String host() {
        if (host == null) {
            try {
                // Port 0 asks StubServer for a free port; the number it returns is the one bound.
                host = "http://127.0.0.1:" + StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The property is set only after the server is listening, so the app never sees an
            // address with nothing behind it.
            System.setProperty("pigmoney.host", host);
        }
        return host;
    }

    public static void waitUntil(BooleanSupplier done) {
        // The deadline is wall time, separate from the looper clock that idleFor moves on.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Also moves the looper's clock on, so that the app's delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives the app's worker threads time to run between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever was posted during the last check, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a store call off the main thread, as the app does, and returns its result. */
    public static <T> T io(Callable<T> call) {
        // Each call gets a new thread. get() blocks the caller, so the call is synchronous for the
        // test.
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            // An exception from the call arrives wrapped by get() and fails the test as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
