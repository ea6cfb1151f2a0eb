/*
 * Wraps a single object in a one-element list.
 */
package app.adapter;

import java.util.List;

public abstract class ListHelper {
    public static List wrapInList(Object obj){
        return brilaRo.ListHelper.listOf(new Object[]{obj});
    }

}
