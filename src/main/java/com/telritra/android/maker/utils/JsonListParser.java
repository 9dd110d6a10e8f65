/*
 * Parses a JSON array into a List whose element class is chosen at runtime. Gson is given a
 * hand-built ParameterizedType meaning List<aClass>, and it reads the raw type and the single type
 * argument to pick its adapters.
 */
package com.telritra.android.maker.utils;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class JsonListParser {


    public static <T> List<T> fromJsonToList(String json, Class aClass) {
        Type listType = new ListTypeToken(aClass);
        return new Gson().fromJson(json, listType);
    }


    private static class ListTypeToken implements ParameterizedType {
        Class elementType;

        public ListTypeToken(Class elementType) {
            this.elementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{
                    elementType
            };
        }

        @Override
        public Type getOwnerType() {
            // A null owner marks List as a top-level type.
            return null;
        }

        @Override
        public Type getRawType() {
            return List.class;
        }
    }
}
