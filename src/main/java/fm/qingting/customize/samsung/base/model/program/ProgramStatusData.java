/*
 * Mutable pairing of a program with two integer status values: a program status given at
 * construction, and a playing status that is set later through its setter.
 */
package fm.qingting.customize.samsung.base.model.program;

public class ProgramStatusData {
    private int programStatus;
    /**
     * Starts at 0 because the constructor does not set it.
     */
    private int playingStatus;
    private ProgramData programData;

    public ProgramStatusData(int programStatus, ProgramData programData) {
        this.programStatus = programStatus;
        this.programData = programData;
    }

    public int getProgramStatus() {
        return programStatus;
    }

    public void setProgramStatus(int programStatus) {
        this.programStatus = programStatus;
    }

    public ProgramData getProgramData() {
        return programData;
    }

    public void setProgramData(ProgramData programData) {
        this.programData = programData;
    }

    public int getPlayingStatus() {
        return playingStatus;
    }

    public void setPlayingStatus(int playingStatus) {
        this.playingStatus = playingStatus;
    }
}
