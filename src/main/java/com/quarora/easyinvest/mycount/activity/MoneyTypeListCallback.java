/*
 * Handles the money-type list response for MoneyRecodeActivity. On success it caches the response
 * as JSON in shared preferences, stores the types, creates the filter dialog once, and refreshes
 * the type list only when the new JSON differs from the activity's cachedJson. On failure it shows
 * a load-failed state in the popup, but only while the filter dialog is open with no types to
 * show.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResponseMoneyTypeList;
import com.quarora.easyinvest.util.AppConfig;

final class MoneyTypeListCallback implements ActivityCallback {
    final MoneyRecodeActivity activity;

    MoneyTypeListCallback(MoneyRecodeActivity moneyrecodeactivity) {
        this.activity = moneyrecodeactivity;
    }

    @Override
    public final void onResult(Object obj, boolean success,
                               int requestCode) {
        ResponseMoneyTypeList response = (ResponseMoneyTypeList) obj;
        if (success) {
            Gson gson = new Gson();
            String s = gson.toJson(response);
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putString(AppConfig.moneyTypeSpKey, s);
            // commit writes synchronously on this thread before the list is updated.
            editor.commit();
            activity.moneyTypes = response.getData();
            if (activity.filterDialog == null)
                activity.filterDialog = activity
                        .createSpinnerDialog(activity);
            activity.cachedJson.equals(s);
            // When the fresh JSON equals cachedJson, the adapter is not updated and the popup's
            // loading indicator is left as it is.
            if (!activity.cachedJson.equals(s)) {
                activity.typeAdapter.setData(activity.moneyTypes);
                activity.typeAdapter.notifyDataSetChanged();
                if (activity.popupHelper != null)
                    activity.popupHelper.hideLoading();
            }
        } else if (activity.filterDialog != null
                && activity.filterDialog.isShowing()
                && (activity.moneyTypes == null || activity.moneyTypes
                .isEmpty()) && activity.popupHelper != null)
            activity.popupHelper.showLoadFailed(false);
    }
}
