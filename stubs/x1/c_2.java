// Stand-in for the asynchronous HTTP client's response handler under its minified name.
package x1;

import g2.e_2;

public abstract class c_2 {

    /** A 2xx answer. */
    public abstract void w(int statusCode, e_2[] headers, byte[] responseBody);

    /** Any other answer, or a failed request (status 0, no headers or body). */
    public abstract void r(int statusCode, e_2[] headers, byte[] responseBody, Throwable error);
}
