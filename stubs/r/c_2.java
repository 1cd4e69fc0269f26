// Stand-in for Glide's Key under its minified name.
package r;

import com.bumptech.glide.load.Key;

public interface c_2 extends Key {
}
