/*
 * Sends a request to delete a chat room by id and logs only the outcome at debug level under a
 * fixed tag; both failure callbacks log the same text, and nothing is returned to the caller.
 */
package com.lanlalin.blockymods.view.fragment.minigamedetail;

import android.content.Context;
import android.util.Log;

import com.lanlalin.center.web.GameApi;
import com.lanlalin.common.base.web.OnResponseListener;

public class ChatRoomDeleter {
    public static void deleteChatRoom(final Context context, String roomId) {
        GameApi.deleteChatRoom(context, roomId, new OnResponseListener() {

            @Override
            public void onError(int code, String message) {
                Log.d("deleteChatRoom", "Failed");
            }

            @Override
            public void onServerError(int code) {
                Log.d("deleteChatRoom", "Failed");
            }

            @Override
            public void onSuccess(Object object) {
                Log.d("deleteChatRoom", "Success");
            }
        });
    }
}
