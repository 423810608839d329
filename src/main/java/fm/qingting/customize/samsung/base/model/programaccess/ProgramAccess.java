package fm.qingting.customize.samsung.base.model.programaccess;

import java.util.List;

/**
 * The user's right to an album's programs: not valid = none; valid with ids = only those; valid
 * without ids = all.
 */
public class ProgramAccess {
    public boolean valid;
    public List<String> program_ids;

    public boolean isValid() {
        return valid;
    }

    public List<String> getProgram_ids() {
        return program_ids;
    }
}
