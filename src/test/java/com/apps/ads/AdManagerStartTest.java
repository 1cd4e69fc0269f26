/*
 * Checks AdManager.start on the running app. A second start after launch fetches the config again,
 * runs its callback exactly once on the main thread and logs the app-open manager starting. When a
 * fetch fails, by HTTP 500 or by a refused connection, each failure is logged once, start never
 * completes and showBanner adds nothing.
 */
package com.apps.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import apps.screendy.AppRun;
import apps.screendy.MainActivity;

public class AdManagerStartTest extends AppRun {

    public AdManagerStartTest() throws IOException {
    }

    private static long logged(String tag, String message) {
        // Counts the log lines under the tag whose message contains the text.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(message)).count();
    }

    @Test
    public void startFetchesTheConfigThenCompletesOnce() throws Exception {
        // After launch, content holds only the launcher's banner.
        assertEquals(1, content.getChildCount());

        AtomicInteger completions = new AtomicInteger();
        AdManager.getInstance().start(activity, () -> {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            completions.incrementAndGet();
        }, false);
        idleUntil(() -> completions.get() > 0);

        String deviceId = activity.getSharedPreferences("PREF_UNIQUE_ID", 0).getString("PREF_UNIQUE_ID", null);
        // Each fetch sends package and device_id as its query, device_id being the id stored under
        // PREF_UNIQUE_ID, and sends the package name as X-Requested-With; the server records both
        // in this form.
        String expected = "package=apps.screendy&device_id=" + deviceId + " X-Requested-With: apps.screendy";
        // Two identical entries: one from the launch and one from this start.
        assertEquals(List.of(expected, expected), server.received);
        assertEquals(1, completions.get());
        // The config answer carries no policy URL, so getPolicyUrl gives null.
        assertNull(AdManager.getInstance().getPolicyUrl());
        assertTrue(logged("MyTag", "AppOpenManager: On start") > 0);
    }

    @Test
    public void failedFetchIsLoggedAndNeverCompletes() throws Exception {
        MockWebServer failing = new MockWebServer();
        failing.enqueue(new MockResponse().setResponseCode(500));
        failing.start();
        // launch resets the singletons, so this activity's start fetches from the failing server,
        // whose only queued answer is 500.
        MainActivity failed = launch(failing.url("/apps/get?package=").toString());
        idleUntil(() -> logged("FETCH", "Server Error") > 0);
        // After shutdown the port refuses connections, so the next start fails in a different way.
        failing.shutdown();

        // The callback throws if it ever runs, so a completion would fail the test.
        AdManager.getInstance().start(failed, () -> { throw new AssertionError("completed"); }, false);
        idleUntil(() -> logged("FETCH", "Connection refused") > 0);

        assertEquals(1, logged("FETCH", "Server Error"));
        assertEquals(1, logged("FETCH", "Connection refused"));
        AdManager.getInstance().showBanner(failed, new AdPlacement(Gravity.BOTTOM));
        // After the failed fetches showBanner adds nothing; content has no child at all, not even
        // a launcher banner.
        assertEquals(0, ((ViewGroup) failed.findViewById(android.R.id.content)).getChildCount());
    }
}
