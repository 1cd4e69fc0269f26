// Stand-in for Retrofit under its minified name: hands on to retrofit2.Retrofit.
package h5;

import retrofit2.Retrofit;

public class s_2 {
    private final Retrofit delegate;

    s_2(Retrofit delegate) {
        this.delegate = delegate;
    }

    /** Makes an implementation of the service interface. */
    public <T> T create(Class<T> service) {
        return delegate.create(service);
    }

    /** Retrofit's builder. */
    public static class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** addConverterFactory */
        public b_2 a(i5.a_2 factory) {
            builder.addConverterFactory(factory.delegate);
            return this;
        }

        /** client */
        public b_2 f(s4.x_2 client) {
            builder.client(client.delegate);
            return this;
        }

        /** baseUrl */
        public b_2 b(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** build */
        public s_2 d() {
            return new s_2(builder.build());
        }
    }
}
