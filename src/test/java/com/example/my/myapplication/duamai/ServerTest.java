/*
 * Base class for tests that talk to the HTTP API. Each test gets its own ApiServer, started before
 * it from the same seed file and stopped after it, so data changed by one test never reaches the
 * next. waitFor pumps Robolectric's main looper while polling, which delivers responses posted
 * back to the main thread. login uses it to sign in before a test opens a screen.
 */
package com.example.my.myapplication.duamai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.my.myapplication.duamai.api.MessageApi;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import server.ApiServer;

/** Runs each test against a fresh stand-in server on the port of the app's base URL. */
public abstract class ServerTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(18080, Paths.get("stubs/server/seed.txt"));
    }

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
    }

    /** Lets the main looper run until the condition holds, while requests are answered. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of about 10 ms each allow roughly five seconds before the assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Runs tasks queued on the main looper, such as response callbacks; the sleep lets
            // network threads make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Signs in as the seeded user through MessageApi. */
    public static void login() throws InterruptedException {
        // A one-element array lets the lambda store the tag, because captured locals must be
        // effectively final.
        String[] tag = new String[1];
        MessageApi.login("test", "123456", t -> tag[0] = t, Throwable::printStackTrace);
        waitFor(() -> tag[0] != null);
        // Only the tag "0" counts as signed in. An error just prints its stack trace, so the wait
        // above times out instead.
        assertEquals("0", tag[0]);
    }
}
