package tp.ai.server.model;

/**
 * One message of a chat. isOppo marks the character's messages; a reply is isWaiting until the
 * server answers; a message of the user is isError when it could not be delivered.
 */
public class ChatInfo {
    public enum Type {
        Text, Image
    }

    public String content;
    public long time;
    public boolean isOppo;
    public boolean isWaiting;
    public boolean isError;
    public Type type = Type.Text;
    /** A message of the user that asks the character for a photo. */
    public boolean askPhoto;
}
