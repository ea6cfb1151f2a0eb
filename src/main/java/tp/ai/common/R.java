package tp.ai.common;

public final class R {
    public static final class array {
        public static final int activity_names = 2130903040;
        public static final int change_icon_list_icon = 2130903043;
        public static final int chat_get_photo_hint = 2130903044;
        public static final int generation_words = 2130903045;
        public static final int mine_list_icon = 2130903046;
        public static final int mine_list_title = 2130903047;
    }
}
