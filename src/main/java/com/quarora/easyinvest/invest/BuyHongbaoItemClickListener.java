/*
 * Handles a tap in the red-packet list shown by activity.hongbaoPanel. It marks the chosen entry,
 * shows the code row with that packet's amount, stores the packet's rid as the activity's
 * redPacketId and closes the panel.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.widget.AdapterView;

final class BuyHongbaoItemClickListener implements AdapterView.OnItemClickListener {

	final BuyActivity activity;

	BuyHongbaoItemClickListener(BuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// List positions are one ahead of hongbaos indices, so position 1 selects hongbaos.get(0).
		int pos = position - 1;
		activity.hongbaoPanel.setSelectedIndex(pos);
		// Redraws the list so the index just set in the panel is shown as selected.
		activity.hongbaoAdapter.notifyDataSetChanged();
		if (activity.hongbaoCodeLayout != null) {
			if (activity.hongbaoCodeLayout.getVisibility() != View.VISIBLE)
				activity.hongbaoCodeLayout.setVisibility(View.VISIBLE);
		}
		activity.hongbaoCodeView.setText(""
				+ activity.hongbaos.get(pos).getMoney() + "元");
		activity.redPacketId = activity.hongbaos.get(pos).getRid();
		activity.hongbaoPanel.dismiss();
	}

}
