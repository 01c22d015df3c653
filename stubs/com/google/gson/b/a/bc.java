// Stand-in: the obfuscated gson built-in Number adapter (y.j); hands on to com.google.gson.internal.bind.TypeAdapters.SHORT.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class bc extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        TypeAdapters.SHORT.write(out, value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        return TypeAdapters.SHORT.read(in);
    }
}
