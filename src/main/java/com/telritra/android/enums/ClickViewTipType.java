package com.telritra.android.enums;

public enum ClickViewTipType {
}
