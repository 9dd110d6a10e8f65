package com.telritra.android.maker.data.bean.theme;

import java.io.Serializable;

/**
 * A scene group of a theme as a student's list returns it.
 */
public class ThemeSceneGroup implements Serializable {
}
