/*
 * Province-choice dialog listener for AddBankCardActivity: picking a province records its index,
 * shows its name and reopens the city field so a city must be picked again.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;

import com.quarora.easyinvest.mycount.bean.CityInfo;

final class CityPickerListener implements DialogInterface.OnClickListener {
    final AddBankCardActivity activity;

    CityPickerListener(AddBankCardActivity addbankcard) {
        this.activity = addbankcard;
    }

    public final void onClick(DialogInterface dialog, int position) {
        activity.provinceIndex = position;
        if (activity.provinceAdapter != null)
            activity.provinceAdapter.setSelectedPosition(position);
        activity.cityView.setText("请选择");
        activity.cityView.setEnabled(true);
        activity.provinceView
                .setText(activity.provinces.get(position)
                        .getCant_name());
        // Resetting the city index and dropping the city dialog ensures that neither a city chosen
        // for the old province nor the old city dialog is kept.
        activity.cityIndex = -1;
        activity.cityDialog = null;
        dialog.dismiss();
    }
}
