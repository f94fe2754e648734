/*
 * Runs one user's activity query on a Room connection and maps each row to a UserActivity. It also
 * holds the null-aware bind and read helpers that the insert and update adapters share.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import com.vallalor.superpuntos.models.UserActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Room query of user_activity (kind 9: the entries of one user, newest first), run by the tracker's LiveData. */
public final class UserActivityQuery implements Function1<SQLiteConnection, List<UserActivity>> {
    public final int kind;
    public final String userId;

    public UserActivityQuery(String userId, int kind) {
        this.kind = kind;
        this.userId = userId;
    }

    @Override
    public List<UserActivity> invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM `user_activity` WHERE `userId` = ? ORDER BY `createdAt` DESC");
        // The finally block closes the statement whether the mapping finishes or throws.
        try {
            bindText(statement, 1, userId);
            // Columns are looked up by name, so the mapping does not depend on the column order
            // that SELECT * returns.
            List<String> columns = statement.getColumnNames();
            List<UserActivity> result = new ArrayList<>();
            // step returns false after the last row, so a user with no entries gets an empty list.
            while (statement.step()) {
                UserActivity row = new UserActivity();
                row.setId(text(statement, columns.indexOf("id")));
                row.setUserId(text(statement, columns.indexOf("userId")));
                row.setMerchantName(text(statement, columns.indexOf("merchantName")));
                row.setType(text(statement, columns.indexOf("type")));
                row.setEarning(text(statement, columns.indexOf("earning")));
                row.setState(text(statement, columns.indexOf("state")));
                row.setCreatedAt(statement.getLong(columns.indexOf("createdAt")));
                result.add(row);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Maps a null string to SQL NULL, so nullable entity fields round-trip.
     */
    static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index);
        else statement.bindText(index, value);
    }

    /**
     * Reads SQL NULL back as null instead of calling getText on it.
     */
    private static String text(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
