/*
 * Turns an array into a read-only list in one static call.
 */
package brilaRo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ListHelper {
   // Copies the non-null items into a read-only list.
   public static List listOf(Object[] items) {
      ArrayList list = new ArrayList(items.length);
      int count = items.length;

      for(int index = 0; index < count; ++index) {
         Object item = items[index];
         // A null element stops the copy with a NullPointerException rather than being skipped.
         Objects.requireNonNull(item);
         list.add(item);
      }

      return Collections.unmodifiableList(list);
   }
}
