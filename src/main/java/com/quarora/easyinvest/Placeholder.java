/*
 * Declares an empty final class with no fields or methods.
 */
package com.quarora.easyinvest;

public final class Placeholder {
}
