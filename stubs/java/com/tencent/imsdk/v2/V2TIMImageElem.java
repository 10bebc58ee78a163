// Stand-in for the Tencent IM SDK's V2TIMImageElem: a picture of an image message, offered as original, thumb
// (at most 198 px a side) and large (at most 720 px) images; all three point at the sender's file.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class V2TIMImageElem extends V2TIMElem {

    public static class V2TIMImage {

        private final int type;
        private final String url;
        private final int width;
        private final int height;
        private final String uuid = UUID.randomUUID().toString();

        V2TIMImage(int type, String url, int width, int height) {
            this.type = type;
            this.url = url;
            this.width = width;
            this.height = height;
        }

        /** 0 original, 1 thumb, 2 large (TIMImageType values). */
        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUUID() {
            return uuid;
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            download(url, path, callback);
        }
    }

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int width = Math.max(bounds.outWidth, 0);
        int height = Math.max(bounds.outHeight, 0);
        imageList.add(new V2TIMImage(0, path, width, height));
        float thumb = Math.min(1f, 198f / Math.max(1, Math.max(width, height)));
        imageList.add(new V2TIMImage(1, path, Math.round(width * thumb), Math.round(height * thumb)));
        float large = Math.min(1f, 720f / Math.max(1, Math.max(width, height)));
        imageList.add(new V2TIMImage(2, path, Math.round(width * large), Math.round(height * large)));
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }
}
