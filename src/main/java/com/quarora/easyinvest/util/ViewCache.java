/*
 * Caches findViewById results in a SparseArray kept in the root view's tag.
 */
package com.quarora.easyinvest.util;

import android.util.SparseArray;
import android.view.View;

public final class ViewCache {
	public static <T extends View> T findCachedView(View root, int viewId) {
		// The root's tag must be unset or already this cache, or the cast throws
		// ClassCastException.
		SparseArray<View> viewCache=(SparseArray<View>) root.getTag();
		if (viewCache == null) {
			viewCache = new SparseArray<View>();
			root.setTag(viewCache);
		}
		View view = viewCache.get(viewId);
		// A lookup that finds no view stores null, so the next call for that id searches again.
		if (view == null) 
		{
			view = root.findViewById(viewId);
			viewCache.put(viewId, view);
		}
		
		return (T) view;
	}
}
