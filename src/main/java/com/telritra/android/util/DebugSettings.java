package com.telritra.android.util;

public class DebugSettings {
}
