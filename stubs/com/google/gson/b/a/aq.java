// Stand-in: the obfuscated gson built-in Locale adapter (y.N); hands on to com.google.gson.internal.bind.TypeAdapters.LOCALE.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class aq extends TypeAdapter<java.util.Locale> {
    @Override
    public void write(JsonWriter out, java.util.Locale value) throws IOException {
        TypeAdapters.LOCALE.write(out, value);
    }

    @Override
    public java.util.Locale read(JsonReader in) throws IOException {
        return TypeAdapters.LOCALE.read(in);
    }
}
