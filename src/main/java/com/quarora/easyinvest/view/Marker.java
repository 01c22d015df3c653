/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.quarora.easyinvest.view;

public interface Marker {
	
}
