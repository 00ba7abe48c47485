/*
 * Parses a JSON string into a Date with a fixed pattern in the device's default time zone. It
 * creates a new formatter on each call, so formatter state is never shared.
 */
package com.meldetra.finance.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads a Date written as "yyyy-MM-dd HH:mm:ss".
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(json.getAsString());
        } catch (ParseException e) {
            // Wrapping the error in Gson's own exception type makes a bad date abort the whole
            // parse.
            throw new JsonParseException(e);
        }
    }
}
