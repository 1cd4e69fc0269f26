// Stand-in for Glide's Priority under its minified name: holds the real one.
package com.bumptech.glide;

public class g_2 {
    public final Priority delegate;

    public g_2(Priority delegate) {
        this.delegate = delegate;
    }
}
