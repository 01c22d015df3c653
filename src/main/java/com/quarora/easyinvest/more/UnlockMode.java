/*
 * Tells the gesture unlock screen how it was entered; FinishRunnable opens MainActivity only for
 * APPSTART.
 */
package com.quarora.easyinvest.more;

public enum UnlockMode {
	/**
	 * 启动App时
	 */
	APPSTART,
	/**
	 * 锁屏时
	 */
	SCREENON,
	   /**
     * 设置页面直接进入解锁
     */
	SET_GESTURE;
}
