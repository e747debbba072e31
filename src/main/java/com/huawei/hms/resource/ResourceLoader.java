package com.huawei.hms.resource;

import android.content.Context;

/**
 * Resolves the SDK's resources by name in the app that holds them. The app hands it its context
 * once through init.
 */
public class ResourceLoader {
    private static Context context;

    public static void init(Context context) {
        ResourceLoader.context = context.getApplicationContext();
    }

    public static int getDrawableId(String name) {
        return getId(name, "drawable");
    }

    public static int getStringId(String name) {
        return getId(name, "string");
    }

    public static int getLayoutId(String name) {
        return getId(name, "layout");
    }

    public static int getViewId(String name) {
        return getId(name, "id");
    }

    public static String getString(String name) {
        return context.getString(getStringId(name));
    }

    private static int getId(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
