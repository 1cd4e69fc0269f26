package apps.screendy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.j_2;

import i0.h_2;
import i0.m_2;

import l0.f_2;

/**
 * A custom Glide Request Manager to support using the right Builders
 */
public class ScreenerRequestManager extends j_2 {

    public ScreenerRequestManager(@NonNull com.bumptech.glide.d_2 glide, @NonNull h_2 lifecycle, @NonNull m_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> ScreenerRequestBuilder<ResourceType> c(@NonNull Class<ResourceType> resourceClass) {
        // Creates this builder directly instead of calling super. The casts in f, k and p succeed
        // only if those superclass calls obtain their builders through this method.
        return new ScreenerRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<Bitmap> f() {
        return (ScreenerRequestBuilder<Bitmap>) super.f();
    }

    @Override
    @CheckResult
    @NonNull
    public ScreenerRequestBuilder<Drawable> k() {
        return (ScreenerRequestBuilder<Drawable>) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public ScreenerRequestBuilder<Drawable> p(@Nullable String string) {
        return (ScreenerRequestBuilder<Drawable>) super.p(string);
    }

    @CheckResult
    @NonNull
    public ScreenerRequestBuilder<Drawable> loadBytes(@Nullable byte[] bytes) {
        // A renamed wrapper for super.q; bytes may be null.
        return (ScreenerRequestBuilder<Drawable>) super.q(bytes);
    }

    @Override
    protected void t(@NonNull f_2 options) {
        // Options of any other type are first merged into a new ScreenerRequestOptions, so super.t
        // only ever receives ScreenerRequestOptions.
        if (options instanceof ScreenerRequestOptions) {
            super.t(options);
        } else {
            super.t(new ScreenerRequestOptions().a(options));
        }
    }
}
