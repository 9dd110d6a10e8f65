package com.telritra.android.util.log;

public class LogConfigFactory {
}
