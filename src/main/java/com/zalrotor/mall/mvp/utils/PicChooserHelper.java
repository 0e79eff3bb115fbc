/*
 * Starts a camera or gallery pick from a fragment and turns the result into a file in the app
 * cache. The host fragment must forward its onActivityResult here, where request codes 1 and 2
 * tell the camera from the gallery. A camera thumbnail is compressed to JPEG, a gallery image is
 * copied from its content stream, and on success the listener receives the absolute path.
 */
package com.zalrotor.mall.mvp.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import tech.gujin.toast.ToastUtil;

/**
 * 从相机或图库选取图片: 结果经 Fragment 的 onActivityResult 交回本类, 图片存入缓存目录后把本地路径交给监听
 */
public class PicChooserHelper {
    private static final String TAG = "PicChooserHelper";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /**
     * 图片的用途, 决定缓存文件名
     */
    public enum PicType {
        Avatar
    }

    public interface OnChooseResultListener {
        void onChooseResult(String path);
    }

    private final Fragment fragment;
    private final PicType picType;
    /**
     * Optional; when it is null, the chosen image is still saved but nobody is notified.
     */
    private OnChooseResultListener onChooseResultListener;

    public PicChooserHelper(Fragment fragment, PicType picType) {
        this.fragment = fragment;
        this.picType = picType;
    }

    public void setOnChooseResultListener(OnChooseResultListener onChooseResultListener) {
        this.onChooseResultListener = onChooseResultListener;
    }

    /**
     * 拍照 (相机返回缩略图, 不需要 FileProvider)
     */
    public void takePicFromCamera() {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * 从图库选择
     */
    public void takePicFromAlbum() {
        fragment.startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
    }

    /**
     * 由 Fragment 的 onActivityResult 转交; 取消或没有图片时什么也不做
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, missing data and request codes this helper did not issue are ignored,
        // so the fragment can forward every result here.
        if (resultCode != Activity.RESULT_OK || data == null
                || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        // The lowercase enum name becomes the file name, so Avatar writes to avatar in the cache
        // dir and each new pick overwrites the last one.
        File file = new File(fragment.getActivity().getCacheDir(), picType.name().toLowerCase());
        try {
            if (requestCode == REQUEST_CAMERA) {
                // Without an output URI, the camera returns only a small thumbnail bitmap in the
                // "data" extra.
                Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (bitmap == null) {
                    return;
                }
                FileUtil.compressBmpToFile(bitmap, file);
            } else {
                if (data.getData() == null) {
                    return;
                }
                FileUtil.copy(fragment.getActivity().getContentResolver().openInputStream(data.getData()), file);
            }
        } catch (IOException e) {
            Log.e(TAG, "onActivityResult: 读取图片失败", e);
            ToastUtil.show("读取图片失败");
            return;
        }
        if (onChooseResultListener != null) {
            onChooseResultListener.onChooseResult(file.getAbsolutePath());
        }
    }
}
