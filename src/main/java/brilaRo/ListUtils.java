/*
 * Wraps one item in a read-only one-element list through ListHelper.listOf, so a null item throws.
 */
package brilaRo;

import java.util.List;

public abstract class ListUtils {
   public static List singletonList(Object item) {
      return ListHelper.listOf(new Object[]{item});
   }
}
