/*
 * A Glide RequestOptions whose overrides return ScreenerRequestOptions rather than the base type,
 * so a chain of option calls keeps this class. Each method calls its superclass version and casts
 * the result. The cast holds because the base class returns either this object or a clone of it.
 * ScreenerRequestManager.setRequestOptions wraps any other RequestOptions by calling apply on a
 * new instance, so it always stores this type.
 */
package apps.screendy.utils;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ScreenerRequestOptions extends RequestOptions {
    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        return (ScreenerRequestOptions) super.apply(other);
    }

    @Override
    @NonNull
    public ScreenerRequestOptions autoClone() {
        // After autoClone, a change to a locked instance works on a copy instead of throwing, so
        // shared defaults stay unchanged.
        return (ScreenerRequestOptions) super.autoClone();
    }

    @CheckResult
    @Override
    public ScreenerRequestOptions clone() {
        // Copies keep this runtime class, which is what lets the other casts succeed after clone
        // or autoClone.
        return (ScreenerRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (ScreenerRequestOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ScreenerRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ScreenerRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions error(@DrawableRes int errorResourceId) {
        return (ScreenerRequestOptions) super.error(errorResourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions fallback(@DrawableRes int fallbackResourceId) {
        return (ScreenerRequestOptions) super.fallback(fallbackResourceId);
    }

    @Override
    @NonNull
    public ScreenerRequestOptions lock() {
        // Locks the options against further change, and later setters throw unless autoClone was
        // called. The same object is returned.
        return (ScreenerRequestOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions optionalCenterCrop() {
        // Optional transformations are skipped for resource types they cannot be applied to,
        // rather than causing the load to fail.
        return (ScreenerRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions optionalCenterInside() {
        return (ScreenerRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions optionalCircleCrop() {
        return (ScreenerRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions override(int width, int height) {
        return (ScreenerRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions placeholder(@DrawableRes int resourceId) {
        // Shown while the load is in progress; error and fallback above cover failure and a null
        // model.
        return (ScreenerRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions priority(@NonNull Priority priority) {
        return (ScreenerRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ScreenerRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // A second value for the same Option replaces the first.
        return (ScreenerRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions signature(@NonNull Key signature) {
        // Changing the signature changes the cache key, so entries cached under the old one are
        // not reused.
        return (ScreenerRequestOptions) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ScreenerRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // True skips the in-memory cache for both reading and writing; the disk cache follows
        // diskCacheStrategy separately.
        return (ScreenerRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces any earlier bitmap transformation rather than adding to it.
        return (ScreenerRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions useAnimationPool(boolean enabled) {
        return (ScreenerRequestOptions) super.useAnimationPool(enabled);
    }
}
