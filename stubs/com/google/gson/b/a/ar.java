// Stand-in: the obfuscated gson built-in JsonElement adapter (y.P); hands on to com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ar extends TypeAdapter<com.google.gson.JsonElement> {
    @Override
    public void write(JsonWriter out, com.google.gson.JsonElement value) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(out, value);
    }

    @Override
    public com.google.gson.JsonElement read(JsonReader in) throws IOException {
        return TypeAdapters.JSON_ELEMENT.read(in);
    }
}
