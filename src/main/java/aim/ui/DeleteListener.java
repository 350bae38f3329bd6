package aim.ui;

import aimdb.AimEntity;
import storage.AimDao;

import android.content.Context;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Utlity.MyDataBaseClass;

/**
 * On a long press, the aim at this row's position is deleted from the database and then from the
 * adapter's list.
 */
public final class DeleteListener implements View.OnLongClickListener {
    public final MixedAdapter adapter;
    public final ButtonHolder holder;

    public DeleteListener(final MixedAdapter adapter, final ButtonHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // adapter.state must hold a Context when this adapter lists saved aims.
        final AimDao aimDao = MyDataBaseClass.getDatabase((Context) adapter.state).aimDao();
        final int aimId = ((AimEntity) this.adapter.items.get(this.holder.getAbsoluteAdapterPosition())).id;
        final RoomDatabase database = aimDao.database;
        database.assertNotSuspendingTransaction();
        final SharedSQLiteStatement statement = aimDao.deleteStatement;
        final SupportSQLiteStatement compiled = statement.acquire();
        compiled.bindLong(1, aimId);
        // Delete the saved aim inside a transaction
        try {
            // setTransactionSuccessful() is reached only if the delete returns normally.
            // endTransaction() and release() run in finally blocks either way.
            database.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
        // The row is removed by position after the database delete. SELECTED_AIM then points at
        // the last remaining row, or 0 when the list is empty.
        this.adapter.items.remove(this.holder.getAbsoluteAdapterPosition());
        Application.bgPreferences.prefs.edit().putInt(
                "SELECTED_AIM",
                (this.adapter.items.size() != 0) ? (this.adapter.items.size() - 1) : 0
        ).apply();
        this.adapter.notifyDataSetChanged();
        // The long press is consumed, so releasing the finger does not also click the row, which
        // would apply (and select) the aim that has moved into the deleted one's place.
        return true;
    }
}
