/*
 * Holds an audio file's editions as a list, one Edition per bitrate.
 */
package fm.qingting.qtsdk.entity;

import java.util.List;

public class Editions {
    private List<Edition> editions;

    public List<Edition> getEditions() {
        return editions;
    }
}
