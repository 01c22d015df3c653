/*
 * Listener whose onSaleEnd CountdownTicker calls when the countdown reaches exactly zero.
 */
package com.quarora.easyinvest.invest;

/**
 * 销售截止事件监听
 * 
 */
public interface SaleEndCallback {

	void onSaleEnd();

}
