// Stand-in: the obfuscated Universal-Image-Loader configuration built by h; holds a com.nostra13.universalimageloader.core.ImageLoaderConfiguration.
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class g {
    final ImageLoaderConfiguration configuration;

    g(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }
}
