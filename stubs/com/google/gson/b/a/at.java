// Stand-in: the obfuscated gson factory for one type token (y.a(TypeToken, TypeAdapter)); hands on to com.google.gson.internal.bind.TypeAdapters.newFactory.
package com.google.gson.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

final class at implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    <TT> at(TypeToken<TT> type, TypeAdapter<TT> typeAdapter) {
        this.delegate = TypeAdapters.newFactory(type, typeAdapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return delegate.create(gson, typeToken);
    }
}
