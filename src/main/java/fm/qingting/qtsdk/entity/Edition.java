package fm.qingting.qtsdk.entity;

import java.util.List;

/** One bitrate of an audio file, with its URLs in fallback order. */
public class Edition {
    private int bitrate;
    private List<String> url;

    public int getBitrate() {
        return bitrate;
    }

    public List<String> getUrl() {
        return url;
    }
}
