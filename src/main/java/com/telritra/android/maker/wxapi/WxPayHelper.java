/*
 * Builds a WeChat PayReq from a WxPayRequest and sends it through a new API object tied to the
 * application context. The outcome comes back through the SDK's callbacks, not as a return value.
 */
package com.telritra.android.maker.wxapi;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telritra.android.maker.MyApplication;

public class WxPayHelper {

    public static void sendPayRequest(WxPayRequest payMsg) {
        PayReq req = new PayReq();
        //应用ID
        req.appId = "";
        //商户号
        req.partnerId = payMsg.partnerId;
        //微信返回的支付交易会话ID
        req.prepayId = payMsg.prepayId;
        //随机字符串
        req.nonceStr = payMsg.nonceStr;
        //时间戳
        req.timeStamp = payMsg.timeStamp;
        //扩展字段
        req.packageValue = "Sign=WXPay";
        //签名
        req.sign = payMsg.sign;
        // extData is a fixed value that travels along with the request.
        req.extData = "app data";
        IWXAPI wxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), "");
        wxApi.registerApp("");
        wxApi.sendReq(req);
    }
}
