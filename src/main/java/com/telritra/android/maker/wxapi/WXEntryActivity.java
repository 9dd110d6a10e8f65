/*
 * Receives responses from the WeChat SDK and shows a payment status text plus a result text that
 * closes the screen when tapped. onCreate and onNewIntent pass each incoming intent to the SDK,
 * which calls onReq or onResp on this activity. onResp fills the two texts that initData looked
 * up.
 */
package com.telritra.android.maker.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telritra.android.maker.R;
import com.telritra.android.ui.activity.BaseActivity;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    private TextView statusText;
    private TextView resultText;

    /**
     * Reports RESULT_OK to the caller whatever status was shown, then closes.
     */
    private void onBackClicked(View view) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvents() {
        // resultText must already be assigned by initData when this runs, or the call fails with a
        // NullPointerException.
        resultText.setOnClickListener((v) -> onBackClicked(v));
    }

    /**
     * Back is ignored, so tapping resultText is the way this screen closes.
     */
    @Override
    public void onBackPressed() {
        //屏蔽掉
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "", false);
        wxApi.registerApp("");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent when the instance is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only success, user cancel and the general error change the texts; any other code leaves
        // them as the layout set them.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                statusText.setText("支付成功");
                resultText.setText("完成");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                statusText.setText("支付失败，用户取消支付");
                resultText.setText("返回");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                statusText.setText("支付失败：-1");
                resultText.setText("返回");
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        statusText = findViewById(R.id.activity_pay_status_txt);
        resultText = findViewById(R.id.activity_pay_result_txt);
    }
}
