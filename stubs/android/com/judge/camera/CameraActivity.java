// Stand-in for the com.judge camera screen: no camera; a tap writes a placeholder photo (PNG) to the cache and returns its path as "image_path"; Back cancels.
package com.judge.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("点击拍照");
        view.setOnClickListener(v -> {
            File dir = new File(getCacheDir(), "camera");
            File file = new File(dir, "photo_" + System.currentTimeMillis() + ".png");
            Bitmap photo = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFF4CAF7D);
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return; // nothing written: stay on the screen
            }
            setResult(RESULT_OK, new Intent().putExtra("image_path", file.getAbsolutePath()));
            finish();
        });
        setContentView(view);
    }
}
