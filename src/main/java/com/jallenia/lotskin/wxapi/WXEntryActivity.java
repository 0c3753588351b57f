/*
 * Receives callbacks from the WeChat SDK and forwards responses to subscribers as ShareEvent posts
 * on the default EventBus. onCreate builds the api object and passes the launching intent to
 * handleIntent, and onNewIntent passes each later intent the same way. The SDK then calls onReq,
 * which only logs, or onResp, which posts an event chosen by response type and then finishes the
 * activity.
 */
package com.jallenia.lotskin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jallenia.base.util.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import unnamed.ShareEvent;

/**
 * 微信分享及登录回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.INSTANCE.d("微信", "WXEntryActivity onCreate");

        // 通过WXAPIFactory工厂获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        //注意：
        //第三方开发者如果使用透明界面来实现WXEntryActivity，需要判断handleIntent的返回值，如果返回值为false，则说明入参不合法未被SDK处理，应finish当前透明界面，避免外部通过传递非法参数的Intent导致停留在透明界面，引起用户的疑惑
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.INSTANCE.d("微信", "WXEntryActivity onNewIntent");
        api.handleIntent(intent, this);
        //注意：
        //第三方开发者如果使用透明界面来实现WXEntryActivity，需要判断handleIntent的返回值，如果返回值为false，则说明入参不合法未被SDK处理，应finish当前透明界面，避免外部通过传递非法参数的Intent导致停留在透明界面，引起用户的疑惑
    }

    /**
     * Assigned in onCreate, which the framework runs before any onNewIntent call that reads it.
     */
    private IWXAPI api;

    @Override
    public void onReq(BaseReq req) {
        LogUtil.INSTANCE.d("微信", "WXEntryActivity onReq:" + req);
    }

    @Override
    public void onResp(BaseResp resp) {

        LogUtil.INSTANCE.d("微信", "onResp:" + resp.getType());
        // The first ShareEvent argument tells subscribers the source: 1 is login, 2 is share and 3
        // is a pay response.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBus.getDefault().post(new ShareEvent(2, resp.errCode, "", resp.transaction));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//代表授权登录，判断返回的错误码
            // The cast is made only in this branch, where the type check has selected an auth
            // response.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            String code = authResp.code;
            // A null code becomes an empty string, so the third ShareEvent argument is non-null
            // for all three response types.
            if (code == null) {
                code = "";
            }
            // Here the fourth argument is the state echoed back from the auth request; the share
            // branch passes the transaction string in that slot instead.
            EventBus.getDefault().post(new ShareEvent(1, resp.errCode, code, authResp.state));
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//代表授权支付（支付结果不是授权响应，没有 code 和 state）
            EventBus.getDefault().post(new ShareEvent(3, resp.errCode, "", ""));
        }

        // Runs for every response, including types that match no branch above and so post nothing.
        finish();
    }
}
