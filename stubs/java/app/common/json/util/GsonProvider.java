// Stand-in for the shared Gson holder the code reaches under several names (app.common.json.util
// GsonProvider, GsonHolder, DialogHelper, app.common.json.gson.GsonProvider,
// app.common.base.util.DialogHelper, app.core.json.helper.DialogHelper,
// base.common.util.json.DialogHelper, lib.base.common.util.DialogHelper,
// lib.common.json.util.DialogHelper, target.core.json.util.DialogHelper). This class holds the
// one Gson; every other name is a thin subclass of it. getGson() is static, so callers may reach
// it through a null reference.
package app.common.json.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonProvider {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getGson() {
        return GSON;
    }
}
