/*
 * Lets the user enter the return shipment for one return sale: courier, tracking number, contact
 * name, phone and remark. onReady reads the return sale id from the intent and loads any saved
 * delivery record to prefill the form. The courier is chosen from a string-array resource shown in
 * ReturnReasonDialog, and the tracking number can be typed or scanned through the ZXing
 * IntentIntegrator, whose result arrives in onActivityResult. commitExpress checks the required
 * fields and posts the form, and the server's message is shown in a dialog.
 */
package net.miriria.retail.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.activity.qrcode.MipcaActivityCapture;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.retail.bean.result.CommitExpressBean;
import net.miriria.retail.bean.result.ExpressInfoBean;
import net.miriria.retail.dialog.ReturnReasonDialog;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

public class WriteExpressActivity extends BaseWithBackActivity implements ReturnReasonDialog.ReasonSelectListener {
	
	private TextView expressCompanyView;
	private EditText expressNumView;
	private TextView nameView;
	private EditText mobileView;
	private EditText remarkView;
	
	/**
	 * Built once in initViews from the string array; each entry carries only the courier name, as
	 * its key.
	 */
	private List<KeyValueBean> expressList;
	private int returnSaleId;
	/**
	 * Set by a dialog pick or by a name match with the saved record; commitExpress refuses to
	 * submit while it is null.
	 */
	private KeyValueBean selectedExpress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write_express);
		
		initViews();
		onReady();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		setTitle("填写退货物流");
		
		expressCompanyView = (TextView) findViewById(R.id.select_express_tv_id);
		expressCompanyView.setOnClickListener(this);
		expressNumView = (EditText) findViewById(R.id.express_num_et_id);
		ImageView scanView = (ImageView) findViewById(R.id.sacn_iv_id);
		scanView.setOnClickListener(this);
		nameView = (TextView) findViewById(R.id.name_et_id);
		mobileView = (EditText) findViewById(R.id.mobile_et_id);
		remarkView = (EditText) findViewById(R.id.remark_et_id);
		
		Button commitBtn = (Button) findViewById(R.id.commit_btn_id);
		commitBtn.setOnClickListener(this);
		
		expressList = new ArrayList<>();
		String[] expressCompanyArray = getResources().getStringArray(R.array.express_company_title);
		for(int i = 0;i < expressCompanyArray.length;i++){
			KeyValueBean entity = new KeyValueBean();
			entity.setKey(expressCompanyArray[i]);
			expressList.add(entity);
		}
	}
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		
		switch (view.getId()){
			case R.id.sacn_iv_id:
				IntentIntegrator intentIntegrator = new IntentIntegrator(this);
				// The scanner runs in MipcaActivityCapture with rotation allowed, and its result
				// comes back through onActivityResult.
				intentIntegrator.setOrientationLocked(false)
						.setCaptureActivity(MipcaActivityCapture.class)
						.setPrompt("请将条码/二维码置于取景框内").initiateScan();
				break;
			case R.id.select_express_tv_id:
				ReturnReasonDialog expressDialog = new ReturnReasonDialog(this);
				expressDialog.setListener(this);
				// The return-reason dialog serves as the courier picker here, given the courier
				// list as its choices.
				expressDialog.setReasons(expressList);
				expressDialog.show();
				break;
			case R.id.commit_btn_id:
				commitExpress();
				break;
		}
	}
	
	@Override
	public void onReasonSelected(KeyValueBean reason) {
		// A null selection is ignored, so the previous choice stays.
		if(reason != null){
			selectedExpress = reason;
			expressCompanyView.setText(reason.getKey());
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode , int resultCode , Intent data) {
		// parseActivityResult yields null for results that do not belong to the scan, and those
		// are passed to super.
		IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
		if (scanResult != null) {
			String result = scanResult.getContents();
			// Contents are null when no code was read, for example when the scan screen is backed
			// out of.
			if (result == null) {
				ToastUtils.show("内容为空");
			} else {
				String code= scanResult.getContents();
				ToastUtils.showLong(code);
				expressNumView.setText(code);
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onReady() {
		super.onReady();
		
		// Falls back to -1 when the extra is missing, and that value is sent to the server as is.
		returnSaleId = getIntent().getIntExtra(IntentUtils.ExtraKey.Id.name() , -1);
		
		loadExpressInfo();
	}
	
	private void loadExpressInfo(){
		showLoading();
		
		Map<String , Object> params = new HashMap<>();
		params.put("lstoken" , getToken());
		params.put("returnsale_id" , returnSaleId);
		
		appManager.create(RetailApi.class)
				.getReturnDeliver(getTokenParams() , params)
				.enqueue(expressInfoCallback);
	}
	
	Callback<ExpressInfoBean> expressInfoCallback = new Callback<ExpressInfoBean>() {
		@Override
		public void onResponse(Call<ExpressInfoBean> call , Response<ExpressInfoBean> response) {
			hideLoading();
			ExpressInfoBean res = response.body();
			if(res == null){
				AlertDialogHelper.showMessage(activity , "提示" , "服务器异常！");
				return;
			}
			
			if(!res.isIsError()){
				ExpressInfoBean.DataBean data = res.getData();
				// A successful response with no data leaves the form blank for new input.
				if(data == null){
					return;
				}
				
				// The saved courier name is compared to each entry by exact string equality, and
				// the first match is ticked and selected; if none matches, the name still shows
				// but selectedExpress stays null, so commit asks for a courier.
				for (KeyValueBean entity : expressList){
					if(entity.getKey().equals(data.getDeliverCompany())){
						entity.setCheck(true);
						selectedExpress = entity;
						break;
					}
				}
				
				expressCompanyView.setText(data.getDeliverCompany());
				expressNumView.setText(data.getDeliverNo());
				nameView.setText(data.getName());
				mobileView.setText(data.getPhone());
				remarkView.setText(data.getRemark());
				
			}else {
				AlertDialogHelper.showMessage(activity , "提示" , res.getMessage());
			}
		}
		
		@Override
		public void onFailure(Call<ExpressInfoBean> call , Throwable t) {
			hideLoading();
		}
	};
	
	Callback<CommitExpressBean> commitCallback = new Callback<CommitExpressBean>() {
		@Override
		public void onResponse(Call<CommitExpressBean> call , Response<CommitExpressBean> response) {
			hideLoading();
			CommitExpressBean res = response.body();
			if(res == null){
				AlertDialogHelper.showMessage(activity , "提示" , "服务器异常！");
				return;
			}
			
			// Both outcomes show the server's message, and the screen stays open either way.
			if(!res.isIsError()){
				AlertDialogHelper.showMessage(activity , "提示" ,res.getMessage());
			}else {
				AlertDialogHelper.showMessage(activity , "提示" , res.getMessage());
			}
		}
		
		@Override
		public void onFailure(Call<CommitExpressBean> call , Throwable t) {
			hideLoading();
			AlertDialogHelper.showMessage(activity , "提示" , "提交失败，请检查网络后重试！");
		}
	};
	
	/**
	 * 提交物流信息
	 */
	private void commitExpress(){
		// The company sent is the label's text, which equals the chosen entry's key after a pick
		// or the saved name after loading.
		String company = expressCompanyView.getText().toString();
		String num = expressNumView.getText().toString();
		String name = nameView.getText().toString();
		String mobile = mobileView.getText().toString();
		String remark = remarkView.getText().toString();
		
		// Checks run in order and stop at the first problem; an empty field is reported with its
		// own hint text and takes focus, while the remark may stay empty.
		if(selectedExpress == null){
			ToastUtils.show("请选择物流公司");
		}else if(TextUtils.isEmpty(num)){
			ToastUtils.show(expressNumView.getHint().toString());
			expressNumView.requestFocus();
		}else if(TextUtils.isEmpty(name)){
			ToastUtils.show(nameView.getHint().toString());
			nameView.requestFocus();
		}else if(TextUtils.isEmpty(mobile)){
			ToastUtils.show(mobileView.getHint().toString());
			mobileView.requestFocus();
		}else {
			showLoading();
			
			Map<String , Object> params = new HashMap<>();
			params.put("lstoken" , getToken());
			// The return sale id goes out under a different key from the one used when loading the
			// record.
			params.put("pfiwreturnsale_id" , returnSaleId);
			params.put("delivercompany" , company);
			params.put("deliverno" , num);
			params.put("name" , name);
			params.put("phone" , mobile);
			params.put("remark" , remark);
			
			appManager.create(RetailApi.class)
					.addReturnDelivery(getTokenParams() , params)
					.enqueue(commitCallback);
		}
	}
}
