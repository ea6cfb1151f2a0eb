package tp.ai.app.fragment;

import brilaRo.ListHelper;

import java.util.List;

public abstract class SingletonListFactory
{
    public static List toSingletonList(Object object)
    {
        // Puts one object, which may be null, into a one-element list from ListHelper.
        return ListHelper.unmodifiableList(new Object[]{object});
    }
}
