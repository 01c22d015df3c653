// Stand-in: the obfuscated gson built-in Number adapter (y.q, any Number kept as its JSON text); hands on to gson's ToNumberPolicy.LAZILY_PARSED_NUMBER.
package com.google.gson.b.a;

import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ab extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return ToNumberPolicy.LAZILY_PARSED_NUMBER.readNumber(in);
    }
}
