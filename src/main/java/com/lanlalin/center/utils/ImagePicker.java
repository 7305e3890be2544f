/*
 * Runs an image pick-and-crop flow for a fragment: pickImage asks for storage permission below API
 * 33 and opens a gallery chooser, startCrop launches UCrop on a chosen Uri, and loadImageInto
 * decodes the crop result into image views. The singleton carries state between steps: startCrop
 * sets outputUri and, through createCaptureUri and createFileName, cropFilePath and imagePath,
 * which loadImageInto and getCropFile read later. So startCrop must run before either reader, and
 * each crop writes the same fixed file name, replacing the previous one.
 */
package com.lanlalin.center.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.RxPermissions2;
import com.lanlalin.libres.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImagePicker {

    private static ImagePicker INSTANCE = new ImagePicker();
    /*裁剪后的路径*/
    private String cropFilePath;

    private Uri outputUri;
    /*图片文件名*/
    private String imagePath = "";

    private ImagePicker(){
    }

    public static ImagePicker getInstance(){
        return INSTANCE;
    }

    /**
     * Sets one decoded bitmap on every view given and returns imagePath, the bare file name rather
     * than the full path. If decoding fails, including before any startCrop, a toast shows and
     * null is returned.
     */
    public String loadImageInto(Context context,ImageView ...imageView){
        Bitmap bitmap =decodeBitmap(context,outputUri);
        if(bitmap!=null){
            for(ImageView item:imageView){
                item.setImageBitmap(bitmap);
            }
            return imagePath;
        }else{
            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.base_icon_select_fails));
        }
        return null;
    }

    @SuppressLint("CheckResult")
    public void pickImage(Context context, BaseFragment fragment) {
        // Below API 33 both storage permissions are requested as one combined result; from 33 on
        // the gallery opens directly.
        if(Build.VERSION.SDK_INT<33) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            new RxPermissions2(fragment).requestEachCombined(permissions)
                    .subscribe(
                            granted -> onPermissionResult(context, fragment, granted),
                            e -> onPermissionError(e)
                    );
        }else{
            openGallery(context,fragment);
        }
    }

    private void onPermissionResult(Context context, BaseFragment fragment, Permission granted) throws Exception {
        // Opens only when the combined permission is granted; a denial does nothing.
        if (granted.granted) {
            openGallery(context,fragment);
        }
    }

    public void openGallery(Context context,BaseFragment fragment){
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //过滤图片类型文件
        galleryIntent.setType("image/*");
        // Request code 1 identifies this pick in the fragment's result callback.
        fragment.startActivityForResult(
                Intent.createChooser(galleryIntent, context.getString(R.string.base_account_choose_photo)), 1);
    }

    private static void onPermissionError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    public File getCropFile() {
        if (TextUtils.isEmpty(cropFilePath)) {
            return null;
        }

        return new File(cropFilePath);
    }

    /**
     * Maps a content Uri to a file Uri through the MediaStore DATA column. Returns null if the
     * column or first row cannot be read, and the input Uri unchanged when the query gives no
     * cursor.
     */
    public Uri toFileUri(Context context, Uri uri) {
        String[] filePathColumn = { MediaStore.Images.Media.DATA };

        Cursor cursor = context.getContentResolver().query(uri,
                filePathColumn, null, null, null);

        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                cursor.moveToFirst();

                String imageFilePath = cursor.getString(columnIndex);

                File imageFile = new File(imageFilePath);

                cursor.close();

                return Uri.fromFile(imageFile);
            } catch (Exception e) {
                cursor.close();
                return null;
            }
        } else {
            return uri;
        }
    }

    public void startCrop(Uri uri, BaseFragment fragment) {
        try {
            // outputUri and the crop paths are set before launching, so later reads see this
            // crop's file.
            outputUri = createCaptureUri(BaseApplication.getContext(), true);
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            // Output is capped at 300 by 300 pixels at the source aspect ratio; UCrop delivers its
            // result to the fragment's activity.
            UCrop ucrop = UCrop.of(uri, outputUri)
                    .withOptions(options)
                    .withMaxResultSize(300, 300)
                    .useSourceImageAspectRatio();
            ucrop.start(fragment.getActivity());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Path is the DeviceInfoUtils external path, the app's meta-data root, "capture", then the
     * file name, e.g. ".../capture/IMG__CROP.jpg" for a crop.
     */
    private Uri createCaptureUri(Context context, boolean isCrop) {
        String fileName = createFileName(context, isCrop);
        String path = DeviceInfoUtils.getExternalDcimPath() +
                File.separator +
                BaseApplication.getApp().getMetaDataRootPath() +
                File.separator +
                "capture" +
                File.separator +
                fileName;

        File outputImage = new File(path);

        setCropFilePath(path);

        return Uri.fromFile(outputImage);
    }

    private Bitmap decodeBitmap(Context context,Uri uri){
        // Any failure yields null, which loadImageInto turns into its failure toast.
        try {
            ContentResolver resolver = context.getContentResolver();
            InputStream outputStream = resolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(outputStream);
            if(outputStream != null) {
                outputStream.close();
            }
            return bitmap;
        }catch (FileNotFoundException e){
            e.printStackTrace();
            return null;
        }catch (IOException e) {
            e.printStackTrace();
            return null;
        }catch (Exception e) {
            return null;
        }
    }

    private void setImagePath(String fileName) {
        this.imagePath = fileName;
    }

    private void setCropFilePath(String cropFilePath) {
        this.cropFilePath = cropFilePath;
    }

    /**
     * Gives "IMG__CROP.jpg" for crops and "IMG_.jpg" otherwise, creates the capture directory if
     * missing and records the name in imagePath.
     */
    private String createFileName(Context context, boolean isCrop) {
        String fileName = "IMG_";
        if (isCrop) {
            fileName = fileName + "_" + "CROP.jpg";
        } else {
            fileName = fileName + ".jpg";
        }

        File vFile = new File(DeviceInfoUtils.getExternalDcimPath(),
                File.separator +
                BaseApplication.getApp().getMetaDataRootPath() +
                File.separator +
                "capture");


        if (!vFile.exists()) {
            vFile.mkdirs();
        }

        setImagePath(fileName);

        return fileName;
    }
}
