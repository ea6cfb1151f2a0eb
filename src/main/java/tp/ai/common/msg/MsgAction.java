/*
 * A listener that the message bus calls with the data sent alongside a message.
 */
package tp.ai.common.msg;

public interface MsgAction {
    void Invoke(Object obj);
}
