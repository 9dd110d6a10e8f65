package com.telritra.android.bean;

public enum Language {
}
