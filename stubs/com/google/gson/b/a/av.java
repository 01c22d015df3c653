// Stand-in: the obfuscated gson factory for a primitive and its box (y.a(Class, Class, TypeAdapter)); hands on to com.google.gson.internal.bind.TypeAdapters.newFactory.
package com.google.gson.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

final class av implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    <TT> av(Class<TT> unboxed, Class<TT> boxed, TypeAdapter<? super TT> typeAdapter) {
        this.delegate = TypeAdapters.newFactory(unboxed, boxed, typeAdapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return delegate.create(gson, typeToken);
    }
}
