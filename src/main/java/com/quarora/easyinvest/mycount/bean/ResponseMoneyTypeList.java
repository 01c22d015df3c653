/*
 * Binds BaseResponse to MoneyTypeItem and adds nothing except a serialVersionUID of 1L.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 账号资金到账类型集合 
 * @ClassName: ResponseMoneyTypeList 
 * 
 */
public class ResponseMoneyTypeList extends BaseResponse<MoneyTypeItem>{

	private static final long serialVersionUID = 1L;

}
