/*
 * Lets the user pick an image, then decodes a QR code in it with ZXing and shows the text. A tap
 * on the pick button asks PermissionUtil for storage access and hands it a
 * StoragePermissionCallback. Permission results are passed back to PermissionUtil. The picked
 * image returns through onActivityResult under request code 101. decode loads the image, turns it
 * into an ARGB pixel array, binarizes it and runs the QR reader, returning either the text or a
 * fixed message.
 */
package com.ralterix.bc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.binding.TitleBarBinding;
import com.ralterix.bc.utils.PermissionUtil;

import java.io.InputStream;

/**
 * Reads a QR code from a picked image once storage access is granted, and shows its text.
 */
public class QRCodeActivity extends AppCompatActivity {
    /**
     * Started by StoragePermissionCallback with request code 101.
     */
    final Intent requestIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    /**
     * Holds either the decoded text or the error message; it is set only when a pick succeeds.
     */
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.include_title));
        titleBar.titleTv.setText("二维码识别");
        titleBar.backIv.setOnClickListener(v -> finish());
        resultText = findViewById(R.id.result_text);
        findViewById(R.id.pick_button).setOnClickListener(v ->
                PermissionUtil.Companion.requestStoragePermission(this, new StoragePermissionCallback(this)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to PermissionUtil, which was given the callback when the pick
        // button was tapped.
        PermissionUtil.Companion.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass: a cancelled pick gives a result code other than RESULT_OK,
        // and the intent or its Uri can be null. In those cases the text view keeps what it showed
        // before.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            resultText.setText(decode(data.getData()));
        }
    }

    /**
     * The code's text, or a short message when the image cannot be read or holds no QR code.
     */
    private String decode(Uri uri) {
        Bitmap bitmap;
        // try-with-resources closes the stream even when decoding fails. Any exception, such as a
        // Uri that cannot be opened, leaves bitmap null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        // decodeStream also returns null for data it cannot decode, so this one check covers both
        // failures.
        if (bitmap == null) {
            return "无法读取图片";
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, row after row. For example, a 1000 by 800 image needs 800000 ints.
        // The stride passed next equals width, so rows are packed with no gaps.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // RGBLuminanceSource turns the ARGB pixels into gray levels, and HybridBinarizer turns
            // those into the black and white the reader works on.
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(image).getText();
        } catch (Exception e) {
            // The reader throws when it finds no code or the code fails its checks, and every such
            // case gets this same message.
            return "未识别到二维码";
        }
    }
}
