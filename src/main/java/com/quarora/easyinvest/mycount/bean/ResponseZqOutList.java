/*
 * Binds BaseResponse to ZqOutItem and adds only serialVersionUID 1L.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 转出中列表集合 
 * 
 * 
 */
public class ResponseZqOutList extends BaseResponse<ZqOutItem>{

	private static final long serialVersionUID = 1L;

}
