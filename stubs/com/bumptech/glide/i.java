// Stand-in for Glide's RequestBuilder under its minified name: hands on to
// com.bumptech.glide.RequestBuilder, with the option members of l0.a_2.
package com.bumptech.glide;

import android.content.Context;

import l0.a_2;
import l0.e_2;

public class i<TranscodeType> extends RequestBuilder<TranscodeType> implements a_2<i<TranscodeType>> {

    protected i(d_2 glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide.delegate, requestManager, transcodeClass, context);
    }

    /** load(Object) */
    public i<TranscodeType> x0(Object model) {
        return (i<TranscodeType>) load(model);
    }

    /** load(String) */
    public i<TranscodeType> y0(String string) {
        return (i<TranscodeType>) load(string);
    }

    /** load(byte[]) */
    public i<TranscodeType> z0(byte[] bytes) {
        return (i<TranscodeType>) load(bytes);
    }

    /** transition */
    public i<TranscodeType> C0(k_2<?, ? super TranscodeType> transitionOptions) {
        return (i<TranscodeType>) transition(transitionOptions.delegate);
    }

    /** noTransition */
    public i<TranscodeType> c() {
        return (i<TranscodeType>) transition(GenericTransitionOptions.withNoTransition());
    }

    /** listener */
    public i<TranscodeType> k0(e_2<TranscodeType> listener) {
        return (i<TranscodeType>) listener(listener);
    }
}
