package t.sdk.tp.tool;

/** Marks classes whose names and fields must survive shrinking (they are serialized by name). */
public interface ProguardKeep {
}
