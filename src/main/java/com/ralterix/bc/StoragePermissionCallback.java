/*
 * Receives the result of a storage permission request for a QRCodeActivity. A grant starts that
 * activity's requestIntent for a result with request code 101, and a denial shows a short toast.
 */
package com.ralterix.bc;

import android.widget.Toast;

import com.ralterix.bc.utils.PermissionUtil;

class StoragePermissionCallback implements PermissionUtil.Companion.PermissionCallback {
    final QRCodeActivity activity;

    StoragePermissionCallback(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStoragePermissionGranted() {
        // 权限已授予
        activity.startActivityForResult(activity.requestIntent, 101);
    }

    @Override
    public void onStoragePermissionDenied() {
        // 权限被拒绝，显示提示信息
        Toast.makeText(activity, "请您检查您的存储权限", Toast.LENGTH_SHORT).show();
    }
}
