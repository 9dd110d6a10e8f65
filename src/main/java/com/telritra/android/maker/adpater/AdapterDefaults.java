package com.telritra.android.maker.adpater;

public class AdapterDefaults {
}
