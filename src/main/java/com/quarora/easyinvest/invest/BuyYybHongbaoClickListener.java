/*
 * Applies the hongbao tapped in the selection dialog: it marks the packet selected, shows its
 * amount in yuan, stores its rid on the activity and closes the dialog.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.widget.AdapterView;

final class BuyYybHongbaoClickListener implements AdapterView.OnItemClickListener {

	final BuyYybActivity activity;

	BuyYybHongbaoClickListener(BuyYybActivity act) {
		activity = act;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// the list has a header row, so item indices are shifted by one
		position = position - 1;
		// The shifted index drives both the dialog selection and the hongbaoList lookup, so list
		// position 1 picks element 0.
		activity.hongbaoDialog.setSelectedIndex(position);
		activity.hongbaoAdapter.notifyDataSetChanged();

		// The code row is only made visible if it is currently hidden.
		if (activity.hongbaoCodeLayout!=null&&activity.hongbaoCodeLayout.getVisibility()!=View.VISIBLE)
			activity.hongbaoCodeLayout.setVisibility(View.VISIBLE);
		activity.hongbaoCodeView.setText(new StringBuilder().append(activity.hongbaoList.get(position).getMoney()).append("元").toString());
		activity.hongbaoId = activity.hongbaoList.get(position)
				.getRid();
		activity.hongbaoDialog.dismiss();
	}

}
