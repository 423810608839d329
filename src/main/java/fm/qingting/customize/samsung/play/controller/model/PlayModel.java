/*
 * A plain holder for the current book detail, program data and playback state. Each getter returns
 * whatever was last set, or null before any set, with no checks and no change notification.
 */
package fm.qingting.customize.samsung.play.controller.model;

import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.play.controller.PlaybackState;

public class PlayModel {

    private BookDetail bookDetail;
    private ProgramData programData;


    public BookDetail getBookDetail() {
        return bookDetail;
    }

    public void setBookDetail(BookDetail bookDetail) {
        this.bookDetail = bookDetail;
    }

    public ProgramData getProgramData() {
        return programData;
    }

    public void setProgramData(ProgramData programData) {
        this.programData = programData;
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public void setPlaybackState(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    /**
     * Declared after its accessors but behaves like the other two fields; it starts as null, not
     * IDLE.
     */
    private PlaybackState playbackState;

}
