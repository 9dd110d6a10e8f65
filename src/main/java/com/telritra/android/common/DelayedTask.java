package com.telritra.android.common;

public class DelayedTask {
}
