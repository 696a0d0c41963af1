package com.fy.fyzf.utils;

import android.content.Context;
import android.graphics.Bitmap;

import lib.share.wechat.sdk.api.WechatApi;
import lib.share.wechat.sdk.api.WechatApiFactory;
import lib.share.wechat.sdk.message.MediaMessage;
import lib.share.wechat.sdk.message.SendMessageRequest;
import lib.share.wechat.sdk.message.WebpageObject;

public class WxShareUtils {

    public static void shareWeb(final Context context, String appId, String webUrl, String title, String content, Bitmap bitmap) {
        final WechatApi wxapi = WechatApiFactory.createApi(context, appId);
        // Without WeChat installed, nothing is sent and only a toast is shown.
        if (wxapi.isAppInstalled()) {
            WebpageObject webPage = new WebpageObject();
            webPage.url = webUrl;

            MediaMessage msg = new MediaMessage(webPage);
            msg.title = title;
            msg.description = content;
            // The bitmap is used as the thumbnail exactly as given.
            msg.setThumbImage(bitmap);

            SendMessageRequest req = new SendMessageRequest();
            // Every request uses the same transaction string, so replies cannot be told apart by
            // it.
            req.transaction = "webpage";
            req.message = msg;
            req.scene = 0;
            wxapi.sendRequest(req);
        }else{
            AppUtils.showToast("您还没有安装微信");
        }
    }
}
