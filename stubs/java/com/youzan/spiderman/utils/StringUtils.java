// Stand-in for the Youzan SDK's spiderman StringUtils: whether a text is null or empty.
package com.youzan.spiderman.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
