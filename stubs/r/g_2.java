// Stand-in for Glide's Transformation under its minified name.
package r;

import com.bumptech.glide.load.Transformation;

public interface g_2<T> extends Transformation<T> {
}
