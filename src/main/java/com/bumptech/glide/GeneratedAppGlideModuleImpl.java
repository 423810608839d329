/*
 * Bridges Glide to the app's MyAppGlideModule. Every option, registration and manifest-parsing
 * choice is delegated to one instance made in the constructor. No library module is excluded, and
 * request managers are built as GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import fm.qingting.customize.samsung.base.utils.glide.GlideRequests;
import fm.qingting.customize.samsung.base.utils.glide.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule (no processor runs in
 * this build): Glide loads it by this name, applies MyAppGlideModule and builds GlideRequests.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once per Glide setup and used by all three delegating methods.
     */
    private final MyAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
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
        // Empty set: no discovered library module is skipped.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference matches RequestManagerFactory.build, so each request manager
        // Glide creates through this factory is a GlideRequests.
        return GlideRequests::new;
    }
}
