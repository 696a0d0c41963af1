/*
 * Sends a webpage link with a title, description and thumbnail to a WeChat chat through the WeChat
 * open SDK, creating a new API object on each call. If WeChat is not installed, it shows a toast
 * and sends nothing.
 */
package com.fy.fyzf.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WxShareUtils {

    public static void shareWeb(final Context context, String appId, String webUrl, String title, String content, Bitmap bitmap) {
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);
        if (wxapi.isWXAppInstalled()) {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = webUrl;

            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = title;
            msg.description = content;
            msg.setThumbImage(bitmap);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The SDK returns transaction with the response so callers can match the two; here it
            // is a fixed label.
            req.transaction = "webpage";
            req.message = msg;
            // WXSceneSession sends to a chat, not to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxapi.sendReq(req);
        }else{
            AppUtils.showToast("您还没有安装微信");
        }
    }
}
