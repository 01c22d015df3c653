/*
 * Bank-card management screen that loads the user's cards into a list. It offers set-default and
 * delete actions through a bottom menu dialog and a confirmation dialog. The static helpers take
 * the activity explicitly and send requests whose callbacks receive the target card.
 * refreshContent refetches the list from initListeners, onStart and onReloadHook, and after a
 * successful result other than REQUEST_ADD_BANK, so the shown cards follow the server at each of
 * these points.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.Bank;
import com.quarora.easyinvest.mycount.bean.BankRes;
import com.quarora.easyinvest.mycount.bean.DefaultBankReq;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.DialogUtils;

import java.util.List;

/**
 * 银行卡管理界面
 */
public class BankCardsActivity extends BaseActivity {

    /**
     * A successful result for this request code opens the add-card screen, and any other
     * successful result reloads the list.
     */
    static int                   REQUEST_ADD_BANK   = 235;
    ListView                     listView;
    List<Bank>                   bankList;
    Dialog                       menuDialog, deleteDialog;
    BankCardAdapter              adapter;
    /**
     * One callback instance serves every list reload.
     */
    ActivityCallback<BankRes>    bankListCallback   = new BankCardsResponseCallback(this);

    /** 底部弹出菜单 */
    public static Dialog createMenuDialog(Context context, View.OnClickListener listener) {
        // Built from scratch on each call and shown before returning, so the caller gets a dialog
        // that is already visible.
        final Dialog dlg = new Dialog(context, R.style.MMTheme_DataSheet);
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.alert_dialog_menu_layout, null);
        // A minimum width of 10000 px exceeds any screen, so the menu layout stretches to the full
        // window width.
        final int cFullFillWidth = 10000;

        layout.setMinimumWidth(cFullFillWidth);

        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        final int cMakeBottom = -1000;

        lp.y = cMakeBottom;
        // BOTTOM gravity anchors the menu window to the bottom edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(layout);
        // One listener handles all four menu entries, so it must tell them apart by the clicked
        // view's id.
        dlg.findViewById(R.id.bankcards_set_default).setOnClickListener(listener);
        dlg.findViewById(R.id.bankcards_del).setOnClickListener(listener);
        dlg.findViewById(R.id.bankcards_cancel).setOnClickListener(listener);
        dlg.findViewById(R.id.bankcards_edit).setOnClickListener(listener);
        dlg.show();
        return dlg;
    }

    /** 删除银行卡确认对话框 */
    static void showDeleteDialog(BankCardsActivity activity, int position,
            DialogInterface.OnDismissListener listener) {
        // Built anew each time, so the dialog deletes the card that was tapped this time.
        activity.deleteDialog = DialogUtils.showUpgradeDialog(activity, "温馨提示", "确定要删除银行卡", "确定", "取消",
                Boolean.valueOf(true), new BankCardDialogClickListener(activity, position));
        // The caller's listener runs whenever the dialog is dismissed.
        activity.deleteDialog.setOnDismissListener(listener);
        activity.deleteDialog.show();
    }

    /** 设为默认银行卡 */
    static void setDefaultBank(BankCardsActivity activity, Bank bank) {
        // A null card sends nothing; set-default and delete both send only the card's b_id.
        if (bank != null) {
            DefaultBankReq req = new DefaultBankReq();
            req.setB_id(bank.getB_id());
            // The callback receives the Bank so the response handler knows which card the result
            // concerns.
            activity.requestData(new RequestPacket(R.string.bankDefaultUrl, ResultRes.class, activity.appContext, req),
                    new SetDefaultBankCallback(activity, bank), true);
        }
    }

    /** 删除银行卡 */
    static void deleteBank(BankCardsActivity activity, Bank bank) {
        if (bank != null) {
            DefaultBankReq req = new DefaultBankReq();
            req.setB_id(bank.getB_id());
            // The request body is the same as for set-default; only the endpoint differs.
            activity.requestData(new RequestPacket(R.string.bankDelUrl, ResultRes.class, activity.appContext, req),
                    new DeleteBankCardCallback(activity, bank), true);
        }
    }

    @Override
    protected final void onViewClicked(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected final void initViews() {
        listView = (ListView) findViewById(R.id.bankcard_list);
        setTitleText("银行卡管理");
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.bankcard_center);
    }

    @Override
    protected final void initListeners() {
        refreshContent();
    }

    @Override
    protected final void initData() {
        //查看银行卡详情
        listView.setOnItemClickListener(new BankCardItemClickListener2(this));
    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void onLoginSuccess() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADD_BANK) {
                // Launched with request code 250, which on a successful return falls to the else
                // branch and reloads the list.
                startActivityForResult(new Intent(this, AddBankCardActivity.class), 250);
                AppUtil.playEnterAnimation(this);
            }else{
            	// initListeners only calls refreshContent, so this reloads the card list.
            	initListeners();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /** 重新请求银行卡列表 */
    void refreshContent() {
    	// The list request has no body, so null is passed as the request object.
    	RequestPacket packet = new RequestPacket(R.string.bankIndexUrl, BankRes.class, appContext, null);
    	super.requestData(packet, bankListCallback, false);
    }

    @Override
    protected void onStart() {
    	// Runs on every return to the foreground, so cards changed on other screens show up.
    	refreshContent();
        super.onStart();
    }

    @Override
    protected final void onReloadHook() {
    	refreshContent();
        super.onReloadHook();
    }

}
