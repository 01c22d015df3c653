// Stand-in: the obfuscated Universal-Image-Loader display options built by e_2; holds a com.nostra13.universalimageloader.core.DisplayImageOptions.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
