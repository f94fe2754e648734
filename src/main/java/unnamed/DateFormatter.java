/*
 * Shared date patterns, plus one conversion that parses a stored day-first date and reprints it
 * with a Spanish pattern.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Date formats of the app: stored dates are "dd/MM/yyyy" (claim and creation dates, offer end
 * dates), streak days "yyyy-MM-dd"; display is Spanish.
 */
public final class DateFormatter {
    public static final Locale locale = new Locale("es", "ES");
    /**
     * Parsing uses the US locale so the digits parse the same on any device.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * The same object as FORMATTER, not a second formatter.
     */
    public static final DateTimeFormatter dateFormatter = FORMATTER;
    public static final String DISPLAY_FORMAT = "dd MMM yyyy";

    /** Re-formats a stored date with the pattern; text that is not a stored date is kept as is. */
    public static String format(String value, String pattern) {
        // null gives an empty string, so callers can set the result as text without a check.
        if (value == null) return "";
        try {
            // With DISPLAY_FORMAT, a stored day-first value becomes a two-digit day, a short
            // Spanish month name and a four-digit year.
            return new SimpleDateFormat(pattern, locale).format(dateFormat.parse(value));
        } catch (ParseException e) {
            return value;
        }
    }
}
