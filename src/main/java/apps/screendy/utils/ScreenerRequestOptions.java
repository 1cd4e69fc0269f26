package apps.screendy.utils;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.g_2;

import l0.f_2;

import u.j_2;

/**
 * Each override only narrows the return type, so calls chained from a ScreenerRequestOptions keep
 * that type; none adds behaviour.
 */
public final class ScreenerRequestOptions extends f_2 {
    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions a(@NonNull l0.a_2<?> other) {
        // The cast assumes the superclass call returns an instance of this class; if it returned a
        // plain superclass instance, it would throw ClassCastException.
        return (ScreenerRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public ScreenerRequestOptions b() {
        return (ScreenerRequestOptions) super.b();
    }

    @CheckResult
    @Override
    public ScreenerRequestOptions clone() {
        // Without this override, clone() would be typed as the superclass, and callers would need
        // their own cast.
        return (ScreenerRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions e(@NonNull Class<?> resourceClass) {
        return (ScreenerRequestOptions) super.e(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions f(@NonNull j_2 strategy) {
        return (ScreenerRequestOptions) super.f(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions h(@NonNull c0.j_2 option) {
        return (ScreenerRequestOptions) super.h(option);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions i(@DrawableRes int errorResourceId) {
        return (ScreenerRequestOptions) super.i(errorResourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions j(@DrawableRes int fallbackResourceId) {
        return (ScreenerRequestOptions) super.j(fallbackResourceId);
    }

    @Override
    @NonNull
    public ScreenerRequestOptions O() {
        return (ScreenerRequestOptions) super.O();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions Q() {
        return (ScreenerRequestOptions) super.Q();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions R() {
        return (ScreenerRequestOptions) super.R();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions S() {
        return (ScreenerRequestOptions) super.S();
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions V(int width, int height) {
        return (ScreenerRequestOptions) super.V(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions W(@DrawableRes int resourceId) {
        return (ScreenerRequestOptions) super.W(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions X(@NonNull g_2 priority) {
        return (ScreenerRequestOptions) super.X(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ScreenerRequestOptions b0(@NonNull r.d_2<Y> option, @NonNull Y value) {
        // The option and its value share the type Y, so the compiler rejects a value of the wrong
        // type for that option.
        return (ScreenerRequestOptions) super.b0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions c0(@NonNull r.c_2 strategy) {
        return (ScreenerRequestOptions) super.c0(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions d0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // sizeMultiplier must lie in 0.0 to 1.0; @FloatRange is only checked by lint, not at run
        // time.
        return (ScreenerRequestOptions) super.d0(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions e0(boolean skipMemoryCache) {
        return (ScreenerRequestOptions) super.e0(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions h0(@NonNull r.g_2<Bitmap> transformation) {
        return (ScreenerRequestOptions) super.h0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestOptions j0(boolean enabled) {
        return (ScreenerRequestOptions) super.j0(enabled);
    }
}
