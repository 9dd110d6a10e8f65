/*
 * Parses the answer once, in the constructor. Every field stays null when the map, its result
 * entry or the matching key is missing.
 */
package com.telritra.android.maker.alipay;

import java.util.Map;

/**
 * The auth result map Alipay answers: resultStatus and a result string whose &-separated fields
 * hold result_code (and auth_code); removeBrackets strips the quotes around each field value.
 */
public class AlipayAuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    public AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String field : result.split("&")) {
            // Only the first '=' splits a field, so a value may itself contain '='. A field
            // without '=' is skipped, and a key seen twice keeps its last value.
            int eq = field.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = field.substring(0, eq);
            String value = field.substring(eq + 1);
            // Only one pair of quotes is stripped, and a lone quote character is kept as it is.
            // Example: result_code="x" gives x with removeBrackets and "x" without.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
