/*
 * Binds BaseResponse to ZqInItem and adds only serialVersionUID 1L.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

public class ResponseZqInList extends BaseResponse<ZqInItem>{

	private static final long serialVersionUID = 1L;

}
