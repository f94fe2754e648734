/*
 * Room uses this adapter to insert UserActivity entities into user_activity. createQuery supplies
 * the statement, and bind fills its seven placeholders from one entity.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.vallalor.superpuntos.models.UserActivity;

/** Room insert adapter of user_activity (kind 3: insert or replace by id). */
public final class UserActivityInsertAdapter extends EntityInsertAdapter<UserActivity> {
    public final int kind;

    public UserActivityInsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // On a uniqueness conflict, SQLite's REPLACE deletes the old row and inserts this one, so
        // saving an entry again overwrites it.
        return "INSERT OR REPLACE INTO `user_activity` (`id`,`userId`,`merchantName`,`type`,`earning`,`state`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, UserActivity entity) {
        // Placeholder numbers follow the order of the column list; the shared helper binds null
        // strings as SQL NULL.
        UserActivityQuery.bindText(statement, 1, entity.getId());
        UserActivityQuery.bindText(statement, 2, entity.getUserId());
        UserActivityQuery.bindText(statement, 3, entity.getMerchantName());
        UserActivityQuery.bindText(statement, 4, entity.getType());
        UserActivityQuery.bindText(statement, 5, entity.getEarning());
        UserActivityQuery.bindText(statement, 6, entity.getState());
        statement.bindLong(7, entity.getCreatedAt());
    }
}
