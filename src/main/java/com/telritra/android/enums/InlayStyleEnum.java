package com.telritra.android.enums;

public enum InlayStyleEnum {
}
