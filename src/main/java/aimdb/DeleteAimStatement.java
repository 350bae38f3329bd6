package aimdb;

import B0.n_2;
import B0.t_2;

/** Deletes one saved aim by its id (parameter 1). */
public final class DeleteAimStatement extends t_2 {
    public DeleteAimStatement(n_2 database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM saved_aim_tbl WHERE id = ?";
    }
}
