/*
 * Static phone helpers. One method parses a number against the fixed CN region with libphonenumber
 * and returns its carrier name in English, or in Chinese for country code 86 when the device
 * locale's country is China. The other hashes a string to lowercase MD5 hex. The parser and
 * carrier mapper are shared singletons held in static fields.
 */
package com.ralterix.bc.largeread.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * 描述： 手机相关工具类
 */
public class PhoneUtils {

    private static PhoneNumberUtil phoneParser = PhoneNumberUtil.getInstance();
    private static PhoneNumberToCarrierMapper carrierMapper = PhoneNumberToCarrierMapper.getInstance();

    /**
     * This region is used to parse numbers written without a leading plus and country code; a
     * number that starts with a plus carries its own region.
     */
    private static String regionCode = "CN";//默认中国区

    /**
     * 获取运营商名称，支持海外
     */
    public static String getCarrierName(Context context, String phoneStr, int countryCode) {
        String carrierName = "";
        PhoneNumber phoneNumber = new PhoneNumber();
        try {
            // If parsing throws, phoneNumber stays the empty instance created above and is still
            // passed to the mapper below.
            phoneNumber = phoneParser.parse(phoneStr, regionCode);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        carrierName = carrierMapper.getNameForNumber(phoneNumber, Locale.ENGLISH);
        String country = Locale.CHINA.getCountry();
        // This branch runs only when the caller passes 86 and the default locale's country equals
        // Locale.CHINA's country (CN); otherwise the English name is returned unchanged.
        if (countryCode == 86 && country.equals(Locale.getDefault().getCountry())) {
            // 中文环境下只返回中文运营商名，未知运营商返回空串
            String chineseName = "";
            switch (carrierName) {
                case "China Mobile":
                    chineseName += "中国移动";
                    break;
                case "China Unicom":
                    chineseName += "中国联通";
                    break;
                case "China Telecom":
                    chineseName += "中国电信";
                    break;
            }
            return chineseName;
        }
        return carrierName;
    }

    /**
     * md5摘要，返回小写十六进制串
     */
    public static String md5(String strValue) {
        if(TextUtils.isEmpty(strValue)) return "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The UTF-8 bytes are hashed, so the digest does not depend on the platform charset;
            // MD5 yields 16 bytes, which gives a 32-character result.
            byte[] bytes = digest.digest(strValue.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(bytes.length * 2);

            for (byte aByte : bytes) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, which prints as ff
                // instead of a sign-extended value.
                int i = aByte & 0xFF;
                // Values below 16 print as one hex digit, so a zero is prepended: 0x0a becomes 0a,
                // keeping two characters per byte.
                if (i < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        // This is reached only after a caught exception, so callers get null here but an empty
        // string for empty input.
        return null;
    }

}
