/*
 * Holds one lazily created, process-wide set of three executors. One runs disk work on a single
 * background thread, one runs network work on a three-thread pool, and one posts tasks to the
 * Android main looper. Callers fetch the instance and pick an executor to move work between
 * background threads and the UI thread.
 */
package com.telritra.android.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */
public class AppExecutors {

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    private static AppExecutors instance;

    /**
     * The app's one set of pools, made on first use.
     */
    public static synchronized AppExecutors getInstance() {
        // Because the method is synchronized, the null check and the creation happen together, so
        // concurrent first calls share one instance.
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor getDiskIO() {
        return this.diskIO;
    }



    public Executor getMainThread() {
        return mainThread;
    }

    @VisibleForTesting
    AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public AppExecutors() {
        this(new SingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }
}
