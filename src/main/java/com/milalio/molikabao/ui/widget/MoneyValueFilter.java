/*
 * Restricts an EditText to a non-negative money amount with at most a set number of decimal
 * places, two unless setDigits changes it. The digit filtering of DigitsKeyListener runs first,
 * and its result is then checked for leading zeros and the length of the decimal part.
 */
package com.milalio.molikabao.ui.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {
    private int digits = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int length = end - start;

        if (length == 0) {
            return source;
        }

        // A leading '.' becomes "0.", and a field holding just "0" refuses further digits, so "05"
        // cannot be typed.
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        } else if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        int diglen = dest.length();

        int i ;
        int j;

        // Limit the number of digits after an existing decimal point
        for(i = 0; i < dstart; ++i) {
            if(dest.charAt(i) == '.') {
                // With digits set to 2 and dest "12.3", typing at the end gives 1 + 1 = 2, which
                // is accepted; at "12.34" it gives 3, which is rejected.
                i = diglen - (i + 1);
                if(i + length > digits) {
                    return "";
                }
                return new SpannableStringBuilder(source, start, end);
            }
        }

        // Limit the number of digits after a decimal point being inserted
        for(i = start; i < end; ++i) {
            if(source.charAt(i) == '.') {
                j = end - (i + 1);
                // Inserting '.' into "1234" after the 1 leaves 3 digits after the point, more than
                // 2, so the insertion is rejected.
                if(diglen - dend + j > digits) {
                    return "";
                }
                break;
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
