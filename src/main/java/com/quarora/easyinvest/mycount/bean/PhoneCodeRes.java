package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;

/**
 * Empty Serializable type with no fields and no explicit serialVersionUID.
 */
public class PhoneCodeRes implements Serializable {
}
