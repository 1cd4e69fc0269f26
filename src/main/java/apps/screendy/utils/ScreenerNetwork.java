package apps.screendy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import h5.s_2;

import java.io.IOException;

import s4.a0_2;
import s4.c0_2;
import s4.u_2;
import s4.x_2;

/**
 * Allows setting up custom caching of the API Responses and simplifies the creation of the
 * HTTP Client.
 */
public class ScreenerNetwork {

    /**
     * Builds the API Client and sets up Caching.
     */
    public static s_2 buildApiClient(Context context) {
        // 5242880 is 5 × 1024 × 1024.
        x_2 client = new x_2.b_2()
                .c(new s4.c_2(context.getCacheDir(), 5242880))
                .a((u_2.a_2 chain) -> rewriteCacheControl(context, chain))
                .b();
        return new s_2.b_2()
                .a(i5.a_2.f())
                .f(client)
                .b("https://api.themoviedb.org/3/")
                .d();
    }


    /**
     * Allows introspecting the Network Connectivity Status.
     */
    public static Boolean isOnline(Context context) {
        // A boxed Boolean, but it starts as false and is only ever set to true, so it is never
        // null.
        Boolean ret = false;
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so requests may take the online
        // branch before the link works.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            ret = true;
        }
        return ret;
    }

    private static c0_2 rewriteCacheControl(Context context, u_2.a_2 chain) throws IOException {
        a0_2 originalRequest = chain.request();
        a0_2 request;
        // Online, cached responses are reused for at most 1 second. Offline, only-if-cached keeps
        // the request off the network, and max-stale accepts cached entries up to 60 × 60 × 24 × 7
        // = 604800 seconds (7 days) old.
        request =  isOnline(context) ?
                originalRequest.h()
                        .c("Cache-Control", "public, max-age=" + 1)
                        .a() :
                originalRequest.h()
                        .c("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
                        .a();
        return chain.a(request);
    }
}
