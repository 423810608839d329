package fm.qingting.customize.samsung.base.model.program;

import androidx.databinding.BaseObservable;

/**
 * A program of an album as the program list answers it. hasPlayPermission and
 * programOnListPosition are set by the client (permission check, row in the list).
 */
public class ProgramData extends BaseObservable {
    public int id;
    public String title;
    /** Seconds. */
    public int duration;
    public boolean is_free;
    public String update_time;
    public boolean hasPlayPermission;
    public int programOnListPosition;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isIs_free() {
        return is_free;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getProgramOnListPosition() {
        return programOnListPosition;
    }

    public void setProgramOnListPosition(int programOnListPosition) {
        this.programOnListPosition = programOnListPosition;
    }

    /** The same program (by id), so a program object of a fresh page is found in the play list. */
    @Override
    public boolean equals(Object o) {
        return o instanceof ProgramData && ((ProgramData) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
