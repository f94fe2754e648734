// Stands in for Firebase Auth's internal API host an operation runs on.
package unnamed;

public class AuthHost {}
