package apps.screendy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * A custom Glide Request Manager to support using the right Builders
 */
public class ScreenerRequestManager extends RequestManager {

    public ScreenerRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> ScreenerRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Creates this builder directly instead of calling super. The casts in asBitmap, asDrawable
        // and load succeed only if those superclass calls obtain their builders through this
        // method.
        return new ScreenerRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public ScreenerRequestBuilder<Bitmap> asBitmap() {
        return (ScreenerRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public ScreenerRequestBuilder<Drawable> asDrawable() {
        return (ScreenerRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public ScreenerRequestBuilder<Drawable> load(@Nullable String string) {
        return (ScreenerRequestBuilder<Drawable>) super.load(string);
    }

    @CheckResult
    @NonNull
    public ScreenerRequestBuilder<Drawable> loadBytes(@Nullable byte[] bytes) {
        // A renamed wrapper for super.load; bytes may be null.
        return (ScreenerRequestBuilder<Drawable>) super.load(bytes);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options of any other type are first merged into a new ScreenerRequestOptions, so
        // super.setRequestOptions only ever receives ScreenerRequestOptions.
        if (options instanceof ScreenerRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new ScreenerRequestOptions().apply(options));
        }
    }
}
