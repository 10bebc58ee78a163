// Stand-in for ShareSDK's OnekeyShare: collects a share and, on show, lets the user pick a platform (the one
// set with setPlatform, else from a list of WeChat friends, WeChat moments and Weibo less the hidden ones).
// The picked platform's share params go through the customize callback and then to Platform.share.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {

    private final Platform.ShareParams params = new Platform.ShareParams();
    private final Set<String> hidden = new HashSet<>();
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setSiteUrl(String siteUrl) {
        params.setSiteUrl(siteUrl);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImageData(Bitmap imageData) {
        params.setImageData(imageData);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void addHiddenPlatform(String platform) {
        hidden.add(platform);
    }

    /** Authorization always goes through the platform's web page (there is no single sign-on here). */
    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void show(Context context) {
        if (platform != null) {
            share(platform);
            return;
        }
        List<String> names = new ArrayList<>();
        // Only these three platforms are offered here, as a plain text list. OnekeyShare's own
        // panel lists every platform the app has set up, with icons.
        for (String name : new String[]{Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME}) {
            if (!hidden.contains(name)) names.add(name);
        }
        String[] items = names.toArray(new String[0]);
        new AlertDialog.Builder(context).setItems(items, (dialog, which) -> share(items[which])).show();
    }

    private void share(String name) {
        Platform target = ShareSDK.getPlatform(name);
        if (customizeCallback != null) customizeCallback.onShare(target, params);
        target.share(params);
    }
}
