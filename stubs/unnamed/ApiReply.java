// Stands in for a Firebase Auth internal API response (the base of the token response SwitchingCallback reads).
package unnamed;

public class ApiReply {}
