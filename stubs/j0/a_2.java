// Stand-in for Glide's AppGlideModule under its minified name.
package j0;

import com.bumptech.glide.module.AppGlideModule;

public abstract class a_2 extends AppGlideModule {
}
