// Stand-in: the obfuscated gson built-in BigInteger adapter (y.w); hands on to com.google.gson.internal.bind.TypeAdapters.BIG_INTEGER.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class af extends TypeAdapter<java.math.BigInteger> {
    @Override
    public void write(JsonWriter out, java.math.BigInteger value) throws IOException {
        TypeAdapters.BIG_INTEGER.write(out, value);
    }

    @Override
    public java.math.BigInteger read(JsonReader in) throws IOException {
        return TypeAdapters.BIG_INTEGER.read(in);
    }
}
