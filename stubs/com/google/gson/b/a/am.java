// Stand-in: the obfuscated gson built-in UUID adapter (y.I); hands on to com.google.gson.internal.bind.TypeAdapters.UUID.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class am extends TypeAdapter<java.util.UUID> {
    @Override
    public void write(JsonWriter out, java.util.UUID value) throws IOException {
        TypeAdapters.UUID.write(out, value);
    }

    @Override
    public java.util.UUID read(JsonReader in) throws IOException {
        return TypeAdapters.UUID.read(in);
    }
}
