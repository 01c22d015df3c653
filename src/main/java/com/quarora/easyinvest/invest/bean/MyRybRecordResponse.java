/*
 * Typed BaseResponse for MyRybRecordItem entries, adding only a fixed serialVersionUID.
 */
package com.quarora.easyinvest.invest.bean;

import com.quarora.easyinvest.base.BaseResponse;

public class MyRybRecordResponse extends BaseResponse<MyRybRecordItem> {

	private static final long serialVersionUID = 4577694803138885184L;

}
