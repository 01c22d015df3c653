/*
 * Turns a Message from ActivityLoadTask into a call to the activity's ActivityCallback on the
 * handler's thread. Each message first closes the loading dialog, calls onPreInit and sets
 * toastEnabled back to true. The message is then dropped if the activity is finishing. The what
 * code picks the branch: 123 carries a MessageBean whose body is passed on as a success, 122, 124
 * and 134 may toast, and the other listed codes forward msg.obj as a failure tagged with that same
 * code.
 */
package com.quarora.easyinvest.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.net.bean.MessageBean;
import com.quarora.easyinvest.util.Logger;

final class ActivityMessageHandler extends Handler {
    final BaseActivity activity;
    private Context context;
    private ActivityCallback callback;

    public ActivityMessageHandler(BaseActivity activity, Context context,
                                  ActivityCallback callback) {
        this.activity = activity;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Dialog dismissal and onPreInit run before the finishing check, so they also happen for a
        // message that is then dropped.
        activity.dismissLoadingDialog();
        activity.onPreInit();
        activity.toastEnabled = true;
        if (activity.isFinishing())
            return;
        // An arg1 of 3001 mutes later toasts only when requireLogin() returns true, which leaves
        // that case to the activity.
        if ((msg.arg1 == 3001) && activity.requireLogin()) {
            activity.toastEnabled = false;
        }
        switch (msg.what) {
            case 122:
                Logger.logDebug(this.getClass().getSimpleName(), (String) msg.obj);
                // When refreshEnabled is set, the server's error text in msg.obj is shown here and
                // toastEnabled is cleared so it is not shown twice. The callback receives arg1 as
                // requestType.
                if (activity.refreshEnabled) {
                    activity.toastEnabled = false;
                    Toast.makeText(this.context, (String) msg.obj, Toast.LENGTH_SHORT).show();
                }
                callback.onResult(null, false, msg.arg1);
                break;
            case 123:
                MessageBean bean = (MessageBean) msg.obj;
                if (bean != null) {
                    callback.onResult(bean.getBody(), true, 123);

                } else {
                    callback.onResult(null, false, 123);
                }
                break;
            case 124:
                Toast.makeText(this.context, "未连接网络", Toast.LENGTH_SHORT).show();
                activity.toastEnabled = false;
                // The no-network case reaches the callback as requestType 135, not 124.
                callback.onResult(null, false, 135);
                break;
            case 125:
                callback.onResult(msg.obj, false, 125);
                break;
            case 126:
                callback.onResult(msg.obj, false, 126);
                break;
            case 128:
                callback.onResult(msg.obj, false, 128);
                break;
            case 129:
                callback.onResult(msg.obj, false, 129);
                break;
            case 130:
                callback.onResult(msg.obj, false, 130);
                break;
            case 131:
                callback.onResult(msg.obj, false, 131);
                break;
            case 132:
                callback.onResult(msg.obj, false, 132);
                break;
            case 134:
                activity.toastEnabled = false;
                Toast.makeText(this.context, "亲，网络不给力，请稍后再试", Toast.LENGTH_SHORT).show();
                callback.onResult(msg.obj, false, 134);
                break;
            case 136:
                callback.onResult(msg.obj, false, 136);
                break;
            default:
                break;

        }

    }

}
