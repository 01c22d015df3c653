/*
 * Runs once per second for CustomDigitalClock. It stores the remaining whole seconds until
 * clock.timeLeft in the static startTime and shows them, or 00:00:00 at or past the end. While
 * time remains, it reschedules itself on the clock's handler.
 */
package com.quarora.easyinvest.invest;

import android.os.SystemClock;

final class CountdownTicker implements Runnable {

    final CustomDigitalClock clock;

    CountdownTicker(CustomDigitalClock clk) {
        clock = clk;
    }

    @Override
    public final void run() {
        // A detached clock ends the chain, because no further post is made.
        if (clock.detached) {
            return;
        }
        long now = System.currentTimeMillis();

        // five minutes before the end; nothing is done here
        long fiveMin= 1000*(clock.timeLeft/1000-60*5);
        if(now/1000== fiveMin/1000){
            if(clock.tickListener != null){
                SaleEndCallback listener = clock.tickListener;
            }
        }

        // timeLeft is used as an end timestamp in milliseconds; e.g. an end 90500 ms ahead gives
        // startTime 90.
        CustomDigitalClock.startTime = clock.timeLeft - now;
        CustomDigitalClock.startTime = CustomDigitalClock.startTime / 1000;

        // Only an exact zero calls onSaleEnd. A negative value only blanks the text and detaches
        // the clock.
        if (CustomDigitalClock.startTime == 0) {
            clock.setText("00:00:00");
            clock.onDetachedFromWindow();
            if (clock.tickListener != null) {
                clock.tickListener.onSaleEnd();
            }
        } else if (CustomDigitalClock.startTime < 0) {
            clock.setText("00:00:00");
            clock.onDetachedFromWindow();
        } else {
            clock.setText(CustomDigitalClock.formatDuration(CustomDigitalClock.startTime));
        }
        clock.invalidate();
        long next = SystemClock.uptimeMillis();
        // Rounds up to the next whole uptime second; e.g. 12345 becomes 13000, so ticks line up on
        // second boundaries.
        next = next + (1000 - next % 1000);
        if (CustomDigitalClock.startTime > 0) {
            clock.handler.removeCallbacks(clock.tickRunnable);
            clock.handler.postAtTime(clock.tickRunnable, next);
        }
    }

}
