/*
 * Shows a list of SortBean options in a Dialog anchored to the top of the window and reports taps.
 * The constructor builds the dialog, inflates the list layout and wires a SortAdapter to the
 * ListView, with this class as its item-click handler. showBelow opens it, offset down by the
 * anchor's height. A tap dismisses the dialog, tells the listener the new and previous positions,
 * then moves the adapter's highlight and the stored index to the new position.
 */
package com.quarora.easyinvest.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.adapter.SortAdapter;
import com.quarora.easyinvest.mycount.bean.SortBean;

import java.util.List;

/**
 * Dialog showing a list of sort options below an anchor view.
 */
public final  class SortSpinner implements AdapterView.OnItemClickListener {


    /**
     * Built in the constructor; every public method still checks it for null before use.
     */
    Dialog dialog = null;
    private ListView listView;
    private List<SortBean> sortList;
    private SortAdapter adapter;
    /**
     * Position last reported as selected; starts at 0, so item 0 counts as selected before any
     * tap.
     */
    private int selectedIndex;
    private Context context;
    private OnSortSelectedListener listener;


    public SortSpinner(Context context, List<SortBean> titles) {
        this.context = context;
        sortList = titles;
        selectedIndex = 0;
        if (dialog == null) {
            dialog = new Dialog(this.context, R.style.dialog);
            View v = LayoutInflater.from(this.context).inflate(R.layout.spiner_window_layout, null);
            LayoutParams lp = new LayoutParams();
            lp.height = LayoutParams.WRAP_CONTENT;
            lp.width = LayoutParams.MATCH_PARENT;
            dialog.setContentView(v, lp);
            listView = (ListView) v.findViewById(R.id.listview);
            adapter = new SortAdapter(this.context, sortList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);

        }
    }

    public final void setOnDismissListener(DialogInterface.OnDismissListener l) {
        if (dialog != null) {
            dialog.setOnDismissListener(l);
        }
    }

    /**
     * Does nothing if the dialog is already showing. With gravity TOP, y is an offset from the top
     * edge: a 120 px tall anchor puts the dialog's top at 120 px. Before the anchor is laid out
     * its height is 0.
     */
    public final void showBelow(View anchor) {
        if (dialog != null && !dialog.isShowing()) {
            Window w = dialog.getWindow();
            LayoutParams lp = w.getAttributes();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.WRAP_CONTENT;
            w.setGravity(Gravity.TOP);
            lp.x = 0;
            lp.y = anchor.getHeight();
            dialog.onWindowAttributesChanged(lp);
            dialog.show();
        }
    }


    public final void setListener(OnSortSelectedListener l) {
        listener = l;
    }




    /**
     * The listener is called before selectedIndex is updated, so its second argument is the
     * previous pick: a first tap on item 2 reports (2, 0). Tapping the current item again reports
     * equal values; nothing filters that out.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.onSelected(position, selectedIndex);
        }
        if (adapter != null) {
            adapter.setSelectedIndex(position);
        }
        selectedIndex = position;
    }

}
