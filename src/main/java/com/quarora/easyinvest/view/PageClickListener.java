/*
 * Receives the index of a banner page tapped briefly with no horizontal movement, as reported by
 * BannerTouchListener.
 */
package com.quarora.easyinvest.view;

/**
 * 图片点击事件监听
 */
public interface PageClickListener {
	
    public void onPageClick(int position);
    
}
