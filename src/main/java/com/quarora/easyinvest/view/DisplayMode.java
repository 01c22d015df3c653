package com.quarora.easyinvest.view;

/**
 * Represents the way the lock pattern view displays its pattern.
 */
public enum DisplayMode {
	/**
	 * Three display states. Code relying on ordinal() depends on this order.
	 */
	Correct, Animate, Wrong
}
