/*
 * Gson adapter that writes LocalDateTime as a "yyyy-MM-dd HH:mm:ss" string and reads it back,
 * passing JSON null through as Java null both ways.
 */
package com.app.base.net;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Reads and writes LocalDateTime as "yyyy-MM-dd HH:mm:ss".
 */
public class LocalDateTimeAdapter extends TypeAdapter<LocalDateTime> {

    /**
     * DateTimeFormatter is immutable and thread-safe, so one static instance serves every call.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(FORMATTER.format(value));
        }
    }

    @Override
    public LocalDateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A string in any other shape, such as one with a 'T' or milliseconds, makes parse throw
        // DateTimeParseException.
        return LocalDateTime.parse(in.nextString(), FORMATTER);
    }
}
