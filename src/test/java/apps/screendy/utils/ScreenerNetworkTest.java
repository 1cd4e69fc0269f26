/*
 * Checks the client from ScreenerNetwork.buildApiClient against a MockWebServer. Online, the
 * request goes out with Cache-Control "public, max-age=1". Offline, a response fetched earlier
 * comes from the cache and an uncached path gets 504, while the server sees only the first
 * request. Every call passes an absolute URL through @Url, so the client's own base URL plays no
 * part.
 */
package apps.screendy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

@RunWith(RobolectricTestRunner.class)
public class ScreenerNetworkTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private MovieService service;

    interface MovieService {
        @GET
        Call<Movie> movie(@Url String url);
    }

    /**
     * Only title is read from the JSON body.
     */
    static class Movie {
        String title;
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        service = ScreenerNetwork.buildApiClient(context).create(MovieService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Response<Movie> fetch(String path) throws Exception {
        return service.movie(server.url(path).toString()).execute();
    }

    @Test
    public void onlineCallsTheServerWithShortCaching() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"title\":\"Heat\"}"));

        assertTrue(ScreenerNetwork.isOnline(context));
        assertEquals("Heat", fetch("/movie/949").body().title);
        // takeRequest gives the first request the server received; the header on it was set by the
        // client.
        assertEquals("public, max-age=1", server.takeRequest().getHeader("Cache-Control"));
    }

    @Test
    public void offlineAnswersFromTheCacheOnly() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"title\":\"Heat\"}"));
        fetch("/movie/949");

        // With no active network, isOnline reports false, as the next line checks.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        assertFalse(ScreenerNetwork.isOnline(context));
        assertEquals("Heat", fetch("/movie/949").body().title);
        // With nothing cached for this path, OkHttp answers a cache-only request with 504 and
        // sends nothing.
        assertEquals(504, fetch("/movie/500").code());
        // Only the first, online fetch reached the server; both offline fetches were settled by
        // the client's cache.
        assertEquals(1, server.getRequestCount());
    }
}
