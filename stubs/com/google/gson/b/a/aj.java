// Stand-in: the obfuscated gson built-in URI adapter (y.E); hands on to com.google.gson.internal.bind.TypeAdapters.URI.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class aj extends TypeAdapter<java.net.URI> {
    @Override
    public void write(JsonWriter out, java.net.URI value) throws IOException {
        TypeAdapters.URI.write(out, value);
    }

    @Override
    public java.net.URI read(JsonReader in) throws IOException {
        return TypeAdapters.URI.read(in);
    }
}
