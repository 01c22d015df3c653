// Stand-in: the obfuscated Universal-Image-Loader configuration builder MyApplication calls; hands on to com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * MyApplication calls h(ctx).a().b().a(fileNames).a(order).c().d().
 * a() keeps one cached size per image in memory; b() and c() are flag steps whose
 * meaning the call site does not show, so here they leave the configuration as it is.
 */
public final class h {
    private final ImageLoaderConfiguration.Builder builder;

    public h(Context context) {
        this.builder = new ImageLoaderConfiguration.Builder(context);
    }

    public h a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public h b() {
        return this;
    }

    public h c() {
        return this;
    }

    /** Names disk-cache files with the given generator. */
    public h a(com.a.a.a.a.b.c fileNameGenerator) {
        builder.diskCacheFileNameGenerator(fileNameGenerator);
        return this;
    }

    /** Order in which queued loads run. */
    public h a(com.a.a.b.a.i order) {
        builder.tasksProcessingOrder(order.type);
        return this;
    }

    /** Builds the configuration. */
    public g d() {
        return new g(builder.build());
    }
}
