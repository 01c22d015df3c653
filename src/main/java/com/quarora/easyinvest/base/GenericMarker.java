/*
 * Empty generic interface with no members; it only marks implementing types.
 */
package com.quarora.easyinvest.base;

public interface GenericMarker<T> {
}
