// Stand-in for OkHttp's Response under its minified name: hands on to okhttp3.Response.
package s4;

import okhttp3.Response;

public class c0_2 {
    final Response delegate;

    c0_2(Response delegate) {
        this.delegate = delegate;
    }
}
