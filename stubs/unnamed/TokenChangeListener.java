// Stands in for the Firebase RTDB auth-token change listener.
package unnamed;

interface TokenChangeListener { void onTokenChanged(String token); }
