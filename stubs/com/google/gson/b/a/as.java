// Stand-in: the obfuscated gson built-in enum factory (y.R); hands on to com.google.gson.internal.bind.TypeAdapters.ENUM_FACTORY.
package com.google.gson.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

final class as implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return TypeAdapters.ENUM_FACTORY.create(gson, typeToken);
    }
}
