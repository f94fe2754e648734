// Stands in for a Firebase Auth internal token response.
package unnamed;

final class TokenResponse extends ApiReply { Object payload; }
