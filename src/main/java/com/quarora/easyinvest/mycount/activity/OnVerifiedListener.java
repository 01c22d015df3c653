/*
 * Receives the verified name once identity verification succeeds.
 */
package com.quarora.easyinvest.mycount.activity;

public interface OnVerifiedListener
{
	void onVerified( String name );
}
