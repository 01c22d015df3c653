// Stand-in: the obfuscated gson built-in Number adapter (y.h); hands on to com.google.gson.internal.bind.TypeAdapters.BYTE.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class bb extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        TypeAdapters.BYTE.write(out, value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        return TypeAdapters.BYTE.read(in);
    }
}
