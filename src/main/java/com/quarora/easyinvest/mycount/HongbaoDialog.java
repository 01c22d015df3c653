/*
 * Builds a dialog holding an XListView of the given Hongbao items, with the caller's item-click
 * and list listeners attached, on the first show() that has a non-empty list, and reuses that
 * dialog on later calls. Until then getAdapter and getListView return null. The adapter is given
 * this dialog, and selectedIndex stays -1 until the caller sets it.
 */
package com.quarora.easyinvest.mycount;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.Hongbao;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

import java.util.ArrayList;

public final class HongbaoDialog {

    private Dialog dialog;
    private HongbaoAdapter hongbaoAdapter;
    private Context context;
    private ArrayList<Hongbao> hongbaos;
    private XListView listView;
    private XListViewListener listViewListener;
    private AdapterView.OnItemClickListener itemClickListener;
    int selectedIndex = -1;

    public HongbaoDialog(Context c, ArrayList<Hongbao> hongbaos, AdapterView.OnItemClickListener itemClickListener, XListViewListener xListViewListener) {
        this.context = c;
        this.hongbaos = hongbaos;
        this.itemClickListener = itemClickListener;
        this.listViewListener = xListViewListener;
    }

    public HongbaoAdapter getAdapter() {
        return hongbaoAdapter;
    }

    public void setSelectedIndex(final int index) {
        this.selectedIndex = index;
    }

    public XListView getListView() {
        return listView;
    }

    public void show() {
        // A null or empty list shows nothing and builds nothing.
        if (hongbaos == null || hongbaos.size() == 0) {
            return;
        }
        // Built only once; later calls reshow the same dialog and adapter.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.hongbaodialog);
            View view = LayoutInflater.from(context).inflate(R.layout.hongbaolayout, null);
            listView = (XListView) view.findViewById(R.id.list);
            listView.setOnItemClickListener(itemClickListener);
            // 设置列表刷新与加载监听
            listView.setXListViewListener(listViewListener);
            // Decided once, when the dialog is built: exactly 20 items turn load-more on, while 19
            // or 21 do not.
            if (hongbaos.size() == 20) {
                listView.setPullLoadEnable(true);
            } else {
                listView.setPullLoadEnable(false);
            }
            // 设置是否允许下拉刷新
            listView.setPullRefreshEnable(false);
            hongbaoAdapter = new HongbaoAdapter(this, context);
            hongbaoAdapter.setData(hongbaos);
            listView.setAdapter(hongbaoAdapter);
    		dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
    		Window dialogWindow = dialog.getWindow();
    		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    		// Two fifths of the screen height held by MyApplication, using integer division: 1920
    		// gives 3840 / 5 = 768.
    		lp.height = MyApplication.getInstance().screenHeight * 2 / 5;
    		// 设置窗口高度为手机屏幕的2/5
    		dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if show() never built the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
