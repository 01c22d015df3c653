/*
 * Receives a page of hongbao rows for BuyYybActivity. When the list view exists, its refresh and
 * load-more indicators are stopped first. A successful reply with a positive total then stores or
 * appends the rows and shows the hongbao section with the count, while a zero or missing total
 * hides the section.
 */
package com.quarora.easyinvest.invest;

import android.text.Html;
import android.view.View;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.Hongbao;
import com.quarora.easyinvest.mycount.bean.ResponseHongbao;

import java.util.ArrayList;

final class BuyYybHongbaoCallback implements ActivityCallback {

	final BuyYybActivity activity;

	BuyYybHongbaoCallback(BuyYybActivity act) {
		activity = act;
	}

	@Override
	public final void onResult(Object result, boolean isOk,
			int errorCode) {
		ResponseHongbao hongBao = (ResponseHongbao) result;
		if (activity.hongbaoListView != null) {
			activity.hongbaoListView.stopRefresh(); activity.hongbaoListView.stopLoadMore();
		}
		// A failed or null reply leaves the section and the stored list unchanged.
		if (isOk && null != hongBao) {
			String total = hongBao.getTotal();
			if (total!= null && Integer.valueOf(total) > 0) {
 	        	ArrayList<Hongbao> list = hongBao.getRows();
 	        	// Page 1 replaces the list outright; later pages append to it and push the merged
 	        	// list to the adapter.
 	        	if(activity.pageNum==1){
    	        	activity.hongbaoList = list;
    	        }else{
    	        	activity.hongbaoList.addAll(list);
    	        	if ((activity.hongbaoAdapter != null) && (activity.hongbaoListView != null)) {
	        	         activity.hongbaoAdapter.setData(activity.hongbaoList);
	        	         activity.hongbaoAdapter.notifyDataSetChanged();
	    	        	// Load-more is switched off when this page has fewer than 20 rows or when
	    	        	// the stored count equals total; e.g. a total of "45" fetched in pages of
	    	        	// 20, 20 and 5 stops after the last page, because 5 < 20.
	    	        	if((list.size()<20)||total.equals(String.valueOf(activity.hongbaoList.size()))){
	    	        		activity.hongbaoListView.setPullLoadEnable(false);
	    	        	}
    		        }
    	        }

                activity.hongbaoLayout.setVisibility(View.VISIBLE);
                activity.useHongbaoButton.setText(Html.fromHtml("现金红包 <font color = red>X"
                        + total + "</font> "));
			}else{
				activity.hongbaoLayout.setVisibility(View.GONE);
			}
		}
	}

}
