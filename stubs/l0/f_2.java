// Stand-in for Glide's RequestOptions under its minified name: hands on to
// com.bumptech.glide.request.RequestOptions, with the option members of l0.a_2.
package l0;

import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions implements a_2<f_2> {
}
