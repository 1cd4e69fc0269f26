// Stand-in for OkHttp's Request and its builder under their minified names: hands on to okhttp3.Request.
package s4;

import okhttp3.Request;

public class a0_2 {
    final Request delegate;

    a0_2(Request delegate) {
        this.delegate = delegate;
    }

    /** newBuilder */
    public a_2 h() {
        return new a_2(delegate.newBuilder());
    }

    /** The request's builder. */
    public static class a_2 {
        private final Request.Builder builder;

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        /** header: sets it, replacing any of that name */
        public a_2 c(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** build */
        public a0_2 a() {
            return new a0_2(builder.build());
        }
    }
}
