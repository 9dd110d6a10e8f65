// Stand-in for com.leon.lfilepickerlibrary.c.a_2, the one-letter name of the picker's constants:
// a is the result extra of the picked paths (Constant.RESULT_INFO).
package com.leon.lfilepickerlibrary.c;

import com.leon.lfilepickerlibrary.utils.Constant;

public final class a_2 {
    public static final String a = Constant.RESULT_INFO;

    private a_2() {
    }
}
