// Stand-in: the obfuscated gson built-in String adapter (y.u); hands on to com.google.gson.internal.bind.TypeAdapters.STRING.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ad extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) throws IOException {
        TypeAdapters.STRING.write(out, value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        return TypeAdapters.STRING.read(in);
    }
}
