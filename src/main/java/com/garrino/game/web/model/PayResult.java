/*
 * Carries one payment request and its outcome as public mutable fields, serialized to JSON with
 * Gson under the field names. The result field is meant to hold one of the three string constants.
 */
package com.garrino.game.web.model;

import com.google.gson.Gson;

public class PayResult {
    public static String OK = "ok";
    public static String Failed = "failed";
    public static String Canceled = "canceled";

    public String id;
    public String name;
    public String price;
    public String desc;
    public String callbackobj;
    public String callbackfun;
    public String requestId;
    public String orderId;
    public String result; // ok or failed or canceled
    public String sign;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
