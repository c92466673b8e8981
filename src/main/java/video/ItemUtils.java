package video;

import com.ixdatia.datasdk.model.VideoModel;

/**
 * Report fields that only a video model knows; any other item has no course id and no tag.
 */
public class ItemUtils {

    /**
     * Any other item, or null, gives "" without calling that item's own getter.
     */
    public static String getPCourseId(VideoItem item) {
        return item instanceof VideoModel ? ((VideoModel) item).getPCourseId() : "";
    }

    public static String getPTag(VideoItem item) {
        return item instanceof VideoModel ? ((VideoModel) item).getPTag() : "";
    }
}
