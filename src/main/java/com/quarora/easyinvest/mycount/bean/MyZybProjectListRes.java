/*
 * Binds MyZybProjectItem as the item type of BaseResponse and adds no fields of its own.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

public class MyZybProjectListRes extends BaseResponse<MyZybProjectItem> {

	private static final long serialVersionUID = 5102953008308231156L;
}
