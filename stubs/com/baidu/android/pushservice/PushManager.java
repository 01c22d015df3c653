// Stand-in: the push SDK's PushManager (util/BaiduPushHelper); no push service, it only answers the app's own receiver with bind/unbind results.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;

import java.util.Random;

/**
 * startWork sends, to the app's own package only (setPackage), an ACTION_RECEIVE intent with
 * method "bind", error code 0, the api key as app id and a user id and channel id made up once
 * per install (kept in the private preferences file "push_stand_in"). stopWork sends
 * method "unbind" with error code 0. See FrontiaPushMessageReceiver for the extras.
 */
public final class PushManager {
    private static final String PREFS = "push_stand_in";

    private PushManager() {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString(FrontiaPushMessageReceiver.EXTRA_USER_ID, null);
        String channelId = prefs.getString(FrontiaPushMessageReceiver.EXTRA_CHANNEL_ID, null);
        if (userId == null || channelId == null) {
            Random random = new Random();
            userId = String.valueOf(100000000 + random.nextInt(900000000));
            channelId = String.valueOf(100000000 + random.nextInt(900000000));
            prefs.edit().putString(FrontiaPushMessageReceiver.EXTRA_USER_ID, userId)
                    .putString(FrontiaPushMessageReceiver.EXTRA_CHANNEL_ID, channelId).commit();
        }
        Intent result = resultIntent(context, FrontiaPushMessageReceiver.METHOD_BIND);
        result.putExtra(FrontiaPushMessageReceiver.EXTRA_APP_ID, apiKey);
        result.putExtra(FrontiaPushMessageReceiver.EXTRA_USER_ID, userId);
        result.putExtra(FrontiaPushMessageReceiver.EXTRA_CHANNEL_ID, channelId);
        context.sendBroadcast(result);
    }

    public static void stopWork(Context context) {
        context.sendBroadcast(resultIntent(context, FrontiaPushMessageReceiver.METHOD_UNBIND));
    }

    private static Intent resultIntent(Context context, String method) {
        Intent intent = new Intent(FrontiaPushMessageReceiver.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(FrontiaPushMessageReceiver.EXTRA_METHOD, method);
        intent.putExtra(FrontiaPushMessageReceiver.EXTRA_ERROR_CODE, 0);
        intent.putExtra(FrontiaPushMessageReceiver.EXTRA_REQUEST_ID,
                Long.toString(System.currentTimeMillis()));
        return intent;
    }
}
