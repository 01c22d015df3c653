// Stand-in: the obfuscated gson built-in InetAddress adapter (y.G); hands on to com.google.gson.internal.bind.TypeAdapters.INET_ADDRESS.
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class al extends TypeAdapter<java.net.InetAddress> {
    @Override
    public void write(JsonWriter out, java.net.InetAddress value) throws IOException {
        TypeAdapters.INET_ADDRESS.write(out, value);
    }

    @Override
    public java.net.InetAddress read(JsonReader in) throws IOException {
        return TypeAdapters.INET_ADDRESS.read(in);
    }
}
