package com.quarora.easyinvest.mycount;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Hongbao view
 * 
 * @ClassName: HongbaoViewHolder
 * 
 */
public final class HongbaoViewHolder {
    /**
     * 红包金额;
     */
    TextView moneyView;

    /**
     * 过期日期；
     */
    TextView dateView;

    /**
     * 是否选择；
     */
    ImageView checkView;
}
