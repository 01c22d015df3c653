/*
 * Content observer that makes CustomDigitalClock rebuild its time format on each change
 * notification. Callbacks arrive through the Handler created on the constructing thread.
 */
package com.quarora.easyinvest.invest;

import android.database.ContentObserver;
import android.os.Handler;

final class ClockTimeObserver extends ContentObserver {

    final CustomDigitalClock clock;

    public ClockTimeObserver(CustomDigitalClock clk) {
        super(new Handler());
        clock = clk;
    }

    @Override
    public final void onChange(boolean selfChange) {
        clock.updateFormat();
    }

}
