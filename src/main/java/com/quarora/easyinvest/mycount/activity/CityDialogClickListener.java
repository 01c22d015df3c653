/*
 * Applies a city pick from a dialog. The index which is stored as cityIndex, marked in the adapter
 * when one exists, and used to look up the city name to show before the dialog closes.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;

final class CityDialogClickListener implements DialogInterface.OnClickListener {
    final AddBankCardActivity activity;

    CityDialogClickListener(AddBankCardActivity addBankCardActivity) {
        activity = addBankCardActivity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(activity.cityAdapter != null){
            activity.cityAdapter.setSelectedPosition(which);
        }
        activity.cityIndex = which;
        activity.cityView.setText(activity.cities.get(which).getCant_name());
        dialog.dismiss();
    }
}
