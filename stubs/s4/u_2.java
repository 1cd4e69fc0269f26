// Stand-in for OkHttp's Interceptor and its Chain under their minified names: hands on to okhttp3.
package s4;

import java.io.IOException;

import okhttp3.Interceptor;

/** intercept */
public interface u_2 {
    c0_2 a(a_2 chain) throws IOException;

    /** The chain an interceptor runs in. */
    class a_2 {
        private final Interceptor.Chain delegate;

        a_2(Interceptor.Chain delegate) {
            this.delegate = delegate;
        }

        public a0_2 request() {
            return new a0_2(delegate.request());
        }

        /** proceed */
        public c0_2 a(a0_2 request) throws IOException {
            return new c0_2(delegate.proceed(request.delegate));
        }
    }
}
