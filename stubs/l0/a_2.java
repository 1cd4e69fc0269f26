// Stand-in for Glide's BaseRequestOptions under its minified name: the option members that the
// request options (l0.f_2) and the request builder (com.bumptech.glide.i) share, each handing on
// to com.bumptech.glide.request.BaseRequestOptions, which every implementation extends.
package l0;

import android.graphics.Bitmap;

import com.bumptech.glide.request.BaseRequestOptions;

@SuppressWarnings("unchecked")
public interface a_2<T extends a_2<T>> {

    private BaseRequestOptions<?> options() {
        return (BaseRequestOptions<?>) this;
    }

    /** apply */
    default T a(a_2<?> other) {
        return (T) options().apply((BaseRequestOptions<?>) other);
    }

    /** autoClone */
    default T b() {
        return (T) options().autoClone();
    }

    /** decode */
    default T e(Class<?> resourceClass) {
        return (T) options().decode(resourceClass);
    }

    /** diskCacheStrategy */
    default T f(u.j_2 strategy) {
        return (T) options().diskCacheStrategy(strategy.delegate);
    }

    /** downsample */
    default T h(c0.j_2 strategy) {
        return (T) options().downsample(strategy.delegate);
    }

    /** error */
    default T i(int errorResourceId) {
        return (T) options().error(errorResourceId);
    }

    /** fallback */
    default T j(int fallbackResourceId) {
        return (T) options().fallback(fallbackResourceId);
    }

    /** lock */
    default T O() {
        return (T) options().lock();
    }

    /** optionalCenterCrop */
    default T Q() {
        return (T) options().optionalCenterCrop();
    }

    /** optionalCenterInside */
    default T R() {
        return (T) options().optionalCenterInside();
    }

    /** optionalCircleCrop */
    default T S() {
        return (T) options().optionalCircleCrop();
    }

    /** override */
    default T V(int width, int height) {
        return (T) options().override(width, height);
    }

    /** placeholder */
    default T W(int resourceId) {
        return (T) options().placeholder(resourceId);
    }

    /** priority */
    default T X(com.bumptech.glide.g_2 priority) {
        return (T) options().priority(priority.delegate);
    }

    /** set */
    default <Y> T b0(r.d_2<Y> option, Y value) {
        return (T) options().set(option.delegate, value);
    }

    /** signature */
    default T c0(r.c_2 signature) {
        return (T) options().signature(signature);
    }

    /** sizeMultiplier */
    default T d0(float sizeMultiplier) {
        return (T) options().sizeMultiplier(sizeMultiplier);
    }

    /** skipMemoryCache */
    default T e0(boolean skipMemoryCache) {
        return (T) options().skipMemoryCache(skipMemoryCache);
    }

    /** transform */
    default T h0(r.g_2<Bitmap> transformation) {
        return (T) options().transform(transformation);
    }

    /** useAnimationPool */
    default T j0(boolean enabled) {
        return (T) options().useAnimationPool(enabled);
    }
}
