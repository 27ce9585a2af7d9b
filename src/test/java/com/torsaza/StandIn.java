package com.torsaza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torsaza.Utility.Constants;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test helper: runs the stand-in of stubs/ on one port for the whole run, anew (fresh state) for
 * each test, with the app's two API settings pointing at it; and waits for the app's answers.
 */
public final class StandIn {
    private static StandInServer server;
    private static int port;

    private StandIn() {
    }

    /** Starts the stand-in afresh; call before the first screen of a test opens. */
    public static synchronized void restart() {
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start(port);
        port = server.port();
        Constants.APP_BASE_URL = "http://127.0.0.1:" + port + "/app/";
        Constants.PLANS_BASE_URL = "http://127.0.0.1:" + port + "/plans/";
    }

    /** Stops the stand-in, so that the app's calls fail to connect. */
    public static synchronized void stop() {
        server.stop();
        server = null;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
