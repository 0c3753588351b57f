/*
 * Receives WeChat payment results. onCreate builds the api object and hands the launching intent
 * to handleIntent; onNewIntent stores each later intent with setIntent and hands it over the same
 * way. onResp shows a toast for success, cancel or failure, posts a ShareEvent of type 3 only on
 * success, and finishes the activity after any pay response.
 */
package com.jallenia.lotskin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import unnamed.ShareEvent;

/**  
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity
		implements IWXAPIEventHandler {

	private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false);
		// Exceptions from handleIntent are caught and printed so onCreate still completes; the
		// call in onNewIntent has no such guard.
		try{
			api.handleIntent(getIntent(), this);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// After this, getIntent returns the new intent instead of the one that first started the
		// activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	/**
	 * 微信支付回调
	 */
	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses post an event or finish the activity.
		if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX) {
			if(resp.errCode==BaseResp.ErrCode.ERR_OK){
				EventBus.getDefault().post(new ShareEvent(3,resp.errCode,"",""));
				Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
			}else if(resp.errCode==BaseResp.ErrCode.ERR_USER_CANCEL){
				Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
			}
			finish();
		}
	}
}
