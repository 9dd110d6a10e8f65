/*
 * Joins recognized words from a speech result JSON: for each entry in "ws", it appends the "w"
 * text of every candidate in "cw", in order.
 */
package com.telritra.android.maker.utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SpeechResultParser {

    public static String parseRecognizedText(String results) {

        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(results);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                for (int j = 0; j < items.length(); j++) {
                    JSONObject obj = items.getJSONObject(j);

                    // A word containing "nomatch" stops parsing and returns only the words
                    // gathered before it.
                    if (obj.getString("w").contains("nomatch")) {
                        ret.append("");
                        return ret.toString();
                    }
                    ret.append(obj.getString("w"));
                }
            }
        } catch (Exception e) {
            // On malformed JSON or a missing key, the fallback text is appended after any words
            // already gathered.
            e.printStackTrace();
            ret.append("没有匹配结果.");
        }
        return ret.toString();
    }

}
