/*
 * Glide's entry point for the app-level module. Glide builds it reflectively and then asks it for
 * options, component registrations and whether to parse manifest modules, and each answer comes
 * from the one SilverScreenerGlideModule held here. It also supplies the factory Glide uses for
 * every RequestManager, so all requests made through Glide.with go through ScreenerRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import apps.screendy.utils.ScreenerRequestManager;
import apps.screendy.utils.SilverScreenerGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The glue Glide looks up by this name: it hands on to the app's module and makes every request
 * manager a ScreenerRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One module instance serves all the forwarded calls for the life of this object.
     */
    private final SilverScreenerGlideModule appGlideModule = new SilverScreenerGlideModule();

    /**
     * Glide calls this constructor reflectively with a Context, so the signature has to stay as it
     * is.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set leaves no module found through the manifest excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every Glide.with call then yields a ScreenerRequestManager, which ScreenerGlideTest
        // relies on when it casts the result.
        return (glide, lifecycle, treeNode, context) ->
                new ScreenerRequestManager(glide, lifecycle, treeNode, context);
    }
}
