/*
 * Receives the broadcasts routed to it and does nothing with them, since onReceive is empty.
 */
package com.quarora.easyinvest.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JpushReceiver extends BroadcastReceiver {
 
    @Override
    public void onReceive(Context context, Intent intent) {
 
 
    }
 
}
