/*
 * Serializable class with no fields, so an instance carries no data beyond its type.
 */
package com.quarora.easyinvest.invest.bean;

import java.io.Serializable;

public class RybBuyInResponse implements Serializable {
	private static final long serialVersionUID = 1L;

}
