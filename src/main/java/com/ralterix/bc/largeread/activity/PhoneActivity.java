/*
 * Takes a typed phone number and shows its carrier and its place on a tap of submit. The carrier
 * comes from PhoneUtils with country code 86. The place comes from libphonenumber's offline
 * geocoder after the number is parsed with CN as the default region.
 */
package com.ralterix.bc.largeread.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.ralterix.bc.largeread.binding.ActivityPhoneBinding;
import com.ralterix.bc.largeread.utils.PhoneUtils;

import java.util.Locale;

/**
 * Looks up the carrier and the place of a typed phone number.
 */
public class PhoneActivity extends AppCompatActivity {

    private ActivityPhoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.titleTv.setText("手机号查询");
        binding.titleBar.backIv.setOnClickListener(view -> finish());
        binding.submitButton.setOnClickListener(view -> lookUp(binding.editText.getText().toString()));
    }

    private void lookUp(String number) {
        // Set before parsing, so the carrier line updates even when the number cannot be parsed.
        binding.operatorText.setText(PhoneUtils.getCarrierName(this, number, 86));
        String place = "";
        try {
            // With region CN, a number without a leading plus is read as a Chinese number. The
            // description is in the device's default locale.
            place = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(
                    PhoneNumberUtil.getInstance().parse(number, "CN"), Locale.getDefault());
        } catch (NumberParseException e) {
            // A number that cannot be parsed is only logged, and the place line is then cleared to
            // the empty string set above.
            e.printStackTrace();
        }
        binding.gushuText.setText(place);
    }
}
