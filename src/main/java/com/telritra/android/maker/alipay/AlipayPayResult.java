/*
 * Copies the three entries of a pay result map into fields once, when the object is built, and
 * exposes them through getters and a toString that prints each one in braces.
 */
package com.telritra.android.maker.alipay;

import java.util.Map;

/**
 * The pay result map Alipay answers: resultStatus ("9000" is paid), result and memo.
 */
public class AlipayPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null. A map without one of the keys gives null for
        // just that field.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
