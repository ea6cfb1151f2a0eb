package tp.ai.app.fragment;

import brilaRo.ListHelper;

import java.util.List;

public abstract class SingletonListWrapper
{
    public static List toSingletonList(Object object)
    {
        // Puts one non-null object into a one-element list from ListHelper.
        return ListHelper.listOf(new Object[]{object});
    }
}
