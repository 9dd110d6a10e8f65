package com.telritra.android.maker.wxapi;

/**
 * The signed WeChat pay order fields from the server, handed to WxPayHelper.
 */
public class WxPayRequest {
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
