package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 定盈宝 待收金额  回款信息
 */
public class DybWaitMoneyRes extends BaseResponse<DybWaitMoney>{

}
