// Stand-in for com.leon.lfilepickerlibrary.utils.Constant: the result extra that holds the picked
// file paths (an ArrayList<String>).
package com.leon.lfilepickerlibrary.utils;

public final class Constant {
    public static final String RESULT_INFO = "paths";

    private Constant() {
    }
}
