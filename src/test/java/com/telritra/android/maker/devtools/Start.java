package com.telritra.android.maker.devtools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Command-line entry: starts a role's first screen under Robolectric (-Drole=parent|student|teacher). */
public final class Start {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.screenshot", args[0]);
        }
        Result result = new JUnitCore().run(LaunchScreen.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
