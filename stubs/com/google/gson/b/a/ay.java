// Stand-in: the obfuscated gson factory for a class and all its subtypes (y.b(Class, TypeAdapter)); hands on to com.google.gson.internal.bind.TypeAdapters.newTypeHierarchyFactory.
package com.google.gson.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

final class ay implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    <TT> ay(Class<TT> clazz, TypeAdapter<TT> typeAdapter) {
        this.delegate = TypeAdapters.newTypeHierarchyFactory(clazz, typeAdapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return delegate.create(gson, typeToken);
    }
}
