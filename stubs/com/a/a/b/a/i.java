// Stand-in: the obfuscated Universal-Image-Loader QueueProcessingType MyApplication names; hands on to com.nostra13.universalimageloader.core.assist.QueueProcessingType.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum i {
    LIFO(QueueProcessingType.LIFO);

    public final QueueProcessingType type;

    i(QueueProcessingType type) {
        this.type = type;
    }
}
