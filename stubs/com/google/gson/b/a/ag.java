// Stand-in: the obfuscated gson built-in StringBuilder adapter (y.y); hands on to com.google.gson.internal.bind.TypeAdapters.STRING_BUILDER.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ag extends TypeAdapter<StringBuilder> {
    @Override
    public void write(JsonWriter out, StringBuilder value) throws IOException {
        TypeAdapters.STRING_BUILDER.write(out, value);
    }

    @Override
    public StringBuilder read(JsonReader in) throws IOException {
        return TypeAdapters.STRING_BUILDER.read(in);
    }
}
