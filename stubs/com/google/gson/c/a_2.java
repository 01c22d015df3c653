// Stand-in: the obfuscated gson TypeToken the app subclasses (net/response/MessageTypeToken); hands on to com.google.gson.reflect.TypeToken.
package com.google.gson.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclass it with a type argument, e.g. {@code class T extends a_2<List<X>> {}};
 * {@link #b()} then gives List&lt;X&gt;. gson's own TypeToken only accepts direct
 * subclasses, so the type is read here and handed to TypeToken.get.
 */
public class a_2<T> {
    private final TypeToken<?> token;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("a_2 must be subclassed with a type argument");
        }
        this.token = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    /** The captured type. */
    public final Type b() {
        return token.getType();
    }
}
