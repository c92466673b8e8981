package video;

import java.util.List;

/**
 * A video entry of a feed or list, with the fields its display and click reports carry.
 */
public interface VideoItem {
    int getItem_type();

    String getShowRank();

    String getVid();

    String getPosition();

    int getVid_type();

    String getPosRank();

    String getRsource();

    String getTemplate();

    String getPCourseId();

    String getPTag();

    String getRmodelid();

    String getRuuid();

    String getRecinfo();

    String getFrank();

    String getVidGroup();

    String getRToken();

    String getPage();

    String getUid();

    /**
     * The wildcard lets an implementation return a list of its own model type.
     */
    List<? extends VideoItem> getVideos();
}
