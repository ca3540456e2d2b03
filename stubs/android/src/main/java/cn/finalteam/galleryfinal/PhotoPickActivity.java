// Stand-in for the GalleryFinal photo picker library (cn.finalteam.galleryfinal), which no registry
// serves. Written from the app's callers only.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Asks the system camera or image picker for photos, copies what comes back into files in the
 * cache folder and passes them to GalleryFinal.
 */
public class PhotoPickActivity extends Activity {

    static final String EXTRA_CAMERA = "camera";
    private static final int REQUEST_PICK = 1;

    private boolean camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        camera = getIntent().getBooleanExtra(EXTRA_CAMERA, false);
        if (savedInstanceState != null) return;
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            try {
                List<PhotoInfo> photos = new ArrayList<>();
                if (camera) {
                    // Without an output file the camera app returns a small bitmap in "data".
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    // The saved photo is only this small preview re-encoded as JPEG, while
                    // GalleryFinal gives the camera an output file and returns the full-size
                    // picture.
                    File file = newFile();
                    OutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                    photos.add(new PhotoInfo(file.getAbsolutePath()));
                } else if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        photos.add(copy(clipData.getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    photos.add(copy(data.getData()));
                }
                GalleryFinal.onPicked(photos, camera);
            } catch (IOException e) {
                GalleryFinal.onFailed("图片读取失败");
            }
        }
        finish();
    }

    private PhotoInfo copy(Uri uri) throws IOException {
        File file = newFile();
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        in.close();
        out.close();
        return new PhotoInfo(file.getAbsolutePath());
    }

    private File newFile() throws IOException {
        // Every photo here is a copy in the app's cache folder, unlike GalleryFinal, which returns
        // gallery photos by their own file paths.
        return File.createTempFile("photo_", ".jpg", getCacheDir());
    }
}
