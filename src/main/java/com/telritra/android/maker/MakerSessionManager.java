package com.telritra.android.maker;

public class MakerSessionManager {
}
