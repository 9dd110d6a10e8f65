package com.telritra.android.story;

public interface AppExecutorProvider {
}
