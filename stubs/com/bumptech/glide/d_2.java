// Stand-in for Glide (the Glide class) under its minified name: holds the real one.
package com.bumptech.glide;

public class d_2 {
    public final Glide delegate;

    public d_2(Glide delegate) {
        this.delegate = delegate;
    }
}
