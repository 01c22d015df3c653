// Stand-in: the obfuscated gson built-in Boolean adapter (y.f); hands on to com.google.gson.internal.bind.TypeAdapters.BOOLEAN_AS_STRING.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ba extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        TypeAdapters.BOOLEAN_AS_STRING.write(out, value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        return TypeAdapters.BOOLEAN_AS_STRING.read(in);
    }
}
