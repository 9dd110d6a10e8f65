/*
 * Each constant holds a fixed permission string, and toString returns that string rather than the
 * constant's name. So String.valueOf and string concatenation also give the server code, e.g.
 * CREATE_TOPIC gives "app:topic:create".
 */
package com.telritra.android.maker.data.bean.local;

/**
 * Permission codes the server grants (Permission.getCode()); toString gives the code.
 */
public enum PermissionCode {
    CREATE_TOPIC("app:topic:create"),
    TOPIC_FINISH("app:topic:finish"),
    COLLECT_FACE_INFO("app:face:collect"),
    CONFIRM_SCENE_GROUP("app:scene-group:confirm"),
    RESET_SCENE_GROUP("app:scene-group:reset"),
    MANAIAL_SCORE("app:score:manual");

    private final String code;

    PermissionCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
