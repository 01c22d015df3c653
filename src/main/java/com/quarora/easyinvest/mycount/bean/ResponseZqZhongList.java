/*
 * Binds BaseResponse to ZqZhongItem; its only own member is serialVersionUID 1L.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 转让中列表集合 
 * 
 * 
 */
public class ResponseZqZhongList extends BaseResponse<ZqZhongItem>{

	private static final long serialVersionUID = 1L;

}
