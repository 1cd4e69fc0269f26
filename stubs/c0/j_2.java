// Stand-in for Glide's DownsampleStrategy under its minified name: holds the real strategy.
package c0;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class j_2 {
    public final DownsampleStrategy delegate;

    public j_2(DownsampleStrategy delegate) {
        this.delegate = delegate;
    }
}
