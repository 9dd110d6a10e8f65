/*
 * Rounds a double to the nearest int with halves going away from zero: 2.5 gives 3 and -2.5 gives
 * -3.
 */
package com.telritra.android.maker.utils;

import java.math.BigDecimal;

public class RoundingUtils {
    public static int toRoundedInt(double doubleValue) {
        BigDecimal bigDecimal = new BigDecimal(doubleValue);
        BigDecimal integerDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);//四舍五入
        return Integer.parseInt(integerDecimal.toString());
    }
}
