/*
 * Callback for request outcomes: success passes the parsed JSON and the method name, and failure
 * passes a message.
 */
package com.ixsara.constructioncost_bulidingcost.listeners;

import com.google.gson.JsonObject;

public interface ResponseListener {

    void onSuccess(JsonObject response, String methodName);
    void onError(String message);
}
