/*
 * Loads images into ImageViews, checking a local cache before the network. Full http or https URLs
 * go straight to Glide. Any other string is treated as an object key and first looked up through
 * App.mImgPathService on an IO thread. If that lookup errors, the object is fetched from OSS,
 * shown, written as a JPEG under the app's files directory and recorded, so the next call finds it
 * locally. getInstance creates the OSS client once, and into() relies on it having run first.
 */
package com.mellelor.rent.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.mellelor.rent.App;
import com.mellelor.rent.room.entity.ImgPath;
import com.elvotec.common.oss.OSSUtil;
import com.elvotec.common.oss.service.OssService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImgLoader {
    static ImgLoader imgLoader;
    private static OssService oss;


    private ImgLoader() {
    }

    public static ImgLoader getInstance() {
        if (imgLoader == null) {
            imgLoader = new ImgLoader();
            oss = OSSUtil.getOss(App.instances, "oss-cn-beijing.aliyuncs.com", "know-renting");

        }
        return imgLoader;
    }

    public void into(String imgUrl, ImageView imageView) {
        // This is a substring test, so a scheme anywhere in the string counts as a URL; imgUrl
        // must not be null.
        if (!imgUrl.contains("http://") && !imgUrl.contains("https://")) {
            App.mImgPathService.getImgPath(imgUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imgPath -> {
                        String path = imgPath.getPath();
                        Glide.with(App.instances).load(new File(path)).into(imageView);
                    }, throwable -> {
                        LogUtils.d("没有找到,尝试去下载图片");
                        loadImg(imgUrl, imageView);
                    });
        } else {
            Glide.with(App.instances).load(imgUrl).into(imageView);
        }
    }

    private void loadImg(String imgUrl, ImageView imageView) {
        oss.asyncGetImage(imgUrl, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest getObjectRequest, GetObjectResult getObjectResult) {
                InputStream objectContent = getObjectResult.getObjectContent();
                // The stream is decoded before it is closed; content that is not an image decodes
                // to a null bitmap.
                Bitmap bitmap = BitmapFactory.decodeStream(objectContent);
                try {
                    objectContent.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // post() runs setImageBitmap on the view's UI thread, since the OSS callback may
                // arrive on a worker thread.
                imageView.post(() -> imageView.setImageBitmap(bitmap));

                saveImg(imgUrl, bitmap);
                LogUtils.d("图片下载成功");

            }

            @Override
            public void onFailure(GetObjectRequest getObjectRequest, ClientException clientException, ServiceException serviceException) {
                // Service exceptions are not logged; only a client exception prints.
                if (clientException != null) {
                    clientException.printStackTrace();
                    LogUtils.d("图片下载失败");
                }
            }

        });
    }

    private void saveImg(String imgUrl, Bitmap bitmap) {
        File file = null;
        FileOutputStream fos = null;
        // The key becomes a relative path under files/tx, e.g. key "a/b.jpg" maps to
        // <filesDir>/tx/a/b.jpg, and missing parent folders are created.
        String path = App.instances.getFilesDir() + "/tx/" + imgUrl;
        try {
            file = new File(path);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // The cached file is always JPEG at quality 100, whatever format the downloaded object
            // had.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The path is recorded only after the file is written, because any exception before
            // this point skips the insert.
            ImgPath imgPath = new ImgPath(imgUrl, path);
            App.mImgPathService.insertImgPath(imgPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        LogUtils.d("图片插入成功");
                    }, throwable -> {
                        LogUtils.d("图片插入失败");

                    });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing again after the close above does nothing.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
