/*
 * Extends Glide's RequestBuilder so that a fluent chain of image-loading options keeps the
 * ScreenerRequestBuilder type from start to finish. Every method delegates to the superclass and
 * casts the returned builder back. The casts hold as long as the superclass returns this same
 * object or a clone of it, since a clone keeps the runtime class. Instances are created by
 * ScreenerRequestManager.as through the package-private constructor.
 */
package apps.screendy.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the type the request finally delivers, for example Drawable for builders
 * returned by asDrawable or load(String).
 */
public class ScreenerRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {


    /**
     * Package-private, so only code in this package, such as ScreenerRequestManager.as, can create
     * one.
     */
    ScreenerRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
        // Fields set in other overwrite the same fields here, and fields it leaves unset stay as
        // they are.
        return (ScreenerRequestBuilder<TranscodeType>) super.apply(other);
    }

    @CheckResult
    @Override
    public ScreenerRequestBuilder<TranscodeType> clone() {
        // The copy is independent, so one base request can be cloned and given different options
        // without the changes reaching the original.
        return (ScreenerRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (ScreenerRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ScreenerRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (ScreenerRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> error(@DrawableRes int errorResourceId) {
        // The error drawable is shown when the load fails; the fallback drawable, set below, is
        // shown instead when the model is null.
        return (ScreenerRequestBuilder<TranscodeType>) super.error(errorResourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> fallback(@DrawableRes int fallbackResourceId) {
        return (ScreenerRequestBuilder<TranscodeType>) super.fallback(fallbackResourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Accepts any model type Glide has a loader for; a null model is allowed and leads to the
        // fallback drawable.
        return (ScreenerRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (ScreenerRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        // Takes raw encoded image data, such as bytes read from a file, instead of a URL or path.
        return (ScreenerRequestBuilder<TranscodeType>) super.load(bytes);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional variants apply the transformation only where it fits the decoded resource
        // type, and skip it otherwise instead of failing the load.
        return (ScreenerRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ScreenerRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ScreenerRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> override(int width, int height) {
        // Sets the target size in pixels, replacing the size Glide would otherwise take from the
        // target view.
        return (ScreenerRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (ScreenerRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (ScreenerRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ScreenerRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Values are keyed by Option, so setting the same Option twice keeps only the second
        // value.
        return (ScreenerRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // The signature is mixed into the cache key, so changing it makes earlier cached results
        // miss.
        return (ScreenerRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The loaded size is the target size times this factor; for example, 0.5 on a 400 by 300
        // target loads 200 by 150.
        return (ScreenerRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (ScreenerRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ScreenerRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> withTransitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Not an override: it gives super.transition a separate name while keeping this builder
        // type.
        return (ScreenerRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
        return (ScreenerRequestBuilder<TranscodeType>) super.useAnimationPool(enabled);
    }

    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> noTransition() {
        // A named wrapper around super.transition with no transition, returning this builder type.
        return (ScreenerRequestBuilder<TranscodeType>) super.transition(GenericTransitionOptions.withNoTransition());
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        // Sets the one listener told of success or failure, replacing any set before; null is
        // accepted.
        return (ScreenerRequestBuilder<TranscodeType>) super.listener(listener);
    }
}
