// Stand-in for Glide's TransitionOptions under its minified name: holds the real one.
package com.bumptech.glide;

public class k_2<CHILD, TranscodeType> {
    public final TransitionOptions<?, TranscodeType> delegate;

    public k_2(TransitionOptions<?, TranscodeType> delegate) {
        this.delegate = delegate;
    }
}
