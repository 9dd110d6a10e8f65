package com.telritra.android.maker.utils;

import java.util.Locale;

/**
 * Compares what the learner said or typed with the answer of the scene: letters and digits only
 * (punctuation, spaces and symbols dropped), letters in lower case.
 */
public class SentenceMatcher {

    /**
     * The text as it is compared: "Hello, World!" gives "helloworld". Null gives "".
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                builder.append(c);
            }
        }
        return builder.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * True when both texts are the same once normalized; an answer that normalizes to nothing
     * matches nothing.
     */
    public static boolean matches(String result, String answer) {
        String expected = normalize(answer);
        return !expected.isEmpty() && expected.equals(normalize(result));
    }
}
