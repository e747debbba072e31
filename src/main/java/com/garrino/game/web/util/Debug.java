/*
 * print writes to standard output with a fixed prefix, and toast shows a short on-screen message
 * over the given Activity.
 */
package com.garrino.game.web.util;

import android.app.Activity;
import android.widget.Toast;

public class Debug {
    public static void print(String str) {
        System.out.println("===:" + str);
    }

    public static void toast(Activity ac, String str) {
        Toast.makeText(ac, str, Toast.LENGTH_SHORT).show();
    }
}
