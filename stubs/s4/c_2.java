// Stand-in for OkHttp's Cache under its minified name: hands on to okhttp3.Cache.
package s4;

import java.io.File;

import okhttp3.Cache;

public class c_2 {
    final Cache delegate;

    public c_2(File directory, long maxSize) {
        delegate = new Cache(directory, maxSize);
    }
}
