/*
 * Parses single lines of logcat threadtime output into entries holding a timestamp, a level, a tag
 * and a message. Each parser reuses two matchers, so one instance must not parse on several
 * threads at once. A line matching the buffer banner pattern returns null, as does a line matching
 * neither pattern or any exception thrown while parsing.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogcatLineParser {
    public static final Pattern beginningPattern;
    public static final Pattern logLinePattern;
    /**
     * Created over empty input and reset for each line, which avoids building a new Matcher per
     * call. The static block runs before any instance exists, so the pattern is already set.
     */
    public final Matcher beginningMatcher = beginningPattern.matcher("");
    public final Matcher logLineMatcher = logLinePattern.matcher("");

    static {
        // Looks up the UTC zone; the result is not kept
        TimeZone.getTimeZone("UTC");
    }

    public static GregorianCalendar parseTimestamp(Matcher matcher) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // Group 2 is the optional year. Without it the calendar keeps the current year from new
        // GregorianCalendar(), in the default time zone.
        if (matcher.group(2) != null) {
            gregorianCalendar.set(Calendar.YEAR, Integer.parseInt(matcher.group(2)));
        }
        // Calendar months are zero-based, so "03" is stored as 2.
        gregorianCalendar.set(Calendar.MONTH, Integer.parseInt(matcher.group(3)) - 1);
        gregorianCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(matcher.group(4)));
        gregorianCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(5)));
        gregorianCalendar.set(Calendar.MINUTE, Integer.parseInt(matcher.group(6)));
        gregorianCalendar.set(Calendar.SECOND, Integer.parseInt(matcher.group(7)));
        gregorianCalendar.set(Calendar.MILLISECOND, Integer.parseInt(matcher.group(8)));
        return gregorianCalendar;
    }

    public final EmojiMetadataHolder parseLine(String msg) {
        try {
            Matcher beginningMatcher = this.beginningMatcher;
            beginningMatcher.reset(msg);
            if (!beginningMatcher.matches()) {
                beginningMatcher = null;
            }
            if (beginningMatcher == null) {
                Matcher logLineMatcher = this.logLineMatcher;
                logLineMatcher.reset(msg);
                if (!logLineMatcher.matches()) {
                    logLineMatcher = null;
                }
                if (logLineMatcher != null) {
                    EmojiMetadataHolder entry = new EmojiMetadataHolder(7, false);
                    entry.timestamp = parseTimestamp(logLineMatcher);
                    // Group 11 is the single priority character.
                    char priorityChar = logLineMatcher.group(11).charAt(0);
                    entry.level = priorityChar != 'E' && priorityChar != 'F' ? (priorityChar == 'I' ? "info" : (priorityChar == 'W' ? "warn" : "debug")) : "error";
                    entry.tag = logLineMatcher.group(12);
                    entry.message = logLineMatcher.group(13);
                    return entry;
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    static {
        beginningPattern = Pattern.compile("--------- beginning of (.*)");
        // Groups: 3 and 4 are month and day, 5 to 7 the time, 8 milliseconds, 9 and 10 two numeric
        // fields, 11 priority, 12 the tag up to the first colon followed by whitespace, and 13 the
        // rest. For example, "03-14 10:20:30.123 100 200 E MyTag: boom" gives level error, tag
        // MyTag and message boom.
        logLinePattern = Pattern.compile("((?:(\\d\\d\\d\\d)-)?(\\d\\d)-(\\d\\d)\\s+(\\d\\d):(\\d\\d):(\\d\\d)\\.(\\d\\d\\d)\\s+(\\d+)\\s+(\\d+)\\s+(.)\\s+)(.*?):\\s(.*)");
    }
}
