/*
 * Colours every literal occurrence of given keywords in a TextView's current text and can replace
 * the first occurrence of one string with an inline image; highlightKeywords is the colour-only
 * shortcut using the app's highlight colour. Spans are applied to a SpannableString built from the
 * plain text and set back on the view, so spans already on the view are dropped.
 */
package com.syvazo.basic.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.syvazo.taichi.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 高亮 统一实现类
 */
public class TextHighlighter {

    /**
     * @param tv
     * @param keywords
     * @param color                 如 context.getResources().getColor(R.color.autocomplete_text_highlight)
     * @param middleCharBackground  替换文字显示的图标
     * @param middleCharForeground  要显示为图标的文字，只处理第一次出现的位置
     */
    public static void applyHighlight(TextView tv, List<String> keywords, int color, Drawable middleCharBackground, String middleCharForeground) {
        // Returns without touching the view for a null view or a null or empty keyword list, so
        // the image replacement is skipped too.
        if (tv == null || keywords == null || keywords.size() <= 0)
            return;
        String text = tv.getText().toString();
        Spannable spanText = new SpannableString(text);
        for (String keyword : keywords) {
            // 用 quote 按字面匹配关键字
            Pattern p = literalPattern(keyword);
            Matcher m = p.matcher(text);
            // Every match of every keyword gets its own span, so overlapping keywords just add
            // spans over the same characters.
            while (m.find()) {
                spanText.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 给第一次出现的文字加图标
        if (middleCharBackground != null && !TextUtils.isEmpty(middleCharForeground)) {
            // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
            // size first; without bounds the image has no size.
            middleCharBackground.setBounds(0, 0, middleCharBackground.getIntrinsicWidth(), middleCharBackground.getIntrinsicHeight());
            int index = text.indexOf(middleCharForeground);
            if (index >= 0) {
                spanText.setSpan(
                        new ImageSpan(middleCharBackground, ImageSpan.ALIGN_BASELINE),
                        index, index + middleCharForeground.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(spanText);
    }

    /**
     * Pattern.quote makes regex characters in the keyword literal, so a keyword like c++ matches
     * the text c++ instead of failing to compile.
     */
    public static Pattern literalPattern(String keyword) {
        Pattern p = Pattern.compile(Pattern.quote(keyword));
        return p;
    }

    public static void highlightKeywords(TextView tv, List<String> keywords) {
        applyHighlight(tv, keywords, tv.getContext().getResources().getColor(R.color.autocomplete_text_highlight), null, null);
    }

}
