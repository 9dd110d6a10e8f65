package com.telritra.android.util;

/**
 * description: 设置app配置属性
 */
public class AppConfig {
    // todo 更改配置
    public static final boolean debug = Boolean.parseBoolean("true");
}
