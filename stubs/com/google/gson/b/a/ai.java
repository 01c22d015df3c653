// Stand-in: the obfuscated gson built-in URL adapter (y.C); hands on to com.google.gson.internal.bind.TypeAdapters.URL.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ai extends TypeAdapter<java.net.URL> {
    @Override
    public void write(JsonWriter out, java.net.URL value) throws IOException {
        TypeAdapters.URL.write(out, value);
    }

    @Override
    public java.net.URL read(JsonReader in) throws IOException {
        return TypeAdapters.URL.read(in);
    }
}
