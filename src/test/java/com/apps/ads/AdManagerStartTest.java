package com.apps.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import adsconfig.AdsConfigServer;
import apps.screendy.AppRun;
import apps.screendy.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdManagerStartTest {

    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(message)).count();
    }

    @Test
    public void startFetchesTheConfigThenCompletesOnce() throws Exception {
        AdsConfigServer server = new AdsConfigServer();
        try {
            MainActivity activity = AppRun.launch(server.endpointUrl()).get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            AppRun.idleUntil(() -> content.getChildCount() > 0);
            assertEquals(1, content.getChildCount());

            AtomicInteger completions = new AtomicInteger();
            AdManager.getInstance().start(activity, () -> {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                completions.incrementAndGet();
            }, false);
            AppRun.idleUntil(() -> completions.get() > 0);

            String deviceId = activity.getSharedPreferences("PREF_UNIQUE_ID", 0).getString("PREF_UNIQUE_ID", null);
            String expected = "package=apps.screendy&device_id=" + deviceId + " X-Requested-With: apps.screendy";
            assertEquals(java.util.List.of(expected, expected), server.received);
            assertEquals(1, completions.get());
            assertNull(AdManager.getInstance().getPolicyUrl());
            assertTrue(logged("MyTag", "AppOpenManager: On start") > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedFetchIsLoggedAndNeverCompletes() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        MainActivity activity = AppRun.launch(server.url("/apps/get?package=").toString()).get();
        AppRun.idleUntil(() -> logged("FETCH", "500") > 0);
        server.shutdown();

        AdManager.getInstance().start(activity, () -> { throw new AssertionError("completed"); }, false);
        AppRun.idleUntil(() -> logged("FETCH", "failed") > 0);

        assertEquals(1, logged("FETCH", "500"));
        assertEquals(1, logged("FETCH", "failed"));
        AdManager.getInstance().showBanner(activity, new AdPlacement(Gravity.BOTTOM));
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
