/*
 * Each getter parses the text again and reads one key as a string. Malformed JSON, a non-object, a
 * missing key or a JSON null all give null. fromChapter and fromId build the game and student
 * codes that isGameCode and isChapterCode later detect.
 */
package com.telritra.android.maker.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritra.android.maker.data.bean.network.GameChapter;

/**
 * The text of the app's QR codes, a JSON object. A login code holds account, type (1 student,
 * 2 teacher, 3 parent), password and code; a game code holds game_id; a student code holds
 * student_id and type.
 */
public class QrCodeContent {

    private static JsonObject parse(String content) {
        try {
            JsonElement element = JsonParser.parseString(content);
            // An array or a bare value gives null, the same as unparseable text.
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String get(String content, String key) {
        JsonObject object = parse(content);
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) {
            return null;
        }
        // getAsString also turns numbers into text, so {"type":1} gives "1".
        return object.get(key).getAsString();
    }

    /**
     * A login code: a JSON object with an account.
     */
    public static boolean isValid(String content) {
        JsonObject object = parse(content);
        // Only the presence of the account key is checked. Its value may be anything, JSON null
        // included.
        return object != null && object.has("account");
    }

    public static String getAccount(String content) {
        return get(content, "account");
    }

    public static String getType(String content) {
        return get(content, "type");
    }

    public static String getPassword(String content) {
        return get(content, "password");
    }

    public static String getCode(String content) {
        return get(content, "code");
    }

    public static boolean isGameCode(String content) {
        // A game_id that is JSON null counts as absent.
        return get(content, "game_id") != null;
    }

    public static String getGameId(String content) {
        return get(content, "game_id");
    }

    public static boolean isChapterCode(String content) {
        // Example: fromId("12", 1) gives {"student_id":"12","type":1}. That text passes this
        // check, getStatusCode gives "12" and getType gives "1".
        return get(content, "student_id") != null;
    }

    public static String getStatusCode(String content) {
        return get(content, "student_id");
    }

    public static String fromChapter(GameChapter chapter) {
        JsonObject object = new JsonObject();
        // The id is stored as a string, so getGameId later returns it unchanged: id 7 gives "7".
        object.addProperty("game_id", String.valueOf(chapter.id));
        return new Gson().toJson(object);
    }

    public static String fromId(String id, int type) {
        JsonObject object = new JsonObject();
        object.addProperty("student_id", id);
        object.addProperty("type", type);
        return new Gson().toJson(object);
    }
}
