/*
 * Tests the phone number lookup and the QR screen through the UI: lookUp enters numbers one at a
 * time and collects the carrier and place shown, pick opens the QR screen and answers its storage
 * permission request, and a generated QR image is returned as the picked file. It also checks
 * PhoneUtils.md5 directly.
 */
package com.ralterix.bc;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralterix.bc.largeread.R;
import com.ralterix.bc.largeread.activity.PhoneActivity;
import com.ralterix.bc.largeread.utils.PhoneUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhoneAndQrTest {

    /** "carrier|place;" shown for each number. */
    private static String lookUp(String... numbers) {
        Activity phone = NotesTest.fromMain("手机号", PhoneActivity.class).get();
        String shown = "";
        for (String number : numbers) {
            ((TextView) phone.findViewById(R.id.edit)).setText(number);
            phone.findViewById(R.id.btn).performClick();
            shown += ((TextView) phone.findViewById(R.id.yunyingshang)).getText() + "|"
                    + ((TextView) phone.findViewById(R.id.gushu)).getText() + ";";
        }
        return shown;
    }

    @Test
    public void carriersInEnglishAndNumberThatCannotBeParsed() {
        assertEquals("China Mobile|Beijing;China Unicom|Chongqing;|;", lookUp("13800138000", "13012345678", "abc"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void carriersInChinese() {
        // With the zh-rCN qualifier the same two numbers give Chinese names, so the names follow
        // the locale.
        assertEquals("中国移动|北京市;中国联通|重庆市;", lookUp("13800138000", "13012345678"));
    }

    /** Taps the QR screen's button and gives answer to the permission request. */
    private static Activity pick(int answer) {
        Activity qr = NotesTest.fromMain("二维码", QRCodeActivity.class).get();
        qr.findViewById(R.id.pick_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(qr).getLastRequestedPermission();
        // Robolectric records the request without answering it, so the test replies with the
        // recorded request code and a single result of answer.
        qr.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer});
        return qr;
    }

    @Test
    public void pickedImageShowsItsQrCode() throws Exception {
        Activity qr = pick(PERMISSION_GRANTED);
        Intent picker = shadowOf(qr).getNextStartedActivityForResult().intent;
        BitMatrix code = new QRCodeWriter().encode("hello qr", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 200 * 200; i++) {
            // Pixel i lies at x = i % 200, y = i / 200, so i = 201 is x = 1, y = 1; a set module
            // is drawn opaque black and any other pixel as -1, which is 0xffffffff, opaque white.
            bitmap.setPixel(i % 200, i / 200, code.get(i % 200, i / 200) ? 0xff000000 : -1);
        }
        File file = new File(qr.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file Uri comes back as the picker's result, and the screen must decode the image to
        // the encoded text.
        shadowOf(qr).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("hello qr", ((TextView) qr.findViewById(R.id.result_text)).getText().toString());
    }

    @Test
    public void refusedPermissionSaysSo() {
        Activity qr = pick(PERMISSION_DENIED);
        assertEquals("请您检查您的存储权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void md5() {
        // The first is the standard MD5 test vector for abc in lowercase hex; an empty input
        // yields an empty string.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", PhoneUtils.md5("abc"));
        assertEquals("", PhoneUtils.md5(""));
    }
}
