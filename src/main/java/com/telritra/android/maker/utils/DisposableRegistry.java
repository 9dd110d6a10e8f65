/*
 * Keeps one process-wide registry of RxJava DisposableObservers, created lazily through volatile
 * double-checked locking. removeObserver disposes an observer if it is still active and drops it
 * from the list. Both steps run under the shared static lock, and a null argument is ignored.
 */
package com.telritra.android.maker.utils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

public class DisposableRegistry {

    private static volatile DisposableRegistry instance;
    /**
     * Every access shown here happens inside synchronized(lock).
     */
    private ArrayList<DisposableObserver> observers = new ArrayList<>();
    public static final Object lock = new Object();

    public static DisposableRegistry getInstance() {
        if (instance == null) {
            synchronized (DisposableRegistry.class) {
                if (instance == null) {
                    instance = new DisposableRegistry();
                }
            }
        }
        return instance;
    }

    private DisposableRegistry() {
        super();
    }

    // Disposes the observer if still active and drops it from the registry
    public void removeObserver(DisposableObserver observer) {
        if (observer != null) {
            synchronized (lock) {
                if (!observer.isDisposed()) {
                    observer.dispose();
                }

                if (observers.contains(observer)) {
                    // Removes the first element equal to the observer. Disposal above has already
                    // happened whether or not the observer was in the list.
                    observers.remove(observer);
                }
            }
        }
    }

}
