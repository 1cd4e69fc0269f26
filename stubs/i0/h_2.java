// Stand-in for Glide's request-manager Lifecycle under its minified name: holds the real one.
package i0;

import com.bumptech.glide.manager.Lifecycle;

public class h_2 {
    public final Lifecycle delegate;

    public h_2(Lifecycle delegate) {
        this.delegate = delegate;
    }
}
