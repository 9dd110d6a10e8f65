package com.telritra.android.maker.data.bean.theme;

import java.io.Serializable;

/**
 * A scene group of a theme as a student's list returns it.
 */
public class ThemeSceneGroup implements Serializable {
    public int scene_group_index;
    public int control_type;
    public int is_locked;
    public int is_finish;
    public int is_confirm;
    public int reset_count;
}
