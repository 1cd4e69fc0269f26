/*
 * Extends AppGlideModule without adding or overriding anything, so every base default stays in
 * effect.
 */
package apps.screendy.utils;

import com.bumptech.glide.module.AppGlideModule;

public class SilverScreenerGlideModule extends AppGlideModule { }
