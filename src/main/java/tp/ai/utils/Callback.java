/*
 * Callback interfaces with one Invoke method taking none, one or two arguments.
 */
package tp.ai.utils;

public class Callback {
    public static class TpAction {
        public interface ActionVoid { void Invoke(); }
        public interface Action<T> { void Invoke(T t); }
        public interface Action2<T1, T2> { void Invoke(T1 a, T2 b); }
    }
}
