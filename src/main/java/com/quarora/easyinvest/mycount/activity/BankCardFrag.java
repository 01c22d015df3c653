/*
 * Fragment form for binding a bank card. The user picks a bank type, a province and then a city
 * from single-choice dialogs, types the branch and card number, and submits to the bank-add
 * endpoint. Each pick is tracked by an index field where -1 means nothing chosen, and
 * submitBankCard checks those indexes and the text fields in a fixed order before building the
 * request. Dialogs are built lazily and cached; the city dialog depends on the chosen province and
 * can be discarded through clearCityDialog so it is rebuilt. Province and city rows come from
 * CityDao, which is opened on the first province tap and closed in onDestroy.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.mycount.adapter.ChoiceAdapter;
import com.quarora.easyinvest.mycount.bean.BankReq;
import com.quarora.easyinvest.mycount.bean.CityInfo;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.CityDao;
import com.quarora.easyinvest.view.Rotate3dAnimation;

import java.util.List;

/**
 * 设置银行卡fragment
 */
public class BankCardFrag extends BaseFragment {
    /** 银行卡号码EditText */
    EditText                        cardNumEdit;
    /** 开户支行EditText */
    private EditText                branchEdit;
    /** 选择银行类型 */
    TextView                        typeText;
    /** 选择城市 */
    TextView                       cityText;
    /** 选择省 */
    TextView                       provinceText;
    /** 下一步 */
    Button                          step3Button;
    ChoiceAdapter                   provinceAdapter;
    ChoiceAdapter                   cityAdapter;
    ChoiceAdapter                   bankTypeAdapter;
    /** 级联城市的概念 */
    List<CityInfo>                  provinces;
    /**
     * Cities of the chosen province, replaced each time the city dialog is rebuilt.
     */
    List<CityInfo>                  cities;
    /**
     * Loaded from the bank_type array resource on the first bank-type tap.
     */
    String[]                        bankTypes;
    /**
     * -1 marks no selection, and each index is also passed as the preselected row when its dialog
     * is built.
     */
    int                             provinceIndex = -1, cityIndex = -1, bankTypeIndex = -1;
    /**
     * Not private so clearCityDialog can reset it; null means the next city tap builds a new
     * dialog.
     */
    AlertDialog                     cityDialog;
    private AlertDialog             provinceDialog, bankTypeDialog;
    /**
     * Opened on the first province tap and closed in onDestroy when it exists.
     */
    private CityDao                 cityManager;
    FragmentActivity                activity;
    private LinearLayout            contentLayout;
    private ScaleAnimation          scaleAnimation;
    private Button                  commitButton;
    /** 提示旋转动画 */
    Animation                       rotateAnimation;
    /**  回调 */
    Callback                     listener;
    private TextView                tipsText, nameText;
    /** 是否已初始化 */
    private boolean                 initialized = true;

    protected boolean               enabled     = false;

    /** 以控件中心为轴播放旋转动画 */
    static void startRotateAnimation(BankCardFrag frag, View view) {
        // The pivot is the view's centre; for example, a 200x80 view turns about (100.0, 40.0).
        float centerX = view.getWidth() / 2.0F;
        float centerY = view.getHeight() / 2.0F;
        frag.rotateAnimation = new Rotate3dAnimation(centerX, centerY);
        // Runs 400 ms at constant speed, and fillAfter keeps the view in its final rotated state
        // after the animation ends.
        frag.rotateAnimation.setDuration(400L);
        frag.rotateAnimation.setFillAfter(true);
        frag.rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(frag.rotateAnimation);
    }

    /** 清除市级对话框，下次重新加载 */
    static void clearCityDialog(BankCardFrag frag) {
        // Only the dialog is dropped; cities and cityIndex keep their values until the next
        // showCityPicker rebuild replaces cities.
        frag.cityDialog = null;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The host activity is cast to Callback, so a host that does not implement it fails
            // here with a ClassCastException naming the activity.
            listener = (Callback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement BankCardListener");
        }

        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so dialogs, toasts and requests have a context.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.verify_bankcard, container, false);

        contentLayout = (LinearLayout) view.findViewById(R.id.set_bankcard_content);
        commitButton = (Button) view.findViewById(R.id.set_bankcard_commit);
        step3Button = (Button) view.findViewById(R.id.set_bankcard_setp3);
        typeText = (TextView) view.findViewById(R.id.set_bankcard_type);
        provinceText = (TextView) view.findViewById(R.id.set_bankcard_provice);
        cityText = (TextView) view.findViewById(R.id.set_bankcard_city);
        tipsText = (TextView) view.findViewById(R.id.verify_bankcard_tv_tips);
        nameText = (TextView) view.findViewById(R.id.verify_bankcard_tv_name);
        branchEdit = (EditText) view.findViewById(R.id.verify_bankcard_et_bankbranch);
        cardNumEdit = (EditText) view.findViewById(R.id.verify_bankcard_et_cardnum);

        //填充数据
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        // The name line is filled only when user info is loaded; otherwise it keeps its layout
        // text.
        if (userInfo != null) {
            nameText.setText("真实姓名:" + MyApplication.getInstance().getUserInfo().getReal_name());
        }
        // Card-number input gets both a key listener and a text watcher, both bound to this
        // fragment.
        cardNumEdit.setOnKeyListener(new BankCardKeyListener(this));
        cardNumEdit.addTextChangedListener(new AmountTextWatcher(this));

        /** 放下落动画 */
        scaleAnimation = new ScaleAnimation(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        // The content drops in from its top edge: the Y scale grows from 0 to 1 over 800 ms with
        // the pivot at the top.
        scaleAnimation.setDuration(800);
        contentLayout.startAnimation(scaleAnimation);

        /** 注册按钮监听 */
        typeText.setOnClickListener(this);
        provinceText.setOnClickListener(this);
        cityText.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        scaleAnimation.setAnimationListener(new BankCardAnimListener(this));

        return view;
    }

    /** 提交 银行卡信息 */
    private void submitBankCard() {
        // Only the first problem is reported, because the checks run in order: bank, province,
        // city, branch, then card number.
        boolean isComplate = true;

        if (bankTypeIndex == -1) {
            isComplate = false;
            Toast.makeText(activity, "请选择开户银行", Toast.LENGTH_SHORT).show();
        } else if (provinceIndex == -1) {
            isComplate = false;
            Toast.makeText(activity, "请选择省份", Toast.LENGTH_SHORT).show();
        } else if (cityIndex == -1) {
            isComplate = false;
            Toast.makeText(activity, "请选择市", Toast.LENGTH_SHORT).show();
        } else if (org.apache.commons.lang.StringUtils.isEmpty(branchEdit.getText().toString().trim())) {
            isComplate = false;
            Toast.makeText(activity, "请输入开户支行", Toast.LENGTH_SHORT).show();
        } else {
            // Spaces are removed before counting, so grouped input like "6222 0000 0000 0000"
            // counts as 16 digits.
            String num = AppUtil.removeSpaces(cardNumEdit.getText().toString().trim());

            if (org.apache.commons.lang.StringUtils.isEmpty(num)) {
                isComplate = false;
                Toast.makeText(activity, "请输入银行卡号", Toast.LENGTH_SHORT).show();
            } else if (num.length() > 19 || num.length() < 16) {
                isComplate = false;
                Toast.makeText(activity, "请输入正确银行卡号", Toast.LENGTH_SHORT).show();
            }
        }
        if (isComplate) {
        	BankCardSetCallback 	listener = new BankCardSetCallback(this);
            BankReq req = new BankReq();
            
            // Bank, province and city are sent as the text shown in their TextViews, not looked up
            // from the indexes.
            req.setBank_name(typeText.getText().toString());
            req.setProvince(provinceText.getText().toString());
            req.setCity(cityText.getText().toString());
            req.setBranch_name(branchEdit.getText().toString().trim());
            // The card number is re-read and stripped again, because num is scoped to the else
            // branch above.
            req.setBank_num(AppUtil.removeSpaces(cardNumEdit.getText().toString().trim()));
            RequestPacket packet = new RequestPacket(R.string.bankAddUrl, ResultRes.class, activity, req);

        	requestData(packet, listener, true);
        }
    }

    /** 显示市级选择 */
    private void showCityPicker() {
        // A cached dialog is reused as is; it reflects a different province only after
        // clearCityDialog.
        if (cityDialog == null) {
            //所属省未指定不进行后续操作
            if (provinceIndex == -1) {
                // Tapping the city before choosing a province does nothing.
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The chosen province's cant_code is the super code its cities are filed under.
            String superCode = provinces.get(provinceIndex).getCant_code();

            System.out.println("省级的cant_code：---" + superCode);
            if (superCode != null && provinceIndex == -1) {
                cities = cityManager.queryCitiesBySuperCode(superCode);
            } else {
                cities = cityManager.queryCitiesBySuperCode(provinces.get(provinceIndex).cant_code);
            }

            // Names are copied in query order, so row i in the dialog is cities.get(i).
            String[] cityname = new String[cities.size()];

            for (int i = 0; i < cities.size(); i++) {
                cityname[i] = cities.get(i).cant_name;
            }
            BankCardCityListener lis = new BankCardCityListener(this);

            cityAdapter = new ChoiceAdapter(cityname, activity, cityIndex);
            // cityIndex is passed as the checked row, and -1 leaves no row checked.
            builder.setSingleChoiceItems(cityAdapter, cityIndex, lis);
            cityDialog = builder.create();
        }
        cityDialog.show();
    }
    
    @Override
    protected final View createContentView(LayoutInflater inflater) {
    	return null;
    }

    @Override
    protected final void onViewClicked(View view) {
    	switch (view.getId()) {
	        case R.id.set_bankcard_type:
	            if (bankTypeDialog == null) {
	                // Loaded on first use only; the adapter and dialog are then cached for later
	                // taps.
	                bankTypes = getResources().getStringArray(R.array.bank_type);
	                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	                ChoiceClickListener lis = new ChoiceClickListener(this);
	
	                bankTypeAdapter = new ChoiceAdapter(bankTypes, activity, bankTypeIndex);
	                builder.setSingleChoiceItems(bankTypeAdapter, bankTypeIndex, lis);
	                bankTypeDialog = builder.create();
	            }
	            bankTypeDialog.show();
	            break;
	        case R.id.set_bankcard_provice:
	            // The DAO is opened, and the top-level list queried with super code "CN", only on
	            // the first province tap.
	            if (provinces == null) {
	                cityManager = CityDao.getInstance(activity);
	                provinces = cityManager.queryCitiesBySuperCode("CN");
	            }
	            if (provinceDialog == null) {
	                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	                String[] provincename = new String[provinces.size()];
	
	                // Row i of the province dialog maps to provinces.get(i), which provinceIndex
	                // relies on.
	                for (int i = 0; i < provinces.size(); i++) {
	                    provincename[i] = provinces.get(i).cant_name;
	                }
	                BankCardRegionListener lis = new BankCardRegionListener(this);
	
	                provinceAdapter = new ChoiceAdapter(provincename, activity, provinceIndex);
	                builder.setSingleChoiceItems(provinceAdapter, provinceIndex, lis);
	                provinceDialog = builder.create();
	            }
	            provinceDialog.show();
	            break;
	        case R.id.set_bankcard_city:
	            showCityPicker();
	            break;
	        case R.id.set_bankcard_commit:
	
	            submitBankCard();
	            break;
	
	        default:
	            break;
        }
    }

    @Override
    protected final void initViews(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.set_bankcard_content);
        commitButton = (Button) view.findViewById(R.id.set_bankcard_commit);
        step3Button = (Button) view.findViewById(R.id.set_bankcard_setp3);
        typeText = (TextView) view.findViewById(R.id.set_bankcard_type);
        provinceText = (TextView) view.findViewById(R.id.set_bankcard_provice);
        cityText = (TextView) view.findViewById(R.id.set_bankcard_city);
    }
    
    @Override
    protected final void initData() {
    }
    
    @Override
    protected final void onLoginSuccess() {
    	// Reruns the full validation and submission after a login, using the values still in the
    	// form.
    	submitBankCard();
    }
    
    @Override
    protected final void onRetry() {
    }

    @Override
    public void onDestroy() {
        // cityManager stays null if no province tap ever happened, so there is nothing to close.
        if (cityManager != null) {
            cityManager.close();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.f.b("BankCardFrag"); //统计页面
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.f.a("BankCardFrag");
    }

}
