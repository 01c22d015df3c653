// Stand-in: the obfuscated gson built-in java.sql.Timestamp factory (y.K); hands on to com.google.gson.internal.sql.SqlTypesSupport.TIMESTAMP_FACTORY.
package com.google.gson.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

final class an implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        TypeAdapterFactory timestamps = SqlTypesSupport.TIMESTAMP_FACTORY;
        return timestamps == null ? null : timestamps.create(gson, typeToken);
    }
}
