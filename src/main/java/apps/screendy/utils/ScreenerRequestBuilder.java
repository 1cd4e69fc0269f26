package apps.screendy.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.g_2;
import com.bumptech.glide.i;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;

import l0.e_2;

/**
 * Same pattern as ScreenerRequestOptions: overrides re-declare the return type so a chain started
 * from ScreenerRequestManager stays typed as this builder.
 */
public class ScreenerRequestBuilder<TranscodeType> extends i<TranscodeType> {


    /**
     * Package-private, so only code in this package, such as ScreenerRequestManager.c, can create
     * one.
     */
    ScreenerRequestBuilder(@NonNull com.bumptech.glide.d_2 glide, @NonNull j_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> a(@NonNull l0.a_2<?> other) {
        // Every cast below assumes the superclass call hands back an instance of this class;
        // otherwise it throws ClassCastException.
        return (ScreenerRequestBuilder<TranscodeType>) super.a(other);
    }

    @CheckResult
    @Override
    public ScreenerRequestBuilder<TranscodeType> clone() {
        return (ScreenerRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> e(@NonNull Class<?> resourceClass) {
        return (ScreenerRequestBuilder<TranscodeType>) super.e(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> f(@NonNull u.j_2 strategy) {
        return (ScreenerRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> h(@NonNull c0.j_2 option) {
        return (ScreenerRequestBuilder<TranscodeType>) super.h(option);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> i(@DrawableRes int errorResourceId) {
        return (ScreenerRequestBuilder<TranscodeType>) super.i(errorResourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> j(@DrawableRes int fallbackResourceId) {
        return (ScreenerRequestBuilder<TranscodeType>) super.j(fallbackResourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> x0(@Nullable Object model) {
        // model may be null, as the annotation allows.
        return (ScreenerRequestBuilder<TranscodeType>) super.x0(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> y0(@Nullable String string) {
        return (ScreenerRequestBuilder<TranscodeType>) super.y0(string);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> z0(@Nullable byte[] bytes) {
        return (ScreenerRequestBuilder<TranscodeType>) super.z0(bytes);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> Q() {
        return (ScreenerRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> R() {
        return (ScreenerRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> S() {
        return (ScreenerRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> V(int width, int height) {
        return (ScreenerRequestBuilder<TranscodeType>) super.V(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> W(@DrawableRes int resourceId) {
        return (ScreenerRequestBuilder<TranscodeType>) super.W(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> X(@NonNull g_2 priority) {
        return (ScreenerRequestBuilder<TranscodeType>) super.X(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ScreenerRequestBuilder<TranscodeType> b0(@NonNull r.d_2<Y> option, @NonNull Y value) {
        return (ScreenerRequestBuilder<TranscodeType>) super.b0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> c0(@NonNull r.c_2 strategy) {
        return (ScreenerRequestBuilder<TranscodeType>) super.c0(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> d0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // sizeMultiplier must lie in 0.0 to 1.0; the annotation is checked by lint only.
        return (ScreenerRequestBuilder<TranscodeType>) super.d0(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> e0(boolean skipMemoryCache) {
        return (ScreenerRequestBuilder<TranscodeType>) super.e0(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> h0(@NonNull r.g_2<Bitmap> transformation) {
        return (ScreenerRequestBuilder<TranscodeType>) super.h0(transformation);
    }

    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> withTransitionOptions(@NonNull k_2<?, ? super TranscodeType> transitionOptions) {
        return (ScreenerRequestBuilder<TranscodeType>) super.C0(transitionOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> j0(boolean enabled) {
        return (ScreenerRequestBuilder<TranscodeType>) super.j0(enabled);
    }

    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> noTransition() {
        // A named wrapper around super.c(), returning this builder type.
        return (ScreenerRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<TranscodeType> k0(@Nullable e_2<TranscodeType> listener) {
        // The listener is typed to TranscodeType, so it receives the same resource type this
        // builder produces; null is allowed.
        return (ScreenerRequestBuilder<TranscodeType>) super.k0(listener);
    }
}
