// Stand-in for Megvii's ID-card scan screen: no camera or recognition; a tap returns a placeholder card image as "idcardImg" (PNG bytes) with the requested "side"; Back cancels.
package com.megvii.idcardlib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

public class IDCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int side = getIntent().getIntExtra("side", 0);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText(side == 0 ? "点击拍摄身份证人像面" : "点击拍摄身份证国徽面");
        view.setOnClickListener(v -> {
            Bitmap card = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
            card.eraseColor(side == 0 ? 0xFF5B8DEF : 0xFFE0A030);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            card.compress(Bitmap.CompressFormat.PNG, 100, png);
            setResult(RESULT_OK, new Intent().putExtra("side", side).putExtra("idcardImg", png.toByteArray()));
            finish();
        });
        setContentView(view);
    }
}
