/*
 * Filters edits to a numeric text field. It accepts only digits and dots, at most one dot and no
 * leading dot. It allows only a dot after a lone 0, refuses edits more than two places past the
 * dot, and caps the value at the int maximum.
 */
package com.telritra.android.maker.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 控制输入框输入的数字格式
 */
public class NumberInputFilter implements InputFilter {

    /**
     * Matches any run of digits and dots, including the empty string, so the order of characters
     * is checked separately.
     */
    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion, and returning it empty lets the deletion through.
            return "";
        }

        //验证非数字或者小数点的情况
        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source.toString())) {
                    return "";
                }
                // This is the distance from the dot to the end of the edit. With dest "3.12" and
                // the caret at the end, 4 - 1 = 3, so a third decimal is refused.
                int subPoint = dend - destText.indexOf(".");
                if(subPoint > 2){
                    // Returning the replaced span unchanged rejects the edit.
                    return dest.subSequence(dstart, dend);
                }
            }
        }else{
            if (!matcher.matches()) {
                return "";
            } else {
                if ((".".equals(source.toString())) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                if(!".".equals(source.toString())){
                    if("0".equals(destText)){
                        return "";
                    }
                }
            }
        }


        // The cap is checked on the text as it reads after the edit. For example, "214748364"
        // plus "8" at the end gives 2147483648, which is above the int maximum.
        double sumText;
        try {
            sumText = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
        } catch (NumberFormatException e) {
            // A paste such as "1.2.3" passes the checks above but fails to parse, so it is
            // rejected.
            return dest.subSequence(dstart, dend);
        }
        if (sumText > 2147483647) {
            return dest.subSequence(dstart, dend);
        } else {
            return sourceText;
        }
    }
}
