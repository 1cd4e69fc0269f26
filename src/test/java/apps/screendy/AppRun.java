/*
 * Each test starts from a fresh-process state and then launches the app. launch clears AdManager's
 * and AppInitializer's singletons by reflection and sets ProcessLifecycleOwner's counters and
 * flags back to "nothing started". It then lets no ad loads fail, points ApiUrls.ENDPOINT_URL at
 * the given server and creates the startup provider and the activity. startApp waits until content
 * has a child, the banner MainActivity adds on completion. The server opens its loopback socket at
 * construction, and stopServer closes it after each test.
 */
package apps.screendy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.apps.ads.AdManager;
import com.apps.ads.ApiUrls;
import com.applovin.sdk.AppLovinSdk;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsconfig.AdsConfigServer;

/**
 * Runs the app as its host does, under Robolectric: a fresh process's singletons and lifecycle,
 * the startup provider that Robolectric doesn't create, then the launcher activity, with the ads
 * config fetched from the ads-config stand-in on loopback. Each test begins once the launcher's ads
 * flow has completed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    /**
     * Binding the loopback port happens at construction, which is why the constructors here and in
     * subclasses declare IOException.
     */
    protected final AdsConfigServer server = new AdsConfigServer();
    protected MainActivity activity;
    protected ViewGroup content;

    protected AppRun() throws IOException {
    }

    @Before
    public void startApp() throws Exception {
        activity = launch(server.endpointUrl());
        content = activity.findViewById(android.R.id.content);
        // idleUntil returns silently after 10 s, so a flow that never completes shows up as
        // failures in the test itself.
        idleUntil(() -> content.getChildCount() > 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Subclasses also call this directly with another endpoint, after startApp has already
     * launched once.
     */
    protected static MainActivity launch(String endpointUrl) throws Exception {
        set(AdManager.class, null, "instance", null);
        set(AppInitializer.class, null, "sInstance", null);
        // the process's lifecycle outlives a test: back to no started activity
        for (String counter : new String[]{"startedCounter", "resumedCounter"}) {
            set(ProcessLifecycleOwner.class, ProcessLifecycleOwner.get(), counter, 0);
        }
        // With both counters at 0 and stopSent true, ProcessLifecycleOwner sends ON_START again
        // when the new activity starts, as it would in a new process.
        for (String sent : new String[]{"pauseSent", "stopSent"}) {
            set(ProcessLifecycleOwner.class, ProcessLifecycleOwner.get(), sent, true);
        }
        // Forced load failures set by an earlier test don't carry over.
        AppLovinSdk.failNextLoads(0);
        // This is set before the provider and activity exist, so the first config fetch goes to
        // this URL.
        ApiUrls.ENDPOINT_URL = endpointUrl;
        // Runs the startup initializers; because sInstance was cleared above, they run again for
        // this test rather than being skipped.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // setup() takes the activity through create, start, resume and becoming visible, so
        // onCreate's AdManager.start has been called on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each pass. Each pass runs the main-looper tasks due now
        // and then sleeps 10 ms, so work on other threads can post its results.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on type itself, and a null target means a
        // static field.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
