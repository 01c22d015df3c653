/*
 * Holds int arrays of custom attribute resource ids, one array each for the wheel, divider,
 * progress and tab groups.
 */
package com.quarora.easyinvest;

public final class StyleableAttrs {
	/**
	 * Each attribute's index is its position in the array, so reordering entries shifts every
	 * index that is read by position.
	 */
	public static final int[] wheelAttrs = { R.attr.isOptions,
			R.attr.isMonth, R.attr.isYear, R.attr.wheel_data,
			R.attr.label_expand, R.attr.item_width, R.attr.item_height,
			R.attr.textSelected, R.attr.textUnselected, };
	
	public static final int[] dividerAttrs = { R.attr.color,
			R.attr.margin_side, R.attr.line_height, R.attr.isVertical, };
	
	public static final int[] progressAttrs = { R.attr.passHourColor,
			R.attr.passMinuteColor, R.attr.passSecondColor,
			R.attr.leftHourColor, R.attr.leftMinuteColor,
			R.attr.leftSecondColor, R.attr.progressColor,
			R.attr.progressSize, };
	
	public static final int[] tabAttrs = { R.attr.startIndex,
			R.attr.itemExpand, };
}
