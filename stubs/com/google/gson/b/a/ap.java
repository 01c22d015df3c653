// Stand-in: the obfuscated gson built-in Calendar adapter (y.L); hands on to com.google.gson.internal.bind.TypeAdapters.CALENDAR.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ap extends TypeAdapter<java.util.Calendar> {
    @Override
    public void write(JsonWriter out, java.util.Calendar value) throws IOException {
        TypeAdapters.CALENDAR.write(out, value);
    }

    @Override
    public java.util.Calendar read(JsonReader in) throws IOException {
        return TypeAdapters.CALENDAR.read(in);
    }
}
