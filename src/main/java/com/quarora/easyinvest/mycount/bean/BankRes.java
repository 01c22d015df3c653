/*
 * Response for the bank card list: BaseResponse with Bank as its item type, adding no fields.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 银行卡列表响应.
 */
public class BankRes extends BaseResponse<Bank> {

	private static final long serialVersionUID = -2651202206953033016L;
}
