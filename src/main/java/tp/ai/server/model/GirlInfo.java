package tp.ai.server.model;

import java.util.List;

/** One character, as listed in the assets data file girls.json. */
public class GirlInfo {
    /** The character's own images: background, card picture and round avatar. */
    public enum GirlImgType {
        bg, normal, avatar
    }

    public int id;
    public String name;
    public String career;
    public String desc;
    public String hello;
    public List<String> label;
    public List<String> mainImgUrls;
    public List<String> hotImgUrls;

    /** Asset path of this character's image of the given type, e.g. girls/1/bg.png. */
    public String GetImgUrl(GirlImgType type) {
        return "girls/" + id + "/" + type.name() + ".png";
    }
}
