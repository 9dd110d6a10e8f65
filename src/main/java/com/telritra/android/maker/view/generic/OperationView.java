/*
 * Lifecycle-aware callback reporting an operation's result message and code.
 */
package com.telritra.android.maker.view.generic;

import com.telritra.android.lifecycle.LifecycleListener;

public interface OperationView extends LifecycleListener {
    void showOperationResult(String operation, String message, int code);
}
