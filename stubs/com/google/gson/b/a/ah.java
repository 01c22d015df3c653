// Stand-in: the obfuscated gson built-in StringBuffer adapter (y.A); hands on to com.google.gson.internal.bind.TypeAdapters.STRING_BUFFER.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ah extends TypeAdapter<StringBuffer> {
    @Override
    public void write(JsonWriter out, StringBuffer value) throws IOException {
        TypeAdapters.STRING_BUFFER.write(out, value);
    }

    @Override
    public StringBuffer read(JsonReader in) throws IOException {
        return TypeAdapters.STRING_BUFFER.read(in);
    }
}
