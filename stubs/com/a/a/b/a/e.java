// Stand-in: the obfuscated Universal-Image-Loader ImageScaleType view/RollViewPager names; hands on to com.nostra13.universalimageloader.core.assist.ImageScaleType.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum e {
    EXACTLY(ImageScaleType.EXACTLY);

    public final ImageScaleType type;

    e(ImageScaleType type) {
        this.type = type;
    }
}
