// Stand-in for Glide's DiskCacheStrategy under its minified name: holds the real strategy.
package u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class j_2 {
    public final DiskCacheStrategy delegate;

    public j_2(DiskCacheStrategy delegate) {
        this.delegate = delegate;
    }
}
