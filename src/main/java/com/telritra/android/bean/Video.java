package com.telritra.android.bean;

public class Video {
}
