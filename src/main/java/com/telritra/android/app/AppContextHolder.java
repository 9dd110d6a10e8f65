package com.telritra.android.app;

public class AppContextHolder {
}
