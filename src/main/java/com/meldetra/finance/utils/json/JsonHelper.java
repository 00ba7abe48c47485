/*
 * Converts objects to and from JSON with Gson and tests whether text parses as JSON. toJson and
 * the class-based fromJson use the Gson from create, which registers DateSerializer and
 * DateDeserializer for Date. The Type-based fromJson builds its own Gson with a fixed date
 * pattern, so the two overloads can read dates differently.
 */
package com.meldetra.finance.utils.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class JsonHelper {


    private static final String TAG = "JsonHelper";

    public static String toJson(Object value) {
        return JsonHelper.create().toJson(value);
    }


    public static Gson create() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateSerializer()).setDateFormat(DateFormat.LONG);//序列化
        builder.registerTypeAdapter(Date.class, new DateDeserializer()).setDateFormat(DateFormat.LONG);//反序列化
        return builder.create();
    }


    /**
     * Any exception from parsing, including malformed text, is printed and swallowed, so null
     * comes back both for bad input and for the JSON literal null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        try {
            Gson gson = create();
            t = gson.fromJson(json, clazz);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }



    public static <T> List<T> fromJson(String json, Type type) {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(json, type);
    }

    /**
     * Null or empty input returns false before the parser runs; otherwise any text JsonParser
     * accepts counts as valid.
     */
    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }
}
