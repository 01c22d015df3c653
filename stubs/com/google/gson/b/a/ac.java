// Stand-in: the obfuscated gson built-in Character adapter (y.s); hands on to com.google.gson.internal.bind.TypeAdapters.CHARACTER.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ac extends TypeAdapter<Character> {
    @Override
    public void write(JsonWriter out, Character value) throws IOException {
        TypeAdapters.CHARACTER.write(out, value);
    }

    @Override
    public Character read(JsonReader in) throws IOException {
        return TypeAdapters.CHARACTER.read(in);
    }
}
