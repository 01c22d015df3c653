// Stand-in: the obfuscated gson built-in BitSet adapter (y.c); hands on to com.google.gson.internal.bind.TypeAdapters.BIT_SET.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ak extends TypeAdapter<java.util.BitSet> {
    @Override
    public void write(JsonWriter out, java.util.BitSet value) throws IOException {
        TypeAdapters.BIT_SET.write(out, value);
    }

    @Override
    public java.util.BitSet read(JsonReader in) throws IOException {
        return TypeAdapters.BIT_SET.read(in);
    }
}
