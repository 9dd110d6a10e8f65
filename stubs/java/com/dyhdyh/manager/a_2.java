// Stand-in for com.dyhdyh.manager.a_2, the one-letter name HomeActivity calls as a_2.d().c():
// d() is the activity stack and c() finishes every tracked activity (ActivityStackManager).
package com.dyhdyh.manager;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 d() {
        return INSTANCE;
    }

    public void c() {
        ActivityStackManager.getInstance().finishAllActivity();
    }
}
