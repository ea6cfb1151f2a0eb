package app.adapter;

import app.util.ListUtils;

import java.util.List;

/**
 * Wraps a single object in a list, for APIs that take a list.
 */
public abstract class ListHelper {
    public static List wrapInList(Object obj){
        return ListUtils.toList(new Object[]{obj});
    }

}
