// Stand-in: the obfuscated gson built-in Class adapter (y.a); hands on to com.google.gson.internal.bind.TypeAdapters.CLASS.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("rawtypes")
final class z extends TypeAdapter<Class> {
    @Override
    public void write(JsonWriter out, Class value) throws IOException {
        TypeAdapters.CLASS.write(out, value);
    }

    @Override
    public Class read(JsonReader in) throws IOException {
        return TypeAdapters.CLASS.read(in);
    }
}
