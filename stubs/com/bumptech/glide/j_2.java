// Stand-in for Glide's RequestManager under its minified name: hands on to
// com.bumptech.glide.RequestManager, making its builders through c and keeping its default
// options through t.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

import i0.h_2;
import i0.m_2;
import l0.f_2;

public class j_2 extends RequestManager {
    protected final d_2 a;
    protected final Context b;

    public j_2(d_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide.delegate, lifecycle.delegate, treeNode.delegate, context);
        a = glide;
        b = context;
    }

    /** as */
    public <ResourceType> i<ResourceType> c(Class<ResourceType> resourceClass) {
        return new i<>(a, this, resourceClass, b);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return c(resourceClass);
    }

    /** asBitmap */
    public i<Bitmap> f() {
        return (i<Bitmap>) asBitmap();
    }

    /** asDrawable */
    public i<Drawable> k() {
        return (i<Drawable>) asDrawable();
    }

    /** load(String) */
    public i<Drawable> p(String string) {
        return (i<Drawable>) load(string);
    }

    /** load(byte[]) */
    public i<Drawable> q(byte[] bytes) {
        return (i<Drawable>) load(bytes);
    }

    /** setRequestOptions */
    protected void t(f_2 options) {
        super.setRequestOptions(options);
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions options) {
        t(options instanceof f_2 ? (f_2) options : (f_2) new f_2().apply(options));
    }
}
