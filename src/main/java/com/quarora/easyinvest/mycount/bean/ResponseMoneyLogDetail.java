/*
 * Binds BaseResponse to MoneyLogDetailItem; the only member it adds is serialVersionUID 1L.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 账号资金到账详情 
 * @ClassName: ResponseMoneyLogDetail
 * 
 */
public class ResponseMoneyLogDetail extends BaseResponse<MoneyLogDetailItem>{

	private static final long serialVersionUID = 1L;

}
