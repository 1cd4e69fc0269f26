// Stand-in for Glide's Option under its minified name: holds the real option.
package r;

import com.bumptech.glide.load.Option;

public class d_2<T> {
    public final Option<T> delegate;

    public d_2(Option<T> delegate) {
        this.delegate = delegate;
    }
}
