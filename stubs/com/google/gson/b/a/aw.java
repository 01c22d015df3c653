// Stand-in: the obfuscated gson built-in Boolean adapter (y.e); hands on to com.google.gson.internal.bind.TypeAdapters.BOOLEAN.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class aw extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        TypeAdapters.BOOLEAN.write(out, value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        return TypeAdapters.BOOLEAN.read(in);
    }
}
