package com.jallenia.lotskin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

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
		// Exceptions from the launch intent are printed and not rethrown.
		try{
			api.handleIntent(getIntent(), this);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Updates the stored intent so that later getIntent calls return the newest one.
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
		// Only type 5 responses post an event or finish the activity.
		if(resp.getType()==5) {
			if(resp.errCode==0){
				// Only success posts an event. Cancel (-2) and other errors show just a toast.
				EventBus.getDefault().post(new ShareEvent(3,resp.errCode,"",""));
				Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
			}else if(resp.errCode==-2){
				Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
			}
			finish();
		}
	}
}
