package com.common.lib.utils;

import com.app.base.net.LocalDateTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.LocalDateTime;

/**
 * JSON text of objects and maps, with LocalDateTime written like the network layer writes it.
 */
public class MapUtils {
    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter()).create();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
