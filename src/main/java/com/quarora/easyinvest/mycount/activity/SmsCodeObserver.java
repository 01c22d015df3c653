package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import com.quarora.easyinvest.util.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听短信变化
 */
public final class SmsCodeObserver extends ContentObserver {

    private Context mContext = null;
    private Activity mActivity = null;
    private String mSmsCode = "";
    private EditText editText = null;

    public SmsCodeObserver(Context context, Handler handler, EditText editText) {
        super(handler);
        mContext = context;
        this.editText = editText;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Reads unread inbox messages, newest first. Only the first row is examined.
        final Cursor cursor = mContext.getContentResolver().query(Uri.parse("content://sms/inbox"), new String[]{"_id", "address", "body", "read"}, " read=?",
                new String[]{"0"}, "date desc");
        if (cursor != null) {
            cursor.moveToFirst();
            if (cursor.moveToFirst()) {
                String smsbody = cursor.getString(cursor.getColumnIndex("body"));
                if (smsbody != null) {
                    // A message is used only if it has one of the two keywords and also 验证码.
                    if ((smsbody.contains("融易投") || smsbody.contains("ryt")) && smsbody.contains("验证码")) {
                        // Text from 验证码 onward is kept and every non-digit is removed, so all
                        // digits after that point are joined. "验证码：123456" gives "123456".
                        smsbody = smsbody.substring(smsbody.indexOf("验证码"), smsbody.length());
                        final String regEx = "[^0-9]";
                        final Pattern p = Pattern.compile(regEx);
                        final Matcher m = p.matcher(smsbody.toString());
                        smsbody = m.replaceAll("").trim().toString();
                        Logger.logDebug("SmsContentObserver", "sms code received");
                        editText.setText(smsbody);
                    }
                }
            }
            // The cursor is closed whether or not a code was found.
            cursor.close();
        }
    }
}
