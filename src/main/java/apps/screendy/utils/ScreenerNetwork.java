/*
 * Builds the Retrofit client for the themoviedb.org v3 API, with Gson conversion and an OkHttp
 * disk cache. buildApiClient installs rewriteCacheControl as an interceptor, which calls isOnline
 * on each request and sets Cache-Control from the answer. When online, cached responses older than
 * one second are fetched again. When offline, only the cache is consulted, and entries up to a
 * week stale are accepted.
 */
package apps.screendy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Allows setting up custom caching of the API Responses and simplifies the creation of the
 * HTTP Client.
 */
public class ScreenerNetwork {

    /**
     * Builds the API Client and sets up Caching.
     */
    public static Retrofit buildApiClient(Context context) {
        // The cache holds at most 5242880 bytes (5 * 1024 * 1024) under the app's cache directory.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), 5242880))
                .addInterceptor((Interceptor.Chain chain) -> rewriteCacheControl(context, chain))
                .build();
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl("https://api.themoviedb.org/3/")
                .build();
    }


    /**
     * Allows introspecting the Network Connectivity Status.
     */
    public static Boolean isOnline(Context context) {
        Boolean ret = false;
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which the check counts as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            ret = true;
        }
        return ret;
    }

    private static Response rewriteCacheControl(Context context, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request request;
        request =  isOnline(context) ?
                originalRequest.newBuilder()
                        .header("Cache-Control", "public, max-age=" + 1)
                        .build() :
                originalRequest.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
                        .build();
        return chain.proceed(request);
    }
}
