package com.telritra.android.bean;

public interface IResource {
}
