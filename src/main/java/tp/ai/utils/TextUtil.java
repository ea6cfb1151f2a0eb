/*
 * Null-tolerant text checks: isEmpty wants zero length, while isBlank also counts whitespace-only
 * text such as "  ".
 */
package tp.ai.utils;

public class TextUtil {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }
}
