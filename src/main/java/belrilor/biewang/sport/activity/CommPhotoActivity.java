/*
 * Gets an image from the camera or the gallery, optionally crops it to a small square, and returns
 * it to the caller as the activity result. With the "camera" extra set, capture starts at once;
 * otherwise a two-item dialog lets its listener pick the source. onActivityResult routes by
 * request code: 1 is gallery, 2 is camera, 3 is crop. The first two lead to cropImage, and the
 * last passes the crop data back. photoPath and photoFileName let launchCamera and the camera
 * result name the same file.
 */
package belrilor.biewang.sport.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拍照或选择相册作为参数传递
 */
public class CommPhotoActivity extends Activity {

    public String photoPath;
    private String photoFileName;

    /**
     * 是否允许修改剪裁图像
     */
    public boolean userCrop = true;

    /**
     * Returns null when external storage is not mounted. photoPath is joined to the root by plain
     * concatenation, so "/photo" gives root + "/photo".
     */
    private File createPhotoFile(String fileName) {

        File fileDir = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
            fileDir = new File(storageRoot + photoPath);
        } else {
            return null;
        }
        // Creates any missing parent folders, and the result is not checked.
        fileDir.mkdirs();
        return new File(fileDir, fileName);
    }

    final void launchCamera() {
        // Using Camera API
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Date date = new Date(System.currentTimeMillis());
        // The pattern uses kk, which counts hours from 1 to 24, so a shot taken at midnight is
        // named with hour 24.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddkkmmss");
        photoFileName = dateFormat.format(date) + ".jpg";

        File photoFile = createPhotoFile(photoFileName);
        // With no storage there is nowhere to save the photo, so the activity closes without a
        // result.
        if (photoFile == null) {
            finish();
            return;
        }
        Uri uri = Uri.fromFile(photoFile);
        // EXTRA_OUTPUT makes the camera write the full image to this file.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(cameraIntent, 2);
    }

    @SuppressLint("InlinedApi")
	private void cropImage(Uri uri) {
        // With cropping off, the chosen URI goes back directly under the "BitmapUri" key.
        if (!userCrop) {
            // end, return file uri
            Intent bitmapIntent = new Intent().putExtra("BitmapUri", uri);
            setResult(RESULT_OK, bitmapIntent);
            finish();
            return;
        }
        // 剪裁图像。
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 72);
        intent.putExtra("outputY", 72);
        // Asks the crop activity to return the cropped image inside the result Intent, which
        // request code 3 forwards unchanged.
        intent.putExtra("return-data", true);

        this.startActivityForResult(intent, 3);
    }

    // 从手机相册选择
    static void pickFromGallery(CommPhotoActivity activity) {
        Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(photoIntent, 1);
    }

    static void markResultSet(CommPhotoActivity activity) {
        activity.resultSet = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result that is not OK falls straight through to finish. An OK result with an unknown
        // request code returns without finishing.
        if (resultCode == RESULT_OK) {
            if (1 == requestCode) {
                cropImage(data.getData());
                return;
            } else if (2 == requestCode) {
                // Rebuilds the camera file from the stored photoFileName, the same name given to
                // the camera.
                cropImage(Uri.fromFile(createPhotoFile(photoFileName)));
                return;
            } else if (3 == requestCode) {
                // Passes the crop result to the caller, and finish below then closes the screen.
                setResult(RESULT_OK, data);
            } else {
                return;
            }
        }
        finish();
    }


    private DialogInterface.OnClickListener itemClickListener = new PhotoSourceDialogListener(this);

    boolean resultSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.photoPath = getIntent().getExtras().getString("path_photo");
        // getBoolean defaults to false, so a missing "userCrop" turns cropping off.
        userCrop = getIntent().getExtras().getBoolean("userCrop");
        boolean cameraId = getIntent().getExtras().getBoolean("camera");
        if (cameraId) {
            launchCamera();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("上传图片");
        //指定下拉列表的显示数据
        final String[] cities = {"相机拍摄", "手机相册"};
        //设置一个下拉的列表选择项
        builder.setItems(cities, itemClickListener);

        builder.setNegativeButton("取消", new PhotoDialogCancelListener(this));

        AlertDialog dialog = builder.create();
        // Dismissing the dialog is reported to a listener built with this activity.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    DialogInterface.OnDismissListener dismissListener = new PhotoDialogDismissListener(this);
}
