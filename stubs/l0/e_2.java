// Stand-in for Glide's RequestListener under its minified name.
package l0;

import com.bumptech.glide.request.RequestListener;

public interface e_2<R> extends RequestListener<R> {
}
