// Stand-in: the obfuscated gson built-in BigDecimal adapter (y.v); hands on to com.google.gson.internal.bind.TypeAdapters.BIG_DECIMAL.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ae extends TypeAdapter<java.math.BigDecimal> {
    @Override
    public void write(JsonWriter out, java.math.BigDecimal value) throws IOException {
        TypeAdapters.BIG_DECIMAL.write(out, value);
    }

    @Override
    public java.math.BigDecimal read(JsonReader in) throws IOException {
        return TypeAdapters.BIG_DECIMAL.read(in);
    }
}
