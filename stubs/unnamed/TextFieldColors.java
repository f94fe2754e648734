// Stand-in for Compose Material TextFieldColors (renamed): the colors DrawTextField reads.
package unnamed;

public class TextFieldColors {
    public long z, x, y, D, B, C, r, p, q, v, t, u;
}
