// Stand-in for OkHttp's client under its minified name: hands on to okhttp3.OkHttpClient.
package s4;

import okhttp3.OkHttpClient;

public class x_2 {
    public final OkHttpClient delegate;

    x_2(OkHttpClient delegate) {
        this.delegate = delegate;
    }

    /** The client's builder. */
    public static class b_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** cache */
        public b_2 c(c_2 cache) {
            builder.cache(cache.delegate);
            return this;
        }

        /** addInterceptor: an application interceptor, run before the cache. */
        public b_2 a(u_2 interceptor) {
            builder.addInterceptor(chain -> interceptor.a(new u_2.a_2(chain)).delegate);
            return this;
        }

        /** build */
        public x_2 b() {
            return new x_2(builder.build());
        }
    }
}
