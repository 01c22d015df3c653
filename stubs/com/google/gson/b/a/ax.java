// Stand-in: the obfuscated gson factory for a class and one subclass (y.M: Calendar and GregorianCalendar); hands on to com.google.gson.internal.bind.TypeAdapters.newFactoryForMultipleTypes.
package com.google.gson.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

final class ax implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    <TT> ax(Class<TT> base, Class<? extends TT> sub, TypeAdapter<? super TT> typeAdapter) {
        this.delegate = TypeAdapters.newFactoryForMultipleTypes(base, sub, typeAdapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return delegate.create(gson, typeToken);
    }
}
