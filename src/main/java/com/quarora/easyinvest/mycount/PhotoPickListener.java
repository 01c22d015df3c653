/*
 * Turns the avatar dialog's chosen item into an activity request started from the fragment, so the
 * result returns to the fragment and not to its activity. Any item past the first two only
 * dismisses the dialog. Both requests share one output Uri built from the fragment's temporary
 * file.
 */
package com.quarora.easyinvest.mycount;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 修改头像: 相机 (请求码 100) 或相册裁剪 (101), 图片写入 tmpPicFile.
 * 
 * @ClassName: PhotoPickListener
 * 
 */
final class PhotoPickListener implements DialogInterface.OnClickListener {
    final MycountFragment fragment;

    PhotoPickListener(MycountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Built before the switch, even for the dismiss case, so tmpPicFile must already be set
        // when the dialog is shown.
        Uri output = Uri.fromFile(fragment.tmpPicFile);
        switch (which) {
        case 0: {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            fragment.startActivityForResult(intent, 100);
            break;
        }
        case 1: {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // The crop extras ask for a 1:1 crop scaled to maxPicSize on each side, so 200 asks
            // for 200×200.
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", fragment.maxPicSize);
            intent.putExtra("outputY", fragment.maxPicSize);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            fragment.startActivityForResult(intent, 101);
            break;
        }
        default:
            dialog.dismiss();
            break;
        }
    }
}
