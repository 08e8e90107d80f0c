/*
 * Checks that UserAgent.fetchUserAgent, called off the main thread, blocks until the main looper
 * runs, returns the WebView's user agent string and then caches it.
 */
package com.pelrotor.android.useragent;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserAgentTest {
    @Test
    public void aWorkerThreadGetsTheWebViewUserAgentOnceAndThenTheCachedOne() throws Exception {
        // Clearing the static cache forces a real fetch rather than a cached answer.
        UserAgent.userAgent = null;
        AtomicReference<String> fetched = new AtomicReference<>();
        Thread worker = new Thread(() -> fetched.set(UserAgent.Companion.fetchUserAgent(RuntimeEnvironment.getApplication())));
        worker.start();
        // Waits until the worker blocks before idling the paused main looper, so whatever it
        // posted there is already queued when idle runs.
        while (worker.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        worker.join(5000);
        String expected = new WebView(RuntimeEnvironment.getApplication()).getSettings().getUserAgentString();
        assertEquals(expected, fetched.get());
        // assertSame shows that the second call returns the same cached String object.
        assertSame(fetched.get(), UserAgent.Companion.fetchUserAgent(RuntimeEnvironment.getApplication()));
    }
}
