package tp.ai.utils.anim;

/** A position in pixels, used as translation start and end. */
public class Point {
    public float x, y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
