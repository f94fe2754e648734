// Stands in for Play services ObjectWrapper (unwrap).
package unnamed;

interface ValueHolder { Object unwrap(); }
