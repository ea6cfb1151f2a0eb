package tp.ai.app.remote.model;

/** Ad positions that the app config switches on or off by name. */
public enum AdPos {
    AppResume, MREC_Lang
}
