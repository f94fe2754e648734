/*
 * Room uses this adapter to update a stored UserActivity: SET rewrites all seven columns from the
 * entity, and WHERE picks the row by the entity's id.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.vallalor.superpuntos.models.UserActivity;

/** Room update adapter of user_activity (kind 0: update the row with the entity's id). */
public final class UserActivityUpdateAdapter extends EntityDeleteOrUpdateAdapter<UserActivity> {
    public final int kind;

    public UserActivityUpdateAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its change. An id
        // that matches no row changes nothing.
        return "UPDATE OR ABORT `user_activity` SET `id` = ?,`userId` = ?,`merchantName` = ?,`type` = ?,`earning` = ?,`state` = ?,`createdAt` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, UserActivity entity) {
        UserActivityQuery.bindText(statement, 1, entity.getId());
        UserActivityQuery.bindText(statement, 2, entity.getUserId());
        UserActivityQuery.bindText(statement, 3, entity.getMerchantName());
        UserActivityQuery.bindText(statement, 4, entity.getType());
        UserActivityQuery.bindText(statement, 5, entity.getEarning());
        UserActivityQuery.bindText(statement, 6, entity.getState());
        statement.bindLong(7, entity.getCreatedAt());
        // Index 8 is the id for the WHERE clause. Because it equals the id given to SET, an update
        // never moves a row to another id.
        UserActivityQuery.bindText(statement, 8, entity.getId());
    }
}
