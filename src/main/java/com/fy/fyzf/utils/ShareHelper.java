/*
 * Shares a webpage card to a WeChat chat or to WeChat Moments through ShareSDK, using fixed title
 * and text plus the image and page URLs passed in. The two share methods build the same params and
 * differ only in the target platform. Cancel shows a toast, completion calls the onShareListener
 * set through setShareListener, and errors are ignored.
 */
package com.fy.fyzf.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareHelper {
    public Context mContext;
    public onShareListener onShareListener;
    public ShareHelper(Context context){
        this.mContext = context;
    }

    //分享到微信好友
    public void shareWx(String imgUrl,String shareUrl){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("示例应用");
        sp.setTitleUrl("http://sharesdk.cn"); // 标题的超链接
        sp.setText("专业团队，优质房源");
        sp.setImageUrl(imgUrl);
        // Webpage type, so the shared card links to shareUrl.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(shareUrl);
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.share(sp);
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int action) {
                AppUtils.showToast("分享取消");
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap result) {
                // Screens that act on a completed share set a listener; the others set none.
                if (onShareListener != null) {
                    onShareListener.shareSuccess();
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
            }
        });
    }
    //分享到微信朋友圈
    public void shareWechatMoments(String imgUrl,String shareUrl){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("示例应用");
        sp.setTitleUrl("http://sharesdk.cn"); // 标题的超链接
        sp.setText("专业团队，优质房源");
        sp.setImageUrl(imgUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(shareUrl);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.share(sp);
        wechatMoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int action) {
                // Cancel and completion work the same way as for chat sharing.
                AppUtils.showToast("分享取消");
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap result) {
                if (onShareListener != null) {
                    onShareListener.shareSuccess();
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
            }
        });
    }

    /**
     * Implemented by callers that act after a completed share. setShareListener replaces any
     * listener set before.
     */
    public interface onShareListener{
        void shareSuccess();
    }

    public void setShareListener(onShareListener mOnShareListener){
        this.onShareListener = mOnShareListener;
    }


}
